package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of a TV remote; the value is the key code handed to the decoder. Digits 0..9 are sent raw
 * as 14..23, so no key here takes those values.
 */
@Keep
public enum IrTvKey {
    /**
     * Same 0..13 layout as the set-top box keys, except 12 is Home and 13 is Settings. A new key
     * must skip 14..23.
     */
    POWER(0, "Power"),
    MODE(1, "Mute"),
    UP(2, "Up"),
    DOWN(3, "Down"),
    LEFT(4, "Left"),
    RIGHT(5, "Right"),
    OK(6, "OK"),
    VOL_ADD(7, "Vol +"),
    VOL_MINUS(8, "Vol -"),
    BACK(9, "Back"),
    SIGNAL(10, "Input"),
    MENU(11, "Menu"),
    HOME(12, "Home"),
    SETTING(13, "Settings");

    private final int value;
    private final String label;

    IrTvKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // Returns a new list of the non-digit keys only.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrTvKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
