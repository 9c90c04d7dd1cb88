/*
 * Holds final references to fifteen views of the remote tab, assigned once by the constructor that
 * FragmentKeyBindingImpl calls with views cast from its mapped array. The constructor's parameter
 * order is the same as the field order, so slot n of that array lands in the n-th parameter.
 * Callers read the public fields directly; none can be reassigned after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the remote tab: the two ad containers and the thirteen entries, in the
 * alphabetical order of their ids.
 */
public abstract class FragmentKeyBinding extends ViewDataBinding {
  /**
   * Both containers are RelativeLayouts, so a layout using any other class for these ids fails the
   * subclass's cast.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout container5;

  /**
   * Five entries are images and the eight that follow are texts; the field type fixes which widget
   * class the layout must use for each id.
   */
  @NonNull
  public final ImageView ivKeyAdd;

  @NonNull
  public final ImageView ivKeyAirPurifier;

  @NonNull
  public final ImageView ivKeyIptv;

  @NonNull
  public final ImageView ivKeyNetworkBox;

  @NonNull
  public final ImageView ivKeySweepingRobot;

  @NonNull
  public final TextView tvKeyAir;

  @NonNull
  public final TextView tvKeyDvd;

  @NonNull
  public final TextView tvKeyFan;

  @NonNull
  public final TextView tvKeyLamp;

  @NonNull
  public final TextView tvKeyProjector;

  @NonNull
  public final TextView tvKeySetTopBox;

  @NonNull
  public final TextView tvKeySound;

  @NonNull
  public final TextView tvKeyTv;


  public FragmentKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      RelativeLayout container5,
      ImageView ivKeyAdd,
      ImageView ivKeyAirPurifier,
      ImageView ivKeyIptv,
      ImageView ivKeyNetworkBox,
      ImageView ivKeySweepingRobot,
      TextView tvKeyAir,
      TextView tvKeyDvd,
      TextView tvKeyFan,
      TextView tvKeyLamp,
      TextView tvKeyProjector,
      TextView tvKeySetTopBox,
      TextView tvKeySound,
      TextView tvKeyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivKeyAdd = ivKeyAdd;
    this.ivKeyAirPurifier = ivKeyAirPurifier;
    this.ivKeyIptv = ivKeyIptv;
    this.ivKeyNetworkBox = ivKeyNetworkBox;
    this.ivKeySweepingRobot = ivKeySweepingRobot;
    this.tvKeyAir = tvKeyAir;
    this.tvKeyDvd = tvKeyDvd;
    this.tvKeyFan = tvKeyFan;
    this.tvKeyLamp = tvKeyLamp;
    this.tvKeyProjector = tvKeyProjector;
    this.tvKeySetTopBox = tvKeySetTopBox;
    this.tvKeySound = tvKeySound;
    this.tvKeyTv = tvKeyTv;
  }
}
