/*
 * Gives screen code one final field per view of the television remote layout: a RelativeLayout
 * container, ten keypad TextViews and the rest of the ImageView and TextView controls, 27 views in
 * all. ActivityTelevisionBindingImpl passes them from its mapped array to the constructor, which
 * sets up ViewDataBinding with the binding component, root and observable field count and then
 * stores each view for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the television remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityTelevisionBinding extends ViewDataBinding {
  /**
   * Filled by ActivityTelevisionBindingImpl from array slot 3, the view with id container.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * ivKeyboard0 to ivKeyboard9 are TextViews filled from slots 18 to 27 in digit order:
   * ivKeyboard0 is slot 18 and ivKeyboard9 is slot 27.
   */
  @NonNull
  public final TextView ivKeyboard0;

  @NonNull
  public final TextView ivKeyboard1;

  @NonNull
  public final TextView ivKeyboard2;

  @NonNull
  public final TextView ivKeyboard3;

  @NonNull
  public final TextView ivKeyboard4;

  @NonNull
  public final TextView ivKeyboard5;

  @NonNull
  public final TextView ivKeyboard6;

  @NonNull
  public final TextView ivKeyboard7;

  @NonNull
  public final TextView ivKeyboard8;

  @NonNull
  public final TextView ivKeyboard9;

  @NonNull
  public final ImageView ivTelevisionBack;

  @NonNull
  public final ImageView ivTelevisionDown;

  /**
   * ivTelevisionHome and ivTelevisionSwitch are TextViews among otherwise ImageView iv fields, so
   * text setters apply to them and image setters do not.
   */
  @NonNull
  public final TextView ivTelevisionHome;

  @NonNull
  public final ImageView ivTelevisionLeft;

  @NonNull
  public final ImageView ivTelevisionOk;

  @NonNull
  public final ImageView ivTelevisionRight;

  @NonNull
  public final TextView ivTelevisionSwitch;

  @NonNull
  public final ImageView ivTelevisionUp;

  @NonNull
  public final ImageView ivTelevisionVolumeAdd;

  @NonNull
  public final ImageView ivTelevisionVolumeReduce;

  /**
   * All six tv fields, from tvTelevisionMenu to tvTelevisionSignalSource, are TextViews.
   */
  @NonNull
  public final TextView tvTelevisionMenu;

  @NonNull
  public final TextView tvTelevisionMute;

  @NonNull
  public final TextView tvTelevisionName;

  @NonNull
  public final TextView tvTelevisionReturn;

  @NonNull
  public final TextView tvTelevisionSetting;

  @NonNull
  public final TextView tvTelevisionSignalSource;

  /**
   * Parameters sort by field name, so container and the keypad come before ivTelevisionBack;
   * ActivityTelevisionBindingImpl must pass its slots in this same order, since swapping two
   * same-typed arguments compiles but binds the wrong view.
   */
  public ActivityTelevisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      TextView ivKeyboard0,
      TextView ivKeyboard1,
      TextView ivKeyboard2,
      TextView ivKeyboard3,
      TextView ivKeyboard4,
      TextView ivKeyboard5,
      TextView ivKeyboard6,
      TextView ivKeyboard7,
      TextView ivKeyboard8,
      TextView ivKeyboard9,
      ImageView ivTelevisionBack,
      ImageView ivTelevisionDown,
      TextView ivTelevisionHome,
      ImageView ivTelevisionLeft,
      ImageView ivTelevisionOk,
      ImageView ivTelevisionRight,
      TextView ivTelevisionSwitch,
      ImageView ivTelevisionUp,
      ImageView ivTelevisionVolumeAdd,
      ImageView ivTelevisionVolumeReduce,
      TextView tvTelevisionMenu,
      TextView tvTelevisionMute,
      TextView tvTelevisionName,
      TextView tvTelevisionReturn,
      TextView tvTelevisionSetting,
      TextView tvTelevisionSignalSource) {
    // Runs first, as Java requires, so the base class has the root and binding component before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivKeyboard0 = ivKeyboard0;
    this.ivKeyboard1 = ivKeyboard1;
    this.ivKeyboard2 = ivKeyboard2;
    this.ivKeyboard3 = ivKeyboard3;
    this.ivKeyboard4 = ivKeyboard4;
    this.ivKeyboard5 = ivKeyboard5;
    this.ivKeyboard6 = ivKeyboard6;
    this.ivKeyboard7 = ivKeyboard7;
    this.ivKeyboard8 = ivKeyboard8;
    this.ivKeyboard9 = ivKeyboard9;
    this.ivTelevisionBack = ivTelevisionBack;
    this.ivTelevisionDown = ivTelevisionDown;
    this.ivTelevisionHome = ivTelevisionHome;
    this.ivTelevisionLeft = ivTelevisionLeft;
    this.ivTelevisionOk = ivTelevisionOk;
    this.ivTelevisionRight = ivTelevisionRight;
    this.ivTelevisionSwitch = ivTelevisionSwitch;
    this.ivTelevisionUp = ivTelevisionUp;
    this.ivTelevisionVolumeAdd = ivTelevisionVolumeAdd;
    this.ivTelevisionVolumeReduce = ivTelevisionVolumeReduce;
    this.tvTelevisionMenu = tvTelevisionMenu;
    this.tvTelevisionMute = tvTelevisionMute;
    this.tvTelevisionName = tvTelevisionName;
    this.tvTelevisionReturn = tvTelevisionReturn;
    this.tvTelevisionSetting = tvTelevisionSetting;
    this.tvTelevisionSignalSource = tvTelevisionSignalSource;
  }
}
