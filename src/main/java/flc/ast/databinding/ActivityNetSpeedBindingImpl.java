/*
 * Binds the net-speed screen: thirteen ids map to slots 1 to 13, covering back and again images, a
 * container, a name text, a plain view, two row layouts and six result text views. mapBindings
 * puts each matching view in its slot with the root at slot 0, and the private constructor casts
 * them into the base fields. With no variables, only a dirty flag is kept, set before a rebind and
 * cleared after.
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

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityNetSpeedBindingImpl extends ActivityNetSpeedBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNetSpeedBack, 1);
    sViewsWithIds.put(R.id.ivNetSpeedAgain, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.tvNetSpeedName, 4);
    sViewsWithIds.put(R.id.view1, 5);
    sViewsWithIds.put(R.id.tvNetworkTestCount, 6);
    sViewsWithIds.put(R.id.llNetSpeed1, 7);
    sViewsWithIds.put(R.id.tvNetworkTestDownload, 8);
    sViewsWithIds.put(R.id.tvNetworkTestUpload, 9);
    sViewsWithIds.put(R.id.llNetSpeed2, 10);
    sViewsWithIds.put(R.id.tvNetworkTestDelay, 11);
    sViewsWithIds.put(R.id.tvNetworkTestShake, 12);
    sViewsWithIds.put(R.id.tvNetworkTestPacketLoss, 13);
  }

  public ActivityNetSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 14 is thirteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityNetSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 10 (llNetSpeed2) must be the custom linear layout type and slot 5 (view1) is taken as a
    // plain View; arguments run in alphabetical id order, so ivNetSpeedAgain at slot 2 precedes
    // ivNetSpeedBack at slot 1.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (StkLinearLayout) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (View) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty: every call returns false, so nothing is rebound on a field change.
    switch (localFieldId) {
    }
    return false;
  }
}
