/*
 * Binds the prevent-net screen: ten ids map to slots 1 to 10, covering back, again, icon and image
 * views, a container, a checking frame, a result row, a name and a total text, and a list.
 * mapBindings gathers them with the root at slot 0, and the private constructor casts each into
 * the base fields. The layout declares no variables, so the binding just tracks whether a bind
 * pass is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

public class ActivityPreventNetBindingImpl extends ActivityPreventNetBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPreventNetBack, 1);
    sViewsWithIds.put(R.id.ivPreventNetAgain, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivPreventNetIcon, 4);
    sViewsWithIds.put(R.id.tvPreventNetName, 5);
    sViewsWithIds.put(R.id.flPreventNetChecking, 6);
    sViewsWithIds.put(R.id.ivPreventNetImage, 7);
    sViewsWithIds.put(R.id.llPreventNetResult, 8);
    sViewsWithIds.put(R.id.tvPreventNetTotal, 9);
    sViewsWithIds.put(R.id.rvPreventNet, 10);
  }

  public ActivityPreventNetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11: ten ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityPreventNetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts go in alphabetical id order, so slot 6 (flPreventNetChecking, a FrameLayout) comes
    // second and slot 10 (rvPreventNet) eighth.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass once the views and root tag are in
    // place.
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
    // Uses the same lock as the writers, so a flag set on another thread is visible here.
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
