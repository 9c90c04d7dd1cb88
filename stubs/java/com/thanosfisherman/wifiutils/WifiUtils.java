// Stand-in for WifiUtils (com.thanosfisherman.wifiutils.WifiUtils, ThanosFisherman/WifiUtils; not served
// by Maven Central here): the connect builder withContext(..).connectWith(ssid, bssid, password)
// .setTimeout(ms).onConnectionResult(listener).start(), connecting through WifiManager.
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

import java.util.List;

public final class WifiUtils {

    private static final long POLL_MILLIS = 500;

    private final Context mContext;
    private final WifiManager mWifiManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mSsid;
    private String mBssid;
    private String mPassword;
    private long mTimeoutMillis = 30000;
    private ConnectionSuccessListener mListener;
    private long mDeadline;
    private boolean mFinished;

    private WifiUtils(@NonNull Context context) {
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(@NonNull Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils connectWith(@NonNull String ssid, @NonNull String bssid, @NonNull String password) {
        mSsid = ssid;
        mBssid = bssid;
        mPassword = password;
        return this;
    }

    public WifiUtils setTimeout(long timeOutMillis) {
        mTimeoutMillis = timeOutMillis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts the attempt; the listener hears the outcome on the main thread. */
    public void start() {
        mDeadline = SystemClock.elapsedRealtime() + mTimeoutMillis;
        if (mWifiManager == null || (!mWifiManager.isWifiEnabled() && !mWifiManager.setWifiEnabled(true))) {
            finish(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
            return;
        }
        if (isConnectedToTarget()) {
            finish(null);
            return;
        }
        // Reads only the results the system already holds from its last scan and starts no new
        // scan, unlike WifiUtils, which scans before it connects. A network missing from that list
        // therefore fails at once with DID_NOT_FIND_NETWORK_BY_SCANNING.
        ScanResult scanResult = findScanResult();
        if (scanResult == null) {
            finish(ConnectionErrorCode.DID_NOT_FIND_NETWORK_BY_SCANNING);
            return;
        }
        int netId = -1;
        WifiConfiguration saved = findConfigured();
        if (saved != null && TextUtils.isEmpty(mPassword)) {
            netId = saved.networkId;                         // reuse the saved credentials
        } else {
            if (saved != null) {
                mWifiManager.removeNetwork(saved.networkId);
            }
            WifiConfiguration config = buildConfiguration(scanResult);
            if (config != null) {
                netId = mWifiManager.addNetwork(config);
            }
        }
        if (netId != -1) {
            if (!mWifiManager.enableNetwork(netId, true) || !mWifiManager.reconnect()) {
                finish(ConnectionErrorCode.COULD_NOT_CONNECT);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Apps targeting Android 10+ may not add networks: ask for the network instead.
            requestNetwork(scanResult);
            return;
        } else {
            finish(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        mHandler.post(this::checkConnected);
    }

    private void checkConnected() {
        if (mFinished) {
            return;
        }
        if (isConnectedToTarget()) {
            finish(null);
        } else if (SystemClock.elapsedRealtime() >= mDeadline) {
            finish(ConnectionErrorCode.TIMEOUT_OCCURRED);
        } else {
            mHandler.postDelayed(this::checkConnected, POLL_MILLIS);
        }
    }

    private void requestNetwork(ScanResult scanResult) {
        String caps = scanResult.capabilities == null ? "" : scanResult.capabilities;
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(mSsid);
        if (!TextUtils.isEmpty(mBssid)) {
            specifier.setBssid(android.net.MacAddress.fromString(mBssid));
        }
        if (caps.contains("SAE")) {
            specifier.setWpa3Passphrase(mPassword);
        } else if (caps.contains("PSK")) {
            specifier.setWpa2Passphrase(mPassword);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier.build())
                .build();
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                cm.bindProcessToNetwork(network);
                mHandler.post(() -> finish(null));
            }

            @Override
            public void onUnavailable() {
                mHandler.post(() -> finish(ConnectionErrorCode.COULD_NOT_CONNECT));
            }
        };
        cm.requestNetwork(request, callback, (int) Math.min(Integer.MAX_VALUE, Math.max(1, mTimeoutMillis)));
    }

    private WifiConfiguration buildConfiguration(ScanResult scanResult) {
        String caps = scanResult.capabilities == null ? "" : scanResult.capabilities;
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted(mSsid);
        if (!TextUtils.isEmpty(mBssid)) {
            config.BSSID = mBssid;
        }
        if (caps.contains("EAP")) {
            return null;                                     // enterprise networks need more than a password
        } else if (caps.contains("SAE") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            config.setSecurityParams(WifiConfiguration.SECURITY_TYPE_SAE);
            config.preSharedKey = quoted(mPassword);
        } else if (caps.contains("PSK")) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = quoted(mPassword);
        } else if (caps.contains("WEP")) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            boolean hex = mPassword.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}|[0-9A-Fa-f]{58}");
            config.wepKeys[0] = hex ? mPassword : quoted(mPassword);
            config.wepTxKeyIndex = 0;
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        return config;
    }

    private ScanResult findScanResult() {
        List<ScanResult> results = mWifiManager.getScanResults();
        if (results == null) {
            return null;
        }
        for (ScanResult result : results) {
            boolean bssidMatches = TextUtils.isEmpty(mBssid) || mBssid.equalsIgnoreCase(result.BSSID);
            if (TextUtils.equals(mSsid, result.SSID) && bssidMatches) {
                return result;
            }
        }
        return null;
    }

    private WifiConfiguration findConfigured() {
        List<WifiConfiguration> configs;
        try {
            configs = mWifiManager.getConfiguredNetworks();
        } catch (SecurityException e) {
            return null;
        }
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (quoted(mSsid).equals(config.SSID) || TextUtils.equals(mSsid, config.SSID)) {
                    return config;
                }
            }
        }
        return null;
    }

    private boolean isConnectedToTarget() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return false;
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        boolean bssidMatches = TextUtils.isEmpty(mBssid) || info.getBSSID() == null
                || mBssid.equalsIgnoreCase(info.getBSSID());
        return mSsid != null && mSsid.equals(ssid) && bssidMatches;
    }

    private void finish(ConnectionErrorCode error) {
        if (mFinished) {
            return;
        }
        mFinished = true;
        mHandler.removeCallbacksAndMessages(null);
        if (mListener == null) {
            return;
        }
        if (error == null) {
            mListener.success();
        } else {
            mListener.failed(error);
        }
    }

    private static String quoted(String s) {
        return "\"" + s + "\"";
    }
}
