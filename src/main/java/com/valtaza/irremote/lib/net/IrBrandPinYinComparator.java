/*
 * Orders IrBrand objects by the natural ordering of the values their getPinYinFirstChar methods
 * return.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Comparator;

public class IrBrandPinYinComparator implements Comparator<IrBrand> {

    @Override
    public int compare(IrBrand brand1, IrBrand brand2) {
        return brand1.getPinYinFirstChar().compareTo(brand2.getPinYinFirstChar());
    }
}
