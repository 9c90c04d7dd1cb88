/*
 * Tests the saved-password flow across its screens. WifiPasswordActivity lists entries from
 * AppSettings, and AddActivity creates or edits one. SetIconActivity offers app icons or leads to
 * SelectPicActivity for a picture, and DetailsDialog shows, edits and deletes an entry.
 * Screens.next builds the activity the caller started for a result, and Screens.returnResult feeds
 * that result back, so every hop is driven by hand and in order. setUp registers a launcher
 * activity for NOTES so it appears among the icon choices, and AppSettings.sp is cleared around
 * every test.
 */
package flc.ast.activity;

import static com.valtaza.irremote.lib.Answer.awaitUntil;
import static flc.ast.activity.Screens.clickRow;
import static flc.ast.activity.Screens.lastToast;
import static flc.ast.activity.Screens.next;
import static flc.ast.activity.Screens.returnResult;
import static flc.ast.activity.Screens.rowText;
import static flc.ast.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

import standin.HostMediaStore;

import flc.ast.adapter.SetIconAdapter;
import flc.ast.bean.PrivateBean;
import flc.ast.dialog.DetailsDialog;
import flc.ast.util.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiPasswordActivityTest {

    /**
     * This package is registered as a launcher app, offered as an icon choice, and stored as the
     * entry's icon when picked.
     */
    private static final String NOTES = "com.example.notes";

    private Application app;
    private WifiPasswordActivity screen;

    @Before
    public void setUp() {
        Screens.useThisTestsApp();
        app = RuntimeEnvironment.getApplication();
        AppSettings.sp.clear(true);
        ComponentName launcher = new ComponentName(NOTES, NOTES + ".Main");
        // The activity and a MAIN/LAUNCHER intent filter are both registered, so a query for
        // launcher activities returns it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /** The stored list outlives the test (AppSettings keeps its preferences in a static). */
    @After
    public void tearDown() {
        AppSettings.sp.clear(true);
    }

    @Test
    public void anEntryWithAnAppIconIsListedAndSurvivesARestart() throws Exception {
        screen = Robolectric.setupActivity(WifiPasswordActivity.class);
        // With nothing stored, the empty placeholder shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llWifiPasswordEmpty).getVisibility());
        AddActivity add = openAdd();

        add.findViewById(R.id.flAddSelectPic).performClick();
        // next fails unless AddActivity has just started SetIconActivity for a result.
        SetIconActivity setIcon = next(add, SetIconActivity.class);
        RecyclerView apps = setIcon.findViewById(R.id.rvSetIcon);
        // The app list fills asynchronously; more than one item means at least one app has loaded
        // beyond row 0.
        awaitUntil(() -> apps.getAdapter().getItemCount() > 1);
        // positionOf skips row 0, which opens the picture picker instead of naming an app.
        clickRow(apps, positionOf(apps, NOTES));
        setIcon.findViewById(R.id.ivSetIconConfirm).performClick();
        // Handing SetIconActivity's result to AddActivity makes the chosen icon show in ivAddPic.
        returnResult(add, setIcon);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ivAddPic).getVisibility());

        // save fills the fields, confirms, and returns AddActivity's result to the list screen.
        save(add, "alice", "pw-1", "mail.example.org", "work mail");
        assertEquals(text(R.string.preserve_success), lastToast());
        assertEquals(View.GONE, screen.findViewById(R.id.llWifiPasswordEmpty).getVisibility());
        assertEquals("alice", rowText(screen.findViewById(R.id.rvWifiPassword), 0, R.id.tvWifiPasswordAccount));

        screen.finish();
        // A fresh instance reads only from AppSettings, so a single row here proves the entry was
        // persisted.
        WifiPasswordActivity restarted = Robolectric.setupActivity(WifiPasswordActivity.class);
        RecyclerView rows = restarted.findViewById(R.id.rvWifiPassword);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("alice", rowText(rows, 0, R.id.tvWifiPasswordAccount));
        PrivateBean stored = AppSettings.getPrivateList().get(0);
        // An app icon is stored as its package name.
        assertEquals(NOTES, stored.getPrivateIcon());
        assertEquals("work mail", stored.getRemark());
    }

    @Test
    public void eachEmptyRequiredFieldIsRefused() {
        screen = Robolectric.setupActivity(WifiPasswordActivity.class);
        AddActivity add = openAdd();
        // Confirm is pressed after each field is filled, which checks the refusal order: icon,
        // then account, password and website.
        View confirm = add.findViewById(R.id.ivAddConfirm);

        confirm.performClick();
        assertEquals(text(R.string.select_icon_tips), lastToast());
        add.findViewById(R.id.flAddSelectPic).performClick();
        Intent chosen = new Intent().putExtra("selectIconPath", NOTES);
        // Skips SetIconActivity and answers AddActivity's request directly with the extra
        // "selectIconPath" set to the package name.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        confirm.performClick();
        assertEquals(text(R.string.et_account_tips), lastToast());
        type(add, R.id.etAddAccount, "alice");
        confirm.performClick();
        assertEquals(text(R.string.et_password_tips), lastToast());
        type(add, R.id.etAddPassword, "pw-1");
        confirm.performClick();
        assertEquals(text(R.string.et_website_tips), lastToast());
        // After the website refusal, AddActivity is still open.
        assertFalse(add.isFinishing());

        type(add, R.id.etAddWebsite, "mail.example.org");
        confirm.performClick();
        assertTrue(add.isFinishing());
        // The remark is optional and is saved as "" when left empty.
        assertEquals("", AppSettings.getPrivateList().get(0).getRemark());
    }

    @Test
    public void detailsEditAndDelete() {
        // Seeds two entries: the first has an empty remark, the second has a remark.
        AppSettings.setPrivateList(new ArrayList<>(Arrays.asList(
                new PrivateBean(NOTES, "alice", "pw-1", "mail.example.org", ""),
                new PrivateBean(NOTES, "bob", "pw-2", "shop.example.org", "gift card"))));
        screen = Robolectric.setupActivity(WifiPasswordActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rvWifiPassword);

        // Row 1 is the second seeded entry.
        Dialog details = openDetails(rows, 1);
        // The dialog keeps its layout's 300dp width.
        Screens.idle();
        // The content view's first child is the inflated layout. At density 2.0, the expected
        // width is round(300 × 2.0) = 600 px.
        View shown = ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Math.round(300 * app.getResources().getDisplayMetrics().density), shown.getWidth());
        assertEquals("bob", textOf(details, R.id.tvDetailsAccount));
        assertEquals("pw-2", textOf(details, R.id.tvDetailsPassword));
        assertEquals("shop.example.org", textOf(details, R.id.tvDetailsWebsite));
        assertEquals("gift card", textOf(details, R.id.tvDetailsRemark));
        // Edit closes the dialog and starts AddActivity for a result, prefilled with the entry.
        details.findViewById(R.id.ivDetailsEdit).performClick();
        assertFalse(details.isShowing());
        AddActivity edit = next(screen, AddActivity.class);
        assertEquals("bob", ((EditText) edit.findViewById(R.id.etAddAccount)).getText().toString());
        type(edit, R.id.etAddPassword, "pw-2b");
        edit.findViewById(R.id.ivAddConfirm).performClick();
        // The edited entry is updated in place at index 1 and keeps its icon.
        returnResult(screen, edit);
        assertEquals(text(R.string.modify_success), lastToast());
        PrivateBean edited = AppSettings.getPrivateList().get(1);
        assertEquals("pw-2b", edited.getPassword());
        assertEquals(NOTES, edited.getPrivateIcon());

        details = openDetails(rows, 0);
        // An empty remark hides the remark row.
        assertEquals(View.GONE, details.findViewById(R.id.llDetailsRemark).getVisibility());
        // Deleting row 0 leaves one row, which is the former second entry.
        details.findViewById(R.id.ivDetailsDelete).performClick();
        assertEquals(text(R.string.delete_success), lastToast());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("bob", AppSettings.getPrivateList().get(0).getAccount());

        // Deleting the last entry hides the list and the second add button and shows the empty
        // placeholder.
        openDetails(rows, 0).findViewById(R.id.ivDetailsDelete).performClick();
        assertTrue(AppSettings.getPrivateList().isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llWifiPasswordEmpty).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ivWifiPasswordAdd2).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureChosenInSelectPicBecomesTheIcon() throws Exception {
        // The media read permissions are granted so the picture picker can list images.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Two solid red pictures are installed, so the picker is expected to show exactly two.
        HostMediaStore.install(picture(pictures, "old.png"), picture(pictures, "beach.png"));
        screen = Robolectric.setupActivity(WifiPasswordActivity.class);
        AddActivity add = openAdd();
        add.findViewById(R.id.flAddSelectPic).performClick();
        SetIconActivity setIcon = next(add, SetIconActivity.class);
        RecyclerView apps = setIcon.findViewById(R.id.rvSetIcon);
        awaitUntil(() -> apps.getAdapter().getItemCount() > 1);

        // Row 0 of the icon list starts SelectPicActivity rather than picking an app.
        clickRow(apps, 0);
        SelectPicActivity pick = next(setIcon, SelectPicActivity.class);
        RecyclerView shown = pick.findViewById(R.id.rvSelectPic);
        awaitUntil(() -> shown.getAdapter().getItemCount() == 2);
        clickRow(shown, 0);
        // Results travel back two hops, picker to SetIconActivity and then SetIconActivity to
        // AddActivity, and this order is required.
        returnResult(setIcon, pick);
        returnResult(add, setIcon);
        assertEquals(Color.RED, centreColour(add.findViewById(R.id.ivAddPic)));

        save(add, "carol", "pw-3", "photos.example.org", "");
        // A picture icon is stored as the file's absolute path, unlike an app icon, which is
        // stored as a package name.
        assertEquals(new File(pictures, "beach.png").getAbsolutePath(), AppSettings.getPrivateList().get(0).getPrivateIcon());
        RecyclerView rows = screen.findViewById(R.id.rvWifiPassword);
        assertEquals("carol", rowText(rows, 0, R.id.tvWifiPasswordAccount));
        // rowText on the line above has just laid the list out, so child 0 exists.
        assertEquals(Color.RED, centreColour(rows.getChildAt(0).findViewById(R.id.ivWifiPasswordImage)));
    }

    private AddActivity openAdd() {
        screen.findViewById(R.id.ivWifiPasswordAdd).performClick();
        return next(screen, AddActivity.class);
    }

    /**
     * The caller must have reached AddActivity from screen, because the result is returned to
     * screen.
     */
    private void save(AddActivity add, String account, String password, String website, String remark) {
        type(add, R.id.etAddAccount, account);
        type(add, R.id.etAddPassword, password);
        type(add, R.id.etAddWebsite, website);
        type(add, R.id.etAddRemark, remark);
        add.findViewById(R.id.ivAddConfirm).performClick();
        returnResult(screen, add);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fails unless the tap opened a DetailsDialog.
     */
    private static Dialog openDetails(RecyclerView rows, int position) {
        clickRow(rows, position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DetailsDialog);
        return dialog;
    }

    private static String textOf(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Starts at 1 to skip the picture-picker row; throws if the package is not offered.
     */
    private static int positionOf(RecyclerView apps, String packageName) {
        List<PackageInfo> data = ((SetIconAdapter) apps.getAdapter()).getData();
        for (int i = 1; i < data.size(); i++) {
            if (packageName.equals(data.get(i).packageName)) {
                return i;
            }
        }
        throw new AssertionError(packageName + " is not offered");
    }

    /** The colour at the centre of what the image view shows, once its picture has loaded. */
    private static int centreColour(ImageView view) {
        // The picture loads asynchronously. Once it arrives, it is drawn into a 16×16 bitmap and
        // the pixel at (8, 8) is read.
        awaitUntil(() -> view.getDrawable() != null);
        Bitmap shown = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Drawable drawable = view.getDrawable();
        drawable.setBounds(0, 0, 16, 16);
        drawable.draw(new Canvas(shown));
        return shown.getPixel(8, 8);
    }

    /**
     * Writes a 16×16 solid red PNG; PNG is lossless, so the quality value of 100 does not change
     * the pixels.
     */
    private static File picture(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
