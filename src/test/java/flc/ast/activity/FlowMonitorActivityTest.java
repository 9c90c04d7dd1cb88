/*
 * Drives the flow-monitor screen and the details screen it opens, using fixed usage buckets. The
 * list fills asynchronously, so each test waits until both apps are in the adapter before it reads
 * rows or totals. The first test checks today's mobile and Wi-Fi totals and the per-tab ordering.
 * The second taps an app on the mobile tab, builds the details screen from the started intent, and
 * checks the share bars and the daily bar chart.
 */
package flc.ast.activity;

import static com.valtaza.irremote.lib.Answer.awaitUntil;
import static flc.ast.activity.Screens.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.HomeLauncher.install;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.github.mikephil.charting.data.BarEntry;
import com.gongx.dongshu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import standin.ShadowNetworkStats;
import standin.ShadowNetworkStatsManager;
import flc.ast.adapter.FlowMonitorAdapter;
import flc.ast.databinding.ActivityFlowMonitorBinding;
import flc.ast.databinding.ActivityMonitorDetailsBinding;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class FlowMonitorActivityTest {

    private static final long MB = 1024 * 1024;
    private static final int VIDEO_UID = 10101;
    private static final int CHAT_UID = 10102;

    @Before
    public void setUp() {
        // Clearing first matters because the shadow's buckets are static and would otherwise pile
        // up across tests.
        ShadowNetworkStatsManager.reset();
        install("com.example.video", "Video Player", VIDEO_UID);
        install("com.example.chat", "Chat", CHAT_UID);
        long today = TimeUtil.getStartOfToday();
        // Today's mobile traffic is video 20 + 10 and chat 2 MB, 32 MB in all. Today's Wi-Fi
        // traffic is video 4 + 1 and chat 40 + 10 MB, 55 MB in all.
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_MOBILE, VIDEO_UID, today, 20 * MB, 10 * MB);
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_WIFI, VIDEO_UID, today, 4 * MB, MB);
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_MOBILE, CHAT_UID, today, 2 * MB, 0);
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_WIFI, CHAT_UID, today, 40 * MB, 10 * MB);
        // Mobile-only history for the video app: d MB on the day d days back, giving 1, 2 and 3
        // MB.
        for (int d = 1; d <= 3; d++) {
            ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_MOBILE, VIDEO_UID, daysBefore(today, d), d * MB, 0);
        }
    }

    @Test
    public void showsTodaysTotalsAndOrdersAppsByTheSelectedNetwork() throws Exception {
        FlowMonitorActivity activity = Robolectric.buildActivity(FlowMonitorActivity.class).setup().get();
        ActivityFlowMonitorBinding binding = activity.mDataBinding;
        FlowMonitorAdapter adapter = (FlowMonitorAdapter) binding.rvFlowMonitor.getAdapter();
        awaitUntil(() -> adapter.getData().size() == 2);

        // 32.0 is the 30 MB of video plus the 2 MB of chat on mobile.
        assertEquals("32.0", binding.tvFlowNum.getText().toString());
        assertEquals("MB", binding.tvFlowUnit.getText().toString());
        assertEquals("55.0", binding.tvWifiNum.getText().toString());
        assertEquals("MB", binding.tvWifiUnit.getText().toString());
        // The Wi-Fi tab is chosen once the list arrives.
        assertTrue(binding.llWifi.isSelected());
        assertEquals("Chat", rowText(binding.rvFlowMonitor, 0, R.id.tvFlowMonitorName));
        // On Wi-Fi, chat's 50 MB beats video's 5 MB, so chat sorts first.
        assertEquals("50.0MB", rowText(binding.rvFlowMonitor, 0, R.id.tvFlowMonitorCount));

        binding.llFlow.performClick();
        // The tab switch re-sorts the list through a post on the main looper, so the looper is
        // idled before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.llFlow.isSelected());
        assertEquals("Video Player", rowText(binding.rvFlowMonitor, 0, R.id.tvFlowMonitorName));
        assertEquals("30.0MB", rowText(binding.rvFlowMonitor, 0, R.id.tvFlowMonitorCount));
        assertEquals("Chat", rowText(binding.rvFlowMonitor, 1, R.id.tvFlowMonitorName));
    }

    @Test
    public void tappingAnAppShowsItsShareAndOneBarPerDay() throws Exception {
        FlowMonitorActivity activity = Robolectric.buildActivity(FlowMonitorActivity.class).setup().get();
        FlowMonitorAdapter adapter = (FlowMonitorAdapter) activity.mDataBinding.rvFlowMonitor.getAdapter();
        awaitUntil(() -> adapter.getData().size() == 2);
        // Switching to the mobile tab puts the video app at row 0, so the tap below opens the
        // video app's details.
        activity.mDataBinding.llFlow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.mDataBinding.rvFlowMonitor.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitorDetailsActivity.class.getName(), started.getComponent().getClassName());
        MonitorDetailsActivity details = Robolectric.buildActivity(MonitorDetailsActivity.class, started).setup().get();
        ActivityMonitorDetailsBinding binding = details.mDataBinding;
        awaitUntil(() -> binding.wifiBarChart.getData() != null && binding.flowProgress.getProgress() > 0);

        assertEquals("30.0MB", binding.tvMonitorDetailsFlow.getText().toString());
        // The progress value is cut, not rounded: 30 / 32 is 93.75 and shows as 93, and 5 / 55 is
        // 9.09 and shows as 9.
        assertEquals(93, binding.flowProgress.getProgress());   // 30 of 32 MB
        assertEquals(9, binding.wifiProgress.getProgress());    // 5 of 55 MB
        List<BarEntry> bars = binding.flowBarChart.getData().getDataSets().get(0).getEntries();
        // Index 5 holds the 3 MB bucket from three days back and index 7 the 1 MB bucket from one
        // day back, so the bars run oldest first. Index 0 is a day with no bucket.
        assertEquals(8, bars.size());
        assertEquals(0f, bars.get(0).getY(), 0f);
        assertEquals(3f, bars.get(5).getY(), 0f);
        assertEquals(1f, bars.get(7).getY(), 0f);
        // The axis begins half a unit before the first bar at x 0, so that bar is drawn whole.
        assertEquals(-0.5f, binding.flowBarChart.getXAxis().resolveMinimum(0f), 0f);
    }

    // Steps back in calendar days rather than in multiples of 24 hours, so each result stays at
    // the start of its day even across a daylight-saving change.
    private static long daysBefore(long day, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }
}
