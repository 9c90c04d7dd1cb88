/*
 * Runs the app-limit service against fixed network-usage buckets and per-app limits, then checks
 * the floating warning it draws. The first test follows one warning from the foreground start to
 * the "no prompt" tap, and then runs a second check to show that nothing reappears. The second
 * test swaps in a custom warning view. The service only adds overlay windows when drawing over
 * other apps is allowed, so both tests grant that first. They read the windows back through
 * Robolectric's shadow window manager.
 */
package com.valtaza.netusage.lib;

import static com.valtaza.irremote.lib.Answer.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.HomeLauncher.install;

import android.app.Notification;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.db.AppLimitDbHelper;
import com.valtaza.netusage.lib.db.AppLimitInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;

import standin.ShadowNetworkStats;
import standin.ShadowNetworkStatsManager;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class AppLimitServiceTest {

    // Binary megabyte, so 150 * MB of traffic is formatted as "150.0MB".
    private static final long MB = 1024 * 1024;

    @Test
    public void warnsAboutAnAppPastItsLimitUntilNoPromptForToday() throws Exception {
        // The shadow keeps its buckets in static state, so each test clears them before adding its
        // own.
        ShadowNetworkStatsManager.reset();
        long today = TimeUtil.getStartOfToday();
        install("com.example.video", "Video Player", 10101);
        install("com.example.chat", "Chat", 10102);
        // The video app uses 120 MB received plus 30 MB sent, 150 MB in all, against the 100 MB
        // limit set below. The chat app's 20 MB stays under its 50 MB limit, so only the video app
        // can be warned about.
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_WIFI, 10101, today, 120 * MB, 30 * MB);
        ShadowNetworkStatsManager.addBucket(ConnectivityManager.TYPE_WIFI, 10102, today, 20 * MB, 0);
        addLimit("com.example.video", 100 * MB);
        addLimit("com.example.chat", 50 * MB);
        ShadowSettings.setCanDrawOverlays(true);

        // startCommand runs the first usage check, which must call startForeground, or the shadow
        // would hold no notification.
        AppLimitService service = Robolectric.buildService(AppLimitService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.drawable.ic_nu_app_limit, notification.getSmallIcon().getResId());
        // The warning is filled in off the calling thread, so the test waits until the usage line
        // has text before reading it.
        awaitUntil(() -> !windows().isEmpty() && !text(windows(), R.id.tvRemainTip1).isEmpty());
        List<View> windows = windows();
        assertEquals(1, windows.size());
        // The window takes its layout's 300dp width, so the tip, the use and both buttons show whole.
        assertEquals(Math.round(300 * service.getResources().getDisplayMetrics().density), windows.get(0).getWidth());
        assertTrue(windows.get(0).findViewById(R.id.tvRemainTip1).getHeight() > 0);
        assertEquals("Video Player has passed its daily traffic limit", text(windows, R.id.tvRemainTip));
        assertEquals("Used today: 150.0MB of 100.0MB", text(windows, R.id.tvRemainTip1));

        // Tapping "no prompt" must remove the window at once and store that the video app may no
        // longer be shown today.
        windows.get(0).findViewById(R.id.tvNoPrompt).performClick();
        assertTrue(windows().isEmpty());
        assertFalse(AppLimitDbHelper.getByPckName("com.example.video").canShow());
        // A new check: the video app is silenced for today and the chat app is under its limit.
        AppLimitMonitor.instance.checkRunnable.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(windows().isEmpty());
        // Destroying the service lets its monitor and windows end before the next test.
        service.onDestroy();
    }

    @Test
    public void aCustomWarningViewShowsInsteadOfTheDefault() {
        // Without overlay permission onShowWarn would add no window and the assertion below would
        // see an empty list.
        ShadowSettings.setCanDrawOverlays(true);
        TextView custom = new TextView(RuntimeEnvironment.getApplication());
        // The custom view is given layout params of its own, since it is added directly as the
        // window's view.
        custom.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppLimitService.setCustomFloatView(new AppLimitBaseFloatView() {
            @Override
            protected View getContentView() {
                return custom;
            }
        });
        AppLimitService service = Robolectric.buildService(AppLimitService.class).create().get();
        AppLimitInfo info = new AppLimitInfo();
        info.pckName = "com.example.video";
        // Only pckName is set; the custom view ignores the info, so the window holds exactly the
        // returned TextView.
        service.onShowWarn(info);
        assertEquals(Collections.singletonList(custom), windows());
        service.onDestroy();
        // The custom view is held statically, so it is cleared here or later tests would get it
        // instead of the default layout.
        AppLimitService.setCustomFloatView(null);
    }

    // Lists the views added to the application's WindowManager, in the order they were added.
    private static List<View> windows() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    // Always reads from the first window, so callers check first that one exists.
    private static String text(List<View> windows, int id) {
        return ((TextView) windows.get(0).findViewById(id)).getText().toString();
    }

    // Writes one limit row into the app-limit database, which the service reads on its next check.
    private static void addLimit(String pckName, long limitBytes) {
        AppLimitInfo info = new AppLimitInfo();
        info.pckName = pckName;
        info.setLimitBytes(limitBytes);
        AppLimitDbHelper.insert(info);
    }
}
