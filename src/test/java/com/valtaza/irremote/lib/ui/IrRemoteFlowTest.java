/*
 * Runs the library's remote-control screens end to end under Robolectric. Each test starts
 * IrContentActivity from a plain activity, picks up the hosted fragment with nextScreen, then
 * clicks through list cells and dialogs. It checks IR transmissions on the shadowed
 * ConsumerIrManager and the rows in the remote database. The saved field mirrors the database
 * LiveData from setUp onward, so tests wait on it with awaitUntil. The list helpers also wait
 * until adapters have data and cells are laid out, since loading and layout finish on later looper
 * passes.
 */
package com.valtaza.irremote.lib.ui;

import static com.valtaza.irremote.lib.Answer.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.db.RemoteDatabaseHolder;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import standin.IrStandInServer;
import standin.ShadowConsumerIrManager;

/** The library's own screens, run through IrContentActivity against the stand-in IR server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class IrRemoteFlowTest {
    private Application app;
    private ShadowConsumerIrManager emitter;
    /**
     * Latest list from IrRemoteDbHelper.getAllRemotes, null until the first delivery; tests wait
     * on its size after inserting or saving.
     */
    private final AtomicReference<List<IrRemote>> saved = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        IrStandInServer.shared();
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        CacheDiskStaticUtils.clear();
        // Reset together with the disk cache so state from earlier tests is not reused; the
        // observer is attached only after this.
        RemoteDatabaseHolder.instance = null;
        emitter = Shadow.extract(app.getSystemService(Context.CONSUMER_IR_SERVICE));
        // observeForever needs no lifecycle owner, so saved keeps updating for the whole test.
        IrRemoteDbHelper.getAllRemotes().observeForever(saved::set);
    }

    @Test
    public void readmeExampleOpensSavedRemotesGrid() {
        insertRemote("Living room TV", 2);
        insertRemote("Gadget", 99);
        // Both rows must be stored before the grid opens, or it could show fewer cells.
        awaitUntil(() -> saved.get() != null && saved.get().size() == 2);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The title passed here is the ir_remote_controller string; the check below expects Remote
        // control among the window's visible texts.
        IrContentActivity.start(activity, activity.getString(R.string.ir_remote_controller), IrRemoteMainFragment.class);
        IrRemoteMainFragment main = nextScreen();

        assertTrue(texts(main.requireActivity().getWindow().getDecorView()).contains("Remote control"));
        // Cells follow insert order here: position 0 is the category-2 TV, and position 1 is the
        // category-99 remote.
        View tv = item(main, R.id.recyclerView, 0);
        View unknown = item(main, R.id.recyclerView, 1);
        assertEquals("Living room TV", ((TextView) tv.findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.drawable.ic_ir_tv, iconOf(tv));
        // an unknown category gets the AC icon
        assertEquals(R.drawable.ic_ir_ac, iconOf(unknown));
    }

    @Test
    public void addingMatchesTriesNextIndexAndSavesNamedRemote() {
        IrRemoteMainFragment main = open(IrRemoteMainFragment.class);
        // The add tile leads to the category list; category 2 and brand 海信 then lead to the
        // matching screen for ordinary remotes.
        main.requireView().findViewById(R.id.addRemoteView).performClick();
        IrCategoryFragment categories = nextScreen();
        item(categories, R.id.recyclerView, positionOf(categories, R.id.recyclerView,
                c -> ((com.valtaza.irremote.lib.net.bean.IrCategory) c).id == 2)).performClick();
        IrBrandFragment brands = nextScreen();
        item(brands, R.id.recyclerView, positionOf(brands, R.id.recyclerView,
                b -> "海信".equals(((com.valtaza.irremote.lib.net.bean.IrBrand) b).name))).performClick();
        IrSelComRemoteFragment match = nextScreen();
        awaitUntil(() -> match.mRemoteController != null);
        // Rename stays hidden until a match has been saved.
        assertEquals(View.GONE, match.requireView().findViewById(R.id.tvIrComRename).getVisibility());

        IrRemoteIndex first = match.mRemoteController.mRemoteIndex;
        // Power sends one code; answering No moves to the brand's next index, which loads
        // asynchronously, so the test waits for mRemoteIndex to change.
        match.requireView().findViewById(R.id.tvIrComPower).performClick();
        assertEquals(1, emitter.getTransmits().size());
        clickInLatestDialog(R.id.tvNo);
        awaitUntil(() -> match.mRemoteController.mRemoteIndex != first);
        IrRemoteIndex second = match.mRemoteController.mRemoteIndex;
        // mCurRemotePos counts from 0, so 1 is the second candidate.
        assertEquals(1, match.mCurRemotePos);

        match.requireView().findViewById(R.id.tvIrComPower).performClick();
        assertEquals(2, emitter.getTransmits().size());
        // Yes saves the current index under the brand name plus TV, so the row must carry the
        // second index's id.
        clickInLatestDialog(R.id.tvYes);
        awaitUntil(() -> saved.get() != null && saved.get().size() == 1);
        assertEquals("海信TV", saved.get().get(0).name);
        assertEquals(second.id, saved.get().get(0).remoteIdxId);
        assertEquals(View.VISIBLE, match.requireView().findViewById(R.id.tvIrComRename).getVisibility());
    }

    @Test
    public void addingAcWalksTheGuideAndSavesAfterTheLastYes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Empty title; this flow starts straight at the category list.
        IrContentActivity.start(activity, "", IrCategoryFragment.class);
        IrCategoryFragment categories = nextScreen();
        item(categories, R.id.recyclerView, positionOf(categories, R.id.recyclerView,
                c -> ((com.valtaza.irremote.lib.net.bean.IrCategory) c).id == 1)).performClick();
        IrBrandFragment brands = nextScreen();
        item(brands, R.id.recyclerView, positionOf(brands, R.id.recyclerView,
                b -> "格力".equals(((com.valtaza.irremote.lib.net.bean.IrBrand) b).name))).performClick();
        IrSelAcRemoteFragment match = nextScreen();
        // Closes the guide dialog on the AC matching screen; the controller is awaited only after
        // that.
        clickButton("Got it");
        awaitUntil(() -> match.mAcRemoteController != null);
        Object firstController = match.mAcRemoteController;
        View view = match.requireView();

        // Power followed by No swaps in a new controller for the next index.
        view.findViewById(R.id.tvIrAcPower).performClick();
        clickInLatestDialog(R.id.tvNo);
        awaitUntil(() -> match.mAcRemoteController != firstController);
        // a press off the guided button sends nothing
        view.findViewById(R.id.tvIrAcTempAdd).performClick();
        assertEquals(1, emitter.getTransmits().size());
        // Each guided key sends one code and is confirmed with Yes: power, temperature down, mode,
        // fan speed. That gives 1 + 4 = 5 transmits, and the remote is saved after the last Yes.
        for (int id : new int[]{R.id.tvIrAcPower, R.id.tvIrAcTempMinus, R.id.tvIrAcModeKey, R.id.tvIrAcSpeedKey}) {
            view.findViewById(id).performClick();
            clickInLatestDialog(R.id.tvYes);
        }
        assertEquals(5, emitter.getTransmits().size());
        awaitUntil(() -> saved.get() != null && saved.get().size() == 1);
        // The saved name is the brand plus Air Conditioner, with index id 4.
        assertEquals("格力 Air Conditioner", saved.get().get(0).name);
        assertEquals(4, saved.get().get(0).remoteIdxId);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvIrAcRename).getVisibility());
    }

    @Test
    public void setTopBoxPathGoesThroughProvinceCityAndOperator() {
        IrCategoryFragment categories = open(IrCategoryFragment.class);
        // Category 3 leads through the province, city and operator lists before the matching
        // screen.
        item(categories, R.id.recyclerView, positionOf(categories, R.id.recyclerView,
                c -> ((com.valtaza.irremote.lib.net.bean.IrCategory) c).id == 3)).performClick();
        IrProvinceFragment provinces = nextScreen();
        item(provinces, R.id.rvIrPco, 1).performClick();
        IrCityFragment cities = nextScreen();
        // Fetching the cell first also waits for the city list to be laid out, so the text check
        // below sees both names.
        View secondCity = item(cities, R.id.rvIrPco, 1);
        // The province at position 1 has exactly these two cities, and texts reads them in view
        // order.
        assertEquals(List.of("广州", "深圳"), texts(cities.requireView()));
        secondCity.performClick();
        IrOperatorFragment operators = nextScreen();
        item(operators, R.id.rvIrPco, 0).performClick();
        IrSelStbRemoteFragment match = nextScreen();
        awaitUntil(() -> match.mRemoteController != null);

        match.requireView().findViewById(R.id.tvIrComPower).performClick();
        assertEquals(1, emitter.getTransmits().size());
        clickInLatestDialog(R.id.tvYes);
        awaitUntil(() -> saved.get() != null && saved.get().size() == 1);
        assertEquals("Set-top Box", saved.get().get(0).name);
        // One Yes is enough here; the row gets the name Set-top Box and index id 25.
        assertEquals(25, saved.get().get(0).remoteIdxId);
    }

    @Test
    public void openingSavedRemotesSendsKeys() {
        // Both remotes carry real indexes and downloaded binaries, so their screens can send
        // codes.
        savedFromServer(2, 203, "Bedroom TV");
        savedFromServer(1, 101, "Hall AC");
        awaitUntil(() -> saved.get() != null && saved.get().size() == 2);
        IrRemoteMainFragment main = open(IrRemoteMainFragment.class);

        item(main, R.id.recyclerView, 0).performClick();
        IrComRemoteFragment tv = nextScreen();
        assertEquals("Bedroom TV", ((TextView) tv.requireView().findViewById(R.id.tvIrComName)).getText().toString());
        // The first key in the TV key grid and the power button each send one code, making 2
        // transmits.
        item(tv, R.id.rvIrComKeys, 0).performClick();
        tv.requireView().findViewById(R.id.tvIrComPower).performClick();
        assertEquals(2, emitter.getTransmits().size());

        // Tapping the second cell of the same main screen opens the AC remote.
        item(main, R.id.recyclerView, 1).performClick();
        IrAcRemoteFragment ac = nextScreen();
        View view = ac.requireView();
        assertEquals("Hall AC", ((TextView) view.findViewById(R.id.tvIrAcName)).getText().toString());
        // The off indicator shows at first and hides once power is pressed.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvIrAcOff).getVisibility());
        view.findViewById(R.id.tvIrAcPower).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.tvIrAcOff).getVisibility());
        TextView temp = view.findViewById(R.id.tvIrAcTemp);
        int before = Integer.parseInt(temp.getText().toString());
        view.findViewById(R.id.tvIrAcTempAdd).performClick();
        assertEquals(before + 1, Integer.parseInt(temp.getText().toString()));
        // 2 TV codes + power + temperature up = 4.
        assertEquals(4, emitter.getTransmits().size());
    }

    @Test
    public void longPressDeleteRemovesRemote() {
        insertRemote("Old fan", 7);
        insertRemote("New fan", 7);
        awaitUntil(() -> saved.get() != null && saved.get().size() == 2);
        IrRemoteMainFragment main = open(IrRemoteMainFragment.class);

        // The long press must be handled; it opens a confirm dialog whose OK button is found by
        // the platform's ok string.
        assertTrue(item(main, R.id.recyclerView, 0).performLongClick());
        clickButton(app.getString(android.R.string.ok));
        awaitUntil(() -> saved.get().size() == 1);
        // Position 0 was Old fan, so New fan remains.
        assertEquals("New fan", saved.get().get(0).name);
        RecyclerView grid = main.requireView().findViewById(R.id.recyclerView);
        // The grid's adapter updates separately from the database list, so it is awaited too.
        awaitUntil(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 1);
    }

    /**
     * Stores a bare row with only a name and category, enough for the grid and icon checks.
     */
    private static void insertRemote(String name, int categoryId) {
        IrRemote remote = new IrRemote();
        remote.name = name;
        remote.categoryId = categoryId;
        IrRemoteDbHelper.insert(remote);
    }

    /** Saves the brand's first remote index as the app would, with its binary in place. */
    private static void savedFromServer(int categoryId, int brandId, String name) {
        // The callbacks record only data; a null result keeps the wait going until awaitUntil
        // times out.
        AtomicReference<List<IrRemoteIndex>> indexes = new AtomicReference<>();
        IRextReqManager.irextApi().listIndexes(null, categoryId, brandId, (ok, msg, data) -> indexes.set(data));
        awaitUntil(() -> indexes.get() != null);
        IrRemoteIndex index = indexes.get().get(0);
        AtomicReference<String> path = new AtomicReference<>();
        IRextReqManager.irextApi().downloadBin(index, (ok, msg, data) -> path.set(data));
        awaitUntil(() -> path.get() != null);
        // IrUtil builds the row from the index; only the name is changed before inserting.
        IrRemote remote = IrUtil.convertRemoteIdx2Remote(index);
        remote.name = name;
        IrRemoteDbHelper.insert(remote);
    }

    private <T extends Fragment> T open(Class<T> cls) {
        // A plain activity serves only as the caller of IrContentActivity.start; nextScreen then
        // builds the started screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IrContentActivity.start(activity, "", cls);
        return nextScreen();
    }

    /** Starts the IrContentActivity that was last asked for and gives its fragment. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T nextScreen() {
        // Consumes the next queued start request from the application shadow, so each call matches
        // one start.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(IrContentActivity.class.getName(), intent.getComponent().getClassName());
        // Creating and setting up the activity with that intent, then idling, lets its fragment
        // attach and build its view.
        FragmentActivity activity = Robolectric.buildActivity(IrContentActivity.class, intent).setup().get();
        idle();
        // The cast is unchecked, so a wrong expected type fails with ClassCastException where the
        // result is assigned.
        return (T) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static int positionOf(Fragment fragment, int listId, Predicate<Object> which) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits only until some data arrives, then returns the first matching position or fails.
        awaitUntil(() -> !adapter.getData().isEmpty());
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (which.test(adapter.getData().get(i))) {
                return i;
            }
        }
        throw new AssertionError("no such item");
    }

    /** The laid-out row or cell at position, once the list holds that many items. */
    private static View item(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        // Both the data count and the view holder are checked, since data can arrive before
        // RecyclerView lays the cell out.
        awaitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int iconOf(View cell) {
        // Reads back the resource id that the ImageView's drawable was created from.
        return shadowOf(((ImageView) cell.findViewById(R.id.ivImg)).getDrawable()).getCreatedFromResId();
    }

    private static void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog is already closed, so a stale dialog is not clicked.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        // Idling lets work posted by the click run before the test goes on.
        idle();
    }

    private static void clickButton(String text) {
        // Scans every dialog shown so far and clicks the first Button with exactly this text in a
        // dialog that is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            for (View v : views(dialog.getWindow().getDecorView())) {
                if (dialog.isShowing() && v instanceof Button && text.contentEquals(((Button) v).getText())) {
                    v.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View v : views(root)) {
            // Button extends TextView, so button captions count; hidden and empty views are
            // skipped.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    private static List<View> views(View root) {
        // Depth-first, with each view listed before its children.
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    private static void idle() {
        // Advances the main looper by 50 ms, running the tasks due in that window, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

}
