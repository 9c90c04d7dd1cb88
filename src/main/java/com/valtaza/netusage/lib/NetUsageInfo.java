package com.valtaza.netusage.lib;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * desc   : 网络使用流量统计信息
 */
@Keep
public class NetUsageInfo extends BaseBean {

    /**
     * Period bounds, in the same millisecond time as the rest of the module.
     */
    public long startTime;

    public long endTime;

    /**
     * 手机流量
     */
    public long mobileRxBytes;

    public long mobileTxBytes;

    /**
     * Per-network totals read by NetUsageInfoList: receive plus transmit.
     */
    public long mobileTotalBytes;


    /**
     * wifi流量
     */
    public long wifiRxBytes;

    public long wifiTxBytes;

    public long wifiTotalBytes;


}
