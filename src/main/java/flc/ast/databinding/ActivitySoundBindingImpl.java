/*
 * Binds the sound remote screen. One mapBindings pass gathers 15 id-tagged views: back icon,
 * title, direction pad and OK, volume and mute, switch, menu, home and return. The private
 * constructor casts them into the base in the order that class expects. No variables are bound, so
 * the only state is mDirtyFlags, set to 1 by invalidateAll and cleared by executeBindings.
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

public class ActivitySoundBindingImpl extends ActivitySoundBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The fifteen ids take slots 1 to 15 in put order, from ivSoundBack to tvSoundReturn; slot
        // 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSoundBack, 1);
        sViewsWithIds.put(R.id.tvSoundName, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivSoundOk, 4);
        sViewsWithIds.put(R.id.ivSoundUp, 5);
        sViewsWithIds.put(R.id.ivSoundDown, 6);
        sViewsWithIds.put(R.id.ivSoundLeft, 7);
        sViewsWithIds.put(R.id.ivSoundRight, 8);
        sViewsWithIds.put(R.id.ivSoundVolumeReduce, 9);
        sViewsWithIds.put(R.id.tvSoundMute, 10);
        sViewsWithIds.put(R.id.ivSoundVolumeAdd, 11);
        sViewsWithIds.put(R.id.ivSoundSwitch, 12);
        sViewsWithIds.put(R.id.tvSoundMenu, 13);
        sViewsWithIds.put(R.id.ivSoundHome, 14);
        sViewsWithIds.put(R.id.tvSoundReturn, 15);
    }

    public ActivitySoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the 15 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivitySoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical order of the id names, not slot order: container (3),
        // ivSoundBack (1), ivSoundDown (6), ivSoundHome (14), and on to tvSoundReturn (15). The
        // casts set the view types the layout must use: ivSoundHome and ivSoundSwitch are
        // TextView, while tvSoundMenu and tvSoundMute are ImageView. Any mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[14]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (TextView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (TextView) bindings[13]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
        );
        // All bits are set, then invalidateAll narrows the flag to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else runs, because this layout has no binding expressions.
            this.mDirtyFlags = 0;
        }
    }
}
