/*
 * Concrete binding for the app-limit layout that finds its views once by id and exposes no
 * bindable variables. The static map ties each layout id to a slot in the array built by
 * mapBindings, and the private constructor casts those slots to the view types the base class
 * keeps. Rebinding only toggles a dirty flag: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.valtaza.netusage.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gongx.dongshu.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.WaveProgressView;
import stark.common.basic.view.container.StkLinearLayout;

public class LayoutNuAppLimitBindingImpl extends LayoutNuAppLimitBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot numbers here must match the indexes the private constructor reads from the bindings
        // array; slot 0 is the root layout, which has no id entry.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAppIcon, 1);
        viewIdMap.put(R.id.tvRemainTip, 2);
        viewIdMap.put(R.id.tvRemainTip1, 3);
        viewIdMap.put(R.id.wpvView, 4);
        viewIdMap.put(R.id.tvKnow, 5);
        viewIdMap.put(R.id.tvNoPrompt, 6);
    }

    /**
     * Nonzero means a rebind is pending; starting at -1 sets every bit until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public LayoutNuAppLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Bound views are mapped once and handed over to the super constructor
    private LayoutNuAppLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StkTextView) bindings[5], (StkTextView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[3], (WaveProgressView) bindings[4]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this, as in hasPendingBindings and executeBindings, so a flag set on one
            // thread is seen by the others.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flag is what makes
            // hasPendingBindings return false again.
            dirtyFlags = 0L;
        }
    }

}
