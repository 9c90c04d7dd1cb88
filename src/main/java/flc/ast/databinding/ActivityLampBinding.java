/*
 * Gives activity code typed access to the lamp remote layout: one RelativeLayout, three ImageViews
 * for back and brightness, and ten TextViews that include five colour choices numbered 0 to 4. The
 * fields are final and filled only by the constructor, after ViewDataBinding receives the binding
 * component, root and local field count, so every view must be supplied at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the lamp remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityLampBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivLampBack;

  @NonNull
  public final ImageView ivLampBrightnessAdd;

  @NonNull
  public final ImageView ivLampBrightnessReduce;

  /**
   * This is a TextView despite its iv prefix, as is ivLampSwitch below, so both must be handled as
   * text views.
   */
  @NonNull
  public final TextView ivLampHome;

  @NonNull
  public final TextView ivLampSwitch;

  @NonNull
  public final TextView tvLampColor0;

  @NonNull
  public final TextView tvLampColor1;

  @NonNull
  public final TextView tvLampColor2;

  @NonNull
  public final TextView tvLampColor3;

  @NonNull
  public final TextView tvLampColor4;

  @NonNull
  public final TextView tvLampMenu;

  @NonNull
  public final TextView tvLampName;

  @NonNull
  public final TextView tvLampReturn;

  /**
   * Parameters follow field order, alphabetical by name; the five colour TextViews are adjacent
   * and share a type, so swapping two of them compiles yet binds the wrong colour.
   */
  public ActivityLampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView ivLampBack,
      ImageView ivLampBrightnessAdd,
      ImageView ivLampBrightnessReduce,
      TextView ivLampHome,
      TextView ivLampSwitch,
      TextView tvLampColor0,
      TextView tvLampColor1,
      TextView tvLampColor2,
      TextView tvLampColor3,
      TextView tvLampColor4,
      TextView tvLampMenu,
      TextView tvLampName,
      TextView tvLampReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivLampBack = ivLampBack;
    this.ivLampBrightnessAdd = ivLampBrightnessAdd;
    this.ivLampBrightnessReduce = ivLampBrightnessReduce;
    this.ivLampHome = ivLampHome;
    this.ivLampSwitch = ivLampSwitch;
    this.tvLampColor0 = tvLampColor0;
    this.tvLampColor1 = tvLampColor1;
    this.tvLampColor2 = tvLampColor2;
    this.tvLampColor3 = tvLampColor3;
    this.tvLampColor4 = tvLampColor4;
    this.tvLampMenu = tvLampMenu;
    this.tvLampName = tvLampName;
    this.tvLampReturn = tvLampReturn;
  }
}
