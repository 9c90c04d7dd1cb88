package com.valtaza.netusage.lib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.TimeUtil;

/**
 * Reads the device's traffic accounting (NetworkStatsManager), split into mobile data and Wi-Fi.
 * Queries run one after another off the main thread and hand a non-null result to the callback on
 * the main thread. Reading needs usage access (Settings.ACTION_USAGE_ACCESS_SETTINGS); without it
 * the results carry no traffic.
 */
@Keep
public class NetUsageUtil {

    private static final String TAG = NetUsageUtil.class.getSimpleName();
    private static final int[] NETWORK_TYPES = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};
    /**
     * A single thread runs queries one at a time, so reads never overlap and results come back in
     * call order.
     */
    private static final Executor sExecutor = Executors.newSingleThreadExecutor();

    /** Whole-device usage from local midnight until now, as one entry. */
    public static void getAllInToday(IRetCallback<NetUsageInfoList> callback) {
        final Context context = Utils.getApp();
        final long start = TimeUtil.getStartOfToday();
        final long end = System.currentTimeMillis();
        run(callback, () -> {
            NetUsageInfo info = newInfo(start, end);
            // Without usage access, read() does nothing and the entry stays at zero bytes.
            read(context, manager -> {
                for (int type : NETWORK_TYPES) {
                    // Returns one bucket summed over the whole device for this network type.
                    NetworkStats.Bucket bucket = manager.querySummaryForDevice(type, subscriberId(context, type), start, end);
                    add(info, type, bucket.getRxBytes(), bucket.getTxBytes());
                }
            });
            NetUsageInfoList list = new NetUsageInfoList();
            list.usageInfos = new ArrayList<>();
            list.usageInfos.add(info);
            return list;
        });
    }

    /** Today's usage of every app that had traffic, one entry each, keyed by package name. */
    public static void getAllAppUsageInfoInToday(IRetCallback<List<AppNetUsageInfo>> callback) {
        final Context context = Utils.getApp();
        final long start = TimeUtil.getStartOfToday();
        final long end = System.currentTimeMillis();
        run(callback, () -> {
            // Summary buckets can split one uid's traffic into several rows, so rows add into one
            // entry per uid. LinkedHashMap keeps the order in which uids first appeared.
            Map<Integer, NetUsageInfo> byUid = new LinkedHashMap<>();
            read(context, manager -> {
                for (int type : NETWORK_TYPES) {
                    forEachBucket(manager.querySummary(type, subscriberId(context, type), start, end), bucket ->
                            add(byUid.computeIfAbsent(bucket.getUid(), uid -> newInfo(start, end)), type,
                                    bucket.getRxBytes(), bucket.getTxBytes()));
                }
            });
            PackageManager pm = context.getPackageManager();
            List<AppNetUsageInfo> result = new ArrayList<>();
            for (Map.Entry<Integer, NetUsageInfo> entry : byUid.entrySet()) {
                // A shared uid maps to several packages; the first one names the entry.
                String[] packages = pm.getPackagesForUid(entry.getKey());
                NetUsageInfo info = entry.getValue();
                // Removed apps, tethering and uids without a package have no name to show.
                if (packages == null || packages.length == 0 || info.mobileTotalBytes + info.wifiTotalBytes == 0) {
                    continue;
                }
                AppNetUsageInfo appInfo = new AppNetUsageInfo();
                appInfo.pckName = packages[0];
                appInfo.usageInfos = new ArrayList<>();
                appInfo.usageInfos.add(info);
                result.add(appInfo);
            }
            return result;
        });
    }

    /**
     * Usage of one package in [startTime, endTime), one entry per local day (the first and last may be
     * part days); an unknown package gets entries without traffic.
     */
    public static void getInPeriod(String pckName, long startTime, long endTime, IRetCallback<AppNetUsageInfo> callback) {
        final Context context = Utils.getApp();
        run(callback, () -> queryInPeriod(context, pckName, startTime, endTime));
    }

    /** The work of getInPeriod, on the calling thread. */
    static AppNetUsageInfo queryInPeriod(Context context, String pckName, long startTime, long endTime) {
        AppNetUsageInfo appInfo = new AppNetUsageInfo();
        appInfo.pckName = pckName;
        appInfo.usageInfos = new ArrayList<>();
        int uid;
        try {
            uid = context.getPackageManager().getApplicationInfo(pckName, 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 marks an unknown package, whose day entries stay at zero.
            uid = -1;
        }
        final int appUid = uid;
        for (long dayStart = startTime; dayStart < endTime; ) {
            final long from = dayStart;
            // to is always past dayStart, so the loop advances. Each span ends at the next
            // midnight or at endTime, whichever comes first.
            final long to = Math.min(nextDayStart(dayStart), endTime);
            NetUsageInfo info = newInfo(from, to);
            if (appUid >= 0) {
                read(context, manager -> {
                    for (int type : NETWORK_TYPES) {
                        forEachBucket(manager.queryDetailsForUid(type, subscriberId(context, type), from, to, appUid),
                                bucket -> add(info, type, bucket.getRxBytes(), bucket.getTxBytes()));
                    }
                });
            }
            appInfo.usageInfos.add(info);
            dayStart = to;
        }
        return appInfo;
    }

    private interface Reader {
        void read(NetworkStatsManager manager) throws RemoteException;
    }

    private interface Query<T> {
        T run();
    }

    /**
     * The result is built on sExecutor and handed to the callback on the main thread.
     */
    private static <T> void run(IRetCallback<T> callback, Query<T> query) {
        sExecutor.execute(() -> {
            T result = query.run();
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        });
    }

    /** Runs reader with the stats service when the app has usage access; a refusal leaves the result as it is. */
    private static void read(Context context, Reader reader) {
        if (!hasUsageAccess(context)) {
            return;
        }
        // Null when the service is not available; the result then keeps no traffic.
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            reader.read(manager);
        } catch (SecurityException | RemoteException e) {
            // Traffic added before the failure stays, so a result may hold only the network types
            // read before it.
            Log.w(TAG, "traffic stats not readable", e);
        }
    }

    /** Usage access is the GET_USAGE_STATS app-op, or, while that is at its default, the PACKAGE_USAGE_STATS grant. */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            // Checked only while the app-op is at its default; an explicit allow or deny decides
            // on its own.
            return context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Mobile queries name the SIM's subscriber before Android 10 (needs READ_PHONE_STATE); null means all. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String subscriberId(Context context, int networkType) {
        // Wi-Fi never names a subscriber. From Android 10 on, ordinary apps can't read the
        // subscriber id, so null queries every subscriber.
        if (networkType != ConnectivityManager.TYPE_MOBILE || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getSubscriberId();
        } catch (SecurityException e) {
            // Without READ_PHONE_STATE, the query falls back to null, which means every
            // subscriber.
            return null;
        }
    }

    /** Hands each bucket of stats to consumer, then closes stats. */
    private static void forEachBucket(NetworkStats stats, Consumer<NetworkStats.Bucket> consumer) {
        // One Bucket is reused for every row, so consumers must copy values out and never keep the
        // object.
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (stats.getNextBucket(bucket)) {
            consumer.accept(bucket);
        }
        stats.close();
    }

    private static NetUsageInfo newInfo(long start, long end) {
        NetUsageInfo info = new NetUsageInfo();
        info.startTime = start;
        info.endTime = end;
        return info;
    }

    /**
     * Totals always equal rx plus tx. Any type other than mobile counts as Wi-Fi.
     */
    private static void add(NetUsageInfo info, int networkType, long rxBytes, long txBytes) {
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            info.mobileRxBytes += rxBytes;
            info.mobileTxBytes += txBytes;
            info.mobileTotalBytes += rxBytes + txBytes;
        } else {
            info.wifiRxBytes += rxBytes;
            info.wifiTxBytes += txBytes;
            info.wifiTotalBytes += rxBytes + txBytes;
        }
    }

    /**
     * Adds a calendar day in the default zone, so a 23- or 25-hour day across a clock change still
     * ends at the next midnight.
     */
    private static long nextDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getStartOfOneDay(time));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
