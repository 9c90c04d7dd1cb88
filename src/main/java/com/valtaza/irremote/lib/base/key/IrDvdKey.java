package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of a DVD player remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrDvdKey {
    /**
     * Codes 1, 9, 10, 12 and 13 are unused. The same code means different keys across categories;
     * for example, 14 is Eject here.
     */
    POWER(0, "Power"),
    UP(2, "Up"),
    DOWN(3, "Down"),
    LEFT(4, "Left"),
    RIGHT(5, "Right"),
    OK(6, "OK"),
    VOL_ADD(7, "Vol +"),
    VOL_MINUS(8, "Vol -"),
    MENU(11, "Menu"),
    OUT(14, "Eject"),
    PLAY_BACK(15, "Rewind"),
    FAST_FORWARD(16, "Fast Forward"),
    PLAY(17, "Play"),
    PAUSE(18, "Pause");

    private final int value;
    private final String label;

    IrDvdKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // Returns fourteen entries, one per constant, in declaration order.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrDvdKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
