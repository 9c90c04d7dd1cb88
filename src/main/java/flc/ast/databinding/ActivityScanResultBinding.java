package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the scan result screen, giving direct access to its title, list and container
 * views.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout container;

  /**
   * Subclasses must pass views in this positional order (container first), which differs from the
   * field declaration order.
   */
  public ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView backImage, RecyclerView resultList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = backImage;
    this.resultList = resultList;
    this.titleText = titleText;
  }
}
