/*
 * Connects the lamp remote layout to ActivityLampBinding. Fourteen view ids get slots 1 to 14,
 * mapBindings fills a 15-slot array from the root, and the private constructor casts the slots
 * into the base class's parameter order, then tags the root and requests the first bind. With no
 * variables and no observed fields, binding only toggles mDirtyFlags between pending and clear
 * under the instance lock.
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
 * Binding of the lamp remote screen; it holds only view references and no variables.
 */
public class ActivityLampBindingImpl extends ActivityLampBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLampBack, 1);
    sViewsWithIds.put(R.id.tvLampName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivLampSwitch, 4);
    sViewsWithIds.put(R.id.tvLampMenu, 5);
    sViewsWithIds.put(R.id.tvLampReturn, 6);
    sViewsWithIds.put(R.id.ivLampHome, 7);
    sViewsWithIds.put(R.id.tvLampColor0, 8);
    sViewsWithIds.put(R.id.tvLampColor1, 9);
    sViewsWithIds.put(R.id.tvLampColor2, 10);
    sViewsWithIds.put(R.id.tvLampColor3, 11);
    sViewsWithIds.put(R.id.tvLampColor4, 12);
    sViewsWithIds.put(R.id.ivLampBrightnessAdd, 13);
    sViewsWithIds.put(R.id.ivLampBrightnessReduce, 14);
  }

  public ActivityLampBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is root slot 0 plus the fourteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityLampBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: the base constructor wants container first, which is slot 3, then ivLampBack from
    // slot 1; the colour labels 0 to 4 sit in slots 8 to 12 and are passed in that same
    // consecutive run.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings later sets it to
   * 0.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so this switch has no cases and the false result never triggers
    // a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
