/*
 * Builds the picture picker binding from an inflated root: mapBindings walks the view tree into a
 * three-slot array, with the root in slot 0 and the views named in sViewsWithIds in slots 1 and 2,
 * and the private constructor casts those slots into the base fields. mDirtyFlags then carries the
 * rebind cycle: invalidateAll marks work and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

/**
 * Binding for the picture picker. It has no variables, so a rebind only clears the dirty flag.
 */
public class ActivitySelectPicBindingImpl extends ActivitySelectPicBinding {

    /**
     * Keys are R.id values and values are array slots; each slot must match the index the private
     * constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectPicBack, 1);
        sViewsWithIds.put(R.id.rvSelectPic, 2);
    }

    public ActivitySelectPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is slot 0 for the root plus the two mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySelectPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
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
