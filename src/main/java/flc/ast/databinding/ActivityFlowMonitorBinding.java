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
  public final ImageView a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  public ActivityFlowMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlowMonitorBack, LinearLayout llFlow, LinearLayout llWifi, RecyclerView rvFlowMonitor,
      TextView tvFlowNum, TextView tvFlowText, TextView tvFlowUnit, TextView tvWifiNum,
      TextView tvWifiText, TextView tvWifiUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = ivFlowMonitorBack;
    this.b = llFlow;
    this.c = llWifi;
    this.d = rvFlowMonitor;
    this.e = tvFlowNum;
    this.f = tvFlowText;
    this.g = tvFlowUnit;
    this.h = tvWifiNum;
    this.i = tvWifiText;
    this.j = tvWifiUnit;
  }
}
