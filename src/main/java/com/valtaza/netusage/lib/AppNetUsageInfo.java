/*
 * Usage records and totals of one app, identified by its package name.
 */
package com.valtaza.netusage.lib;

import androidx.annotation.Keep;

@Keep
public class AppNetUsageInfo extends NetUsageInfoList {
    
    public String pckName;
    
}
