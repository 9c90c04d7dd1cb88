/*
 * Wires the home layout into ActivityHomeBinding: a static table assigns twelve view ids to slots
 * 1 to 12, mapBindings fills a 13-slot array from the root, and the private constructor casts each
 * slot into the base class's parameter order. With no variables and no observed fields, its only
 * state is mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

/**
 * Binding for the home screen; it has no layout variables, so rebinding only clears the dirty flag.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every method below reads or writes it only while holding
     * the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHomeTools, 1);
        sViewsWithIds.put(R.id.btnWifiList, 2);
        sViewsWithIds.put(R.id.btnWifiPassword, 3);
        sViewsWithIds.put(R.id.btnNetSpeed, 4);
        sViewsWithIds.put(R.id.btnNetSignal, 5);
        sViewsWithIds.put(R.id.btnPreventNet, 6);
        sViewsWithIds.put(R.id.btnNetSafe, 7);
        sViewsWithIds.put(R.id.btnFlowMonitor, 8);
        sViewsWithIds.put(R.id.flHomeFragment, 9);
        sViewsWithIds.put(R.id.tvTabTools, 10);
        sViewsWithIds.put(R.id.tvTabRemote, 11);
        sViewsWithIds.put(R.id.tvTabScan, 12);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve ids, and it must stay above the largest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: R.id.btnFlowMonitor maps to slot 8, and the base constructor
        // wants btnFlowMonitor first, so bindings[8] leads the list, while llHomeTools from slot 1
        // comes ninth.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (Button) bindings[6]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
        );
        // Marks every bit dirty; invalidateAll just below narrows this to 1 and schedules the
        // first executeBindings.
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
        // Returns true for any id, so setting a variable this layout does not have is silently
        // accepted.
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
