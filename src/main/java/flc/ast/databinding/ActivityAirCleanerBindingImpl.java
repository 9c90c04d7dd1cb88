/*
 * Concrete binding for the air cleaner remote screen: the static table gives each of seventeen
 * view ids a slot, and the public constructor fills an 18-slot array from the inflated tree. The
 * private constructor passes those slots on in the base parameter order. With no variables, the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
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
 * Binding of the air cleaner remote screen; it holds only view references and no variables.
 */
public class ActivityAirCleanerBindingImpl extends ActivityAirCleanerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 17 follow the ids listed here, and slot 0 is the root, hence the array size of
    // 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAirCleanerBack, 1);
    sViewsWithIds.put(R.id.tvAirCleanerName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivAirCleanerSwitch, 4);
    sViewsWithIds.put(R.id.tvAirCleanerLon, 5);
    sViewsWithIds.put(R.id.tvAirCleanerForceful, 6);
    sViewsWithIds.put(R.id.tvAirCleanerLighting, 7);
    sViewsWithIds.put(R.id.tvAirCleanerAutomatic, 8);
    sViewsWithIds.put(R.id.tvAirCleanerModel, 9);
    sViewsWithIds.put(R.id.tvAirCleanerTime, 10);
    sViewsWithIds.put(R.id.ivAirCleanerWindPowerAdd, 11);
    sViewsWithIds.put(R.id.tvAirCleanerWindPower, 12);
    sViewsWithIds.put(R.id.ivAirCleanerWindPowerReduce, 13);
    sViewsWithIds.put(R.id.ivAirCleanerUp, 14);
    sViewsWithIds.put(R.id.ivAirCleanerDown, 15);
    sViewsWithIds.put(R.id.ivAirCleanerLeft, 16);
    sViewsWithIds.put(R.id.ivAirCleanerRight, 17);
  }

  public ActivityAirCleanerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityAirCleanerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, so slot numbers jump: the back button from slot 1
    // comes second and the down arrow from slot 15 comes third.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[4]
        , (ImageView) bindings[14]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * This initializer runs right after the super call, before the remaining constructor lines. The
   * invalidateAll call there replaces -1 with 1, so a new binding reports pending work.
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
    // No variable is stored; any id gets true back.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The empty switch matches no field, so every change notice returns false and requests no
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
