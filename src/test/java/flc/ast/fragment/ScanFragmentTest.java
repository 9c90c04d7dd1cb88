/*
 * Robolectric tests of ScanFragment, hosted in a plain FragmentActivity on the loopback network
 * that LoopbackLan sets up. The first test runs a scan, waits for the result, then follows the
 * "more" button into ScanResultActivity and checks its rows and vendor names. The second test taps
 * scan twice and checks that the second tap only shows a toast. setUp must run first, because it
 * connects the network and grants permission before the fragment is added.
 */
package flc.ast.fragment;

import static com.valtaza.irremote.lib.Answer.awaitUntil;
import static flc.ast.activity.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;
import com.valtaza.landevscanner.lib.model.LanDevInfo;

import flc.ast.activity.ScanResultActivity;
import flc.ast.util.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LoopbackLan;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {
    private FragmentActivity host;
    private View root;

    @Before
    public void setUp() throws Exception {
        // Every count checked below assumes exactly three peers on this network, so a different
        // number fails here rather than later.
        assertEquals(3, LoopbackLan.connect(RuntimeEnvironment.getApplication(), "DongshuLab").size());
        // Permission is granted before the fragment is added, ahead of any tap that starts a scan.
        AppSettings.setPermission(true);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the findViewById
        // call on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ScanFragment()).commitNow();
        // The root view is taken from one of the fragment's views, so later lookups search the
        // whole window.
        root = host.findViewById(R.id.ivScanConfirm).getRootView();
    }

    @Test
    public void scanCountsDevicesAndMoreListsThemWithVendors() {
        assertEquals("Current Wi-Fi: DongshuLab", text(R.id.tvScanWifi));
        root.findViewById(R.id.ivScanConfirm).performClick();
        // The scan finishes off the test thread; awaitUntil polls until the more button is shown,
        // which marks that results are ready.
        awaitUntil(() -> root.findViewById(R.id.ivScanMore).getVisibility() == View.VISIBLE);
        assertEquals("3 devices found", text(R.id.tvScanCount));

        root.findViewById(R.id.ivScanMore).performClick();
        // Under Robolectric the click only records the Intent, so the test builds
        // ScanResultActivity from that Intent itself.
        Intent next = shadowOf(host).getNextStartedActivity();
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        RecyclerView list = result.findViewById(R.id.rvScanResult);
        // A RecyclerView creates no rows until it is measured and laid out; an exact 480 by 800
        // pixel size leaves room for all three rows, so getChildCount sees every device.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView ip = list.getChildAt(i).findViewById(R.id.tvStopLinkWifiIp);
            TextView name = list.getChildAt(i).findViewById(R.id.tvStopLinkWifiName);
            assertTrue(ip.getText().toString().startsWith("127.0.0."));
            assertTrue(name.getText().length() > 0);
        }
        StringBuilder vendors = new StringBuilder();
        // Vendors are read from the static list that ScanResultActivity displays, not from the row
        // views.
        for (LanDevInfo d : ScanResultActivity.scanResultList) {
            vendors.append(d.ip).append('=').append(d.manufacture).append(';');
        }
        String v = vendors.toString();
        assertTrue(v, v.contains("127.0.0.2=Raspberry Pi Foundation;"));
        assertTrue(v, v.contains("127.0.0.3=Apple, Inc.;"));
        assertTrue(v, v.contains("127.0.0.4=Unknown manufacturer;"));
    }

    @Test
    public void secondTapWhileScanningOnlySaysCheckLoading() {
        root.findViewById(R.id.ivScanConfirm).performClick();
        // The second tap comes while the first scan is still running, which is the case under
        // test.
        root.findViewById(R.id.ivScanConfirm).performClick();
        assertEquals("A check is already running", lastToast());
        // Waiting for the first scan shows that the rejected tap did not disturb it: it still
        // finds three devices.
        awaitUntil(() -> root.findViewById(R.id.ivScanMore).getVisibility() == View.VISIBLE);
        assertEquals("3 devices found", text(R.id.tvScanCount));
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
