/*
 * Shows today's network usage as separate mobile and Wi-Fi totals plus a list of per-app usage.
 * initData shows a loading dialog and starts two NetUsageUtil requests. The totals callback fills
 * the two number and unit pairs, and the per-app callback fills the adapter, selects the Wi-Fi tab
 * and closes the dialog. Tapping a tab highlights its views and tells the adapter which figure to
 * show, and tapping a row hands that app's record to MonitorDetailsActivity through a static
 * field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.AppNetUsageInfo;
import com.valtaza.netusage.lib.NetUsageInfoList;
import com.valtaza.netusage.lib.NetUsageUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.FlowMonitorAdapter;
import flc.ast.databinding.ActivityFlowMonitorBinding;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class FlowMonitorActivity extends BaseAc<ActivityFlowMonitorBinding> {

    private FlowMonitorAdapter mFlowMonitorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_flow_monitor;
    }

    @Override
    public void initView() {
        mDataBinding.ivFlowMonitorBack.setOnClickListener(this);
        mDataBinding.llFlow.setOnClickListener(this);
        mDataBinding.llWifi.setOnClickListener(this);
        mDataBinding.rvFlowMonitor.setLayoutManager(new LinearLayoutManager(mContext));
        mFlowMonitorAdapter = new FlowMonitorAdapter();
        mDataBinding.rvFlowMonitor.setAdapter(mFlowMonitorAdapter);
        // Row clicks are routed to onItemClickCallback below.
        mFlowMonitorAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        showDialog(getString(R.string.flow_monitor_loading));
        getFlowMonitorData();
    }

    private void initControl() {
        // Clears the selected state on every view of both tabs, so after a click only the clicked
        // tab's four views end up selected.
        mDataBinding.llFlow.setSelected(false);
        mDataBinding.tvFlowText.setSelected(false);
        mDataBinding.tvFlowNum.setSelected(false);
        mDataBinding.tvFlowUnit.setSelected(false);
        mDataBinding.llWifi.setSelected(false);
        mDataBinding.tvWifiText.setSelected(false);
        mDataBinding.tvWifiNum.setSelected(false);
        mDataBinding.tvWifiUnit.setSelected(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivFlowMonitorBack:
                finish();
                break;
            case R.id.llFlow:
                initControl();
                mDataBinding.llFlow.setSelected(true);
                mDataBinding.tvFlowText.setSelected(true);
                mDataBinding.tvFlowNum.setSelected(true);
                mDataBinding.tvFlowUnit.setSelected(true);
                // The adapter is switched to mobile figures, and the Wi-Fi case switches it back
                // with false.
                mFlowMonitorAdapter.setMobileData(true);
                break;
            case R.id.llWifi:
                initControl();
                mDataBinding.llWifi.setSelected(true);
                mDataBinding.tvWifiText.setSelected(true);
                mDataBinding.tvWifiNum.setSelected(true);
                mDataBinding.tvWifiUnit.setSelected(true);
                mFlowMonitorAdapter.setMobileData(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull final View view, int position) {
        // The record travels through a static field, so it must be set before startActivity.
        MonitorDetailsActivity.detailsBean = mFlowMonitorAdapter.getItem(position);
        startActivity(MonitorDetailsActivity.class);
    }

    private void getFlowMonitorData() {
        NetUsageUtil.getAllInToday(new IRetCallback<NetUsageInfoList>() {
            @Override
            public void onResult(NetUsageInfoList netUsageInfoList) {
                // 移动流量
                String mobileByte = ConvertUtils.byte2FitMemorySize(netUsageInfoList.getMobileTotalBytes(), 1);
                // byte2FitMemorySize with precision 1 gives one digit after the dot, so cutting
                // two places past the dot's index splits number from unit, e.g. "12.3MB" has its
                // dot at 2, is cut at 4 and gives "12.3" and "MB".
                int indexOfDot = mobileByte.indexOf(".") + 2;
                mDataBinding.tvFlowNum.setText(mobileByte.substring(0, indexOfDot));
                mDataBinding.tvFlowUnit.setText(mobileByte.substring(indexOfDot));
                // WIFI流量
                String wifiByte = ConvertUtils.byte2FitMemorySize(netUsageInfoList.getWifiTotalBytes(), 1);
                // Same split for Wi-Fi, e.g. "850.0KB" has its dot at 3, is cut at 5 and gives
                // "850.0" and "KB".
                int indexOfDot2 = wifiByte.indexOf(".") + 2;
                mDataBinding.tvWifiNum.setText(wifiByte.substring(0, indexOfDot2));
                mDataBinding.tvWifiUnit.setText(wifiByte.substring(indexOfDot2));
            }
        });

        NetUsageUtil.getAllAppUsageInfoInToday(new IRetCallback<List<AppNetUsageInfo>>() {
            @Override
            public void onResult(List<AppNetUsageInfo> appUsageInfoList) {
                mFlowMonitorAdapter.setNewInstance(appUsageInfoList);
                // After the list is replaced, the adapter is handed its own current mode again.
                mFlowMonitorAdapter.setMobileData(mFlowMonitorAdapter.mobileData);
                // Simulating a Wi-Fi tap selects that tab's views and switches the adapter to
                // Wi-Fi figures, so the screen opens on Wi-Fi.
                mDataBinding.llWifi.performClick();
                // The loading dialog from initData is closed only here, in the per-app callback,
                // not in the totals callback.
                dismissDialog();
            }
        });
    }

}
