/*
 * Holds final references to nine views of a monitor-details screen: back and icon images, date and
 * usage text views, two seek bars and two bar charts. A subclass looks each view up once and hands
 * it to the constructor; the fields stay fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityMonitorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMonitorDetailsBack;

  @NonNull
  public final TextView tvMonitorDetailsDate;

  @NonNull
  public final SeekBar flowProgress;

  @NonNull
  public final BarChart flowBarChart;

  @NonNull
  public final RoundImageView ivMonitorDetailsIcon;

  @NonNull
  public final TextView tvMonitorDetailsFlow;

  @NonNull
  public final TextView tvMonitorDetailsWifi;

  @NonNull
  public final SeekBar wifiProgress;

  @NonNull
  public final BarChart wifiBarChart;

  /**
   * Arguments follow the alphabetical order of the layout ids the subclass reads, not the field
   * order, so flowProgress receives the view with id sbFlow and tvMonitorDetailsFlow the one with
   * id tvMonitorDetailsTodayFlow.
   */
  public ActivityMonitorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart flowBarChart, ImageView ivMonitorDetailsBack, RoundImageView ivMonitorDetailsIcon,
      SeekBar flowProgress, SeekBar wifiProgress, TextView tvMonitorDetailsDate, TextView tvMonitorDetailsFlow,
      TextView tvMonitorDetailsWifi, BarChart wifiBarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowBarChart = flowBarChart;
    this.ivMonitorDetailsBack = ivMonitorDetailsBack;
    this.ivMonitorDetailsIcon = ivMonitorDetailsIcon;
    this.flowProgress = flowProgress;
    this.wifiProgress = wifiProgress;
    this.tvMonitorDetailsDate = tvMonitorDetailsDate;
    this.tvMonitorDetailsFlow = tvMonitorDetailsFlow;
    this.tvMonitorDetailsWifi = tvMonitorDetailsWifi;
    this.wifiBarChart = wifiBarChart;
  }
}
