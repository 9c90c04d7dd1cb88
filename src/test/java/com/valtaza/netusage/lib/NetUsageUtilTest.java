/*
 * Checks that the network-usage queries report no traffic once usage access is denied, even though
 * a 1000 + 1000 byte bucket exists for today. All three queries return through callbacks, so their
 * results are gathered into one list and the test waits until three have arrived. The casts that
 * follow expect the callbacks in the same order as the calls.
 */
package com.valtaza.netusage.lib;

import static com.valtaza.irremote.lib.Answer.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.HomeLauncher.install;

import android.app.AppOpsManager;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.ShadowNetworkStats;
import standin.ShadowNetworkStatsManager;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class NetUsageUtilTest {

    @Test
    public void withoutUsageAccessTheResultsCarryNoTraffic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNetworkStatsManager.reset();
        install("com.example.video", "Video Player", 10101);
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_WIFI, 10101, TimeUtil.getStartOfToday(), 1000, 1000);
        // The app-op is set for this app's own uid and package, which is the pair the usage-access
        // check looks up.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);

        List<Object> results = new ArrayList<>();
        NetUsageUtil.getAllInToday(results::add);
        NetUsageUtil.getAllAppUsageInfoInToday(results::add);
        long now = System.currentTimeMillis();
        // The period starts at the beginning of the day that contains one millisecond before
        // today, which is yesterday. So it spans two days and yields two entries.
        NetUsageUtil.getInPeriod("com.example.video", TimeUtil.getStartOfOneDay(TimeUtil.getStartOfToday() - 1), now, results::add);
        awaitUntil(() -> results.size() == 3);

        assertEquals(0, ((NetUsageInfoList) results.get(0)).getTotalBytes());
        assertTrue(((List<?>) results.get(1)).isEmpty());
        AppNetUsageInfo period = (AppNetUsageInfo) results.get(2);
        assertEquals(2, period.getListSize());   // yesterday and today
        assertEquals(0, period.getTotalBytes());
    }
}
