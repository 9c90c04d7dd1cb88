/*
 * Checks WifiListActivity against Robolectric's WifiManager shadow. setUp enables Wi-Fi, seeds
 * three scan results (two WPA2, one open) and reports the first network as joined before the
 * screen starts. Each test taps a row, then reads the toast, the last enabled network and that
 * network's WifiConfiguration from the shadow. joins() makes a connection complete by swapping the
 * connection info and running the main looper.
 */
package flc.ast.activity;

import static flc.ast.activity.Screens.clickRow;
import static flc.ast.activity.Screens.idle;
import static flc.ast.activity.Screens.lastToast;
import static flc.ast.activity.Screens.rowText;
import static flc.ast.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

import flc.ast.dialog.LinkDialog;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {

    /**
     * These are the SSIDs of the three scan results, in list order.
     */
    private static final String HOME = "HomeNet", CAFE = "CafeOpen", OFFICE = "Office";

    private ShadowWifiManager wifi;
    private WifiListActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // This runs before the screen starts, so utilcode sees this test's Application.
        Screens.useThisTestsApp();
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi = shadowOf(wm);
        wm.setWifiEnabled(true);
        // The capabilities string decides which dialog a tap leads to: "[ESS]" alone carries no
        // security, as for CAFE, while the other two advertise WPA2-PSK.
        wifi.setScanResults(Arrays.asList(
                scan(HOME, "02:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]"),
                scan(CAFE, "02:11:22:33:44:02", "[ESS]"),
                scan(OFFICE, "02:11:22:33:44:03", "[WPA2-PSK-CCMP][ESS]")));
        // HOME is joined before the screen starts, so row 0 is the connected network.
        joins(HOME, "02:11:22:33:44:01");
        screen = Robolectric.setupActivity(WifiListActivity.class);
        list = screen.findViewById(R.id.rvWifiList);
    }

    @Test
    public void listsTheScanResults() {
        // Three rows; checking rows 0 and 2 shows the order follows the scan results.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(HOME, rowText(list, 0, R.id.tvWifiName));
        assertEquals(OFFICE, rowText(list, 2, R.id.tvWifiName));
    }

    @Test
    public void tappingTheConnectedNetworkSaysSo() {
        clickRow(list, 0);
        assertEquals(text(R.string.linked_tips2), lastToast());
        // A null last enabled network means the screen never asked to enable any network.
        assertNull(wifi.getLastEnabledNetwork());
    }

    @Test
    public void tappingAnOpenNetworkConnects() {
        clickRow(list, 1);
        // first is the network id the screen enabled; looking it up yields the configuration the
        // screen added.
        WifiConfiguration config = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
        // The SSID is stored wrapped in double quotes, as WifiConfiguration expects for a
        // plain-text name.
        assertEquals("\"" + CAFE + "\"", config.SSID);
        // An open network is configured with key management NONE.
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

        // The success toast and RESULT_OK are asserted only after the connection info reports CAFE
        // as joined.
        joins(CAFE, "02:11:22:33:44:02");
        assertEquals(text(R.string.link_success), lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aSecuredNetworkAsksThePasswordAndConnectsWithIt() {
        clickRow(list, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LinkDialog);
        EditText password = dialog.findViewById(R.id.etLinkContent);

        // An empty password is refused with input_password_tips, and a password with Chinese
        // characters with no_chinese_tips. Neither refusal enables a network.
        dialog.findViewById(R.id.ivLinkConfirm).performClick();
        assertEquals(text(R.string.input_password_tips), lastToast());
        password.setText("密码1234");
        dialog.findViewById(R.id.ivLinkConfirm).performClick();
        assertEquals(text(R.string.no_chinese_tips), lastToast());
        assertNull(wifi.getLastEnabledNetwork());

        password.setText("s3cret-pass");
        dialog.findViewById(R.id.ivLinkConfirm).performClick();
        // A valid password closes the dialog; the key is stored in double quotes like the SSID.
        assertFalse(dialog.isShowing());
        WifiConfiguration config = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
        assertEquals("\"" + OFFICE + "\"", config.SSID);
        assertEquals("\"s3cret-pass\"", config.preSharedKey);

        joins(OFFICE, "02:11:22:33:44:03");
        assertEquals(text(R.string.link_success), lastToast());
    }

    /**
     * level and frequency are fixed for every result, since the tests depend only on SSID, BSSID
     * and capabilities.
     */
    private static ScanResult scan(String ssid, String bssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = -50;
        result.frequency = 2437;
        return result;
    }

    /** The host's Wi-Fi joins a network; the device's address is loopback only. */
    private void joins(String ssid, String bssid) {
        // getByName with a literal IP does not look anything up, but it declares
        // UnknownHostException, which is rethrown as an AssertionError.
        try {
            WifiInfo info = ShadowWifiInfo.newInstance();
            ShadowWifiInfo shadow = shadowOf(info);
            shadow.setSSID(ssid);
            shadow.setBSSID(bssid);
            shadow.setInetAddress(InetAddress.getByName("127.0.0.1"));
            // COMPLETED marks the connection as finished rather than still in progress.
            shadow.setSupplicantState(SupplicantState.COMPLETED);
            wifi.setConnectionInfo(info);
        } catch (java.net.UnknownHostException e) {
            throw new AssertionError(e);
        }
        // Runs the main looper, so anything the screen posted in response is done before the
        // caller asserts.
        idle();
    }
}
