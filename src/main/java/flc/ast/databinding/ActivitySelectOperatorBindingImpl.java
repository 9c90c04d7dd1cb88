/*
 * Builds the operator picker binding from its layout. A single mapBindings pass collects the back
 * icon, container and list by id plus the root, and the private constructor casts them into
 * ActivitySelectOperatorBinding. It then tags the root and requests a first rebind. Nothing is
 * bound to variables, so the dirty flag is the only state.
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

public class ActivitySelectOperatorBindingImpl extends ActivitySelectOperatorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.container (slot 2) becomes event1Container, and R.id.rvSelectOperator (slot 3)
        // becomes rvSelectOperatorList.
        sViewsWithIds.put(R.id.ivSelectOperatorBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvSelectOperator, 3);
    }

    public ActivitySelectOperatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 1 to 3 plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySelectOperatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes container, back icon, list, so the slots go in as 2, 1, 3; each cast must
        // match the layout's view type.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // All bits are set, then invalidateAll narrows the flag to 1 before requesting the rebind.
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
        // No expressions exist, so a rebind only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
