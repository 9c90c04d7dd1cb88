/*
 * Turns an inflated television layout into a binding: mapBindings fills a 28-slot array from the
 * root, the private constructor casts each slot to its base field's view class, then tags the root
 * and asks for the first rebind. Without variables or observable fields, the rebind cycle only
 * moves mDirtyFlags: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

/**
 * Binding of the television remote screen; it holds only view references and no variables.
 */
public class ActivityTelevisionBindingImpl extends ActivityTelevisionBinding {

  /**
   * Keys are R.id values, values are array slots: R.id.ivKeyboard0 maps to slot 18, and the
   * constructor passes bindings[18] as the ivKeyboard0 argument, second after container; a slot
   * changed here needs the matching index changed below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTelevisionBack, 1);
    sViewsWithIds.put(R.id.tvTelevisionName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivTelevisionSwitch, 4);
    sViewsWithIds.put(R.id.tvTelevisionMenu, 5);
    sViewsWithIds.put(R.id.tvTelevisionSetting, 6);
    sViewsWithIds.put(R.id.tvTelevisionSignalSource, 7);
    sViewsWithIds.put(R.id.tvTelevisionMute, 8);
    sViewsWithIds.put(R.id.tvTelevisionReturn, 9);
    sViewsWithIds.put(R.id.ivTelevisionHome, 10);
    sViewsWithIds.put(R.id.ivTelevisionVolumeAdd, 11);
    sViewsWithIds.put(R.id.ivTelevisionVolumeReduce, 12);
    sViewsWithIds.put(R.id.ivTelevisionOk, 13);
    sViewsWithIds.put(R.id.ivTelevisionUp, 14);
    sViewsWithIds.put(R.id.ivTelevisionDown, 15);
    sViewsWithIds.put(R.id.ivTelevisionLeft, 16);
    sViewsWithIds.put(R.id.ivTelevisionRight, 17);
    sViewsWithIds.put(R.id.ivKeyboard0, 18);
    sViewsWithIds.put(R.id.ivKeyboard1, 19);
    sViewsWithIds.put(R.id.ivKeyboard2, 20);
    sViewsWithIds.put(R.id.ivKeyboard3, 21);
    sViewsWithIds.put(R.id.ivKeyboard4, 22);
    sViewsWithIds.put(R.id.ivKeyboard5, 23);
    sViewsWithIds.put(R.id.ivKeyboard6, 24);
    sViewsWithIds.put(R.id.ivKeyboard7, 25);
    sViewsWithIds.put(R.id.ivKeyboard8, 26);
    sViewsWithIds.put(R.id.ivKeyboard9, 27);
  }

  public ActivityTelevisionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is slot 0 for the root plus slots 1 to 27; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private ActivityTelevisionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observable field count, in line with onFieldChange, whose switch has no cases;
    // argument order follows the base constructor, so slot 10, a TextView, goes in as
    // ivTelevisionHome, and a mismatched cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (ImageView) bindings[1]
        , (ImageView) bindings[15]
        , (TextView) bindings[10]
        , (ImageView) bindings[16]
        , (ImageView) bindings[13]
        , (ImageView) bindings[17]
        , (TextView) bindings[4]
        , (ImageView) bindings[14]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root must be a LinearLayout for the cast just above to succeed; setRootTag then records
    // this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Set to -1 by this initializer after super returns, then to 1 by invalidateAll in the
   * constructor; 0 means nothing is pending.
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
    // The lock pairs with invalidateAll and executeBindings, so a check from another thread sees
    // the latest flag.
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
