package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Comparator;

/**
 * Orders brands by the first pinyin character only; pinYin must be set first.
 */
public class IrBrandPinYinComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        IrBrand a1 = (IrBrand) o1;
        IrBrand a2 = (IrBrand) o2;

        // Throws if either brand's first character is null.
        return a1.getPinYinFirstChar().compareTo(a2.getPinYinFirstChar());
    }
}
