/*
 * Shows one app's mobile and Wi-Fi traffic for today, its share of all apps' traffic today as two
 * progress bars, and two bar charts of its usage over the eight days before today. The app comes
 * from the static detailsBean, which must be set before launch; initView reads it for the icon and
 * byte totals and also creates the list that initData's first callback fills. getMobileTotal and
 * getWifiTotal sum that list to give the denominators of the two shares. The two chart builders
 * run the same steps and differ only in the byte field they read, the text size and the bar
 * colour.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.constant.MemoryConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.AppNetUsageInfo;
import com.valtaza.netusage.lib.NetUsageInfo;
import com.valtaza.netusage.lib.NetUsageUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMonitorDetailsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.TimeUtil;

public class MonitorDetailsActivity extends BaseAc<ActivityMonitorDetailsBinding> {

    /**
     * Set by the launching screen before this activity starts; read here for the package name and
     * today's byte totals.
     */
    public static AppNetUsageInfo detailsBean;
    /**
     * Holds today's usage of every app, appended by the first query in initData; null until
     * initView runs, in which case both sums return 0.
     */
    private List<AppNetUsageInfo> mAppNetUsageInfoList;

    /**
     * Adds the mobile bytes of every app in the list into a long, for example 120 MB plus 80 MB
     * gives 200 MB.
     */
    private long getMobileTotal() {
        if (mAppNetUsageInfoList == null) return 0;
        long mobileTotal = 0;
        for (AppNetUsageInfo usageInfo : mAppNetUsageInfoList) {
            mobileTotal += usageInfo.getMobileTotalBytes();
        }
        return mobileTotal;
    }

    private long getWifiTotal() {
        if (mAppNetUsageInfoList == null) return 0;
        long wifiTotal = 0;
        for (AppNetUsageInfo usageInfo : mAppNetUsageInfoList) {
            wifiTotal += usageInfo.getWifiTotalBytes();
        }
        return wifiTotal;
    }

    @Override
    public void initData() {
        // Multiplying by 1f makes the division floating-point. For example, 50 MB of 200 MB gives
        // 0.25 × 100 = 25, and the int cast truncates 33.3 to 33.
        NetUsageUtil.getAllAppUsageInfoInToday(new IRetCallback<List<AppNetUsageInfo>>() {

            @Override
            public void onResult(List<AppNetUsageInfo> data) {
                mAppNetUsageInfoList.addAll(data);
                int flow = (int) (detailsBean.getMobileTotalBytes() * 1f / getMobileTotal() * 100f);
                mDataBinding.flowProgress.setProgress(flow);
                // Disabled so the bar only displays the share and cannot be dragged.
                mDataBinding.flowProgress.setEnabled(false);
                int wifi = (int) (detailsBean.getWifiTotalBytes() * 1f / getWifiTotal() * 100f);
                mDataBinding.wifiProgress.setProgress(wifi);
                mDataBinding.wifiProgress.setEnabled(false);
            }
        });
        // The period runs from the start of today minus 8 × 24 × 3600 × 1000 ms up to the start of
        // today, so today itself is not included.
        long today = TimeUtil.getStartOfToday();
        // usage of the eight days before today
        NetUsageUtil.getInPeriod(detailsBean.pckName, today - 8 * 24 * 3600 * 1000L, today,
            new IRetCallback<AppNetUsageInfo>() {
                @Override
                public void onResult(AppNetUsageInfo appNetUsageInfo) {
                    // Both charts are built from the same per-period list; each one reads a
                    // different byte field.
                    initFlowBarChart(appNetUsageInfo.usageInfos);
                    initWifiBarChart(appNetUsageInfo.usageInfos);
                }
            });
    }

    @Override
    public void initView() {
        mAppNetUsageInfoList = new ArrayList<>();
        // The date label shows the current day in year.month.day form.
        mDataBinding.tvMonitorDetailsDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        mDataBinding.ivMonitorDetailsIcon.setImageDrawable(AppUtils.getAppIcon(detailsBean.pckName));
        // The byte count is printed in the largest fitting unit with one decimal.
        mDataBinding.tvMonitorDetailsFlow.setText(ConvertUtils.byte2FitMemorySize(detailsBean.getMobileTotalBytes(), 1));
        mDataBinding.tvMonitorDetailsWifi.setText(ConvertUtils.byte2FitMemorySize(detailsBean.getWifiTotalBytes(), 1));
        mDataBinding.ivMonitorDetailsBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMonitorDetailsBack) {
            finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_monitor_details;
    }

    /**
     * Each element of infos becomes one bar at x equal to its index. The axis label and the bar
     * height both come from that same element.
     */
    private void initFlowBarChart(final List<NetUsageInfo> infos) {
        mDataBinding.flowBarChart.setNoDataText(getString(R.string.no_data_name));
        mDataBinding.flowBarChart.setScaleEnabled(false);
        mDataBinding.flowBarChart.setDoubleTapToZoomEnabled(false);
        mDataBinding.flowBarChart.setExtraOffsets(10f, 20f, 20f, 20f);
        mDataBinding.flowBarChart.getXAxis().setDrawGridLines(false);
        mDataBinding.flowBarChart.getDescription().setEnabled(false);
        mDataBinding.flowBarChart.getLegend().setEnabled(false);
        mDataBinding.flowBarChart.animateXY(2500, 2500);

        XAxis xAxis = mDataBinding.flowBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The later call that sets -0.5 replaces this minimum, so the first bar does not sit on
        // the edge of the chart.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(infos.size());
        // At most 5 x units are visible at once.
        mDataBinding.flowBarChart.setVisibleXRange(0f, 5f);
        // For example, 8 entries give 8 labels, 30 give 25 and 1 gives 2.
        int labelNum = Math.min(25, infos.size());
        xAxis.setLabelCount((labelNum < 2) ? 2 : labelNum);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setTextColor(Color.WHITE);
        // A granularity of 1 keeps labels on whole indices, each of which matches one entry.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so -0.5 maps to index 0. An index at or past the
                // end, such as the axis maximum n, gets an empty label.
                int index = (int) value;
                String str = "";
                if (index < infos.size()) {
                    str = TimeUtils.millis2String(infos.get(index).startTime, "MM.dd");
                }
                return str;
            }
        });
        xAxis.setYOffset(10f);
        mDataBinding.flowBarChart.getAxisRight().setEnabled(false);

        YAxis yAxis = mDataBinding.flowBarChart.getAxisLeft();
        // Seeded with the first element and raised to the largest mobile byte count of the period.
        long maxUsageNum = infos.get(0).mobileTotalBytes;
        for (int i = 0; i < infos.size(); i++) {
            if (maxUsageNum < infos.get(i).mobileTotalBytes) {
                maxUsageNum = infos.get(i).mobileTotalBytes;
            }
        }
        // Locale.US guarantees a '.' decimal separator, which the indexOf below relies on.
        String maxNum = String.format(Locale.US, "%.2f", ConvertUtils.byte2MemorySize(maxUsageNum, MemoryConstants.MB));
        // Keeps the text up to one character past the first '.', so "12.34" MB becomes "12.3".
        float setMaxNum = Float.parseFloat(maxNum.substring(0, maxNum.indexOf(".") + 2));
        // Adds 100 MB of headroom above the tallest bar, for example 12.3 becomes 112.3.
        yAxis.setAxisMaximum(setMaxNum + 100);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextSize(15f);
        yAxis.setTextColor(Color.WHITE);

        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            String bytesStr = String.format(Locale.US, "%.2f", ConvertUtils.byte2MemorySize(infos.get(i).mobileTotalBytes, MemoryConstants.MB));
            // Same truncation for each bar: 5.678 MB formats as "5.68" and is cut to "5.6".
            String setBytesStr = bytesStr.substring(0, bytesStr.indexOf(".") + 2);
            yValues.add(new BarEntry(i, Float.parseFloat(setBytesStr)));
        }

        BarDataSet barDataSet = new BarDataSet(yValues, "");
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setValueTextSize(15f);
        barDataSet.setColor(Color.parseColor("#1B44F7"));
        BarData data = new BarData(barDataSet);
        // Each bar takes 0.3 of one x unit, leaving gaps between days.
        data.setBarWidth(0.3f);
        mDataBinding.flowBarChart.setData(data);

        // Tapping a bar does not highlight it.
        mDataBinding.flowBarChart.setHighlightPerTapEnabled(false);
        // Redraws the chart with the new data and settings.
        mDataBinding.flowBarChart.invalidate();
    }

    /**
     * Same steps as initFlowBarChart, but reading wifiTotalBytes, with 12-point text and a
     * different bar colour.
     */
    private void initWifiBarChart(final List<NetUsageInfo> infos) {
        mDataBinding.wifiBarChart.setNoDataText(getString(R.string.no_data_name));
        mDataBinding.wifiBarChart.setScaleEnabled(false);
        mDataBinding.wifiBarChart.setDoubleTapToZoomEnabled(false);
        mDataBinding.wifiBarChart.setExtraOffsets(10f, 20f, 20f, 20f);
        mDataBinding.wifiBarChart.getXAxis().setDrawGridLines(false);
        mDataBinding.wifiBarChart.getDescription().setEnabled(false);
        mDataBinding.wifiBarChart.getLegend().setEnabled(false);
        mDataBinding.wifiBarChart.animateXY(2500, 2500);

        XAxis xAxis = mDataBinding.wifiBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(infos.size());
        mDataBinding.wifiBarChart.setVisibleXRange(0f, 5f);
        int labelNum = Math.min(25, infos.size());
        xAxis.setLabelCount((labelNum < 2) ? 2 : labelNum);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                String str = "";
                if (index < infos.size()) {
                    str = TimeUtils.millis2String(infos.get(index).startTime, "MM.dd");
                }
                return str;
            }
        });
        xAxis.setYOffset(10f);
        mDataBinding.wifiBarChart.getAxisRight().setEnabled(false);

        YAxis yAxis = mDataBinding.wifiBarChart.getAxisLeft();
        // Starts from the first element's Wi-Fi bytes and keeps the largest value found in the
        // period.
        long maxUsageNum = infos.get(0).wifiTotalBytes;
        for (int i = 0; i < infos.size(); i++) {
            if (maxUsageNum < infos.get(i).wifiTotalBytes) {
                maxUsageNum = infos.get(i).wifiTotalBytes;
            }
        }
        String maxNum = String.format(Locale.US, "%.2f", ConvertUtils.byte2MemorySize(maxUsageNum, MemoryConstants.MB));
        // Keeps one decimal by cutting the text, for example "7.89" becomes 7.8.
        float setMaxNum = Float.parseFloat(maxNum.substring(0, maxNum.indexOf(".") + 2));
        // Leaves the same 100 MB of headroom as the mobile chart.
        yAxis.setAxisMaximum(setMaxNum + 100);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.WHITE);

        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            String bytesStr = String.format(Locale.US, "%.2f", ConvertUtils.byte2MemorySize(infos.get(i).wifiTotalBytes, MemoryConstants.MB));
            // For example, 0.456 MB formats as "0.46" and is cut to "0.4".
            String setBytesStr = bytesStr.substring(0, bytesStr.indexOf(".") + 2);
            yValues.add(new BarEntry(i, Float.parseFloat(setBytesStr)));
        }

        BarDataSet barDataSet = new BarDataSet(yValues, "");
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setValueTextSize(12f);
        barDataSet.setColor(Color.parseColor("#00E0BA"));
        BarData data = new BarData(barDataSet);
        data.setBarWidth(0.3f);
        mDataBinding.wifiBarChart.setData(data);

        mDataBinding.wifiBarChart.setHighlightPerTapEnabled(false);
        mDataBinding.wifiBarChart.invalidate();
    }
}
