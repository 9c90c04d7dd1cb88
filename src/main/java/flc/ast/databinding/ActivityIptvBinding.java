/*
 * Gives activity code typed access to the iptv remote layout: one RelativeLayout, eleven
 * ImageViews for navigation, channel and volume controls, and five TextViews. The fields are final
 * and assigned only in the constructor, so a subclass must supply every view at construction,
 * after ViewDataBinding has received the binding component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the iptv remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityIptvBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivIptvBack;

  @NonNull
  public final ImageView ivIptvChannelBackOff;

  @NonNull
  public final ImageView ivIptvChannelForward;

  @NonNull
  public final ImageView ivIptvDown;

  @NonNull
  public final ImageView ivIptvLeft;

  @NonNull
  public final ImageView ivIptvMenu;

  @NonNull
  public final ImageView ivIptvOk;

  @NonNull
  public final ImageView ivIptvRight;

  /**
   * This is a TextView despite its iv prefix, so image-only calls such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final TextView ivIptvSwitch;

  @NonNull
  public final ImageView ivIptvUp;

  @NonNull
  public final ImageView ivIptvVolumeAdd;

  @NonNull
  public final ImageView ivIptvVolumeReduce;

  @NonNull
  public final TextView tvIptvMute;

  @NonNull
  public final TextView tvIptvName;

  @NonNull
  public final TextView tvIptvReturn;

  @NonNull
  public final TextView tvIptvSignalSource;

  /**
   * Parameters are alphabetical by name, which here matches field order; because most of them are
   * ImageViews, a swapped argument still compiles and silently binds the wrong control.
   */
  public ActivityIptvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivIptvBack,
      ImageView ivIptvChannelBackOff,
      ImageView ivIptvChannelForward,
      ImageView ivIptvDown,
      ImageView ivIptvLeft,
      ImageView ivIptvMenu,
      ImageView ivIptvOk,
      ImageView ivIptvRight,
      TextView ivIptvSwitch,
      ImageView ivIptvUp,
      ImageView ivIptvVolumeAdd,
      ImageView ivIptvVolumeReduce,
      TextView tvIptvMute,
      TextView tvIptvName,
      TextView tvIptvReturn,
      TextView tvIptvSignalSource) {
    // The superclass is initialised first, so the fields below are still unset while its
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivIptvBack = ivIptvBack;
    this.ivIptvChannelBackOff = ivIptvChannelBackOff;
    this.ivIptvChannelForward = ivIptvChannelForward;
    this.ivIptvDown = ivIptvDown;
    this.ivIptvLeft = ivIptvLeft;
    this.ivIptvMenu = ivIptvMenu;
    this.ivIptvOk = ivIptvOk;
    this.ivIptvRight = ivIptvRight;
    this.ivIptvSwitch = ivIptvSwitch;
    this.ivIptvUp = ivIptvUp;
    this.ivIptvVolumeAdd = ivIptvVolumeAdd;
    this.ivIptvVolumeReduce = ivIptvVolumeReduce;
    this.tvIptvMute = tvIptvMute;
    this.tvIptvName = tvIptvName;
    this.tvIptvReturn = tvIptvReturn;
    this.tvIptvSignalSource = tvIptvSignalSource;
  }
}
