package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of an air conditioner remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrAcKey {
    POWER(0, "Power"),
    MODE(1, "Mode"),
    TEMP_ADD(2, "Temp +"),
    TEMP_MINUS(3, "Temp -"),
    /**
     * Values are decoder codes, not positions. The jump from 3 to 9 must stay, and 4..8 are
     * unused.
     */
    WIND_SPEED(9, "Wind Speed"),
    SWEEP_WIND(10, "Swing"),
    WIND_DIR(11, "Wind Direction");

    private final int value;
    private final String label;

    IrAcKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** The key with this value, or null. */
    public static IrAcKey getAcKeyByValue(int value) {
        for (IrAcKey key : values()) {
            if (key.value == value) {
                return key;
            }
        }
        return null;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        List<IrKeyValue> list = new ArrayList<>();
        for (IrAcKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
