// The start command's launcher (run by ./start.sh under Robolectric, which plays the phone): starts the
// stand-in IR/speed-test server on a free loopback port and points the app's settings at it, sets the
// phone up (IR emitter, Wi-Fi connected on 127.0.0.1 with an SSID and scan results, an active Wi-Fi
// network, traffic for a few installed apps, the stand-in `ip` first on PATH), starts HomeActivity,
// saves a screenshot to target/home.png, prints the texts on screen, then stops the server.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import flc.ast.activity.HomeActivity;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowConsumerIrManager.class, ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLauncher {

    @Test
    public void start() throws Exception {
        IrStandInServer server = IrStandInServer.shared();
        try {
            setUpPhone(RuntimeEnvironment.getApplication());
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/home.png");
            System.out.println("Texts on screen:");
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    private static void setUpPhone(Application app) throws Exception {
        LoopbackLan.connect(app, "HomeWifi");
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(Arrays.asList(
                scanResult("HomeWifi", "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45),
                scanResult("CafeOpen", "02:00:00:00:00:02", "[ESS]", -70)));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowNetworkStatsManager.reset();
        long today = TimeUtil.getStartOfToday();
        install("com.example.video", "Video Player", 10101);
        install("com.example.chat", "Chat", 10102);
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_WIFI, 10101, today, 120L << 20, 8L << 20);
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_MOBILE, 10102, today, 6L << 20, 2L << 20);
    }

    private static ScanResult scanResult(String ssid, String bssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = level;
        result.frequency = 2437;
        return result;
    }

    /** Installs an app on the phone under the given uid, the one its traffic buckets name. */
    public static void install(String packageName, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
