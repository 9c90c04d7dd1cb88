package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys of a cleaning robot remote; the value is the key code handed to the decoder.
 */
@Keep
public enum IrCleanRobotKey {
    /**
     * Codes 1, 6 and 9..13 are unused. 14..20 are this category's own keys, and other categories
     * use the same numbers for different keys.
     */
    POWER(0, "Power"),
    FRONT(2, "Forward"),
    REAR(3, "Backward"),
    LEFT(4, "Left"),
    RIGHT(5, "Right"),
    ADD(7, "+"),
    MINUS(8, "-"),
    QI_TING(14, "Start/Stop"),
    SPEED(15, "Speed"),
    RECHARGE(16, "Recharge"),
    AUTO(17, "Auto"),
    FIXED_POINT(18, "Spot"),
    TIMING(19, "Timer"),
    RESERVE(20, "Schedule");

    private final int value;
    private final String label;

    IrCleanRobotKey(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    /** A new, mutable list of every key, all disabled. */
    public static List<IrKeyValue> getKeyValues() {
        // Each call builds new IrKeyValue objects, so enabling keys in one list never touches
        // another.
        List<IrKeyValue> list = new ArrayList<>();
        for (IrCleanRobotKey key : values()) {
            list.add(new IrKeyValue(key.label, key.value));
        }
        return list;
    }
}
