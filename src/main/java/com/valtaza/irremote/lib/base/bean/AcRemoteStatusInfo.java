package com.valtaza.irremote.lib.base.bean;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import net.irext.decode.sdk.bean.ACStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * An air conditioner's saved state: the status plus the temperature, speed and swing remembered
 * for each mode (mode value to setting), each map kept as JSON text.
 */
@Keep
public class AcRemoteStatusInfo {
    public ACStatus acStatus;
    /**
     * Each getter parses the JSON afresh, so changes to a returned map are lost until the map is
     * passed back to the matching setter.
     */
    private String strModeTempMap;
    private String strModeSpeedMap;
    private String strModeSwingMap;

    public Map<Integer, Integer> getModeTempMap() {
        return toMap(strModeTempMap);
    }

    public Map<Integer, Integer> getModeSpeedMap() {
        return toMap(strModeSpeedMap);
    }

    public Map<Integer, Integer> getModeSwingMap() {
        return toMap(strModeSwingMap);
    }

    /**
     * Gson writes the Integer keys as strings, and toMap's TypeToken reads them back as Integer. A
     * null map is stored as the text null.
     */
    public void setStrModeTempMap(Map<Integer, Integer> map) {
        strModeTempMap = GsonUtils.toJson(map);
    }

    public void setStrModeSpeedMap(Map<Integer, Integer> map) {
        strModeSpeedMap = GsonUtils.toJson(map);
    }

    public void setStrModeSwingMap(Map<Integer, Integer> map) {
        strModeSwingMap = GsonUtils.toJson(map);
    }

    /** A new mutable map; empty when nothing was stored. */
    private static Map<Integer, Integer> toMap(String json) {
        // A null field and JSON that parses to null both end as an empty HashMap.
        Map<Integer, Integer> map = json == null ? null
                : GsonUtils.fromJson(json, new TypeToken<HashMap<Integer, Integer>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }
}
