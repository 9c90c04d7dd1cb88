/*
 * Lists per-app network usage, showing each app's icon, name, byte count and share of the total in
 * a disabled SeekBar. The mobileData flag decides whether mobile or Wi-Fi byte totals are used,
 * both for sorting in setMobileData and for every value bound in convert. Calling setMobileData
 * switches the flag, re-sorts the list and hands it back to the adapter in one step.
 */
package flc.ast.adapter;

import android.widget.SeekBar;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.AppNetUsageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FlowMonitorAdapter extends StkProviderMultiAdapter<AppNetUsageInfo> {

    public FlowMonitorAdapter() {
        addItemProvider(new StkEmptyProvider<>(52));
        addItemProvider(new FlowMonitorProvider());
    }

    /**
     * True selects mobile byte totals and false selects Wi-Fi totals. Writing the field directly
     * changes what convert shows but skips the re-sort that setMobileData performs.
     */
    public boolean mobileData = true;

    public void setMobileData(boolean mobileData) {
        this.mobileData = mobileData;
        List<AppNetUsageInfo> data = getData();
        if (data == null || data.size() == 0) {
            return;
        }
        // The copy is sorted and then installed with setNewInstance, so rows end up in descending
        // order of the chosen network's bytes, for example 300, 120, 5. An empty or null list
        // returns above without changing anything but the flag.
        List<AppNetUsageInfo> sortedList = new ArrayList<>(data);
        // Sort by usage of the selected network type, largest first
        Collections.sort(sortedList, new Comparator<AppNetUsageInfo>() {
            @Override
            public int compare(AppNetUsageInfo o1, AppNetUsageInfo o2) {
                long bytes1 = mobileData ? o1.getMobileTotalBytes() : o1.getWifiTotalBytes();
                long bytes2 = mobileData ? o2.getMobileTotalBytes() : o2.getWifiTotalBytes();
                return Long.compare(bytes2, bytes1);
            }
        });
        setNewInstance(sortedList);
    }

    public class FlowMonitorProvider extends BaseItemProvider<AppNetUsageInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_flow_monitor;
        }

        @Override
        public void convert(BaseViewHolder helper, AppNetUsageInfo item) {
            helper.setImageDrawable(R.id.ivFlowMonitorIcon, AppUtils.getAppIcon(item.pckName));
            helper.setText(R.id.tvFlowMonitorName, AppUtils.getAppName(item.pckName));
            // byte2FitMemorySize with precision 1 formats the chosen byte count in a size unit
            // with one decimal place.
            helper.setText(R.id.tvFlowMonitorCount, ConvertUtils.byte2FitMemorySize(mobileData ? item.getMobileTotalBytes() : item.getWifiTotalBytes(), 1));
            SeekBar seekBar = helper.getView(R.id.sbFlowMonitor);
            long current = mobileData ? item.getMobileTotalBytes() : item.getWifiTotalBytes();
            // The total is the sum of the same network type's bytes over every item, and it is
            // recomputed each time a row is bound.
            long total = 0;
            if (mobileData) {
                List<AppNetUsageInfo> data = getData();
                if (data != null) {
                    for (AppNetUsageInfo info : data) {
                        total += info.getMobileTotalBytes();
                    }
                }
            } else {
                List<AppNetUsageInfo> data = getData();
                if (data != null) {
                    for (AppNetUsageInfo info : data) {
                        total += info.getWifiTotalBytes();
                    }
                }
            }
            // Progress is this app's percentage of the total, truncated by the int cast. For
            // example, 30 of 120 bytes gives 0.25 * 100 = 25.
            seekBar.setProgress((int) ((current * 1.0f / total) * 100));
            // Disabling the SeekBar makes it a display-only bar that the user cannot drag.
            seekBar.setEnabled(false);
        }
    }
}
