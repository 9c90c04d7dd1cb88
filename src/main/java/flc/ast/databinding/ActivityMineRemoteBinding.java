package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding holding direct references to the views of this screen's layout, so callers skip
 * findViewById; all fields are set once in the constructor.
 */
public abstract class ActivityMineRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView editImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RecyclerView remoteList;

  /**
   * Parameter order differs from field declaration order; subclasses must pass views positionally
   * in this order, not by field order.
   */
  public ActivityMineRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView backImage, TextView editImage, ImageView noDataImage,
      RecyclerView remoteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = backImage;
    this.editImage = editImage;
    this.noDataImage = noDataImage;
    this.remoteList = remoteList;
  }
}
