/*
 * Gives screen code one final field per view of the projector remote layout, a RelativeLayout
 * container plus ImageView and TextView controls, so each view is read directly rather than looked
 * up. A subclass hands every view to the constructor, which first passes the binding component,
 * root and observable field count to ViewDataBinding and then stores the views; nothing here
 * reassigns them later.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the projector remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityProjectorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView ivProjectorBack;

  @NonNull
  public final ImageView ivProjectorDown;

  @NonNull
  public final ImageView ivProjectorEnlarge;

  /**
   * Declared as TextView, like ivProjectorSwitch, while the other iv fields are ImageViews, so it
   * takes text rather than an image drawable.
   */
  @NonNull
  public final TextView ivProjectorHome;

  @NonNull
  public final ImageView ivProjectorLeft;

  @NonNull
  public final ImageView ivProjectorNarrow;

  @NonNull
  public final ImageView ivProjectorOk;

  @NonNull
  public final ImageView ivProjectorRight;

  @NonNull
  public final TextView ivProjectorSwitch;

  @NonNull
  public final ImageView ivProjectorUp;

  @NonNull
  public final ImageView ivProjectorVolumeAdd;

  @NonNull
  public final ImageView ivProjectorVolumeReduce;

  @NonNull
  public final TextView tvProjectorMenu;

  @NonNull
  public final TextView tvProjectorName;

  @NonNull
  public final TextView tvProjectorReturn;

  /**
   * Parameters run in alphabetical order of field name; a subclass must pass views in exactly this
   * order, because swapping two arguments of the same type still compiles but puts each view in
   * the other's field.
   */
  public ActivityProjectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container,
      ImageView ivProjectorBack,
      ImageView ivProjectorDown,
      ImageView ivProjectorEnlarge,
      TextView ivProjectorHome,
      ImageView ivProjectorLeft,
      ImageView ivProjectorNarrow,
      ImageView ivProjectorOk,
      ImageView ivProjectorRight,
      TextView ivProjectorSwitch,
      ImageView ivProjectorUp,
      ImageView ivProjectorVolumeAdd,
      ImageView ivProjectorVolumeReduce,
      TextView tvProjectorMenu,
      TextView tvProjectorName,
      TextView tvProjectorReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivProjectorBack = ivProjectorBack;
    this.ivProjectorDown = ivProjectorDown;
    this.ivProjectorEnlarge = ivProjectorEnlarge;
    this.ivProjectorHome = ivProjectorHome;
    this.ivProjectorLeft = ivProjectorLeft;
    this.ivProjectorNarrow = ivProjectorNarrow;
    this.ivProjectorOk = ivProjectorOk;
    this.ivProjectorRight = ivProjectorRight;
    this.ivProjectorSwitch = ivProjectorSwitch;
    this.ivProjectorUp = ivProjectorUp;
    this.ivProjectorVolumeAdd = ivProjectorVolumeAdd;
    this.ivProjectorVolumeReduce = ivProjectorVolumeReduce;
    this.tvProjectorMenu = tvProjectorMenu;
    this.tvProjectorName = tvProjectorName;
    this.tvProjectorReturn = tvProjectorReturn;
  }
}
