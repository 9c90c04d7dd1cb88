/*
 * Holds the dvd remote screen's seventeen views in public final fields that a subclass fills once
 * through the constructor. Screen code gets direct access to the playback, direction, volume and
 * menu controls and to the name text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the dvd remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityDvdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivDvdBack;

  @NonNull
  public final ImageView ivDvdDown;

  @NonNull
  public final ImageView ivDvdLeft;

  @NonNull
  public final ImageView ivDvdOk;

  @NonNull
  public final ImageView ivDvdPlay;

  @NonNull
  public final ImageView ivDvdRight;

  @NonNull
  public final ImageView ivDvdStop;

  /**
   * Despite its prefix, this field is a TextView, like the eject and menu texts, not an ImageView.
   */
  @NonNull
  public final TextView ivDvdSwitch;

  @NonNull
  public final ImageView ivDvdUp;

  @NonNull
  public final ImageView ivDvdVolumeAdd;

  @NonNull
  public final ImageView ivDvdVolumeReduce;

  @NonNull
  public final TextView tvDvdEject;

  @NonNull
  public final TextView tvDvdFastForward;

  @NonNull
  public final TextView tvDvdMenu;

  @NonNull
  public final TextView tvDvdName;

  @NonNull
  public final TextView tvDvdReturn;

  /**
   * Views are taken by position in field declaration order. With ten ImageViews and six TextViews,
   * swapping two of one type would compile yet bind the wrong view.
   */
  public ActivityDvdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivDvdBack,
      ImageView ivDvdDown,
      ImageView ivDvdLeft,
      ImageView ivDvdOk,
      ImageView ivDvdPlay,
      ImageView ivDvdRight,
      ImageView ivDvdStop,
      TextView ivDvdSwitch,
      ImageView ivDvdUp,
      ImageView ivDvdVolumeAdd,
      ImageView ivDvdVolumeReduce,
      TextView tvDvdEject,
      TextView tvDvdFastForward,
      TextView tvDvdMenu,
      TextView tvDvdName,
      TextView tvDvdReturn) {
    // The base constructor runs first; the Impl class passes 0 local fields, so nothing observable
    // is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDvdBack = ivDvdBack;
    this.ivDvdDown = ivDvdDown;
    this.ivDvdLeft = ivDvdLeft;
    this.ivDvdOk = ivDvdOk;
    this.ivDvdPlay = ivDvdPlay;
    this.ivDvdRight = ivDvdRight;
    this.ivDvdStop = ivDvdStop;
    this.ivDvdSwitch = ivDvdSwitch;
    this.ivDvdUp = ivDvdUp;
    this.ivDvdVolumeAdd = ivDvdVolumeAdd;
    this.ivDvdVolumeReduce = ivDvdVolumeReduce;
    this.tvDvdEject = tvDvdEject;
    this.tvDvdFastForward = tvDvdFastForward;
    this.tvDvdMenu = tvDvdMenu;
    this.tvDvdName = tvDvdName;
    this.tvDvdReturn = tvDvdReturn;
  }
}
