/*
 * Builds the net-signal screen's binding. Fifteen ids map to slots 1 to 15, covering two
 * containers, back, confirm and icon images, and five text views with matching progress bars;
 * mapBindings gathers those views with the root at slot 0 for the private constructor to cast into
 * the base fields. The screen has no variables, so a single long flag records whether a bind pass
 * is due, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gongx.dongshu.R;

public class ActivityNetSignalBindingImpl extends ActivityNetSignalBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSignalBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.ivSignalIcon, 3);
    sViewsWithIds.put(R.id.ivSignalConfirm, 4);
    sViewsWithIds.put(R.id.tvSignalName, 5);
    sViewsWithIds.put(R.id.pbWifi, 6);
    sViewsWithIds.put(R.id.tvSignalStrength, 7);
    sViewsWithIds.put(R.id.pbStrength, 8);
    sViewsWithIds.put(R.id.tvSignalDns, 9);
    sViewsWithIds.put(R.id.pbDns, 10);
    sViewsWithIds.put(R.id.tvSignalConnectedness, 11);
    sViewsWithIds.put(R.id.pbConnectedness, 12);
    sViewsWithIds.put(R.id.tvSignalServer, 13);
    sViewsWithIds.put(R.id.pbServer, 14);
    sViewsWithIds.put(R.id.container5, 15);
  }

  public ActivityNetSignalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 16: fifteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityNetSignalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow alphabetical id order: slot 2 (container), then slot 15 (container5), then
    // slot 1 (ivSignalBack); the slot number only says where mapBindings stored each view.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[15]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[12]
        , (ProgressBar) bindings[10]
        , (ProgressBar) bindings[14]
        , (ProgressBar) bindings[8]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1, all bits set, but the constructor's invalidateAll soon sets it to 1; zero means
   * no bind pass is due.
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
    // No observed fields exist, so no change ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
