/*
 * Concrete binding for the add/edit screen: a static table maps view ids to array slots, the
 * public constructor fills those slots from the inflated tree, and the private one hands them to
 * the base class. With no variables to bind, the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

/**
 * Binding for the add/edit entry screen. It has no variables, so a rebind only clears the dirty flag.
 */
public class ActivityAddBindingImpl extends ActivityAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ids take slots 1 to 9 and slot 0 belongs to the root layout, which is why 10 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddBack, 1);
        sViewsWithIds.put(R.id.ivAddConfirm, 2);
        sViewsWithIds.put(R.id.flAddSelectPic, 3);
        sViewsWithIds.put(R.id.ivAddPic, 4);
        sViewsWithIds.put(R.id.etAddAccount, 5);
        sViewsWithIds.put(R.id.etAddPassword, 6);
        sViewsWithIds.put(R.id.etAddWebsite, 7);
        sViewsWithIds.put(R.id.etAddRemark, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    public ActivityAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: the account input from slot 5
        // comes first and the website input from slot 7 comes last.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[9]
                , (EditText) bindings[6]
                , (ImageView) bindings[4]
                , (EditText) bindings[8]
                , (FrameLayout) bindings[3]
                , (EditText) bindings[7]
        );
        // The -1 is overwritten at once by invalidateAll below, so a new binding reads 1 and
        // reports pending bindings until its first rebind.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps hasPendingBindings on another thread from seeing the 64-bit flag
        // half-written.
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
