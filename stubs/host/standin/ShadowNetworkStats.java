// Stand-in for android.app.usage.NetworkStats under Robolectric (used with ShadowNetworkStatsManager):
// the result of a traffic query, made without the system service, that hands out the buckets it was
// given one by one.
package standin;

import android.app.usage.NetworkStats;
import android.content.Context;
import android.net.INetworkStatsService;
import android.net.NetworkTemplate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/**
 * Serves a query result from the bucket list that of() attaches through the shadow. Unlike the
 * real NetworkStats, whose constructor opens a session with the stats service, the constructor
 * here does nothing, so buckets stays null and hasNextBucket is false until of() sets it.
 */
@Implements(NetworkStats.class)
public class ShadowNetworkStats {

    private static final String[] BUCKET_FIELDS = {"mUid", "mTag", "mState", "mDefaultNetworkStatus", "mMetered",
            "mRoaming", "mBeginTimeStamp", "mEndTimeStamp", "mRxBytes", "mRxPackets", "mTxBytes", "mTxPackets"};

    private List<NetworkStats.Bucket> buckets;
    private int next;

    static NetworkStats of(List<NetworkStats.Bucket> buckets, long start, long end) {
        NetworkStats stats = ReflectionHelpers.callConstructor(NetworkStats.class,
                ClassParameter.from(Context.class, null), ClassParameter.from(NetworkTemplate.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(long.class, start),
                ClassParameter.from(long.class, end), ClassParameter.from(INetworkStatsService.class, null));
        ShadowNetworkStats shadow = Shadow.extract(stats);
        shadow.buckets = buckets;
        return stats;
    }

    /** A bucket of all states, tags, metered and roaming kinds. */
    static NetworkStats.Bucket bucket(int uid, long start, long end, long rxBytes, long txBytes) {
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        ReflectionHelpers.setField(bucket, "mUid", uid);
        ReflectionHelpers.setField(bucket, "mState", NetworkStats.Bucket.STATE_ALL);
        ReflectionHelpers.setField(bucket, "mDefaultNetworkStatus", NetworkStats.Bucket.DEFAULT_NETWORK_ALL);
        ReflectionHelpers.setField(bucket, "mMetered", NetworkStats.Bucket.METERED_ALL);
        ReflectionHelpers.setField(bucket, "mRoaming", NetworkStats.Bucket.ROAMING_ALL);
        ReflectionHelpers.setField(bucket, "mBeginTimeStamp", start);
        ReflectionHelpers.setField(bucket, "mEndTimeStamp", end);
        ReflectionHelpers.setField(bucket, "mRxBytes", rxBytes);
        ReflectionHelpers.setField(bucket, "mTxBytes", txBytes);
        return bucket;
    }

    @Implementation
    protected void __constructor__(Context context, NetworkTemplate template, int flags, long startTimestamp,
            long endTimestamp, INetworkStatsService statsService) {
    }

    @Implementation
    protected boolean hasNextBucket() {
        return buckets != null && next < buckets.size();
    }

    @Implementation
    protected boolean getNextBucket(NetworkStats.Bucket bucketOut) {
        if (!hasNextBucket()) {
            return false;
        }
        NetworkStats.Bucket bucket = buckets.get(next++);
        for (String field : BUCKET_FIELDS) {
            ReflectionHelpers.setField(bucketOut, field, ReflectionHelpers.getField(bucket, field));
        }
        return true;
    }

    @Implementation
    protected void close() {
        buckets = null;
    }

    @Implementation
    protected void finalize() {
    }
}
