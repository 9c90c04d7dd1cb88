package com.valtaza.landevscanner.lib.model;

import androidx.annotation.Keep;

/**
 * One device found on the LAN: filled by LanDevScanner (ip, mac, manufacture) and DevCheckTask (name, mac).
 */
@Keep
public class LanDevInfo {
    /** Dotted IPv4 address. */
    public String ip;
    /** "aa:bb:cc:dd:ee:ff", or null when unknown. */
    public String mac;
    /** NetBIOS host name, or null when unknown. */
    public String name;
    /** Vendor from the MAC's OUI, or the "unknown factory" text. */
    public String manufacture;

    /**
     * All fields start null; the scanner and DevCheckTask fill them in afterwards.
     */
    public LanDevInfo() {
    }
}
