package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of a fan remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrFanKey {
    /**
     * Codes 1, 7, 8, 10 and 13 are unused. 14..18 are fan keys and mean other keys in other
     * categories.
     */
    POWER(0, "Power"),
    UP(2, "Up"),
    DOWN(3, "Down"),
    LEFT(4, "Left"),
    RIGHT(5, "Right"),
    OK(6, "OK"),
    BACK(9, "Back"),
    MENU(11, "Menu"),
    HOME(12, "Home"),
    WIND_ADD(14, "Wind +"),
    WIND_MINUS(15, "Wind -"),
    SHAKE(16, "Oscillate"),
    WIND_CAT(17, "Wind Type"),
    WIND_POWER(18, "Wind Strength");

    private final int value;
    private final String label;

    IrFanKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // Returns a fresh list each call, in declaration order.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrFanKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
