/*
 * Concrete binding for the fan remote screen: its static table places seventeen view ids into
 * slots, and the public constructor fills an 18-slot array from the inflated tree. The private
 * constructor hands those slots to the base class in its parameter order. Having no variables, its
 * only state is a dirty flag raised by invalidateAll and lowered by executeBindings.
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
 * Binding of the fan remote screen; it holds only view references and no variables.
 */
public class ActivityFanBindingImpl extends ActivityFanBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 17 follow the ids listed here, while slot 0 is the root, so 18 slots are
    // requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFanBack, 1);
    sViewsWithIds.put(R.id.tvFanName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivFanSwitch, 4);
    sViewsWithIds.put(R.id.tvFanWindType, 5);
    sViewsWithIds.put(R.id.tvFanMenu, 6);
    sViewsWithIds.put(R.id.tvFanReturn, 7);
    sViewsWithIds.put(R.id.ivFanHome, 8);
    sViewsWithIds.put(R.id.ivFanOk, 9);
    sViewsWithIds.put(R.id.ivFanUp, 10);
    sViewsWithIds.put(R.id.ivFanDown, 11);
    sViewsWithIds.put(R.id.ivFanLeft, 12);
    sViewsWithIds.put(R.id.ivFanRight, 13);
    sViewsWithIds.put(R.id.ivFanWindPowerAdd, 14);
    sViewsWithIds.put(R.id.tvFanWindPower, 15);
    sViewsWithIds.put(R.id.ivFanWindPowerReduce, 16);
    sViewsWithIds.put(R.id.tvFanShakeHead, 17);
  }

  public ActivityFanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityFanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, so slot numbers jump: the home text from slot 8
    // comes fourth and the switch text from slot 4 comes eighth.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[11]
        , (TextView) bindings[8]
        , (ImageView) bindings[12]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (TextView) bindings[4]
        , (ImageView) bindings[10]
        , (ImageView) bindings[14]
        , (ImageView) bindings[16]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[17]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Java assigns this field just after the super call, ahead of the remaining constructor lines.
   * invalidateAll then replaces -1 with 1, so a new binding reports pending work.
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
      // Both -1 and 1 are non-zero and count as pending; only executeBindings brings the flag back
      // to 0.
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
