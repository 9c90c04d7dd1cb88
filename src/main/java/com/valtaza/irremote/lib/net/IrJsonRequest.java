package com.valtaza.irremote.lib.net;

import okhttp3.MediaType;

/**
 * Holds what OldIRextApi's JSON requests send: the app key and secret for the login, then the
 * login id and token. url, json, code and msg are left for the caller to fill.
 */
public class IrJsonRequest {
    public String url;
    public String json;
    public int code;
    public String msg;
    public String appKey;
    public String appSecret;
    public int loginId;
    public String loginToken;

    public IrJsonRequest(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * Every instance is sent as UTF-8 JSON.
     */
    public MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
}
