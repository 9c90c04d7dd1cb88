/*
 * Generic response envelope read by the request callbacks: a numeric code, a message and a typed
 * data payload.
 */
package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

@Keep
public class BaseApiRet<T> {

    public int code;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "BaseApiRet{" +
            "code=" + code +
            ", message='" + message + '\'' +
            ", data=" + data +
            '}';
    }
}
