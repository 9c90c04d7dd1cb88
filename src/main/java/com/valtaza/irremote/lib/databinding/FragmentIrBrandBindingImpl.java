/*
 * Binds the brand list layout by locating its three views by id, passing them to the base class
 * and scheduling a first pass. Its only state is a dirty flag, set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings under the object's lock.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;
import stark.common.basic.view.IndexBar;

/**
 * Binding of the brand list screen; it has no variables.
 */
public class FragmentIrBrandBindingImpl extends FragmentIrBrandBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.indexBar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public FragmentIrBrandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 for the root, 1 to 3 for the views in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentIrBrandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (IndexBar) bindings[2]
        , (RecyclerView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding for later lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1 with every bit set; the constructor's invalidateAll then leaves 1, and only
   * executeBindings brings it to 0.
   */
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

  /**
   * No observed fields are registered, so no id matches and false is returned.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
