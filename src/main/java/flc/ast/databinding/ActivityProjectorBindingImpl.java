/*
 * Binds the projector remote screen: sixteen ids map to slots 1 to 16 for a name, a container,
 * direction and ok keys, volume, narrow and enlarge keys, a switch, and menu, home and return
 * buttons. mapBindings collects them with the root at slot 0, and the private constructor casts
 * each slot into the base fields in alphabetical id order. The only state is a dirty flag, set on
 * invalidateAll and cleared by executeBindings.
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

public class ActivityProjectorBindingImpl extends ActivityProjectorBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProjectorBack, 1);
    sViewsWithIds.put(R.id.tvProjectorName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivProjectorOk, 4);
    sViewsWithIds.put(R.id.ivProjectorUp, 5);
    sViewsWithIds.put(R.id.ivProjectorDown, 6);
    sViewsWithIds.put(R.id.ivProjectorLeft, 7);
    sViewsWithIds.put(R.id.ivProjectorRight, 8);
    sViewsWithIds.put(R.id.ivProjectorVolumeReduce, 9);
    sViewsWithIds.put(R.id.ivProjectorVolumeAdd, 10);
    sViewsWithIds.put(R.id.ivProjectorNarrow, 11);
    sViewsWithIds.put(R.id.ivProjectorEnlarge, 12);
    sViewsWithIds.put(R.id.ivProjectorSwitch, 13);
    sViewsWithIds.put(R.id.tvProjectorMenu, 14);
    sViewsWithIds.put(R.id.ivProjectorHome, 15);
    sViewsWithIds.put(R.id.tvProjectorReturn, 16);
  }

  public ActivityProjectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 17: sixteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ActivityProjectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 15 (ivProjectorHome) and slot 13 (ivProjectorSwitch) are cast to TextView, not
    // ImageView, so the layout must declare them as text views; slot 12 (ivProjectorEnlarge) is
    // the fourth argument because of the alphabetical order.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[12]
        , (TextView) bindings[15]
        , (ImageView) bindings[7]
        , (ImageView) bindings[11]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[13]
        , (ImageView) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        , (TextView) bindings[16]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be fetched back from the view.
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
    // No cases: a field change never requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
