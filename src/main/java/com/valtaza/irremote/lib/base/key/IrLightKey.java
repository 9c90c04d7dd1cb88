package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of a light remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrLightKey {
    /**
     * Codes 1..8, 10 and 13 are unused. 16..20 are five colour keys, with COLOR0 labelled Colour
     * 1.
     */
    POWER(0, "Power"),
    BACK(9, "Back"),
    MENU(11, "Menu"),
    HOME(12, "Home"),
    BRIGHT_ADD(14, "Brightness +"),
    BRIGHT_MINUS(15, "Brightness -"),
    COLOR0(16, "Colour 1"),
    COLOR1(17, "Colour 2"),
    COLOR2(18, "Colour 3"),
    COLOR3(19, "Colour 4"),
    COLOR4(20, "Colour 5");

    private final int value;
    private final String label;

    IrLightKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // Returns eleven entries in declaration order, all disabled.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrLightKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
