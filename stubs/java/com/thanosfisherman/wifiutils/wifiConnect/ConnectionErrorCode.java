// Stand-in for WifiUtils' com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
// (ThanosFisherman/WifiUtils; not served by Maven Central here): why a connection failed.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    DID_NOT_FIND_NETWORK_BY_SCANNING,
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED
}
