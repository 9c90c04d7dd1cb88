package com.valtaza.irremote.lib.base;

import androidx.annotation.Keep;

/**
 * Holds all 26 letters A..Z, in order and upper case only.
 */
@Keep
public class IrConst {
    /** Index bar letters, matched against a brand's pinyin initial ignoring case. */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
}
