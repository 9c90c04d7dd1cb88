package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of a Dyson fan remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrDysonKey {
    /**
     * Only Power shares a code with the common keys. The rest start at 14, leaving 1..13 unused.
     */
    POWER(0, "Power"),
    WIND_ADD(14, "Wind +"),
    WIND_MINUS(15, "Wind -"),
    SHAKE(16, "Oscillate"),
    TIMING(17, "Timer");

    private final int value;
    private final String label;

    IrDysonKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // Returns five entries, all starting disabled.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrDysonKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
