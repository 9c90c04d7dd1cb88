/*
 * Switches between the tools page and two fragment tabs that share one container, and gates the
 * traffic monitor behind usage access. Tab taps go through showTab, which marks one tab selected,
 * swaps which of the tools list and the fragment frame is visible, and replaces the frame's
 * fragment. Each tab's fragment is made on its first tap and kept, so later taps reuse it. The
 * monitor button checks access and asks through a dialog when it is missing, and the settings
 * launcher checks again on return.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.NetUsageUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.KeyFragment;
import flc.ast.fragment.ScanFragment;

/**
 * The launcher: a tools page with one button per network tool screen, and the remote (KeyFragment)
 * and scan (ScanFragment) tabs. The traffic monitor first asks for usage access, which it reads.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Null until its tab is first tapped; after that the same instance goes back into the frame.
     */
    private Fragment mKeyFragment;
    private Fragment mScanFragment;
    /** Opens the usage access settings; the monitor opens on return once access is there. */
    private final ActivityResultLauncher<Intent> mUsageAccess = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Registered in a field initializer, so before the activity starts, as the result
                // API requires; the result code is ignored and access is checked again.
                if (NetUsageUtil.hasUsageAccess(this)) {
                    startActivity(FlowMonitorActivity.class);
                }
            });

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Every button and tab reports to this activity, whose BaseAc.onClick passes the view to
        // onClickCallback.
        mDataBinding.btnWifiList.setOnClickListener(this);
        mDataBinding.btnWifiPassword.setOnClickListener(this);
        mDataBinding.btnNetSpeed.setOnClickListener(this);
        mDataBinding.btnNetSignal.setOnClickListener(this);
        mDataBinding.btnPreventNet.setOnClickListener(this);
        mDataBinding.btnNetSafe.setOnClickListener(this);
        mDataBinding.btnFlowMonitor.setOnClickListener(this);
        mDataBinding.tvTabTools.setOnClickListener(this);
        mDataBinding.tvTabRemote.setOnClickListener(this);
        mDataBinding.tvTabScan.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The app opens on the tools page; no fragment is added until a tab is tapped.
        showTab(mDataBinding.tvTabTools, null);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.btnWifiList:
                startActivity(WifiListActivity.class);
                break;
            case R.id.btnWifiPassword:
                startActivity(WifiPasswordActivity.class);
                break;
            case R.id.btnNetSpeed:
                startActivity(NetSpeedActivity.class);
                break;
            case R.id.btnNetSignal:
                startActivity(NetSignalActivity.class);
                break;
            case R.id.btnPreventNet:
                startActivity(PreventNetActivity.class);
                break;
            case R.id.btnNetSafe:
                startActivity(NetSafeActivity.class);
                break;
            case R.id.btnFlowMonitor:
                if (NetUsageUtil.hasUsageAccess(this)) {
                    startActivity(FlowMonitorActivity.class);
                } else {
                    // Only OK leads on, to the system settings; the monitor then opens from the
                    // launcher callback, not here.
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.home_usage_access_tips)
                            .setPositiveButton(android.R.string.ok, (d, w) ->
                                    mUsageAccess.launch(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                break;
            case R.id.tvTabTools:
                showTab(mDataBinding.tvTabTools, null);
                break;
            case R.id.tvTabRemote:
                if (mKeyFragment == null) {
                    mKeyFragment = new KeyFragment();
                }
                showTab(mDataBinding.tvTabRemote, mKeyFragment);
                break;
            case R.id.tvTabScan:
                if (mScanFragment == null) {
                    mScanFragment = new ScanFragment();
                }
                showTab(mDataBinding.tvTabScan, mScanFragment);
                break;
        }
    }

    /** Selects the tab and shows its fragment, or the tools page for none. */
    private void showTab(View tab, Fragment fragment) {
        // Exactly one of the three tabs ends up selected, compared by view identity.
        mDataBinding.tvTabTools.setSelected(tab == mDataBinding.tvTabTools);
        mDataBinding.tvTabRemote.setSelected(tab == mDataBinding.tvTabRemote);
        mDataBinding.tvTabScan.setSelected(tab == mDataBinding.tvTabScan);
        // Showing the tools page only hides the frame; the last fragment stays attached inside it.
        mDataBinding.llHomeTools.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        mDataBinding.flHomeFragment.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        if (fragment != null) {
            // commitNow applies the swap at once, so the frame holds the new fragment when this
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeFragment, fragment).commitNow();
        }
    }
}
