/*
 * Builds the net-safe screen's binding: fourteen ids map to slots 1 to 14, and the views found
 * there, with the root at slot 0, are cast and handed to the base class. The fields are a
 * container, back, confirm and icon images, and five pairs of text view and progress bar. No
 * variables exist, so the methods below only keep a pending-rebind flag, guarded by a lock on the
 * binding.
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

public class ActivityNetSafeBindingImpl extends ActivityNetSafeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSafeBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.ivSafeIcon, 3);
    sViewsWithIds.put(R.id.ivSafeConfirm, 4);
    sViewsWithIds.put(R.id.tvSafeName, 5);
    sViewsWithIds.put(R.id.pbWifi, 6);
    sViewsWithIds.put(R.id.tvSafeStrength, 7);
    sViewsWithIds.put(R.id.pbStrength, 8);
    sViewsWithIds.put(R.id.tvSafeDns, 9);
    sViewsWithIds.put(R.id.pbDns, 10);
    sViewsWithIds.put(R.id.tvSafeConnectedness, 11);
    sViewsWithIds.put(R.id.pbConnectedness, 12);
    sViewsWithIds.put(R.id.tvSafeServer, 13);
    sViewsWithIds.put(R.id.pbServer, 14);
  }

  public ActivityNetSafeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 15: fourteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityNetSafeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts run in alphabetical order of the ids rather than slot order: slot 2 (container)
    // comes first, then slot 1 (ivSafeBack), and the progress bars go from slot 12
    // (pbConnectedness) to slot 6 (pbWifi).
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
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

  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    // No expression depends on variables, so a bind pass only clears the flag.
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
    // Reads under the same lock as the writers, so a flag set on another thread is seen here.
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
