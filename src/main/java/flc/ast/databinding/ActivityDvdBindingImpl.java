/*
 * Concrete binding for the dvd remote screen: a static table assigns each of seventeen view ids a
 * slot, and the public constructor fills an 18-slot array from the inflated tree. The private
 * constructor forwards those slots in the base parameter order. Lacking variables, it keeps only a
 * dirty flag, set by invalidateAll and cleared by executeBindings.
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
 * Binding of the dvd remote screen; it holds only view references and no variables.
 */
public class ActivityDvdBindingImpl extends ActivityDvdBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 17 follow the ids listed here, and slot 0 is the root, hence 18 slots below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDvdBack, 1);
    sViewsWithIds.put(R.id.tvDvdName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivDvdSwitch, 4);
    sViewsWithIds.put(R.id.tvDvdEject, 5);
    sViewsWithIds.put(R.id.tvDvdMenu, 6);
    sViewsWithIds.put(R.id.tvDvdReturn, 7);
    sViewsWithIds.put(R.id.ivDvdOk, 8);
    sViewsWithIds.put(R.id.ivDvdUp, 9);
    sViewsWithIds.put(R.id.ivDvdDown, 10);
    sViewsWithIds.put(R.id.ivDvdLeft, 11);
    sViewsWithIds.put(R.id.ivDvdRight, 12);
    sViewsWithIds.put(R.id.ivDvdVolumeAdd, 13);
    sViewsWithIds.put(R.id.ivDvdVolumeReduce, 14);
    sViewsWithIds.put(R.id.tvDvdFastForward, 15);
    sViewsWithIds.put(R.id.ivDvdPlay, 16);
    sViewsWithIds.put(R.id.ivDvdStop, 17);
  }

  public ActivityDvdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityDvdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, so slot numbers jump: the down arrow from slot 10
    // comes third and the switch text from slot 4 comes ninth.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[16]
        , (ImageView) bindings[12]
        , (ImageView) bindings[17]
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Java runs this initializer straight after the super call and before the rest of the
   * constructor. invalidateAll then turns -1 into 1, so a fresh binding has pending bindings.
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
      // Any non-zero value, the -1 or the 1, counts as pending; only executeBindings returns it to
      // 0.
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
