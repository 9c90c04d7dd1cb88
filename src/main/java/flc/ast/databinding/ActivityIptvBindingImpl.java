/*
 * Connects the iptv remote layout to ActivityIptvBinding. The static table maps seventeen view ids
 * to slots 1 to 17, the public constructor asks mapBindings for an 18-slot array, and the private
 * constructor casts each slot into the base class's alphabetical parameter order before tagging
 * the root and requesting the first bind. There are no variables or observed fields, so the bind
 * cycle only moves mDirtyFlags between pending and clear.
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
 * Binding of the iptv remote screen; it holds only view references and no variables.
 */
public class ActivityIptvBindingImpl extends ActivityIptvBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIptvBack, 1);
    sViewsWithIds.put(R.id.tvIptvName, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivIptvSwitch, 4);
    sViewsWithIds.put(R.id.ivIptvMenu, 5);
    sViewsWithIds.put(R.id.tvIptvSignalSource, 6);
    sViewsWithIds.put(R.id.tvIptvMute, 7);
    sViewsWithIds.put(R.id.tvIptvReturn, 8);
    sViewsWithIds.put(R.id.ivIptvChannelForward, 9);
    sViewsWithIds.put(R.id.ivIptvChannelBackOff, 10);
    sViewsWithIds.put(R.id.ivIptvVolumeAdd, 11);
    sViewsWithIds.put(R.id.ivIptvVolumeReduce, 12);
    sViewsWithIds.put(R.id.ivIptvOk, 13);
    sViewsWithIds.put(R.id.ivIptvUp, 14);
    sViewsWithIds.put(R.id.ivIptvDown, 15);
    sViewsWithIds.put(R.id.ivIptvLeft, 16);
    sViewsWithIds.put(R.id.ivIptvRight, 17);
  }

  public ActivityIptvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is root slot 0 plus slots 1 to 17; adding an id with slot 18 would require raising this
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityIptvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: container is slot 3 and the first view parameter, so bindings[3] goes first, and
    // ivIptvBack from slot 1 is second; the slot-4 view is cast to TextView to match the type of
    // its base field.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[5]
        , (ImageView) bindings[13]
        , (ImageView) bindings[17]
        , (TextView) bindings[4]
        , (ImageView) bindings[14]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root and then marking the binding dirty makes the library run executeBindings
    // once, which only clears the flag.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * -1 means every bit is dirty until the constructor's invalidateAll sets it to 1.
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
    // Any id is reported as set, including ids this layout does not declare.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists, no case applies, and false means no
    // rebind is triggered.
    switch (localFieldId) {
    }
    return false;
  }
}
