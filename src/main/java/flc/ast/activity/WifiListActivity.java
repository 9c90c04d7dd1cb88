/*
 * Lists nearby Wi-Fi networks from a one-time scan result and connects to the tapped one with
 * WifiUtils. It asks for a password only when the network is neither connected, open nor
 * configured. A successful connection redraws the rows and sets RESULT_OK without closing the
 * screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

import flc.ast.BaseAc;
import flc.ast.adapter.WifiAdapter;
import flc.ast.databinding.ActivityWifiListBinding;
import flc.ast.dialog.LinkDialog;

import java.util.List;

import stark.common.basic.utils.WiFiUtil;

public class WifiListActivity extends BaseAc<ActivityWifiListBinding> {

    private WifiAdapter mWifiAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_wifi_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.wifiList.setLayoutManager(new LinearLayoutManager(mContext));
        mWifiAdapter = new WifiAdapter();
        mDataBinding.wifiList.setAdapter(mWifiAdapter);
        // Item taps come back through onItemClickCallback below.
        mWifiAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The list is filled once from the filtered scan results. Nothing here rescans, so the
        // list only changes when the screen is created again.
        List<ScanResult> list = NetworkUtils.getWifiScanResult().getFilterResults();
        mWifiAdapter.setList(list);//设置到adapter
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled.
        if (v.getId() == R.id.ivWifiListBack) {
            finish();
        }
    }

    /**
     * Connects by SSID and BSSID with a timeout of 40000 ms, which is 40 seconds. The loading
     * dialog is dismissed in both callbacks.
     */
    private void connectWifi(@NonNull ScanResult scanResult, String password) {
        showDialog(getString(R.string.link_loading));
        WifiUtils.withContext(mContext)
            .connectWith(scanResult.SSID, scanResult.BSSID, password)
            .setTimeout(40000L)
            .onConnectionResult(new ConnectionSuccessListener() {
            @Override
            public void failed(@NonNull ConnectionErrorCode errorCode) {
                dismissDialog();
                ToastUtils.showShort(R.string.link_fail);
            }

            @Override
            public void success() {
                dismissDialog();
                // Rows are redrawn so the newly connected network's state shows. The result intent
                // carries no extras, only RESULT_OK.
                mWifiAdapter.notifyDataSetChanged();
                ToastUtils.showShort(R.string.link_success);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
            }
        }).start();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ScanResult scanResult = mWifiAdapter.getItem(position);
        // The checks run in order. An already connected network only gets a toast. Open and
        // configured networks connect with an empty password. Any other network first asks for a
        // password through LinkDialog.
        if (WiFiUtil.isConnected(scanResult)) {
            ToastUtils.showShort(R.string.linked_tips2);
        } else if (WiFiUtil.isOpened(scanResult)) {
            connectWifi(scanResult, "");
        } else if (WiFiUtil.isConfigured(scanResult)) {
            connectWifi(scanResult, "");
        } else {
            LinkDialog dialog = new LinkDialog(mContext);
            dialog.setListener(new LinkDialog.LinkListener() {
                @Override
                public void onPasswordConfirm(String password) {
                    connectWifi(scanResult, password);
                }
            });
            dialog.show();
        }
    }
}
