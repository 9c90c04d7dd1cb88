/*
 * Static helpers that drive a remote screen the way a user does and read back what it sent and
 * saved. setUp must run before each test: it starts the shared IR server, points utilcode at this
 * test's Application, clears the disk cache, closes and drops any database left by an earlier
 * test, and captures the emitter shadow. openAndMatch starts a screen, confirms its tip and waits
 * through its loading dialog. saved() reads the current rows from the database.
 */
package flc.ast.activity;

import static com.valtaza.irremote.lib.Answer.awaitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.db.RemoteDatabaseHolder;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.IrStandInServer;
import standin.ShadowConsumerIrManager;

/** Drives a remote screen the way a user does, against the stand-in IR server and emitter. */
final class RemoteScreens {

    /**
     * Reassigned in every setUp, because each test runs with a new Application and therefore a new
     * service shadow.
     */
    static ShadowConsumerIrManager emitter;

    static void setUp() throws Exception {
        IrStandInServer.shared();
        Utils.init(RuntimeEnvironment.getApplication());
        CacheDiskStaticUtils.clear();
        // The old database is closed before the holder is nulled, so the next access opens a fresh
        // one for this test. The step is skipped when no database was opened yet.
        if (RemoteDatabaseHolder.instance != null) {
            RemoteDatabaseHolder.instance.database.close();
            RemoteDatabaseHolder.instance = null;
        }
        // Shadow.extract returns the ShadowConsumerIrManager that the test classes register
        // through @Config.
        emitter = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    static IrBrand brand(int categoryId, int id, String name) {
        IrBrand brand = new IrBrand();
        brand.categoryId = categoryId;
        brand.id = id;
        brand.name = name;
        return brand;
    }

    /** Starts the screen, confirms its tip and waits until the remote's binary is loaded. */
    static Activity openAndMatch(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The latest dialog right after setup is expected to be the tip; confirming it starts the
        // index request.
        click(ShadowDialog.getLatestDialog(), com.gongx.dongshu.R.id.ivTipsConfirm);
        awaitLoaded();
        return activity;
    }

    /** Waits until the loading dialog of the index request or the download is gone. */
    static void awaitLoaded() {
        // This passes once the latest dialog is not a ProgressDialog or is no longer showing. It
        // also passes at once if no dialog was ever shown.
        awaitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing()));
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Searches depth first and returns the first Button found in the view or its descendants, or
     * null if there is none. The loop condition re-checks for ViewGroup, so a plain view never
     * enters the loop.
     */
    static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = button(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    /** The saved remotes, as the database gives them now. */
    static List<IrRemote> saved() {
        // Holds the list the observer receives, so that awaitUntil can poll for it.
        AtomicReference<List<IrRemote>> ref = new AtomicReference<>();
        LiveData<List<IrRemote>> live = IrRemoteDbHelper.getAllRemotes();
        Observer<List<IrRemote>> observer = ref::set;
        // observeForever needs no lifecycle owner; the observer is removed right after the first
        // value, so repeated calls do not pile up observers.
        live.observeForever(observer);
        awaitUntil(() -> ref.get() != null);
        live.removeObserver(observer);
        return ref.get();
    }
}
