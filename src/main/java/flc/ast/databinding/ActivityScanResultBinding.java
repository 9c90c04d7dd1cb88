/*
 * Holds final references to four views of a scan-result screen: a back image, a list, a name text
 * view and a container, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScanResultBack;

  @NonNull
  public final RecyclerView rvScanResultList;

  @NonNull
  public final TextView tvScanResultName;

  @NonNull
  public final RelativeLayout event1Container;

  /**
   * The container is the first view parameter, ahead of the field order; arguments must follow
   * this order.
   */
  public ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, ImageView ivScanResultBack, RecyclerView rvScanResultList,
      TextView tvScanResultName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivScanResultBack = ivScanResultBack;
    this.rvScanResultList = rvScanResultList;
    this.tvScanResultName = tvScanResultName;
  }
}
