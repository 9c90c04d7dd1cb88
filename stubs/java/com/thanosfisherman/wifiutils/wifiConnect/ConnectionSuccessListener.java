// Stand-in for WifiUtils' com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
// (ThanosFisherman/WifiUtils; not served by Maven Central here).
package com.thanosfisherman.wifiutils.wifiConnect;

import androidx.annotation.NonNull;

public interface ConnectionSuccessListener {
    void success();

    void failed(@NonNull ConnectionErrorCode errorCode);
}
