package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of an air cleaner remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrAirCleanKey {
    /**
     * Codes 1, 6 and 9..13 are unused, so an ordinal can never stand in for a value.
     */
    POWER(0, "Power"),
    UP(2, "Up"),
    DOWN(3, "Down"),
    LEFT(4, "Left"),
    RIGHT(5, "Right"),
    ADD(7, "+"),
    MINUS(8, "-"),
    ION(14, "Ion"),
    STRONG(15, "Strong"),
    LIGHT(16, "Light"),
    AUTO(17, "Auto"),
    TIMING(18, "Timer"),
    WIND_POWER(19, "Wind Strength"),
    MODE(20, "Mode");

    private final int value;
    private final String label;

    IrAirCleanKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // Declaration order is also ascending value order, so the list comes out sorted by code.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrAirCleanKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
