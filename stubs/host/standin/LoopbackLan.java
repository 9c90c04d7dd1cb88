// Stand-in for the phone's Wi-Fi network, for the LAN scan and the network screens under Robolectric:
// Robolectric's ShadowWifiManager is connected to an SSID with IP 127.0.0.1 (connection info and DHCP),
// and before anything scans it is checked that the scan stays inside 127.0.0.0/8: the Wi-Fi /24 the
// scanner sweeps is 127.0.0.x and the `ip neighbor` it runs (stubs/host/bin/ip, first on PATH) lists
// loopback neighbours only. Any other outcome throws, so no scan starts.
package standin;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

public final class LoopbackLan {
    /** 127.0.0.1 as Android keeps an IPv4 address in an int: lowest byte first. */
    private static final int LOOPBACK_IP = 0x0100007f;

    private LoopbackLan() {
    }

    /**
     * Connects Wi-Fi to ssid on 127.0.0.1, points the ping setting at 127.0.0.1 and checks the scan cannot
     * leave loopback; returns the neighbours.
     */
    public static List<String> connect(Application app, String ssid) throws IOException {
        Utils.init(app);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ShadowWifiManager shadowWm = Shadows.shadowOf(wm);
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadowInfo = Shadows.shadowOf(info);
        shadowInfo.setSSID(ssid);
        shadowInfo.setInetAddress(InetAddress.getLoopbackAddress());
        shadowInfo.setSupplicantState(SupplicantState.COMPLETED);
        shadowWm.setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = LOOPBACK_IP;
        dhcp.netmask = 0x00ffffff;
        shadowWm.setDhcpInfo(dhcp);
        // NetSpeedActivity's ping goes to this host (the app's own default is a public name).
        System.setProperty("netspeed.ping.host", "127.0.0.1");
        return checkLoopbackOnly(wm);
    }

    /** Throws unless the Wi-Fi IP is in 127.0.0.0/8 and `ip neighbor` lists only 127.x neighbours. */
    public static List<String> checkLoopbackOnly(WifiManager wm) throws IOException {
        DhcpInfo dhcp = wm.getDhcpInfo();
        if (dhcp == null || (dhcp.ipAddress & 0xff) != 127) {
            throw new IllegalStateException("Wi-Fi IP is not in 127.0.0.0/8: no scan may run");
        }
        // Run exactly as the scanner runs it, so the same PATH lookup is checked.
        Process p = Runtime.getRuntime().exec("ip neighbor");
        List<String> neighbours = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (!line.startsWith("127.")) {
                    throw new IllegalStateException("`ip neighbor` lists a non-loopback neighbour (is "
                            + "stubs/host/bin first on PATH?): " + line);
                }
                neighbours.add(line);
            }
        }
        if (neighbours.isEmpty()) {
            throw new IllegalStateException("`ip neighbor` listed nothing: is stubs/host/bin first on PATH?");
        }
        return neighbours;
    }
}
