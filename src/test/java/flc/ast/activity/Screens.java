package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: running the main looper, reading toasts, tapping list rows, passing results. */
public final class Screens {

    private Screens() {
    }

    /** utilcode keeps the first Application it saw; each test has its own. */
    static void useThisTestsApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        // Runs everything posted to the main looper, so posted toasts, results and callbacks take
        // effect before a check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String lastToast() {
        // Idling first shows a toast that was only posted. Fails with a NullPointerException if no
        // toast was ever shown.
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    static void clickRow(RecyclerView list, int position) {
        // A list that has not been laid out has no view holders. Measuring unspecified and laying
        // out 1080 by 4000 creates holders for the rows that fit; a row beyond that gives a null
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String rowText(RecyclerView list, int position, int textId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    /** Starts, as the system would, the screen the caller has just started for a result. */
    static <T extends Activity> T next(Activity caller, Class<T> screen) {
        // Peeking leaves the start queued, so returnResult can still take it for the same caller.
        ShadowActivity.IntentForResult started = shadowOf(caller).peekNextStartedActivityForResult();
        if (started == null || !screen.getName().equals(started.intent.getComponent().getClassName())) {
            throw new AssertionError(screen.getSimpleName() + " was not started for a result");
        }
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        // This takes the start off the queue, so call it once per started screen, after next. Code
        // and data are whatever the finished screen set.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
