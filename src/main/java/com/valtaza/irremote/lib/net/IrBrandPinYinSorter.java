/*
 * Orders IrBrand objects by their getPinYinFirstChar values. listBrands sorts its server result
 * with this class after filling in each brand's pinYin.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Comparator;

public class IrBrandPinYinSorter implements Comparator<IrBrand> {
    @Override
    public int compare(IrBrand brand1, IrBrand brand2) {
        return brand1.getPinYinFirstChar().compareTo(brand2.getPinYinFirstChar());
    }
}
