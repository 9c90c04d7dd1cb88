/*
 * Wires the details dialog binding: the constructor walks the inflated tree once into a ten-slot
 * array and casts slots 1 to 9 to their view types. It passes them to the base class, then tags
 * the root and requests a first bind. mDirtyFlags is the only state; invalidateAll and
 * executeBindings set and clear it under the object's lock, and hasPendingBindings reads it the
 * same way.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

/**
 * Binding for the entry details dialog. It has no variables, so a rebind only clears the dirty flag.
 */
public class DialogDetailsBindingImpl extends DialogDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Declared without an initializer, so it reads 0 until the constructor sets -1 and
     * invalidateAll then sets 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDetailsIcon, 1);
        sViewsWithIds.put(R.id.tvDetailsAccount, 2);
        sViewsWithIds.put(R.id.tvDetailsPassword, 3);
        sViewsWithIds.put(R.id.tvDetailsWebsite, 4);
        sViewsWithIds.put(R.id.llDetailsRemark, 5);
        sViewsWithIds.put(R.id.tvDetailsRemark, 6);
        sViewsWithIds.put(R.id.ivDetailsCancel, 7);
        sViewsWithIds.put(R.id.ivDetailsEdit, 8);
        sViewsWithIds.put(R.id.ivDetailsDelete, 9);
    }

    public DialogDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, tvDetailsAccount sits in
        // slot 2 and goes first as accountText, while ivDetailsIcon in slot 1 is passed fifth as
        // iconImage.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
