/*
 * Exercises the remote screens against the IR server and a shadowed IR emitter. The television
 * tests show that cancelling the save dialog moves to the brand's next remote index, and that a
 * brand with no index closes the screen. The AC test presses four keys and reads the controller's
 * status by reflection. It then checks that the mode, temperature and wind-speed views agree with
 * that status.
 */
package flc.ast.activity;

import static flc.ast.activity.RemoteScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.IrAcRemoteController;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.ShadowConsumerIrManager;

/** Matching rules shared by the remote screens, and the AC screen's status view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class RemoteMatchTest {

    @Before
    public void setUp() throws Exception {
        RemoteScreens.setUp();
        // A saved television remote is cleared so that each test starts by matching instead of
        // opening a saved remote.
        TelevisionActivity.televisionIrRemoteBean = null;
    }

    @Test
    public void cancellingTheSaveTriesTheNextIndex() {
        TelevisionActivity.televisionIrBrandBean = RemoteScreens.brand(2, 201, "Hisense");
        Activity activity = RemoteScreens.openAndMatch(TelevisionActivity.class);
        click(activity, R.id.ivTelevisionSwitch);
        // Cancelling the save rejects the current index and loads the next one, which is why the
        // test waits for that load.
        click(ShadowDialog.getLatestDialog(), R.id.ivPreserveCancel);
        RemoteScreens.awaitLoaded();
        click(activity, R.id.ivTelevisionSwitch);
        click(ShadowDialog.getLatestDialog(), R.id.ivPreserveCancel);
        // After the last index is rejected, the screen only shows a toast saying there are no more
        // remotes.
        assertEquals(activity.getString(R.string.ir_no_more_remote), Screens.lastToast());

        click(activity, R.id.ivTelevisionSwitch);
        // Confirming on the index that is current saves it.
        click(ShadowDialog.getLatestDialog(), R.id.ivPreserveConfirm);
        // brand 201 has indexes 9 and 10 on the server: the second one is kept
        assertEquals(10, RemoteScreens.saved().get(0).remoteIdxId);
    }

    @Test
    public void noIndexForTheBrandClosesTheScreenOnConfirm() {
        TelevisionActivity.televisionIrBrandBean = RemoteScreens.brand(2, 204, "Rowa");
        Activity activity = RemoteScreens.openAndMatch(TelevisionActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With no index to try, the dialog's button closes the whole screen.
        RemoteScreens.button(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acScreenShowsTheControllerStatus() {
        // Cleared so the AC screen matches the brand set on the next line instead of reopening a
        // saved remote.
        AirActivity.airIrRemoteBean = null;
        AirActivity.airIrBrandBean = RemoteScreens.brand(1, 102, "Gree");
        AirActivity activity = (AirActivity) RemoteScreens.openAndMatch(AirActivity.class);
        click(activity, R.id.ivAirSwitch);
        click(activity, R.id.ivAirAdjustModel);
        click(activity, R.id.ivAirAdd);
        // Power on, one mode step, one temperature step up, then one wind-speed step.
        click(activity, R.id.ivAirAdjustWindSpeed);

        IrAcRemoteController controller = ReflectionHelpers.getField(activity, "mAcRemoteController");
        ACStatus status = controller.getAcStatus();
        assertEquals(Constants.ACMode.MODE_HEAT.getValue(), status.getAcMode());
        TextView mode = activity.findViewById(R.id.ivAirAdjustModel);
        assertEquals(activity.getString(R.string.ir_heating), mode.getText().toString());
        // The temperature text is the status value plus 16.
        assertEquals(String.valueOf(status.getAcTemp() + 16), ((TextView) activity.findViewById(R.id.tvAirTemp)).getText().toString());
        assertEquals(Constants.ACWindSpeed.SPEED_LOW.getValue(), status.getAcWindSpeed());
        TextView speed = activity.findViewById(R.id.ivAirAdjustWindSpeed);
        // Index 1 of the relative compound drawables is the top drawable, which shows the
        // wind-speed icon.
        assertEquals(R.drawable.aafsxiao, shadowOf(speed.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
    }
}
