/*
 * Binds the empty view of the library's lists, whose root is a TextView and which has no views
 * mapped by id. Construction clears the root's tag, records the binding on the root and schedules
 * a pass; the pass binds nothing and only sets the dirty flag to 0.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

/**
 * Binding of the empty view of the library's lists; it has no variables.
 */
public class LayoutIrNoDataBindingImpl extends LayoutIrNoDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null map: no views are found by id, only the root.
    sViewsWithIds = null;
  }

  public LayoutIrNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A one-entry array holds the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private LayoutIrNoDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((TextView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first pass clears the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
