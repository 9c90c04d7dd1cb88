package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * The login id and token that later requests to the IRext server send.
 */
@Keep
public class IrLoginInfo {
    /**
     * Boxed, so it stays null when the response carries no id.
     */
    private Integer id;
    private String token;

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
