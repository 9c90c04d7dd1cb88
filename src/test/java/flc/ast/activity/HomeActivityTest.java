/*
 * Walks the home screen. It checks that each tool button starts its own screen, that the flow
 * monitor is gated on usage access, and that the bottom tabs swap the fragment container and the
 * tool panel. getNextStartedActivity removes the intent it returns, so each assertion sees only
 * the start caused by the click just before it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.KeyFragment;
import flc.ast.fragment.ScanFragment;
import standin.IrStandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void toolButtonsOpenTheirScreensAndTabsShowTheirFragments() throws Exception {
        // The remote tab lists categories from the IR server: the stand-in's, never the product's.
        IrStandInServer.shared();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding b = activity.mDataBinding;
        assertTrue(b.llHomeTools.isShown());

        // Buttons and screens are paired by index, so the two arrays must keep the same order and
        // length.
        View[] buttons = {b.btnWifiList, b.btnWifiPassword, b.btnNetSpeed, b.btnNetSignal, b.btnPreventNet,
                b.btnNetSafe};
        Class<?>[] screens = {WifiListActivity.class, WifiPasswordActivity.class, NetSpeedActivity.class,
                NetSignalActivity.class, PreventNetActivity.class, NetSafeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Without usage access the monitor first asks for it; back with access, the monitor opens.
        usageAccess(activity, AppOpsManager.MODE_IGNORED);
        b.btnFlowMonitor.performClick();
        // Without usage access the click starts nothing and shows a dialog instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        usageAccess(activity, AppOpsManager.MODE_ALLOWED);
        // A canceled result still leads to the monitor, so the screen checks the access mode again
        // instead of looking at the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(FlowMonitorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With access already granted, the click skips the dialog and opens the monitor directly.
        b.btnFlowMonitor.performClick();
        assertEquals(FlowMonitorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        b.tvTabRemote.performClick();
        // Fragment transactions are committed through the main looper, so it is idled before the
        // container is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof KeyFragment);
        b.tvTabScan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof ScanFragment);
        b.tvTabTools.performClick();
        assertTrue(b.llHomeTools.isShown());
        // The tools tab needs no idle: it shows the tool panel and hides the container at once.
        assertEquals(View.GONE, b.flHomeFragment.getVisibility());
    }

    /**
     * Sets the usage-stats app-op for this app's uid and package to the given mode.
     */
    private static void usageAccess(Activity activity, int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), activity.getPackageName(), mode);
    }

    /**
     * Returns whatever fragment currently sits in the home container, or null when there is none.
     */
    private static Object shownFragment(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.gongx.dongshu.R.id.flHomeFragment);
    }
}
