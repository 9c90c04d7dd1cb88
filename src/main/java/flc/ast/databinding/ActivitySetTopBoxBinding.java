/*
 * Gives screen code one final field per view of the set top box remote layout: a RelativeLayout
 * container, ten keypad TextViews and the remaining ImageView and TextView controls, 27 views in
 * all. A subclass passes them to the single constructor, which sets up the base ViewDataBinding
 * with the binding component, root and observable field count before storing each view; the fields
 * are never reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the set top box remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivitySetTopBoxBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * ivKeyboard0 through ivKeyboard9 are TextViews, so their labels are text, and they sit right
   * after container in the constructor, in digit order.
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
  public final ImageView ivSetTopBoxBack;

  @NonNull
  public final ImageView ivSetTopBoxDown;

  @NonNull
  public final ImageView ivSetTopBoxLeft;

  @NonNull
  public final ImageView ivSetTopBoxOk;

  /**
   * ivSetTopBoxPageBackOff, ivSetTopBoxPageForward and ivSetTopBoxSwitch are TextViews among
   * otherwise ImageView iv fields, so they take text, not an image drawable.
   */
  @NonNull
  public final TextView ivSetTopBoxPageBackOff;

  @NonNull
  public final TextView ivSetTopBoxPageForward;

  @NonNull
  public final ImageView ivSetTopBoxRight;

  @NonNull
  public final TextView ivSetTopBoxSwitch;

  @NonNull
  public final ImageView ivSetTopBoxUp;

  @NonNull
  public final ImageView ivSetTopBoxVolumeAdd;

  @NonNull
  public final ImageView ivSetTopBoxVolumeReduce;

  /**
   * Declared as ImageView, as are tvSetTopBoxMute and tvSetTopBoxReturn, while tvSetTopBoxName and
   * tvSetTopBoxSignalSource are TextViews; calls on these fields must follow the declared type.
   */
  @NonNull
  public final ImageView tvSetTopBoxMenu;

  @NonNull
  public final ImageView tvSetTopBoxMute;

  @NonNull
  public final TextView tvSetTopBoxName;

  @NonNull
  public final ImageView tvSetTopBoxReturn;

  @NonNull
  public final TextView tvSetTopBoxSignalSource;

  /**
   * Parameters sort by field name, which puts the keypad before the navigation views; a subclass
   * must keep this exact order, because swapping two arguments of the same type compiles yet binds
   * the wrong view.
   */
  public ActivitySetTopBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      ImageView ivSetTopBoxBack,
      ImageView ivSetTopBoxDown,
      ImageView ivSetTopBoxLeft,
      ImageView ivSetTopBoxOk,
      TextView ivSetTopBoxPageBackOff,
      TextView ivSetTopBoxPageForward,
      ImageView ivSetTopBoxRight,
      TextView ivSetTopBoxSwitch,
      ImageView ivSetTopBoxUp,
      ImageView ivSetTopBoxVolumeAdd,
      ImageView ivSetTopBoxVolumeReduce,
      ImageView tvSetTopBoxMenu,
      ImageView tvSetTopBoxMute,
      TextView tvSetTopBoxName,
      ImageView tvSetTopBoxReturn,
      TextView tvSetTopBoxSignalSource) {
    // Runs first, as Java requires, so the base class holds the root and binding component before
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
    this.ivSetTopBoxBack = ivSetTopBoxBack;
    this.ivSetTopBoxDown = ivSetTopBoxDown;
    this.ivSetTopBoxLeft = ivSetTopBoxLeft;
    this.ivSetTopBoxOk = ivSetTopBoxOk;
    this.ivSetTopBoxPageBackOff = ivSetTopBoxPageBackOff;
    this.ivSetTopBoxPageForward = ivSetTopBoxPageForward;
    this.ivSetTopBoxRight = ivSetTopBoxRight;
    this.ivSetTopBoxSwitch = ivSetTopBoxSwitch;
    this.ivSetTopBoxUp = ivSetTopBoxUp;
    this.ivSetTopBoxVolumeAdd = ivSetTopBoxVolumeAdd;
    this.ivSetTopBoxVolumeReduce = ivSetTopBoxVolumeReduce;
    this.tvSetTopBoxMenu = tvSetTopBoxMenu;
    this.tvSetTopBoxMute = tvSetTopBoxMute;
    this.tvSetTopBoxName = tvSetTopBoxName;
    this.tvSetTopBoxReturn = tvSetTopBoxReturn;
    this.tvSetTopBoxSignalSource = tvSetTopBoxSignalSource;
  }
}
