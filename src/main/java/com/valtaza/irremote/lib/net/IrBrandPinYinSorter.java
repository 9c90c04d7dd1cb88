package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Comparator;

/**
 * Same ordering as IrBrandPinYinComparator; used by listBrands to sort results.
 */
public class IrBrandPinYinSorter implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        IrBrand a1 = (IrBrand) o1;
        IrBrand a2 = (IrBrand) o2;

        // Compares only the first pinyin character, so ties keep their input order under a stable
        // sort.
        return a1.getPinYinFirstChar().compareTo(a2.getPinYinFirstChar());
    }
}
