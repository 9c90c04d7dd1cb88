/*
 * Turns an inflated sweep robot layout into a binding: mapBindings fills an 18-slot array from the
 * root, the private constructor casts each slot to the view class its base field expects, then
 * tags the root and asks for the first rebind. With no variables and no observable fields, the
 * rebind cycle only moves mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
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
 * Binding of the sweep robot remote screen; it holds only view references and no variables.
 */
public class ActivitySweepRobotBindingImpl extends ActivitySweepRobotBinding {

  /**
   * Keys are R.id values, values are array slots: R.id.ivSweepRobotBack maps to slot 1, and the
   * constructor passes bindings[1] as ivSweepRobotBack, so a slot changed here needs the matching
   * index changed below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSweepRobotBack, 1);
    sViewsWithIds.put(R.id.tvSweepRobotName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivSweepRobotSwitch, 4);
    sViewsWithIds.put(R.id.tvSweepRobotStart, 5);
    sViewsWithIds.put(R.id.ivSweepRobotSpeed, 6);
    sViewsWithIds.put(R.id.tvSweepRobotRecharge, 7);
    sViewsWithIds.put(R.id.tvSweepRobotAutomatic, 8);
    sViewsWithIds.put(R.id.tvSweepRobotFixedPoint, 9);
    sViewsWithIds.put(R.id.tvSweepRobotTime, 10);
    sViewsWithIds.put(R.id.ivSweepRobotSpeedAdd, 11);
    sViewsWithIds.put(R.id.ivSweepRobotSpeedReduce, 12);
    sViewsWithIds.put(R.id.ivSweepRobotSubscribe, 13);
    sViewsWithIds.put(R.id.ivSweepRobotUp, 14);
    sViewsWithIds.put(R.id.ivSweepRobotDown, 15);
    sViewsWithIds.put(R.id.ivSweepRobotLeft, 16);
    sViewsWithIds.put(R.id.ivSweepRobotRight, 17);
  }

  public ActivitySweepRobotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is slot 0 for the root plus the seventeen mapped slots 1 to 17; null means no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivitySweepRobotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells ViewDataBinding there are no observable fields; a cast that does not match the
    // view class in the layout throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[6]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[4]
        , (ImageView) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root must be a LinearLayout for the cast just above to succeed; setRootTag then records
    // this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Java runs this initializer after super returns and before the rest of the constructor, so the
   * flag is -1 until invalidateAll sets it to 1.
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
      // Any nonzero value, -1 or 1, counts as pending.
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
