/*
 * Runs the speed test against a local server and a connected LAN twice, moving the main looper's
 * clock in step with real time. This is needed because the transfer runs on real threads while the
 * progress reports are posted on the looper. Before the second run, 5000 KB is added to this app's
 * sent-byte counter, so the sent-rate figure must reflect it. At the end the activity is torn down
 * and every ping thread must stop.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.TrafficStats;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gongx.dongshu.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

import standin.IrStandInServer;
import standin.LoopbackLan;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetSpeedActivityTest.ShadowUidTraffic.class)
public class NetSpeedActivityTest {

    @Test
    public void measuresAgainstTheServerAndAgainMeasuresOnceMore() throws Exception {
        IrStandInServer.shared();
        LoopbackLan.connect(RuntimeEnvironment.getApplication(), "DongshuLab");
        ActivityController<NetSpeedActivity> controller = Robolectric.buildActivity(NetSpeedActivity.class).setup();
        NetSpeedActivity a = controller.get();
        // The network name comes from the connected LAN's SSID.
        assertEquals("DongshuLab", text(a, R.id.tvNetSpeedName));
        double[] top = runUntilDone(a);
        assertTrue(top[0] > 0 && top[1] > 0);

        long clicked = System.currentTimeMillis();
        a.findViewById(R.id.ivNetSpeedAgain).performClick();
        // The sent bytes go up only after the restart, so the rate can only take them in during
        // the second measurement.
        ShadowUidTraffic.sentBytes += 5000 * 1024;
        // While measuring, view1 shows and the result panel is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.view1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llNetSpeed1).getVisibility());
        ((TextView) a.findViewById(R.id.tvNetworkTestDownload)).setText("");
        ((TextView) a.findViewById(R.id.tvNetworkTestUpload)).setText("");
        top = runUntilDone(a);
        assertTrue(top[0] > 0 && top[1] > 0);
        // 5000 KB sent over the measurement's at least 5 s, in KB/s
        double sent = figure(a, R.id.tvNetworkTestCount);
        // If the run took 5000 ms, the lower bound is 5000 * 1000 / 5000 = 1000 KB/s. The
        // measurement lasts at least 5 s, so the figure cannot exceed 1000, plus half a unit for
        // rounding.
        assertTrue(sent + " KB/s", sent >= 5000 * 1000.0 / (System.currentTimeMillis() - clicked) - 0.01 && sent <= 1000.5);
        // Without ping on the machine the delay stays empty; with it, it is the loopback round trip.
        String delay = text(a, R.id.tvNetworkTestDelay);
        assertTrue(delay, delay.isEmpty() || Double.parseDouble(delay) >= 0);

        controller.pause().stop().destroy();
        // Each ping thread gets up to 5 seconds to stop after destroy, and must have stopped by
        // then.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof NetSpeedActivity.PingThread) {
                t.join(5000);
                assertFalse(t.isAlive());
            }
        }
    }

    /** This app's sent bytes, as the kernel counts them (Robolectric's counters stay at -1). */
    @Implements(TrafficStats.class)
    public static class ShadowUidTraffic extends ShadowTrafficStats {
        /**
         * Static and only ever increased. The test adds 5000 KB just before the second
         * measurement.
         */
        static long sentBytes;

        @Implementation
        protected static long getUidTxBytes(int uid) {
            // Returns the same count for every uid.
            return sentBytes;
        }
    }

    private static String text(NetSpeedActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Treats an empty field as 0, so fields that were cleared or not yet filled don't throw.
     */
    private static double figure(NetSpeedActivity a, int id) {
        String t = text(a, id);
        return t.isEmpty() ? 0 : Double.parseDouble(t);
    }

    /**
     * The transfer runs on real threads and the reports on the main looper's clock: the clock is moved
     * with real time until the again button shows. Returns the highest download and upload figures shown.
     */
    private static double[] runUntilDone(NetSpeedActivity a) throws InterruptedException {
        View again = a.findViewById(R.id.ivNetSpeedAgain);
        double[] top = new double[2];
        long last = System.nanoTime();
        // A 30-second real-time limit, so a run that never shows the again button fails at the
        // assertion below instead of hanging.
        long end = last + 30_000_000_000L;
        while (again.getVisibility() != View.VISIBLE && System.nanoTime() < end) {
            Thread.sleep(50);
            long now = System.nanoTime();
            // Advances the looper by exactly the real time that has passed, so posted reports fall
            // due as they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            // Keeps the highest figure seen, because the fields change while the transfer runs.
            top[0] = Math.max(top[0], figure(a, R.id.tvNetworkTestDownload));
            top[1] = Math.max(top[1], figure(a, R.id.tvNetworkTestUpload));
        }
        assertEquals(View.VISIBLE, again.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNetSpeed1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.view1).getVisibility());
        return top;
    }
}
