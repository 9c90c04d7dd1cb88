/*
 * Gives activity code typed access to the network box remote layout: a RelativeLayout, eight
 * ImageViews (back, four directions, OK and two volume) and five TextViews. The constructor first
 * gives ViewDataBinding the binding component, root and local field count, then fills each final
 * field from the parameter of the same name, so all fourteen views must exist when the binding is
 * built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the network box remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityNetworkBoxBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivNetworkBoxBack;

  @NonNull
  public final ImageView ivNetworkBoxDown;

  /**
   * This is a TextView despite its iv prefix, as is ivNetworkBoxSwitch, so image-only calls do not
   * apply to either.
   */
  @NonNull
  public final TextView ivNetworkBoxHome;

  @NonNull
  public final ImageView ivNetworkBoxLeft;

  @NonNull
  public final ImageView ivNetworkBoxOk;

  @NonNull
  public final ImageView ivNetworkBoxRight;

  @NonNull
  public final TextView ivNetworkBoxSwitch;

  @NonNull
  public final ImageView ivNetworkBoxUp;

  @NonNull
  public final ImageView ivNetworkBoxVolumeAdd;

  @NonNull
  public final ImageView ivNetworkBoxVolumeReduce;

  @NonNull
  public final TextView tvNetworkBoxMenu;

  @NonNull
  public final TextView tvNetworkBoxName;

  @NonNull
  public final TextView tvNetworkBoxReturn;

  /**
   * Parameters are alphabetical by name and match field order; the direction ImageViews are not
   * adjacent (Down is the third view argument, Up the ninth), so a swap compiles but wires the
   * wrong direction.
   */
  public ActivityNetworkBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivNetworkBoxBack,
      ImageView ivNetworkBoxDown,
      TextView ivNetworkBoxHome,
      ImageView ivNetworkBoxLeft,
      ImageView ivNetworkBoxOk,
      ImageView ivNetworkBoxRight,
      TextView ivNetworkBoxSwitch,
      ImageView ivNetworkBoxUp,
      ImageView ivNetworkBoxVolumeAdd,
      ImageView ivNetworkBoxVolumeReduce,
      TextView tvNetworkBoxMenu,
      TextView tvNetworkBoxName,
      TextView tvNetworkBoxReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivNetworkBoxBack = ivNetworkBoxBack;
    this.ivNetworkBoxDown = ivNetworkBoxDown;
    this.ivNetworkBoxHome = ivNetworkBoxHome;
    this.ivNetworkBoxLeft = ivNetworkBoxLeft;
    this.ivNetworkBoxOk = ivNetworkBoxOk;
    this.ivNetworkBoxRight = ivNetworkBoxRight;
    this.ivNetworkBoxSwitch = ivNetworkBoxSwitch;
    this.ivNetworkBoxUp = ivNetworkBoxUp;
    this.ivNetworkBoxVolumeAdd = ivNetworkBoxVolumeAdd;
    this.ivNetworkBoxVolumeReduce = ivNetworkBoxVolumeReduce;
    this.tvNetworkBoxMenu = tvNetworkBoxMenu;
    this.tvNetworkBoxName = tvNetworkBoxName;
    this.tvNetworkBoxReturn = tvNetworkBoxReturn;
  }
}
