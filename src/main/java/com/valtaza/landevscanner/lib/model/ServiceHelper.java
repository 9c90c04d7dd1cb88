package com.valtaza.landevscanner.lib.model;

/**
 * Shared helper of the LAN scanner.
 */
public class ServiceHelper {

    public static ServiceHelper instance;

    public static synchronized ServiceHelper getInstance() {
        if (instance == null) {
            instance = new ServiceHelper();
        }
        return instance;
    }

}
