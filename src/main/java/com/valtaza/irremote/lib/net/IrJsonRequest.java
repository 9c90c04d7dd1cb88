package com.valtaza.irremote.lib.net;

import okhttp3.MediaType;

/**
 * Holds a request's target URL and JSON text; code and msg are left for the caller to fill with
 * the outcome.
 */
public class IrJsonRequest {
    public String url;
    public String json;
    public int code;
    public String msg;

    public IrJsonRequest(String url, String json) {
        this.url = url;
        this.json = json;
    }

    /**
     * Every instance is sent as UTF-8 JSON.
     */
    public MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
}
