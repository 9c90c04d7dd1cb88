package com.valtaza.landevscanner.lib.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shared helper of the LAN scanner.
 */
public class ServiceHelper {

    /** The library's vendor table: lines of "OUI<tab>vendor", OUI as six upper-case hex digits. */
    private static final String OUI_ASSET = "lds_oui.txt";

    public static ServiceHelper instance;

    /** Loaded on the first lookup and dropped by unloadConfigs. */
    private Map<String, String> ouiVendors;

    public static synchronized ServiceHelper getInstance() {
        if (instance == null) {
            instance = new ServiceHelper();
        }
        return instance;
    }

    /**
     * Vendor of a MAC address ("aa:bb:cc:dd:ee:ff", any separators) by its first three bytes, or null when
     * the address is empty or its vendor is not in the table.
     */
    public synchronized String getMacManufacture(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        String hex = mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase(Locale.ROOT);
        if (hex.length() < 6) {
            return null;
        }
        if (ouiVendors == null) {
            ouiVendors = loadConfigs();
        }
        return ouiVendors.get(hex.substring(0, 6));
    }

    /** Frees the vendor table; the next lookup reads it again. */
    public synchronized void unloadConfigs() {
        ouiVendors = null;
    }

    private static Map<String, String> loadConfigs() {
        Map<String, String> vendors = new HashMap<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(OUI_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (line.indexOf('\t') == 6 && !line.startsWith("#")) {
                    vendors.put(line.substring(0, 6).toUpperCase(Locale.ROOT), line.substring(7).trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return vendors;
    }

}
