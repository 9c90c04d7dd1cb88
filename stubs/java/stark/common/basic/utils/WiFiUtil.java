// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.WiFiUtil: answers
// from the system WifiManager (location permission is needed for SSIDs; on Android 10+ the
// configured-network list is empty for ordinary apps, so isConfigured is false there).
package stark.common.basic.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

import java.util.List;

public class WiFiUtil {
    private static final String NO_BSSID = "02:00:00:00:00:00";
    private static final String[] SECURED = {"WEP", "WPA", "PSK", "EAP", "SAE"};

    /** True when the scan result is the network the device is connected to now. */
    public static boolean isConnected(ScanResult result) {
        WifiManager wm = wifiManager();
        if (result == null || wm == null) {
            return false;
        }
        WifiInfo info = wm.getConnectionInfo();
        if (info == null) {
            return false;
        }
        String bssid = info.getBSSID();
        if (bssid != null && !NO_BSSID.equals(bssid) && result.BSSID != null) {
            return bssid.equalsIgnoreCase(result.BSSID);
        }
        return result.SSID != null && result.SSID.equals(unquote(info.getSSID()));
    }

    /** True when the network asks for no password (no WEP/WPA/PSK/EAP/SAE in its capabilities). */
    public static boolean isOpened(ScanResult result) {
        if (result == null) {
            return false;
        }
        String caps = result.capabilities == null ? "" : result.capabilities.toUpperCase();
        for (String s : SECURED) {
            if (caps.contains(s)) {
                return false;
            }
        }
        return true;
    }

    /** True when the device has a saved configuration for the network's SSID. */
    public static boolean isConfigured(ScanResult result) {
        WifiManager wm = wifiManager();
        if (result == null || result.SSID == null || wm == null) {
            return false;
        }
        List<WifiConfiguration> configs;
        try {
            configs = wm.getConfiguredNetworks();
        } catch (SecurityException e) {
            return false;
        }
        if (configs == null) {
            return false;
        }
        for (WifiConfiguration c : configs) {
            if (result.SSID.equals(unquote(c.SSID))) {
                return true;
            }
        }
        return false;
    }

    private static WifiManager wifiManager() {
        return (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static String unquote(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
