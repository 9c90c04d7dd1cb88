package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of an audio system remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrAudioKey {
    /**
     * Codes 10 and 13 are skipped. Give a new key its decoder code, not the next free number.
     */
    POWER(0, "Power"),
    MUTE(1, "Mute"),
    UP(2, "Up"),
    DOWN(3, "Down"),
    LEFT(4, "Left"),
    RIGHT(5, "Right"),
    OK(6, "OK"),
    VOL_ADD(7, "Vol +"),
    VOL_MINUS(8, "Vol -"),
    BACK(9, "Back"),
    MENU(11, "Menu"),
    HOME(12, "Home");

    private final int value;
    private final String label;

    IrAudioKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // List order follows declaration order, so moving a constant moves its key in the list.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrAudioKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
