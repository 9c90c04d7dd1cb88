/*
 * Holds one shared IRextApi whose base URL comes from the irext.base.url system property, or from
 * the product URL when that property is unset or empty. irextApi() creates the instance lazily on
 * first use, while the deprecated init overloads replace it with a fresh instance and report
 * success.
 */
package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

/**
 * IRext服务器请求管理器。
 */
@Keep
public class IRextReqManager {
    private static final String PRODUCT_BASE_URL = "https://app.irremote.example/v1/";

    /**
     * Read by getBaseUrl each time an instance is created.
     */
    public static final String BASE_URL_PROPERTY = "irext.base.url";

    private static final String TEST_BASE_URL = "http://192.168.0.179:3956/v1/";

    private static IRextApi sIRextApi;

    private IRextReqManager() {
    }

    /**
     * The system property irext.base.url when set (e.g. a local server), else the product url.
     */
    private static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url == null || url.isEmpty() ? PRODUCT_BASE_URL : url;
    }

    @Deprecated
    public static void init(String appId, String appKey) {
        init(appId, appKey, null);
    }

    public static IRextApi irextApi() {
        if (sIRextApi == null) {
            sIRextApi = new IRextApi(getBaseUrl());
        }
        return sIRextApi;
    }

    public interface InitCallback {
        void onInitResult(boolean isSuc);
    }

    @Deprecated
    public static void init(String appId, String appKey,
                            InitCallback callback) {
        // appId and appKey are not used; the shared instance is simply recreated.
        sIRextApi = new IRextApi(getBaseUrl());
        if (callback != null) {
            callback.onInitResult(true);
        }
    }
}
