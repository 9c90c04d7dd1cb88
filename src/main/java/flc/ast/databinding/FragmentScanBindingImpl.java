/*
 * Builds the scan page binding by mapping the inflated tree into ten slots and reordering slots 1
 * to 9 into the base constructor's alphabetical parameter order. It then tags the root and
 * requests a first bind. The dirty flag is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the object's lock.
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
 * Binding for the LAN scan page; it has no variables, so rebinding only clears the dirty flag.
 */
public class FragmentScanBindingImpl extends FragmentScanBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; slots 1 to 9 follow the views in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tvScanWifi, 2);
    sViewsWithIds.put(R.id.ivScanPic, 3);
    sViewsWithIds.put(R.id.ivScanRadar, 4);
    sViewsWithIds.put(R.id.ivScanLoading, 5);
    sViewsWithIds.put(R.id.tvScanCount, 6);
    sViewsWithIds.put(R.id.ivScanConfirm, 7);
    sViewsWithIds.put(R.id.ivScanMore, 8);
    sViewsWithIds.put(R.id.container5, 9);
  }

  public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 must stay one more than the number of ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked mapping: slot 9 (container5) is the second argument, slot 7 (ivScanConfirm) the third
    // and slot 2 (tvScanWifi) the last.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * -1 marks the binding as pending from construction.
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
    // Returns true for any id while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so changes never cause a rebind.
    return false;
  }
}
