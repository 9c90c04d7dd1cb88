/*
 * Drives an AC remote controller through power, temperature, wind and mode keys against a
 * downloaded code binary, counting IR transmissions on the shadowed ConsumerIrManager. It then
 * saves the remote through the database and checks that a controller rebuilt from the saved row
 * keeps the status and the per-mode temperatures.
 */
package com.valtaza.irremote.lib.base;

import static flc.ast.activity.Screens.lastToast;
import static flc.ast.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.Answer;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.db.RemoteDatabaseHolder;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.IrStandInServer;
import standin.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class IrRemoteControllerTest {
    private ShadowConsumerIrManager emitter;

    @Before
    public void setUp() throws Exception {
        IrStandInServer.shared();
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing the disk cache and resetting RemoteDatabaseHolder.instance keeps earlier tests'
        // cached data and database handle out of this one.
        CacheDiskStaticUtils.clear();
        RemoteDatabaseHolder.instance = null;
        // The shadow behind the IR service supplies the list of transmits that the assertions
        // count.
        emitter = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    @Test
    public void acControllerRules() {
        IrAcRemoteController ac = IrAcRemoteController.create(downloadedIndex(1, 102));
        // With the power off, a temperature key sends nothing and only shows the power-off toast.
        ac.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        assertEquals(0, emitter.getTransmits().size());
        assertEquals(text(com.gongx.dongshu.R.string.ir_not_use_in_power_off), lastToast());

        ac.handleIrKey(IrAcKey.POWER.getValue());
        assertEquals(Constants.ACPower.POWER_ON.getValue(), ac.getAcStatus().getAcPower());
        int coolMax = net.irext.decode.sdk.IRDecode.getInstance()
                .getTemperatureRange(Constants.ACMode.MODE_COOL.getValue()).getTempMax();
        // Twenty presses overshoot the cool range, so the temperature stops at its maximum, yet
        // every press still transmits: 1 power + 20 = 21.
        for (int i = 0; i < 20; i++) {
            ac.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        }
        assertEquals(coolMax, ac.getAcStatus().getAcTemp());
        assertEquals(21, emitter.getTransmits().size());
        ac.handleIrKey(IrAcKey.WIND_DIR.getValue());
        assertEquals(22, emitter.getTransmits().size());

        // Switching to heat gives heat its own temperature; four more MODE presses cycle back to
        // cool, which still holds coolMax, so each mode keeps its own setting.
        ac.handleIrKey(IrAcKey.MODE.getValue());
        ACStatus heat = ac.getAcStatus();
        assertEquals(Constants.ACMode.MODE_HEAT.getValue(), heat.getAcMode());
        assertTrue(heat.getAcTemp() < coolMax);
        for (int i = 0; i < 4; i++) {
            ac.handleIrKey(IrAcKey.MODE.getValue());
        }
        assertEquals(Constants.ACMode.MODE_COOL.getValue(), ac.getAcStatus().getAcMode());
        assertEquals(coolMax, ac.getAcStatus().getAcTemp());

        // a saved AC remote comes back with its status and per-mode temperatures
        AtomicReference<List<IrRemote>> remotes = new AtomicReference<>();
        // observeForever needs no lifecycle owner; the reference fills once the saved row reaches
        // the LiveData.
        IrRemoteDbHelper.getAllRemotes().observeForever(remotes::set);
        ac.saveRemote("Gree AC");
        Answer.awaitUntil(() -> remotes.get() != null && remotes.get().size() == 1);
        IrAcRemoteController restored = IrAcRemoteController.create(remotes.get().get(0));
        assertEquals(coolMax, restored.getAcStatus().getAcTemp());
        // After the restore, MODE leads to heat again and must give the heat temperature seen
        // before saving.
        restored.handleIrKey(IrAcKey.MODE.getValue());
        assertEquals(heat.getAcTemp(), restored.getAcStatus().getAcTemp());
    }

    /**
     * Lists indexes for the category and brand, takes the first, and requires its binary download
     * to succeed before the index is handed to a controller.
     */
    private static IrRemoteIndex downloadedIndex(int categoryId, int brandId) {
        Answer<List<IrRemoteIndex>> indexes = new Answer<>();
        IRextReqManager.irextApi().listIndexes(null, categoryId, brandId, indexes);
        IrRemoteIndex index = indexes.await().data.get(0);
        Answer<String> bin = new Answer<>();
        IRextReqManager.irextApi().downloadBin(index, bin);
        assertTrue(bin.await().success);
        return index;
    }
}
