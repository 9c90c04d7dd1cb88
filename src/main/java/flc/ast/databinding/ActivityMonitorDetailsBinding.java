package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import stark.common.basic.view.RoundImageView;

/**
 * Base binding exposing the monitor details views: two seek bars and two bar charts, for Wi-Fi and
 * mobile data.
 */
public abstract class ActivityMonitorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final SeekBar flowSeekBar;

  @NonNull
  public final BarChart flowBarChart;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final TextView todayFlowText;

  @NonNull
  public final TextView todayWifiText;

  @NonNull
  public final SeekBar wifiSeekBar;

  @NonNull
  public final BarChart wifiBarChart;

  /**
   * Constructor arguments are grouped by view type rather than by meaning; subclasses must match
   * this exact positional order, since two BarCharts and two SeekBars could be swapped without a
   * type error.
   */
  public ActivityMonitorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart flowBarChart, ImageView backImage, RoundImageView iconImage,
      SeekBar flowSeekBar, SeekBar wifiSeekBar, TextView dateText, TextView todayFlowText,
      TextView todayWifiText, BarChart wifiBarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowBarChart = flowBarChart;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.flowSeekBar = flowSeekBar;
    this.wifiSeekBar = wifiSeekBar;
    this.dateText = dateText;
    this.todayFlowText = todayFlowText;
    this.todayWifiText = todayWifiText;
    this.wifiBarChart = wifiBarChart;
  }
}
