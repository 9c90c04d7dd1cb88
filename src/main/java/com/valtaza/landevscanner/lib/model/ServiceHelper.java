package com.valtaza.landevscanner.lib.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.request.metrics.h;
import com.unity3d.services.core.request.metrics.i;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import okhttp3.Route;

import org.json.JSONException;

/**
 * One class serves several unrelated roles; which methods work depends on what the chosen
 * constructor stored in target, and calling another role's method fails with a ClassCastException.
 */
public class ServiceHelper {

    public static ServiceHelper instance;
    // Holds a Context, an adapter, the built URL, an executor or a route set, depending on the constructor
    public Object target;

    public ServiceHelper(Context context) {
        this.target = context;
    }

    public ServiceHelper(com.unity3d.services.ads.gmascar.adapters.a adapter) {
        this.target = adapter;
    }

    /**
     * The shared instance is built with mode 0, so its target stays null and none of the
     * target-casting methods can be used on it.
     */
    public static synchronized ServiceHelper getInstance() {
        if (instance == null) {
            instance = new ServiceHelper(0);
        }
        return instance;
    }

    /**
     * Checks run in a fixed order and anything unmatched maps to UNKNOWN_ERROR, including a null
     * exception.
     */
    public com.unity3d.services.store.a mapException(Exception e) {
        com.unity3d.services.store.a error = com.unity3d.services.store.a.UNKNOWN_ERROR;
        if (e instanceof NoSuchMethodException) {
            error = com.unity3d.services.store.a.NO_SUCH_METHOD;
        } else if (e instanceof IllegalAccessException) {
            error = com.unity3d.services.store.a.ILLEGAL_ACCESS;
        } else if (e instanceof JSONException) {
            error = com.unity3d.services.store.a.JSON_ERROR;
        } else if (e instanceof InvocationTargetException) {
            error = com.unity3d.services.store.a.INVOCATION_TARGET;
        } else if (e instanceof ClassNotFoundException) {
            error = com.unity3d.services.store.a.CLASS_NOT_FOUND;
        }
        return error;
    }

    public static ServiceHelper otherInstance;

    /**
     * Stores the full query string in target; null values are left out by buildQueryParam, so only
     * platform is always present.
     */
    public ServiceHelper(String baseUrl, Configuration configuration) {
        String params = "?platform=android" +
                buildQueryParam("origin", configuration.getWebViewUrl()) +
                buildQueryParam("version", configuration.getWebViewVersion());
        // Experiment data is forwarded only when experiments exist and forwarding is enabled.
        if (configuration.getExperiments() != null && configuration.getExperiments().isForwardExperimentsToWebViewEnabled()) {
            params += buildQueryParam("experiments", configuration.getExperiments().getExperimentData().toString());
        }
        params += buildQueryParam("isNativeCollectingMetrics", String.valueOf(((h) i.a()).b.a()));

        this.target = baseUrl + params;
    }

    /**
     * Codes 0 to 5 pick a provider URI; any other code returns null before any query. Needs target
     * to be a Context.
     */
    public String registerOAID(int resultCode, String suffix) {
        String uriString;
        if (resultCode == 4) {
            uriString = "content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + suffix;
        } else if (resultCode != 5) {
            switch (resultCode) {
                case 0:
                    uriString = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
                    break;
                case 1:
                    uriString = "content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + suffix;
                    break;
                case 2:
                    uriString = "content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + suffix;
                    break;
                case 3:
                    uriString = "content://com.vivo.vms.IdProvider/IdentifierId/UDID";
                    break;
                default:
                    uriString = null;
                    break;
            }
        } else {
            uriString = "content://com.vivo.abe.exidentifier/guid";
        }
        if (uriString == null) {
            return null;
        }
        String value = null;
        Uri uri = Uri.parse(uriString);
        Cursor cursor = null;
        try {
            // Any exception from the query is logged and swallowed, so callers get null both for a
            // missing row and for a failure.
            cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // Only the first row's value column is read; an empty cursor yields null.
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Returns a leading "&" fragment, so it can only follow a string that already has a "?"; a
     * null value, or an encoding failure, gives an empty string.
     */
    public String buildQueryParam(String key, String value) {
        String encodedValue;
        if (value == null) {
            encodedValue = "";
        } else {
            try {
                encodedValue = "&" + key + "=" + URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                String format = String.format("Unsupported charset when encoding %s", key);
                com.unity3d.services.core.log.a.c(format, e);
                return "";
            }
        }
        return encodedValue;
    }

    /**
     * Needs target to be the adapter; e must be non-null since its message is read twice.
     */
    public void reportError(com.unity3d.services.store.b type, com.unity3d.services.store.a cause, int number, Exception e) {
        ((com.unity3d.services.ads.gmascar.adapters.a) this.target)
                .d(new com.unity3d.services.store.core.b(type, e.getMessage(), number, cause, e.getMessage()));
    }

    // Mode 1 holds a single-thread executor, mode 4 a route set; other modes hold nothing
    public ServiceHelper(int mode) {
        if (mode == 1) {
            this.target = Executors.newSingleThreadExecutor();
        } else if (mode == 4) {
            this.target = new LinkedHashSet<Route>();
        }
    }

    /**
     * Synchronized so concurrent removals do not corrupt the unsynchronized LinkedHashSet; needs
     * the mode 4 constructor.
     */
    public synchronized void removeRoute(Route route) {
        com.unity3d.services.ads.gmascar.adapters.a.k(route, "route");

        ((Set<?>) this.target).remove(route);
    }

}
