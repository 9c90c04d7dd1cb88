/*
 * Fills ActivitySelectBrandBinding from an inflated layout. One tree walk collects the back icon,
 * container, brand list and index bar by id, and the private constructor casts them and hands them
 * to the base. It then tags the root and requests a first rebind. No variables are bound, so the
 * rebind path only clears mDirtyFlags.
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

import stark.common.basic.view.IndexBar;

public class ActivitySelectBrandBindingImpl extends ActivitySelectBrandBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.container lands in slot 2 and becomes event1Container, and R.id.rvSelectBrand lands
        // in slot 3 and becomes rvSelectBrandList; the field names need not match the ids.
        sViewsWithIds.put(R.id.ivSelectBrandBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvSelectBrand, 3);
        sViewsWithIds.put(R.id.indexBar, 4);
    }

    public ActivitySelectBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is four mapped ids plus slot 0, which the constructor below treats as the
        // root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelectBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is container, index bar, back icon, list, so the slots used are 2, 4, 1,
        // 3. A view of another type at any of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (IndexBar) bindings[4]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // All bits are set first; invalidateAll then narrows the flag to 1 and requests the
        // rebind, so hasPendingBindings is true until executeBindings runs.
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
        // Reports every variable id as handled and stores nothing.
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
