/*
 * Tests KeyFragment, hosted in a bare FragmentActivity, together with the real screens it starts.
 * setUp resets the IR server, the utilcode app, the disk cache and the database holder, then adds
 * the fragment. It waits until the fragment's loading dialog closes, which the tests take to mean
 * the categories have arrived. tap and tapChild click a view and return the next intent the app
 * started, or null. start checks that intent's target class and builds that activity from it, so
 * each test walks a chain of screens by hand.
 */
package flc.ast.fragment;

import static flc.ast.activity.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.Answer;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.db.RemoteDatabaseHolder;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.activity.MineRemoteActivity;
import flc.ast.activity.SelectBrandActivity;
import flc.ast.activity.SelectCityActivity;
import flc.ast.activity.SelectOperatorActivity;
import flc.ast.activity.SelectProvinceActivity;
import flc.ast.activity.SetTopBoxActivity;
import flc.ast.activity.TelevisionActivity;
import flc.ast.dialog.RemoteTipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import standin.IrStandInServer;
import standin.ShadowConsumerIrManager;

/** The remote tab's jobs, from KeyFragment through the real screens, against the stand-in IR server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class KeyFragmentTest {
    private KeyFragment key;

    @Before
    public void setUp() throws Exception {
        IrStandInServer.shared();
        Utils.init(RuntimeEnvironment.getApplication());
        CacheDiskStaticUtils.clear();
        RemoteDatabaseHolder.instance = null;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        key = new KeyFragment();
        // commitNow attaches the fragment synchronously, so its view and loading dialog exist
        // before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, key).commitNow();
        // The categories have come when the loading dialog is gone.
        Answer.awaitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryListsItsBrandsAndABrandOpensItsScreen() {
        // The TV category opens the brand list.
        SelectBrandActivity brands = start(tap(R.id.tvKeyTv), SelectBrandActivity.class);
        RecyclerView list = brands.mDataBinding.rvSelectBrandList;
        // The brand names are expected in the order the server returns them.
        assertEquals(Arrays.asList("创维", "海信", "TCL"), items(list, b -> ((IrBrand) b).name));
        // Picking a brand finishes the brand list and opens the TV screen, titled with the brand
        // name followed by the category name.
        TelevisionActivity tv = start(tapItem(list, 1), TelevisionActivity.class);
        assertTrue(brands.isFinishing());
        assertEquals("海信" + Category.TV.getName(), tv.mDataBinding.tvTelevisionName.getText().toString());
    }

    @Test
    public void setTopBoxGoesProvinceCityOperator() {
        // Set-top box goes through three pickers, taking row 1, then row 1, then row 0. The final
        // screen holds operator id "1003", all three pickers finish, and the title is the category
        // name alone.
        SelectProvinceActivity provinces = start(tap(R.id.tvKeySetTopBox), SelectProvinceActivity.class);
        RecyclerView list = provinces.mDataBinding.rvSelectProvince;
        assertEquals(Arrays.asList("北京", "广东"), items(list, p -> ((IrProvince) p).name));
        SelectCityActivity cities = start(tapItem(list, 1), SelectCityActivity.class);
        list = cities.mDataBinding.rvSelectCityList;
        assertEquals(Arrays.asList("广州", "深圳"), items(list, c -> ((IrCity) c).name));
        SelectOperatorActivity operators = start(tapItem(list, 1), SelectOperatorActivity.class);
        list = operators.mDataBinding.rvSelectOperatorList;
        assertEquals(Arrays.asList("天威视讯"), items(list, o -> ((IrStbOperator) o).operatorName));
        SetTopBoxActivity stb = start(tapItem(list, 0), SetTopBoxActivity.class);
        assertEquals("1003", SetTopBoxActivity.setTopBoxOperatorBean.operatorId);
        assertTrue(operators.isFinishing() && cities.isFinishing() && provinces.isFinishing());
        assertEquals(Category.STB.getName(), stb.mDataBinding.tvSetTopBoxName.getText().toString());
    }

    @Test
    public void myRemotesOpenToggleEditAndDelete() {
        // Two remotes are written straight to the database before the list opens.
        IrRemoteDbHelper.insert(remote("Bedroom TV", Category.TV));
        IrRemoteDbHelper.insert(remote("Hall fan", Category.FAN));
        MineRemoteActivity mine = start(tap(R.id.ivKeyAdd), MineRemoteActivity.class);
        RecyclerView list = mine.mDataBinding.rvMineRemote;
        Answer.awaitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The position is found by name, because the list order is not assumed.
        int tvPos = items(list, r -> ((IrRemote) r).name).indexOf("Bedroom TV");

        // Tapping a row's body opens the screen for that remote, titled with its saved name.
        TelevisionActivity tv = start(tapChild(list, tvPos, R.id.llMineRemote), TelevisionActivity.class);
        assertEquals("Bedroom TV", tv.mDataBinding.tvTelevisionName.getText().toString());

        TextView edit = mine.mDataBinding.ivMineRemoteEdit;
        // Delete buttons stay INVISIBLE until edit mode is on; the edit label switches between
        // "Edit" and "Cancel".
        assertEquals(View.INVISIBLE, child(list, tvPos, R.id.ivMineRemoteDelete).getVisibility());
        edit.performClick();
        assertEquals("Cancel", edit.getText().toString());
        assertEquals(View.VISIBLE, child(list, tvPos, R.id.ivMineRemoteDelete).getVisibility());

        tapChild(list, tvPos, R.id.ivMineRemoteDelete);
        Dialog delete = ShadowDialog.getLatestDialog();
        // Confirming the delete dialog closes it, and the list reloads with one remote left.
        delete.findViewById(R.id.tvDeleteConfirm).performClick();
        assertFalse(delete.isShowing());
        Answer.awaitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Hall fan"), items(list, r -> ((IrRemote) r).name));
        edit.performClick();
        assertEquals("Edit", edit.getText().toString());
    }

    @Test
    public void withoutEmitterACategoryShowsTheTips() {
        ShadowConsumerIrManager emitter = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.CONSUMER_IR_SERVICE));
        // With no emitter, tapping a category starts nothing and shows RemoteTipsDialog instead.
        emitter.setHasIrEmitter(false);
        assertNull(tap(R.id.tvKeyFan));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof RemoteTipsDialog && tips.isShowing());
        tips.findViewById(R.id.ivTipsConfirm).performClick();
        assertFalse(tips.isShowing());
    }

    @Test
    public void categoryTappedBeforeTheListCameStartsNothing() {
        // The cache is cleared and a fresh fragment is tapped without waiting, so its categories
        // have not arrived yet and the tap only shows a toast.
        CacheDiskStaticUtils.clear();
        FragmentActivity host = key.requireActivity();
        key = new KeyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, key).commitNow();
        assertNull(tap(R.id.tvKeyTv));
        assertEquals("Failed to get the data", lastToast());
    }

    @Test
    public void offlineATapOnlyAsksForTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline; the tap starts nothing and asks for the network.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(tap(R.id.ivKeyAdd));
        assertEquals("Please connect to the network first", lastToast());
    }

    private Intent tap(int id) {
        key.requireView().findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // once; it returns null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent so it gets the same extras; idling the
        // main looper then runs the work it posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The items of a list once its request has answered. */
    private static List<String> items(RecyclerView list, Function<Object, String> name) {
        // Waits until at least one item is present, then reads all of the adapter's data.
        Answer.awaitUntil(() -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(name.apply(item));
        }
        return names;
    }

    private static View child(RecyclerView list, int pos, int id) {
        // Exact measure specs of 1080×1920 make the RecyclerView bind rows so a view holder
        // exists; an id of 0 returns the row itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private static Intent tapItem(RecyclerView list, int pos) {
        return tapChild(list, pos, 0);
    }

    private static Intent tapChild(RecyclerView list, int pos, int id) {
        child(list, pos, id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Only the name and the category id and name are set; that is enough for the list and for
     * opening a screen.
     */
    private static IrRemote remote(String name, Category category) {
        IrRemote remote = new IrRemote();
        remote.name = name;
        remote.categoryId = category.getId();
        remote.categoryName = category.getName();
        return remote;
    }
}
