package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Base of the server's list items: status 1 marks an item in use; other items are dropped.
 */
@Keep
public class IrBaseStatus implements Serializable {
    public int status;

    /**
     * Only a status of exactly 1 counts; any other value, including 0, is dropped.
     */
    public boolean isValid() {
        return status == 1;
    }
}
