/*
 * Builds the link dialog binding by mapping the inflated layout into a four-slot array and casting
 * slots 2, 3 and 1 to close, confirm and input. It passes them to the base class before tagging
 * the root and requesting a first bind. The single dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

/**
 * Binding for the Wi-Fi password dialog. It has no variables, so a rebind only clears the dirty flag.
 */
public class DialogLinkBindingImpl extends DialogLinkBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The input is registered first, so it takes slot 1 even though the base constructor
        // receives it last.
        sViewsWithIds.put(R.id.etLinkContent, 1);
        sViewsWithIds.put(R.id.ivLinkClose, 2);
        sViewsWithIds.put(R.id.ivLinkConfirm, 3);
    }

    public DialogLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (EditText) bindings[1]
        );
        // Set before invalidateAll, which overwrites it with 1; either non-zero value reports
        // pending bindings.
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
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
