/*
 * Builds ActivitySetIconBinding from its layout. mapBindings collects the back and confirm icons,
 * container and list by id plus the root in one pass, and the private constructor casts them into
 * the base. It then tags the root and requests a first rebind. No variables are bound, so the
 * dirty flag is the only state kept.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

public class ActivitySetIconBindingImpl extends ActivitySetIconBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivSetIconBack takes slot 1 and ivSetIconConfirm slot 2; keep these apart, since both
        // slots are cast to ImageView and a swap would not be caught.
        sViewsWithIds.put(R.id.ivSetIconBack, 1);
        sViewsWithIds.put(R.id.ivSetIconConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvSetIcon, 4);
    }

    public ActivitySetIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySetIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows alphabetical order of the id names: container (3), ivSetIconBack (1),
        // ivSetIconConfirm (2), rvSetIcon (4).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // All bits are set, then invalidateAll narrows the flag to 1 and requests the rebind.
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
            // Clearing the flag is the whole rebind, since no expressions are bound.
            this.mDirtyFlags = 0;
        }
    }
}
