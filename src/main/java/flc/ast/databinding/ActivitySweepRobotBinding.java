/*
 * Gives screen code one final field for each of the seventeen views of the sweep robot remote
 * layout, a RelativeLayout container plus ImageView and TextView controls.
 * ActivitySweepRobotBindingImpl fills them by passing views from its mapped array to the
 * constructor, which sets up ViewDataBinding with the binding component, root and observable field
 * count first and then stores each one.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the sweep robot remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivitySweepRobotBinding extends ViewDataBinding {
  /**
   * ActivitySweepRobotBindingImpl fills this from the view with id container, array slot 3, not
   * from an id of the same name.
   */
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView ivSweepRobotBack;

  @NonNull
  public final ImageView ivSweepRobotDown;

  @NonNull
  public final ImageView ivSweepRobotLeft;

  @NonNull
  public final ImageView ivSweepRobotRight;

  @NonNull
  public final ImageView ivSweepRobotSpeed;

  @NonNull
  public final ImageView ivSweepRobotSpeedAdd;

  @NonNull
  public final ImageView ivSweepRobotSpeedReduce;

  @NonNull
  public final ImageView ivSweepRobotSubscribe;

  /**
   * The only iv field declared as TextView; ActivitySweepRobotBindingImpl casts slot 4 to TextView
   * to match, and a layout change to another view class would throw there.
   */
  @NonNull
  public final TextView ivSweepRobotSwitch;

  @NonNull
  public final ImageView ivSweepRobotUp;

  @NonNull
  public final TextView tvSweepRobotAutomatic;

  @NonNull
  public final TextView tvSweepRobotFixedPoint;

  @NonNull
  public final TextView tvSweepRobotName;

  @NonNull
  public final TextView tvSweepRobotRecharge;

  @NonNull
  public final TextView tvSweepRobotStart;

  @NonNull
  public final TextView tvSweepRobotTime;

  /**
   * Parameters follow alphabetical field order, so ActivitySweepRobotBindingImpl passes slot 3,
   * then slot 1, then 15, 16, 17 and so on; keeping both lists in step is what puts each view in
   * the right field.
   */
  public ActivitySweepRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container,
      ImageView ivSweepRobotBack,
      ImageView ivSweepRobotDown,
      ImageView ivSweepRobotLeft,
      ImageView ivSweepRobotRight,
      ImageView ivSweepRobotSpeed,
      ImageView ivSweepRobotSpeedAdd,
      ImageView ivSweepRobotSpeedReduce,
      ImageView ivSweepRobotSubscribe,
      TextView ivSweepRobotSwitch,
      ImageView ivSweepRobotUp,
      TextView tvSweepRobotAutomatic,
      TextView tvSweepRobotFixedPoint,
      TextView tvSweepRobotName,
      TextView tvSweepRobotRecharge,
      TextView tvSweepRobotStart,
      TextView tvSweepRobotTime) {
    // Runs first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivSweepRobotBack = ivSweepRobotBack;
    this.ivSweepRobotDown = ivSweepRobotDown;
    this.ivSweepRobotLeft = ivSweepRobotLeft;
    this.ivSweepRobotRight = ivSweepRobotRight;
    this.ivSweepRobotSpeed = ivSweepRobotSpeed;
    this.ivSweepRobotSpeedAdd = ivSweepRobotSpeedAdd;
    this.ivSweepRobotSpeedReduce = ivSweepRobotSpeedReduce;
    this.ivSweepRobotSubscribe = ivSweepRobotSubscribe;
    this.ivSweepRobotSwitch = ivSweepRobotSwitch;
    this.ivSweepRobotUp = ivSweepRobotUp;
    this.tvSweepRobotAutomatic = tvSweepRobotAutomatic;
    this.tvSweepRobotFixedPoint = tvSweepRobotFixedPoint;
    this.tvSweepRobotName = tvSweepRobotName;
    this.tvSweepRobotRecharge = tvSweepRobotRecharge;
    this.tvSweepRobotStart = tvSweepRobotStart;
    this.tvSweepRobotTime = tvSweepRobotTime;
  }
}
