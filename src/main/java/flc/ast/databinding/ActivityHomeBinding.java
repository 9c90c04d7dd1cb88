/*
 * Holds final references to the home screen's views: a tools container, seven tool buttons, a
 * fragment host frame and three tab labels. The constructor takes the views in alphabetical
 * parameter order, which differs from the field declaration order, passes the binding component,
 * root and local field count to ViewDataBinding, and then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen: the tools page with one button per network tool, the fragment
 * container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomeTools;

  @NonNull
  public final Button btnWifiList;

  @NonNull
  public final Button btnWifiPassword;

  @NonNull
  public final Button btnNetSpeed;

  @NonNull
  public final Button btnNetSignal;

  @NonNull
  public final Button btnPreventNet;

  @NonNull
  public final Button btnNetSafe;

  @NonNull
  public final Button btnFlowMonitor;

  @NonNull
  public final FrameLayout flHomeFragment;

  @NonNull
  public final TextView tvTabTools;

  @NonNull
  public final TextView tvTabRemote;

  @NonNull
  public final TextView tvTabScan;

  /**
   * Callers must pass views by parameter name, not field position: the first view argument is
   * btnFlowMonitor even though llHomeTools is declared first, and swapping two same-typed Buttons
   * still compiles but wires the wrong view.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFlowMonitor, Button btnNetSafe, Button btnNetSignal, Button btnNetSpeed,
      Button btnPreventNet, Button btnWifiList, Button btnWifiPassword, FrameLayout flHomeFragment,
      LinearLayout llHomeTools, TextView tvTabRemote, TextView tvTabScan, TextView tvTabTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlowMonitor = btnFlowMonitor;
    this.btnNetSafe = btnNetSafe;
    this.btnNetSignal = btnNetSignal;
    this.btnNetSpeed = btnNetSpeed;
    this.btnPreventNet = btnPreventNet;
    this.btnWifiList = btnWifiList;
    this.btnWifiPassword = btnWifiPassword;
    this.flHomeFragment = flHomeFragment;
    this.llHomeTools = llHomeTools;
    this.tvTabRemote = tvTabRemote;
    this.tvTabScan = tvTabScan;
    this.tvTabTools = tvTabTools;
  }
}
