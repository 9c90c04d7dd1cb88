/*
 * Binds the air-conditioner remote layout: sixteen views are found by resource id and handed to
 * the base class's final fields, then the binding marks itself dirty. With no variables or
 * observed fields, the dirty flag is its only state; invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the object's lock.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

/**
 * Binding of the air-conditioner remote screen; it has no variables.
 */
public class FragmentIrAcRemoteBindingImpl extends FragmentIrAcRemoteBinding {

  /**
   * Slot numbers follow the base constructor's parameter order; a changed entry hands a view to
   * the wrong field or fails a cast.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvIrAcTempMinus, 1);
    sViewsWithIds.put(R.id.tvIrAcRename, 2);
    sViewsWithIds.put(R.id.tvIrAcTempAdd, 3);
    sViewsWithIds.put(R.id.tvIrAcModeKey, 4);
    sViewsWithIds.put(R.id.tvIrAcPower, 5);
    sViewsWithIds.put(R.id.tvIrAcSweepKey, 6);
    sViewsWithIds.put(R.id.tvIrAcDirKey, 7);
    sViewsWithIds.put(R.id.tvIrAcSpeedKey, 8);
    sViewsWithIds.put(R.id.llIrAcPanel, 9);
    sViewsWithIds.put(R.id.tvIrAcName, 10);
    sViewsWithIds.put(R.id.tvIrAcMode, 11);
    sViewsWithIds.put(R.id.tvIrAcOff, 12);
    sViewsWithIds.put(R.id.tvIrAcSweep, 13);
    sViewsWithIds.put(R.id.tvIrAcTemp, 14);
    sViewsWithIds.put(R.id.tvIrAcWindDir, 15);
    sViewsWithIds.put(R.id.tvIrAcSpeed, 16);
  }

  public FragmentIrAcRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 17 covers slot 0, the root, plus slots 1 to 16 from the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private FragmentIrAcRemoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Field initializers run after super returns, so this -1 is replaced by 1 when the constructor
   * calls invalidateAll.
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

  /**
   * No variables exist: any id is accepted, its value ignored, and true returned.
   */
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
