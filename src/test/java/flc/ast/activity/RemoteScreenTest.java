/*
 * Runs the same two scenarios against each of twelve IR remote screens. screens() builds one row
 * per screen, and the parameterized runner passes each row to the constructor. A row holds the
 * activity class, a category id, a brand id, a consumer that seeds the screen's static fields, and
 * the view ids of its title, power key and one more key. Before each test, setUp resets the IR
 * server, disk cache, database and emitter through RemoteScreens. One test checks that keys do
 * nothing while the tip dialog is unanswered; the other confirms the tip, waits for the load, then
 * checks transmits, saving and renaming.
 */
package flc.ast.activity;

import static flc.ast.activity.RemoteScreens.click;
import static flc.ast.activity.RemoteScreens.emitter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import standin.ShadowConsumerIrManager;

/** Each remote screen, new from a brand (or operator): tip, key, power and save, rename. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class RemoteScreenTest {

    /**
     * The "{0}" label takes element 0 of each row, which is the screen's simple class name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Every consumer except the set-top box one stores the given brand and nulls the screen's
        // remote field, which these tests treat as opening a new remote. The set-top box row has
        // brandId 0, and its consumer ignores the brand and stores operator() instead.
        return Arrays.asList(
            row(AirActivity.class, 1, 101, b -> { AirActivity.airIrBrandBean = b; AirActivity.airIrRemoteBean = null; },
                R.id.tvAirName, R.id.ivAirSwitch, R.id.ivAirAdd),
            row(AirCleanerActivity.class, 13, 1301, b -> { AirCleanerActivity.airCleanerIrBrandBean = b; AirCleanerActivity.airCleanerIrRemoteBean = null; },
                R.id.tvAirCleanerName, R.id.ivAirCleanerSwitch, R.id.tvAirCleanerLon),
            row(DvdActivity.class, 6, 601, b -> { DvdActivity.dvdIrBrandBean = b; DvdActivity.dvdIrRemoteBean = null; },
                R.id.tvDvdName, R.id.ivDvdSwitch, R.id.tvDvdEject),
            row(FanActivity.class, 7, 701, b -> { FanActivity.fanIrBrandBean = b; FanActivity.fanIrRemoteBean = null; },
                R.id.tvFanName, R.id.ivFanSwitch, R.id.tvFanWindType),
            row(IptvActivity.class, 5, 501, b -> { IptvActivity.iptvIrBrandBean = b; IptvActivity.iptvIrRemoteBean = null; },
                R.id.tvIptvName, R.id.ivIptvSwitch, R.id.tvIptvMute),
            row(LampActivity.class, 10, 1001, b -> { LampActivity.lampIrBrandBean = b; LampActivity.lampIrRemoteBean = null; },
                R.id.tvLampName, R.id.ivLampSwitch, R.id.tvLampColor0),
            row(NetworkBoxActivity.class, 4, 401, b -> { NetworkBoxActivity.networkBoxIrBrandBean = b; NetworkBoxActivity.networkBoxIrRemoteBean = null; },
                R.id.tvNetworkBoxName, R.id.ivNetworkBoxSwitch, R.id.ivNetworkBoxHome),
            row(ProjectorActivity.class, 8, 801, b -> { ProjectorActivity.projectorIrBrandBean = b; ProjectorActivity.projectorIrRemoteBean = null; },
                R.id.tvProjectorName, R.id.ivProjectorSwitch, R.id.ivProjectorEnlarge),
            row(SetTopBoxActivity.class, 3, 0, b -> { SetTopBoxActivity.setTopBoxOperatorBean = operator(); SetTopBoxActivity.setTopBoxIrRemoteBean = null; },
                R.id.tvSetTopBoxName, R.id.ivSetTopBoxSwitch, R.id.ivKeyboard5),
            row(SoundActivity.class, 9, 901, b -> { SoundActivity.soundIrBrandBean = b; SoundActivity.soundIrRemoteBean = null; },
                R.id.tvSoundName, R.id.ivSoundSwitch, R.id.tvSoundMute),
            row(SweepRobotActivity.class, 12, 1201, b -> { SweepRobotActivity.sweepRobotIrBrandBean = b; SweepRobotActivity.sweepRobotIrRemoteBean = null; },
                R.id.tvSweepRobotName, R.id.ivSweepRobotSwitch, R.id.tvSweepRobotStart),
            row(TelevisionActivity.class, 2, 201, b -> { TelevisionActivity.televisionIrBrandBean = b; TelevisionActivity.televisionIrRemoteBean = null; },
                R.id.tvTelevisionName, R.id.ivTelevisionSwitch, R.id.ivKeyboard1));
    }

    /**
     * Packs the arguments in constructor order, with the simple name prepended as element 0. The
     * constructor receives that name only for the label and does not keep it.
     */
    private static Object[] row(Class<? extends Activity> screen, int category, int brandId, Consumer<IrBrand> open,
                                int title, int power, int key) {
        return new Object[]{screen.getSimpleName(), screen, category, brandId, open, title, power, key};
    }

    /**
     * Builds the operator that the set-top box row stores; only the city code and the operator id
     * are set.
     */
    private static IrStbOperator operator() {
        IrStbOperator operator = new IrStbOperator();
        operator.cityCode = "110100";
        operator.operatorId = "1001";
        return operator;
    }

    /**
     * These fields hold one row; title, power and key are view ids looked up in the started
     * activity.
     */
    private final Class<? extends Activity> screen;
    private final int category;
    private final int brandId;
    private final Consumer<IrBrand> open;
    private final int title;
    private final int power;
    private final int key;

    public RemoteScreenTest(String name, Class<? extends Activity> screen, int category, int brandId,
                            Consumer<IrBrand> open, int title, int power, int key) {
        this.screen = screen;
        this.category = category;
        this.brandId = brandId;
        this.open = open;
        this.title = title;
        this.power = power;
        this.key = key;
    }

    @Before
    public void setUp() throws Exception {
        // This must run first in each test, because it captures the emitter whose transmits the
        // tests count.
        RemoteScreens.setUp();
    }

    @Test
    public void keysBeforeTheRemoteLoadsSendNothing() {
        open.accept(RemoteScreens.brand(category, brandId, "Brand"));
        // The activity is set up but its tip dialog is never confirmed, so the remote's data is
        // never loaded.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Dialog tips = ShadowDialog.getLatestDialog();
        // This baseline makes the assertion count only the transmits caused by the three clicks
        // below.
        int sent = emitter.getTransmits().size();
        click(activity, power);
        click(activity, key);
        click(activity, title);
        assertEquals(sent, emitter.getTransmits().size());
        // The same latest dialog means tapping the title did not open the rename dialog either.
        assertSame(tips, ShadowDialog.getLatestDialog());
    }

    @Test
    public void newRemoteKeysSaveAndRename() {
        open.accept(RemoteScreens.brand(category, brandId, "Brand"));
        // openAndMatch confirms the tip and blocks until the remote's loading dialog is gone.
        Activity activity = RemoteScreens.openAndMatch(screen);
        TextView titleView = activity.findViewById(title);
        // The expected title is the brand name followed by the category name, for example "Brand"
        // plus the TV category name. The set-top box row has brandId 0 and expects the category
        // name alone.
        assertEquals((brandId == 0 ? "" : "Brand") + Category.getCategory(category).getName(), titleView.getText().toString());

        int sent = emitter.getTransmits().size();
        click(activity, power);
        // The power key sends exactly one transmit.
        assertEquals(sent + 1, emitter.getTransmits().size());
        // After that first key press a save dialog is showing; confirming it stores the remote.
        click(ShadowDialog.getLatestDialog(), R.id.ivPreserveConfirm);
        // The database was reset in setUp, so the only saved row is the one just stored.
        IrRemote remote = RemoteScreens.saved().get(0);
        // The remote is saved under the name the title shows.
        assertEquals(titleView.getText().toString(), remote.name);
        assertEquals(category, remote.categoryId);

        click(activity, key);
        assertEquals(sent + 2, emitter.getTransmits().size());
        // Index sent + 1 is this key's transmit, since index sent was the power key's; a pattern
        // longer than two entries means a real code was sent.
        assertTrue(emitter.getTransmits().get(sent + 1).pattern.length > 2);

        // Tapping the title opens the rename dialog; confirming the new name must update both the
        // title and the stored row.
        click(activity, title);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etRenameName)).setText("Living room");
        click(ShadowDialog.getLatestDialog(), R.id.tvRenameConfirm);
        assertEquals("Living room", titleView.getText().toString());
        assertEquals("Living room", RemoteScreens.saved().get(0).name);
    }
}
