package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

/**
 * IRext服务器请求管理器。
 */
@Keep
public class IRextReqManager {
    private static final String PRODUCT_BASE_URL = "https://app.irremote.example/v1/";

    private static final String TEST_BASE_URL = "http://192.168.0.179:3956/v1/";

    /**
     * The instance is created lazily in irextApi(), and calling init replaces it.
     */
    private static IRextApi sRextApi;

    private IRextReqManager() {
    }

    private static String getBaseUrl() {
        // The debug check is still made, but the product url is always used.
        com.blankj.utilcode.util.AppUtils.isAppDebug();
        return PRODUCT_BASE_URL;
    }

    @Deprecated
    public static void init(String appId, String appKey) {
        init(appId, appKey, null);
    }

    public static IRextApi irextApi() {
        // There is no synchronization, so concurrent first calls may each create an instance.
        if (sRextApi == null) {
            sRextApi = new IRextApi(getBaseUrl());
        }
        return sRextApi;
    }

    public interface InitCallback {
        void onInitResult(boolean isSuc);
    }

    @Deprecated
    public static void init(String appId, String appKey,
                            InitCallback callback) {
        // appId and appKey are unused, and the callback always reports success.
        sRextApi = new IRextApi(getBaseUrl());
        if (callback != null) {
            callback.onInitResult(true);
        }
    }
}
