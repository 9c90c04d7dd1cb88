/*
 * Connects the mine-remote layout to its binding fields. The static table assigns five view ids to
 * slots 1 to 5, mapBindings fills an array with the root at slot 0, and the private constructor
 * casts each slot into the base fields. The layout has no variables, so the remaining methods only
 * track one dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gongx.dongshu.R;

public class ActivityMineRemoteBindingImpl extends ActivityMineRemoteBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMineRemoteBack, 1);
    sViewsWithIds.put(R.id.ivMineRemoteEdit, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivNoData, 4);
    sViewsWithIds.put(R.id.rvMineRemote, 5);
  }

  public ActivityMineRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 covers the five mapped ids plus the root at slot 0; null means no included layouts
    // are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMineRemoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the view with id ivNoData, which becomes mineRemoteEmptyView, and slot 3
    // (container) becomes event1Container; the root at slot 0 must be a LinearLayout for the cast
    // that follows.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer already set mDirtyFlags to -1 right after super returned; this call
    // replaces it with 1 and schedules the first bind pass.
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
    switch (localFieldId) {
    }
    return false;
  }
}
