/*
 * Builds the remote tab binding: the constructor maps the inflated tree into a sixteen-slot array
 * and passes slots 1 to 15 to the base class in the order they were registered. It then stores
 * itself on the root and requests a first bind. No variables or observed fields exist, so
 * setVariable accepts any id, onFieldChange ignores every change and executeBindings only clears
 * the dirty flag that invalidateAll sets.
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
 * Binding of the remote tab; it holds only view references and no variables.
 */
public class FragmentKeyBindingImpl extends FragmentKeyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids are registered in the base constructor's parameter order, so slot n feeds parameter n;
    // inserting an id in the middle shifts every later slot and cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.container5, 2);
    sViewsWithIds.put(R.id.ivKeyAdd, 3);
    sViewsWithIds.put(R.id.ivKeyAirPurifier, 4);
    sViewsWithIds.put(R.id.ivKeyIptv, 5);
    sViewsWithIds.put(R.id.ivKeyNetworkBox, 6);
    sViewsWithIds.put(R.id.ivKeySweepingRobot, 7);
    sViewsWithIds.put(R.id.tvKeyAir, 8);
    sViewsWithIds.put(R.id.tvKeyDvd, 9);
    sViewsWithIds.put(R.id.tvKeyFan, 10);
    sViewsWithIds.put(R.id.tvKeyLamp, 11);
    sViewsWithIds.put(R.id.tvKeyProjector, 12);
    sViewsWithIds.put(R.id.tvKeySetTopBox, 13);
    sViewsWithIds.put(R.id.tvKeySound, 14);
    sViewsWithIds.put(R.id.tvKeyTv, 15);
  }

  public FragmentKeyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root at 0 plus the fifteen ids, so the last mapped view, tvKeyTv, sits at
    // index 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentKeyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Set to -1 once the superclass constructor returns, then overwritten with 1 by invalidateAll at
   * the end of the constructor.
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
      // Any non-zero value, -1 or 1, counts as pending.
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
