/*
 * Shows the devices found by a local-network scan, taken from the static scanResultList set before
 * launch, under a heading with the current Wi-Fi network name. A back button closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.gongx.dongshu.R;
import com.valtaza.landevscanner.lib.model.LanDevInfo;

import flc.ast.BaseAc;
import flc.ast.adapter.ScanResultAdapter;
import flc.ast.databinding.ActivityScanResultBinding;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScanResultActivity extends BaseAc<ActivityScanResultBinding> {
    /**
     * Handed to the adapter as it is; the screen shows whatever list it holds when initView runs.
     */
    public static List<LanDevInfo> scanResultList;

    @Override
    public int onCreate() {
        return R.layout.activity_scan_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // The system reports this placeholder when the SSID cannot be read
        if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
            mDataBinding.tvScanResultName.setText(getString(R.string.unknown_network_name));
        } else {
            mDataBinding.tvScanResultName.setText(NetworkUtils.getSSID());
        }
        mDataBinding.ivScanResultBack.setOnClickListener(this);
        mDataBinding.rvScanResultList.setLayoutManager(new LinearLayoutManager(mContext));
        StkProviderMultiAdapter<LanDevInfo> lanDevAdapter = new ScanResultAdapter();
        mDataBinding.rvScanResultList.setAdapter(lanDevAdapter);
        // Filled once in initView; the list is not reloaded after that.
        lanDevAdapter.setList(scanResultList);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivScanResultBack) {
            finish();
        }
    }
}
