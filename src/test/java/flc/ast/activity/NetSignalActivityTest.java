package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;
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
import org.robolectric.shadows.ShadowChoreographer;

import standin.LoopbackLan;

@RunWith(RobolectricTestRunner.class)
public class NetSignalActivityTest {
    private static final int[][] ROWS = {{R.id.tvSignalName, R.id.pbWifi}, {R.id.tvSignalStrength, R.id.pbStrength},
            {R.id.tvSignalDns, R.id.pbDns}, {R.id.tvSignalConnectedness, R.id.pbConnectedness},
            {R.id.tvSignalServer, R.id.pbServer}};

    @Test
    public void checkShowsSsidThenStepsThroughResults() throws Exception {
        // Present a Wi-Fi connection with this SSID on the loopback network.
        LoopbackLan.connect(RuntimeEnvironment.getApplication(), "DongshuLab");
        // The spinner animates for ever: its frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        NetSignalActivity a = Robolectric.buildActivity(NetSignalActivity.class).setup().get();
        String[] texts = check(a);
        assertEquals("DongshuLab", texts[0]);
        // Rows 1 and 4 are strength and server.
        assertEquals("Good", texts[1]);
        assertEquals("Good", texts[4]);

        // The unknown-SSID marker must show as readable text, not as the raw value.
        LoopbackLan.connect(RuntimeEnvironment.getApplication(), WifiManager.UNKNOWN_SSID);
        // A second check on the same screen runs again from the start once the first has ended.
        assertEquals("Unknown network", check(a)[0]);
    }

    /** Taps check and runs it to the end, checking that each step shows its row; returns the five texts. */
    private static String[] check(NetSignalActivity a) {
        a.findViewById(R.id.ivSignalConfirm).performClick();
        // Half a step in: the steps then fall due half-way between the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String[] texts = new String[ROWS.length];
        for (int step = 0; step < ROWS.length; step++) {
            TextView result = a.findViewById(ROWS[step][0]);
            // The result stays hidden until its step falls due.
            assertEquals(View.GONE, result.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, result.getVisibility());
            assertEquals(View.GONE, a.findViewById(ROWS[step][1]).getVisibility());
            texts[step] = result.getText().toString();
        }
        return texts;
    }
}
