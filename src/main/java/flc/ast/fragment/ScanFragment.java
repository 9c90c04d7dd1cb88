/*
 * Runs a local-network device scan from a single confirm button and shows a live count of devices
 * found, with a spinning loading image while it runs. initData builds the rotation animator;
 * initView resets state and shows the current Wi-Fi name when the stored permission flag is set. A
 * tap on confirm requests permissions if needed, then calls startChecking. Devices collect in
 * mLanDevInfoList while hasScan blocks a second scan, and the finish callback restores the idle
 * layout on the UI thread. The more button passes the collected list to ScanResultActivity.
 */
package flc.ast.fragment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gongx.dongshu.R;
import com.valtaza.landevscanner.lib.model.LanDevInfo;
import com.valtaza.landevscanner.lib.model.LanDevScanner;

import flc.ast.activity.ScanResultActivity;
import flc.ast.databinding.FragmentScanBinding;
import flc.ast.util.AppSettings;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ScanFragment extends BaseNoModelFragment<FragmentScanBinding> {

    /**
     * True from startChecking until the finish runnable clears it; while set, confirm taps only
     * show a toast.
     */
    private boolean hasScan;

    private ObjectAnimator mLoading1Animator;
    private List<LanDevInfo> mLanDevInfoList;
    /**
     * Number of devices shown on screen for the current scan; reset to zero only when a scan
     * finishes, so each scan's label starts at 0.
     */
    private int count;

    private void rotation() {
        // One full turn per second, repeated without end at a steady speed; built once in initData
        // so startChecking can start it and the finish runnable can cancel it.
        mLoading1Animator = ObjectAnimator.ofFloat(mDataBinding.ivScanLoading, "rotation", 0.0F, 360.0F);
        mLoading1Animator.setRepeatCount(ObjectAnimator.INFINITE);
        mLoading1Animator.setInterpolator(new LinearInterpolator());
        mLoading1Animator.setDuration(1000L);
    }

    private void startChecking() {
        // Results from the previous scan are dropped before the new scan begins.
        mLanDevInfoList.clear();
        hasScan = true;
        mDataBinding.ivScanLoading.setVisibility(View.VISIBLE);
        mDataBinding.ivScanRadar.setVisibility(View.VISIBLE);
        mDataBinding.tvScanCount.setVisibility(View.VISIBLE);
        mDataBinding.ivScanMore.setVisibility(View.INVISIBLE);
        mDataBinding.tvScanWifi.setVisibility(View.INVISIBLE);
        mDataBinding.ivScanPic.setVisibility(View.INVISIBLE);
        mDataBinding.ivScanConfirm.setImageResource(R.drawable.aatzsm);
        mLoading1Animator.start();
        mDataBinding.tvScanCount.setText(getString(R.string.scan_device_name, count));

        LanDevScanner.getInstance().startScan(new LanDevScanner.ScanListener() {
            // Called for each device found
            @Override
            public void onDevFound(@NonNull LanDevInfo info, int totalCount) {
                // The displayed number comes from count, not from totalCount.
                mLanDevInfoList.add(info);
                count++;
                mDataBinding.tvScanCount.setText(getString(R.string.scan_device_name, count));
            }

            // Called when the scan has finished
            @Override
            public void onScanFinished() {
                // With the fragment detached there is no activity to post to, so the layout is
                // left as it is.
                if (getActivity() == null) {
                    return;
                }
                // View changes are posted through runOnUiThread so they run on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasScan = false;
                        count = 0;
                        mLoading1Animator.cancel();
                        mDataBinding.ivScanLoading.setVisibility(View.GONE);
                        mDataBinding.ivScanRadar.setVisibility(View.INVISIBLE);
                        mDataBinding.tvScanCount.setVisibility(View.VISIBLE);
                        // The more button becomes visible once a scan has ended.
                        mDataBinding.ivScanMore.setVisibility(View.VISIBLE);
                        mDataBinding.tvScanWifi.setVisibility(View.INVISIBLE);
                        mDataBinding.ivScanPic.setVisibility(View.INVISIBLE);
                        mDataBinding.ivScanConfirm.setImageResource(R.drawable.aakssm);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        rotation();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        hasScan = false;
        count = 0;
        mLanDevInfoList = new ArrayList<>();
        // hasPermission reads the stored flag written after a grant, not the system permission
        // state.
        if (AppSettings.hasPermission()) {
            // current Wi-Fi SSID
            String ssid = NetworkUtils.getSSID();
            String unknownSsid = "<unknown ssid>";
            // Android reports this placeholder when the SSID cannot be read, so a localized
            // unknown-network label is shown instead.
            if (ssid.equals(unknownSsid)) {
                mDataBinding.tvScanWifi.setText(getString(R.string.current_link_wifi) + getString(R.string.unknown_network_name));
            } else {
                mDataBinding.tvScanWifi.setText(getString(R.string.current_link_wifi) + NetworkUtils.getSSID());
            }
        }
        mDataBinding.ivScanConfirm.setOnClickListener(this);
        mDataBinding.ivScanMore.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_scan;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivScanConfirm:
                if (hasScan) {
                    ToastUtils.showShort(R.string.check_loading);
                } else {
                    if (!AppSettings.hasPermission()) {
                        // Location and Wi-Fi state permissions are requested together; the stored
                        // flag is set only in onGranted, so a refusal leaves it false and the next
                        // tap asks again.
                        StkPermissionHelper.permission(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.ACCESS_WIFI_STATE,
                                android.Manifest.permission.ACCESS_FINE_LOCATION)
                                .reqPermissionDesc("扫描设备功能，需获取此设备的位置信息权限，是否申请权限？")
                                .callback(new StkPermissionHelper.ACallback() {
                                    @Override
                                    public void onGranted() {
                                        String ssid = NetworkUtils.getSSID();
                                        String unknownSsid = "<unknown ssid>";
                                        if (ssid.equals(unknownSsid)) {
                                            mDataBinding.tvScanWifi.setText(getString(R.string.current_link_wifi) + getString(R.string.unknown_network_name));
                                        } else {
                                            mDataBinding.tvScanWifi.setText(getString(R.string.current_link_wifi) + NetworkUtils.getSSID());
                                        }
                                        AppSettings.setPermission(true);
                                        startChecking();
                                    }
                                }).request();
                    } else {
                        startChecking();
                    }
                }
                break;
            case R.id.ivScanMore:
                // The same list object is passed, not a copy, so the next scan's clear also
                // empties what ScanResultActivity holds.
                ScanResultActivity.scanResultList = mLanDevInfoList;
                startActivity(ScanResultActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
