/*
 * Runs the safety check on a paused choreographer and moves the main looper's clock by hand to
 * walk through its five steps. Each step keeps its result hidden while its spinner shows, then
 * reveals "Safe" and hides the spinner a second later. A second tap while the check runs only
 * shows a toast. A tap after the check finishes restarts it without a toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gongx.dongshu.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetSafeActivityTest {
    /**
     * Each row pairs a step's result text with the spinner shown while that step runs, in step
     * order.
     */
    private static final int[][] ROWS = {{R.id.tvSafeName, R.id.pbWifi}, {R.id.tvSafeStrength, R.id.pbStrength},
            {R.id.tvSafeDns, R.id.pbDns}, {R.id.tvSafeConnectedness, R.id.pbConnectedness},
            {R.id.tvSafeServer, R.id.pbServer}};

    @Test
    public void checkStepsThroughFiveResultsAndSecondTapSaysLoading() {
        // The spinner animates for ever: its frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        NetSafeActivity a = Robolectric.buildActivity(NetSafeActivity.class).setup().get();
        assertEquals("Not checked", ((TextView) a.findViewById(R.id.tvSafeServer)).getText().toString());
        a.findViewById(R.id.ivSafeConfirm).performClick();
        // The second tap lands while the first check is still running.
        a.findViewById(R.id.ivSafeConfirm).performClick();
        assertEquals("A check is already running", Screens.lastToast());
        // Half a step in: the steps then fall due half-way between the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int step = 0; step < ROWS.length; step++) {
            TextView result = a.findViewById(ROWS[step][0]);
            assertEquals(View.GONE, result.getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(ROWS[step][1]).getVisibility());
            // One second on the clock finishes exactly one step, because each step falls due
            // half-way through this interval.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, result.getVisibility());
            assertEquals("Safe", result.getText().toString());
            assertEquals(View.GONE, a.findViewById(ROWS[step][1]).getVisibility());
        }
        // The toast from the second tap is cleared so that the check below sees only toasts shown
        // by the restart.
        ShadowToast.reset();
        a.findViewById(R.id.ivSafeConfirm).performClick();
        assertEquals(null, ShadowToast.getLatestToast());
        // The restart hides the first result again, which shows that a new check began.
        assertEquals(View.GONE, a.findViewById(R.id.tvSafeName).getVisibility());
    }
}
