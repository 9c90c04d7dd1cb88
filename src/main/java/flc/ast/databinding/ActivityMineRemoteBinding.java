/*
 * Holds final references to five views of one layout: a back image, an edit text view, a
 * container, an empty-state image and a list. The implementation subclass looks each view up once
 * and passes it through the constructor, after which the fields never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineRemoteBack;

  @NonNull
  public final TextView ivMineRemoteEdit;

  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView mineRemoteEmptyView;

  @NonNull
  public final RecyclerView rvMineRemote;

  /**
   * The container comes first here, unlike the field order; callers must pass the views in this
   * parameter order.
   */
  public ActivityMineRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, ImageView ivMineRemoteBack, TextView ivMineRemoteEdit, ImageView mineRemoteEmptyView,
      RecyclerView rvMineRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivMineRemoteBack = ivMineRemoteBack;
    this.ivMineRemoteEdit = ivMineRemoteEdit;
    this.mineRemoteEmptyView = mineRemoteEmptyView;
    this.rvMineRemote = rvMineRemote;
  }
}
