/*
 * Builds the stored passwords binding from an inflated root: mapBindings fills a seven-slot array,
 * root in slot 0 and the views named in sViewsWithIds in slots 1 to 6, and the private constructor
 * casts them into the base fields in the base constructor's order. With no variables or observable
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags.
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

/**
 * Binding for the stored passwords screen. It has no variables, so a rebind only clears the dirty flag.
 */
public class ActivityWifiPasswordBindingImpl extends ActivityWifiPasswordBinding {

    /**
     * Slot order differs from parameter order: R.id.ivWifiPasswordAdd at slot 4 becomes addButton,
     * R.id.ivWifiPasswordAdd2 at slot 2 becomes addButton2, and R.id.ivWifiPasswordBack at slot 1
     * becomes backButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWifiPasswordBack, 1);
        sViewsWithIds.put(R.id.ivWifiPasswordAdd2, 2);
        sViewsWithIds.put(R.id.llWifiPasswordEmpty, 3);
        sViewsWithIds.put(R.id.ivWifiPasswordAdd, 4);
        sViewsWithIds.put(R.id.rvWifiPassword, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ActivityWifiPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus slots 1 to 6; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWifiPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
        );
        // -1 until invalidateAll at the end of the constructor sets it to 1; executeBindings later
        // brings it to 0.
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
