/*
 * Holds the air remote screen's thirteen views in public final fields that a subclass fills once
 * through the constructor. Screen code gets direct access to the temperature and name texts, the
 * power-on and power-off views, and the mode, wind and temperature buttons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the air remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityAirBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTempButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView modeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView powerOffView;

  @NonNull
  public final LinearLayout powerOnView;

  @NonNull
  public final ImageView reduceTempButton;

  @NonNull
  public final TextView sweepWindButton;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView windDirButton;

  @NonNull
  public final TextView windSpeedButton;

  /**
   * Parameter order differs from the field order: container first, then the temperature-up button
   * and the four mode and wind controls, then back, temperature-down and switch, then the power
   * views and texts. Many share a type, so a swapped argument would still compile.
   */
  public ActivityAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView addTempButton,
      TextView modeButton,
      TextView sweepWindButton,
      TextView windDirButton,
      TextView windSpeedButton,
      ImageView backButton,
      ImageView reduceTempButton,
      ImageView switchButton,
      LinearLayout powerOnView,
      TextView nameText,
      TextView powerOffView,
      TextView tempText) {
    // The base constructor runs first; the Impl class passes 0 local fields, so nothing observable
    // is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.addTempButton = addTempButton;
    this.modeButton = modeButton;
    this.sweepWindButton = sweepWindButton;
    this.windDirButton = windDirButton;
    this.windSpeedButton = windSpeedButton;
    this.backButton = backButton;
    this.reduceTempButton = reduceTempButton;
    this.switchButton = switchButton;
    this.powerOnView = powerOnView;
    this.nameText = nameText;
    this.powerOffView = powerOffView;
    this.tempText = tempText;
  }
}
