// Stand-in for the device's traffic accounting (android.app.usage.NetworkStatsManager), which Robolectric
// does not supply: a shadow that answers the app's queries from per-uid, per-network, per-day buckets the
// host (a test or the launcher) gives it. A day's bucket counts in a query when its day overlaps the
// queried period. As on a device, only an app with usage access may read other uids' traffic.
package standin;

import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.INetworkStatsService;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@Implements(NetworkStatsManager.class)
public class ShadowNetworkStatsManager {

    public static final long DAY_MS = 24 * 3600 * 1000L;

    /** networkType, uid, day start, rx bytes, tx bytes. */
    private static final List<long[]> sDays = new ArrayList<>();

    @RealObject
    private NetworkStatsManager realManager;

    /**
     * Records the traffic of uid on networkType (ConnectivityManager.TYPE_MOBILE or TYPE_WIFI) in the day
     * that starts at dayStart, and publishes the service as the system does.
     */
    public static void addBucket(int networkType, int uid, long dayStart, long rxBytes, long txBytes) {
        synchronized (sDays) {
            sDays.add(new long[]{networkType, uid, dayStart, rxBytes, txBytes});
        }
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                ReflectionHelpers.createNullProxy(INetworkStatsService.class));
    }

    /** Forgets the buckets; Robolectric resets only its own shadows, so the host calls this first. */
    public static void reset() {
        synchronized (sDays) {
            sDays.clear();
        }
    }

    @Implementation
    protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long start, long end) {
        checkAccess(NetworkStats.Bucket.UID_ALL);
        long[] sum = new long[2];
        // subscriberId is ignored in every query here, so every mobile bucket counts; the platform
        // matches mobile traffic to that subscriber.
        for (long[] day : days(networkType, NetworkStats.Bucket.UID_ALL, start, end)) {
            sum[0] += day[3];
            sum[1] += day[4];
        }
        return ShadowNetworkStats.bucket(NetworkStats.Bucket.UID_ALL, start, end, sum[0], sum[1]);
    }

    /** One bucket per uid with its traffic in the period. */
    @Implementation
    protected NetworkStats querySummary(int networkType, String subscriberId, long start, long end) {
        checkAccess(NetworkStats.Bucket.UID_ALL);
        Map<Long, long[]> byUid = new TreeMap<>();
        for (long[] day : days(networkType, NetworkStats.Bucket.UID_ALL, start, end)) {
            long[] sum = byUid.computeIfAbsent(day[1], k -> new long[2]);
            sum[0] += day[3];
            sum[1] += day[4];
        }
        List<NetworkStats.Bucket> buckets = new ArrayList<>();
        for (Map.Entry<Long, long[]> e : byUid.entrySet()) {
            buckets.add(ShadowNetworkStats.bucket(e.getKey().intValue(), start, end, e.getValue()[0], e.getValue()[1]));
        }
        return ShadowNetworkStats.of(buckets, start, end);
    }

    /** The uid's history in the period, one bucket per day. */
    @Implementation
    protected NetworkStats queryDetailsForUid(int networkType, String subscriberId, long start, long end, int uid) {
        checkAccess(uid);
        List<NetworkStats.Bucket> buckets = new ArrayList<>();
        for (long[] day : days(networkType, uid, start, end)) {
            buckets.add(ShadowNetworkStats.bucket(uid, day[2], day[2] + DAY_MS, day[3], day[4]));
        }
        return ShadowNetworkStats.of(buckets, start, end);
    }

    private static List<long[]> days(int networkType, int uid, long start, long end) {
        List<long[]> result = new ArrayList<>();
        synchronized (sDays) {
            for (long[] day : sDays) {
                if (day[0] == networkType && (uid == NetworkStats.Bucket.UID_ALL || day[1] == uid)
                        && day[2] < end && day[2] + DAY_MS > start) {
                    result.add(day);
                }
            }
        }
        return result;
    }

    /** Usage access is the GET_USAGE_STATS app-op, or, left at its default, the PACKAGE_USAGE_STATS grant. */
    private void checkAccess(int uid) {
        // Only usage access is checked here; the platform also lets the device owner,
        // carrier-privileged apps and READ_NETWORK_USAGE_HISTORY holders read other uids.
        Context context = ReflectionHelpers.getField(realManager, "mContext");
        if (uid == Process.myUid()) {
            return;
        }
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName());
        boolean granted = mode == AppOpsManager.MODE_DEFAULT
                ? context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS)
                        == PackageManager.PERMISSION_GRANTED
                : mode == AppOpsManager.MODE_ALLOWED;
        if (!granted) {
            throw new SecurityException("Network stats history of uid " + uid + " is protected");
        }
    }
}
