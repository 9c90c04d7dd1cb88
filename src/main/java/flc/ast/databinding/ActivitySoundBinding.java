/*
 * Gives screen code one final field for each of the fifteen views of the sound remote layout, from
 * the RelativeLayout container to the direction, volume and menu controls. A subclass passes the
 * views to the constructor, which hands the binding component, root and observable field count to
 * ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the sound remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivitySoundBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView ivSoundBack;

  @NonNull
  public final ImageView ivSoundDown;

  @NonNull
  public final TextView ivSoundHome;

  @NonNull
  public final ImageView ivSoundLeft;

  @NonNull
  public final ImageView ivSoundOk;

  @NonNull
  public final ImageView ivSoundRight;

  @NonNull
  public final TextView ivSoundSwitch;

  @NonNull
  public final ImageView ivSoundUp;

  @NonNull
  public final ImageView ivSoundVolumeAdd;

  @NonNull
  public final ImageView ivSoundVolumeReduce;

  @NonNull
  public final TextView tvSoundMenu;

  /**
   * tvSoundMute is an ImageView while tvSoundMenu, tvSoundName and tvSoundReturn are TextViews;
   * ivSoundHome and ivSoundSwitch likewise are TextViews among ImageView iv fields, so casts and
   * setters must follow each declared type.
   */
  @NonNull
  public final ImageView tvSoundMute;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final TextView tvSoundReturn;

  /**
   * Arguments must arrive in this alphabetical order of field name, or same-typed views land in
   * each other's fields.
   */
  public ActivitySoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container,
      ImageView ivSoundBack,
      ImageView ivSoundDown,
      TextView ivSoundHome,
      ImageView ivSoundLeft,
      ImageView ivSoundOk,
      ImageView ivSoundRight,
      TextView ivSoundSwitch,
      ImageView ivSoundUp,
      ImageView ivSoundVolumeAdd,
      ImageView ivSoundVolumeReduce,
      TextView tvSoundMenu,
      ImageView tvSoundMute,
      TextView tvSoundName,
      TextView tvSoundReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivSoundBack = ivSoundBack;
    this.ivSoundDown = ivSoundDown;
    this.ivSoundHome = ivSoundHome;
    this.ivSoundLeft = ivSoundLeft;
    this.ivSoundOk = ivSoundOk;
    this.ivSoundRight = ivSoundRight;
    this.ivSoundSwitch = ivSoundSwitch;
    this.ivSoundUp = ivSoundUp;
    this.ivSoundVolumeAdd = ivSoundVolumeAdd;
    this.ivSoundVolumeReduce = ivSoundVolumeReduce;
    this.tvSoundMenu = tvSoundMenu;
    this.tvSoundMute = tvSoundMute;
    this.tvSoundName = tvSoundName;
    this.tvSoundReturn = tvSoundReturn;
  }
}
