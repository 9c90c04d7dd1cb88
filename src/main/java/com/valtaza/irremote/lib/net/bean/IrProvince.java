package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * A province item; its code's first two characters list the cities under it.
 */
@Keep
public class IrProvince extends IrBaseStatus {
    /** The first two characters are the prefix that lists its cities. */
    public String code;
    public String name;
}
