/*
 * Binds the traffic monitor layout's root and ten identified views to the fields of
 * ActivityFlowMonitorBinding, with no data variables. The public constructor has mapBindings fill
 * an array from the view tree using the static id-to-slot table, and the private constructor casts
 * each slot to its field. A single dirty flag drives the bind cycle: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

/**
 * Binding for the traffic monitor screen; it has no variables.
 */
public class ActivityFlowMonitorBindingImpl extends ActivityFlowMonitorBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; slots 1 to 10 follow the views in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFlowMonitorBack, 1);
    sViewsWithIds.put(R.id.llFlow, 2);
    sViewsWithIds.put(R.id.tvFlowNum, 3);
    sViewsWithIds.put(R.id.tvFlowUnit, 4);
    sViewsWithIds.put(R.id.tvFlowText, 5);
    sViewsWithIds.put(R.id.llWifi, 6);
    sViewsWithIds.put(R.id.tvWifiNum, 7);
    sViewsWithIds.put(R.id.tvWifiUnit, 8);
    sViewsWithIds.put(R.id.tvWifiText, 9);
    sViewsWithIds.put(R.id.rvFlowMonitor, 10);
  }

  public ActivityFlowMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: slot 0 for the root plus slots 1 to 10 from the table, so it must stay
    // one above the highest slot or mapBindings has nowhere to store that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityFlowMonitorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the ImageView from slot 1
    // comes first, then slots 2 and 6 as the two LinearLayouts; the 0 means no observable local
    // fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root lets the library find this binding from the view, and the following
    // invalidateAll schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1, every bit pending, until the constructor's invalidateAll sets it to 1; 0 means
   * nothing is left to bind.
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
    // Reports every variable id as handled, so an unknown variable is accepted without error.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no field is observed, so false is returned and no change
    // triggers a rebind.
    return false;
  }
}
