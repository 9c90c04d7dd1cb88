/*
 * Concrete binding for the air remote screen: the static table gives each of thirteen view ids a
 * slot, and the public constructor fills a 14-slot array from the inflated tree. The private
 * constructor passes those slots on in the base parameter order. With no variables, the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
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
 * Binding of the air remote screen; it holds only view references and no variables.
 */
public class ActivityAirBindingImpl extends ActivityAirBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAirBack, 1);
    sViewsWithIds.put(R.id.tvAirName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.tvAirPowerOff, 4);
    sViewsWithIds.put(R.id.llAirPowerOn, 5);
    sViewsWithIds.put(R.id.tvAirTemp, 6);
    sViewsWithIds.put(R.id.ivAirAdd, 7);
    sViewsWithIds.put(R.id.ivAirReduce, 8);
    sViewsWithIds.put(R.id.ivAirSwitch, 9);
    sViewsWithIds.put(R.id.ivAirAdjustModel, 10);
    sViewsWithIds.put(R.id.ivAirAdjustWindSpeed, 11);
    sViewsWithIds.put(R.id.ivAirAdjustWindDirection, 12);
    sViewsWithIds.put(R.id.ivAirAdjustSweepWind, 13);
  }

  public ActivityAirBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityAirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in parameter order, not slot order: the container from slot 3 goes first and
    // the temperature text from slot 6 goes last.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (ImageView) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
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
      // Any non-zero value counts, so both -1 and 1 mean pending; only executeBindings sets it
      // back to 0.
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
