/*
 * Holds the traffic monitor screen's ten views in public final fields that a subclass fills once
 * through the constructor. The mobile and Wi-Fi sides each have a container plus a number, label
 * and unit text, so code updating one side works with its matching triple.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the traffic monitor screen: back button, the mobile and Wi-Fi tabs with their
 * number, label and unit texts, and the per-app list. Fields follow the ids in alphabetical order.
 */
public abstract class ActivityFlowMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlowMonitorBack;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final RecyclerView rvFlowMonitor;

  @NonNull
  public final TextView tvFlowNum;

  @NonNull
  public final TextView tvFlowText;

  @NonNull
  public final TextView tvFlowUnit;

  @NonNull
  public final TextView tvWifiNum;

  @NonNull
  public final TextView tvWifiText;

  @NonNull
  public final TextView tvWifiUnit;

  /**
   * Parameters match the field order exactly. Six are TextViews and two are LinearLayouts, so
   * swapping two of one type would compile yet bind the wrong view.
   */
  public ActivityFlowMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlowMonitorBack, LinearLayout llFlow, LinearLayout llWifi, RecyclerView rvFlowMonitor,
      TextView tvFlowNum, TextView tvFlowText, TextView tvFlowUnit, TextView tvWifiNum,
      TextView tvWifiText, TextView tvWifiUnit) {
    // The base constructor runs first and records the root view and local field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlowMonitorBack = ivFlowMonitorBack;
    this.llFlow = llFlow;
    this.llWifi = llWifi;
    this.rvFlowMonitor = rvFlowMonitor;
    this.tvFlowNum = tvFlowNum;
    this.tvFlowText = tvFlowText;
    this.tvFlowUnit = tvFlowUnit;
    this.tvWifiNum = tvWifiNum;
    this.tvWifiText = tvWifiText;
    this.tvWifiUnit = tvWifiUnit;
  }
}
