package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

        View[] buttons = {b.btnWifiList, b.btnWifiPassword, b.btnNetSpeed, b.btnNetSignal, b.btnPreventNet,
                b.btnNetSafe, b.btnFlowMonitor};
        Class<?>[] screens = {WifiListActivity.class, WifiPasswordActivity.class, NetSpeedActivity.class,
                NetSignalActivity.class, PreventNetActivity.class, NetSafeActivity.class, FlowMonitorActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        b.tvTabRemote.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof KeyFragment);
        b.tvTabScan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof ScanFragment);
        b.tvTabTools.performClick();
        assertTrue(b.llHomeTools.isShown());
        assertEquals(View.GONE, b.flHomeFragment.getVisibility());
    }

    private static Object shownFragment(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.gongx.dongshu.R.id.flHomeFragment);
    }
}
