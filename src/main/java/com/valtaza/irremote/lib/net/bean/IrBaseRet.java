package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * Reply of the IRext server: a status (code 0 is success, cause tells why not) and the entity.
 */
@Keep
public class IrBaseRet<T> {
    public Status status;
    public T entity;

    /**
     * Needs its own Keep, since the outer annotation does not cover nested classes.
     */
    @Keep
    public static class Status {
        public int code;
        public String cause;
    }
}
