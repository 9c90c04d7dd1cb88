/*
 * Binds the set-top box remote screen. A single mapBindings pass collects 27 id-tagged views: back
 * icon, title, number keys, direction pad, OK, volume, mute, menu, return, source, switch and
 * paging controls. The private constructor casts each one into the base class. No variables are
 * bound, so after the root is tagged and a first rebind requested, the only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

public class ActivitySetTopBoxBindingImpl extends ActivitySetTopBoxBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots follow the order of the puts, from 1 for ivSetTopBoxBack to 27 for
        // ivSetTopBoxPageBackOff; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetTopBoxBack, 1);
        sViewsWithIds.put(R.id.tvSetTopBoxName, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivKeyboard1, 4);
        sViewsWithIds.put(R.id.ivKeyboard2, 5);
        sViewsWithIds.put(R.id.ivKeyboard3, 6);
        sViewsWithIds.put(R.id.ivKeyboard4, 7);
        sViewsWithIds.put(R.id.ivKeyboard5, 8);
        sViewsWithIds.put(R.id.ivKeyboard6, 9);
        sViewsWithIds.put(R.id.ivKeyboard7, 10);
        sViewsWithIds.put(R.id.ivKeyboard8, 11);
        sViewsWithIds.put(R.id.ivKeyboard9, 12);
        sViewsWithIds.put(R.id.tvSetTopBoxMenu, 13);
        sViewsWithIds.put(R.id.ivKeyboard0, 14);
        sViewsWithIds.put(R.id.tvSetTopBoxReturn, 15);
        sViewsWithIds.put(R.id.ivSetTopBoxOk, 16);
        sViewsWithIds.put(R.id.ivSetTopBoxUp, 17);
        sViewsWithIds.put(R.id.ivSetTopBoxDown, 18);
        sViewsWithIds.put(R.id.ivSetTopBoxLeft, 19);
        sViewsWithIds.put(R.id.ivSetTopBoxRight, 20);
        sViewsWithIds.put(R.id.ivSetTopBoxVolumeReduce, 21);
        sViewsWithIds.put(R.id.tvSetTopBoxMute, 22);
        sViewsWithIds.put(R.id.ivSetTopBoxVolumeAdd, 23);
        sViewsWithIds.put(R.id.ivSetTopBoxSwitch, 24);
        sViewsWithIds.put(R.id.tvSetTopBoxSignalSource, 25);
        sViewsWithIds.put(R.id.ivSetTopBoxPageForward, 26);
        sViewsWithIds.put(R.id.ivSetTopBoxPageBackOff, 27);
    }

    public ActivitySetTopBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is the 27 mapped ids plus slot 0, which the constructor treats as the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private ActivitySetTopBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the id names, not slot order. They start with
        // container (slot 3), then ivKeyboard0 (slot 14), then ivKeyboard1 to 9 (slots 4 to 12, in
        // order), then ivSetTopBoxBack (1), and so on to tvSetTopBoxSignalSource (25). The casts
        // fix the expected view types: every keyboard id, PageBackOff, PageForward and Switch must
        // be TextView, while tvSetTopBoxMenu, Mute and Return must be ImageView. A layout that
        // disagrees throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (ImageView) bindings[20]
                , (TextView) bindings[24]
                , (ImageView) bindings[17]
                , (ImageView) bindings[23]
                , (ImageView) bindings[21]
                , (ImageView) bindings[13]
                , (ImageView) bindings[22]
                , (TextView) bindings[2]
                , (ImageView) bindings[15]
                , (TextView) bindings[25]
        );
        // All bits are set before invalidateAll narrows the flag to 1, so a rebind is reported as
        // pending from construction on.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tags the root with this binding, so the data binding library can later find the binding
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule executeBindings; with nothing to bind, that run only
        // resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a flag
            // change made on another thread is seen here.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
