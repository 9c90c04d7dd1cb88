/*
 * Holds the air cleaner remote screen's seventeen views in public final fields that a subclass
 * fills once through the constructor. Screen code then reaches the switch, the four direction
 * arrows, the wind power add and reduce buttons, and the eight texts such as name, model, time and
 * wind power directly, rather than by searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the air cleaner remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityAirCleanerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivAirCleanerBack;

  @NonNull
  public final ImageView ivAirCleanerDown;

  @NonNull
  public final ImageView ivAirCleanerLeft;

  @NonNull
  public final ImageView ivAirCleanerRight;

  @NonNull
  public final ImageView ivAirCleanerSwitch;

  @NonNull
  public final ImageView ivAirCleanerUp;

  @NonNull
  public final ImageView ivAirCleanerWindPowerAdd;

  @NonNull
  public final ImageView ivAirCleanerWindPowerReduce;

  @NonNull
  public final TextView tvAirCleanerAutomatic;

  @NonNull
  public final TextView tvAirCleanerForceful;

  @NonNull
  public final TextView tvAirCleanerLighting;

  @NonNull
  public final TextView tvAirCleanerLon;

  @NonNull
  public final TextView tvAirCleanerModel;

  @NonNull
  public final TextView tvAirCleanerName;

  @NonNull
  public final TextView tvAirCleanerTime;

  @NonNull
  public final TextView tvAirCleanerWindPower;

  /**
   * Views are taken by position in the same order as the fields are declared: container first,
   * then the ImageView fields and the TextView fields, each group in alphabetical order. With
   * eight of each type, a swapped argument would compile yet bind the wrong view.
   */
  public ActivityAirCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivAirCleanerBack,
      ImageView ivAirCleanerDown,
      ImageView ivAirCleanerLeft,
      ImageView ivAirCleanerRight,
      ImageView ivAirCleanerSwitch,
      ImageView ivAirCleanerUp,
      ImageView ivAirCleanerWindPowerAdd,
      ImageView ivAirCleanerWindPowerReduce,
      TextView tvAirCleanerAutomatic,
      TextView tvAirCleanerForceful,
      TextView tvAirCleanerLighting,
      TextView tvAirCleanerLon,
      TextView tvAirCleanerModel,
      TextView tvAirCleanerName,
      TextView tvAirCleanerTime,
      TextView tvAirCleanerWindPower) {
    // The base constructor runs first; the Impl class passes 0 local fields, so no observable
    // object is watched and only plain view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAirCleanerBack = ivAirCleanerBack;
    this.ivAirCleanerDown = ivAirCleanerDown;
    this.ivAirCleanerLeft = ivAirCleanerLeft;
    this.ivAirCleanerRight = ivAirCleanerRight;
    this.ivAirCleanerSwitch = ivAirCleanerSwitch;
    this.ivAirCleanerUp = ivAirCleanerUp;
    this.ivAirCleanerWindPowerAdd = ivAirCleanerWindPowerAdd;
    this.ivAirCleanerWindPowerReduce = ivAirCleanerWindPowerReduce;
    this.tvAirCleanerAutomatic = tvAirCleanerAutomatic;
    this.tvAirCleanerForceful = tvAirCleanerForceful;
    this.tvAirCleanerLighting = tvAirCleanerLighting;
    this.tvAirCleanerLon = tvAirCleanerLon;
    this.tvAirCleanerModel = tvAirCleanerModel;
    this.tvAirCleanerName = tvAirCleanerName;
    this.tvAirCleanerTime = tvAirCleanerTime;
    this.tvAirCleanerWindPower = tvAirCleanerWindPower;
  }
}
