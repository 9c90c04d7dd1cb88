/*
 * Holds the fan remote screen's seventeen views in public final fields that a subclass fills once
 * through the constructor. Screen code gets direct access to the direction pad, the wind power and
 * wind type controls, the menu, return and home keys, and the name text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the fan remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityFanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivFanBack;

  @NonNull
  public final ImageView ivFanDown;

  /**
   * Despite its prefix, this field is a TextView, as is ivFanSwitch below.
   */
  @NonNull
  public final TextView ivFanHome;

  @NonNull
  public final ImageView ivFanLeft;

  @NonNull
  public final ImageView ivFanOk;

  @NonNull
  public final ImageView ivFanRight;

  @NonNull
  public final TextView ivFanSwitch;

  @NonNull
  public final ImageView ivFanUp;

  @NonNull
  public final ImageView ivFanWindPowerAdd;

  @NonNull
  public final ImageView ivFanWindPowerReduce;

  @NonNull
  public final TextView tvFanMenu;

  @NonNull
  public final TextView tvFanName;

  @NonNull
  public final TextView tvFanReturn;

  @NonNull
  public final TextView tvFanShakeHead;

  @NonNull
  public final TextView tvFanWindPower;

  @NonNull
  public final TextView tvFanWindType;

  /**
   * Views are taken by position in field declaration order. With eight ImageViews and eight
   * TextViews, swapping two of one type would compile yet bind the wrong view.
   */
  public ActivityFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivFanBack,
      ImageView ivFanDown,
      TextView ivFanHome,
      ImageView ivFanLeft,
      ImageView ivFanOk,
      ImageView ivFanRight,
      TextView ivFanSwitch,
      ImageView ivFanUp,
      ImageView ivFanWindPowerAdd,
      ImageView ivFanWindPowerReduce,
      TextView tvFanMenu,
      TextView tvFanName,
      TextView tvFanReturn,
      TextView tvFanShakeHead,
      TextView tvFanWindPower,
      TextView tvFanWindType) {
    // The base constructor runs first; the Impl class passes 0 local fields, so nothing observable
    // is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFanBack = ivFanBack;
    this.ivFanDown = ivFanDown;
    this.ivFanHome = ivFanHome;
    this.ivFanLeft = ivFanLeft;
    this.ivFanOk = ivFanOk;
    this.ivFanRight = ivFanRight;
    this.ivFanSwitch = ivFanSwitch;
    this.ivFanUp = ivFanUp;
    this.ivFanWindPowerAdd = ivFanWindPowerAdd;
    this.ivFanWindPowerReduce = ivFanWindPowerReduce;
    this.tvFanMenu = tvFanMenu;
    this.tvFanName = tvFanName;
    this.tvFanReturn = tvFanReturn;
    this.tvFanShakeHead = tvFanShakeHead;
    this.tvFanWindPower = tvFanWindPower;
    this.tvFanWindType = tvFanWindType;
  }
}
