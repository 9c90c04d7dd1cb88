/*
 * Holds a list of usage records and derives mobile, Wi-Fi and combined byte totals and per-record
 * averages from it.
 */
package com.valtaza.netusage.lib;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.SelBean;

/**
 * desc   : 所有NetUsageInfo信息的集合及统计总使用量
 */
@Keep
public class NetUsageInfoList extends SelBean {
    
    public List<NetUsageInfo> usageInfos;

    private long mobileTotalBytes;

    private long wifiTotalBytes;

    public long getMobileTotalBytes() {
        // The sum is cached only once it is positive, so a zero total is summed again on each
        // call, and a cached total stays after usageInfos changes.
        if (mobileTotalBytes > 0) {
            return mobileTotalBytes;
        }
        if (usageInfos == null) {
            return 0;
        }
        long total = 0;
        for (NetUsageInfo usageInfo : usageInfos) {
            total += usageInfo.mobileTotalBytes;
        }
        mobileTotalBytes = total;
        return mobileTotalBytes;
    }

    public long getWifiTotalBytes() {
        if (wifiTotalBytes > 0) {
            return wifiTotalBytes;
        }
        if (usageInfos == null) {
            return 0;
        }
        long total = 0;
        for (NetUsageInfo usageInfo : usageInfos) {
            total += usageInfo.wifiTotalBytes;
        }
        wifiTotalBytes = total;
        return wifiTotalBytes;
    }

    public long getTotalBytes() {
        // Each part may first sum its list and cache the result.
        return getMobileTotalBytes() + getWifiTotalBytes();
    }

    public int getListSize() {
        return usageInfos != null ? usageInfos.size() : 0;
    }

    public long getMobileAverage() {
        int size = getListSize();
        // Integer division per record: 1000 mobile bytes over 3 records gives 333. An empty or
        // null list gives 0.
        return size > 0 ? getMobileTotalBytes() / size : 0;
    }

    public long getWifiAverage() {
        int size = getListSize();
        return size > 0 ? getWifiTotalBytes() / size : 0;
    }

}
