/*
 * Fills the monitor-details binding: nine layout ids map to slots 1 to 9, mapBindings collects the
 * matching views plus the root at slot 0, and the private constructor casts them into the base
 * fields. Without layout variables the dirty flag is the only state; it is set when a rebind is
 * requested and cleared when bindings run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.gongx.dongshu.R;

import stark.common.basic.view.RoundImageView;

public class ActivityMonitorDetailsBindingImpl extends ActivityMonitorDetailsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMonitorDetailsBack, 1);
    sViewsWithIds.put(R.id.tvMonitorDetailsDate, 2);
    sViewsWithIds.put(R.id.ivMonitorDetailsIcon, 3);
    sViewsWithIds.put(R.id.tvMonitorDetailsTodayWifi, 4);
    sViewsWithIds.put(R.id.sbWifi, 5);
    sViewsWithIds.put(R.id.tvMonitorDetailsTodayFlow, 6);
    sViewsWithIds.put(R.id.sbFlow, 7);
    sViewsWithIds.put(R.id.flowBarChart, 8);
    sViewsWithIds.put(R.id.wifiBarChart, 9);
  }

  public ActivityMonitorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 10 is nine ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityMonitorDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are by slot, not argument position: slot 7 (sbFlow) feeds flowProgress and slot 5
    // (sbWifi) feeds wifiProgress. A view of another type at a slot makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (BarChart) bindings[8]
        , (ImageView) bindings[1]
        , (RoundImageView) bindings[3]
        , (SeekBar) bindings[7]
        , (SeekBar) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (BarChart) bindings[9]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first bind pass; until it runs, hasPendingBindings returns true.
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
    // No variable is stored; the method returns true for every id and value.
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
