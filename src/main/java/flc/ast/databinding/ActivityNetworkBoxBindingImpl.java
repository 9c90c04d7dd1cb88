/*
 * Binds the network-box remote screen: fourteen ids map to slots 1 to 14, covering a name, a
 * container, direction, ok, volume and switch controls, and menu, home and return buttons.
 * mapBindings places the found views in those slots with the root at slot 0, and the private
 * constructor casts them into the base fields in alphabetical id order. Only a dirty flag is kept,
 * since the layout has no variables.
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

public class ActivityNetworkBoxBindingImpl extends ActivityNetworkBoxBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNetworkBoxBack, 1);
    sViewsWithIds.put(R.id.tvNetworkBoxName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivNetworkBoxOk, 4);
    sViewsWithIds.put(R.id.ivNetworkBoxUp, 5);
    sViewsWithIds.put(R.id.ivNetworkBoxDown, 6);
    sViewsWithIds.put(R.id.ivNetworkBoxLeft, 7);
    sViewsWithIds.put(R.id.ivNetworkBoxRight, 8);
    sViewsWithIds.put(R.id.ivNetworkBoxVolumeReduce, 9);
    sViewsWithIds.put(R.id.ivNetworkBoxVolumeAdd, 10);
    sViewsWithIds.put(R.id.ivNetworkBoxSwitch, 11);
    sViewsWithIds.put(R.id.tvNetworkBoxMenu, 12);
    sViewsWithIds.put(R.id.ivNetworkBoxHome, 13);
    sViewsWithIds.put(R.id.tvNetworkBoxReturn, 14);
  }

  public ActivityNetworkBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 15: fourteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityNetworkBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 11 (ivNetworkBoxSwitch) and 13 (ivNetworkBoxHome) are cast to TextView despite their
    // iv prefix, so those layout elements must be TextViews or subclasses, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[13]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[11]
        , (ImageView) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any nonzero value means a bind pass is due; -1 only lasts until the constructor calls
   * invalidateAll.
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
    // Nothing is kept; true is returned for every id and value, null included.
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
