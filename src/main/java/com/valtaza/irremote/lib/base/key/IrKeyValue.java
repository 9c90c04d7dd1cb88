package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One key of a remote's key grid: its label, the key value sent to the decoder, and whether it can
 * be pressed (keys start disabled until a remote is matched).
 */
@Keep
public class IrKeyValue implements Serializable {
    public String name;
    public int value;
    /**
     * The constructor never sets this, so every new instance starts false.
     */
    public boolean enabled;

    public IrKeyValue(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
