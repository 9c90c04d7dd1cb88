/*
 * Scans the local network for devices and lists them under the current Wi-Fi name. initData builds
 * a spinning animation and starts the first scan. Each found device is appended to the list
 * adapter and the count label is updated. When the scan finishes, the checking panel gives way to
 * the result panel and an again button, which starts a fresh scan from an empty list.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.gongx.dongshu.R;
import com.valtaza.landevscanner.lib.model.LanDevInfo;
import com.valtaza.landevscanner.lib.model.LanDevScanner;

import flc.ast.BaseAc;
import flc.ast.adapter.CengNetAdapter;
import flc.ast.databinding.ActivityPreventNetBinding;

public class PreventNetActivity extends BaseAc<ActivityPreventNetBinding> {

    private CengNetAdapter mCengNetAdapter;
    private ObjectAnimator mLoading1Animator;

    @Override
    public int onCreate() {
        return R.layout.activity_prevent_net;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // The Android platform returns the placeholder string when the Wi-Fi name can't be read,
        // so that case shows a localized unknown-name text instead.
        if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
            mDataBinding.tvPreventNetName.setText(getString(R.string.unknown_network_name));
        } else {
            mDataBinding.tvPreventNetName.setText(NetworkUtils.getSSID());
        }
        mDataBinding.ivPreventNetBack.setOnClickListener(this);
        mDataBinding.ivPreventNetAgain.setOnClickListener(this);
        mDataBinding.rvPreventNet.setLayoutManager(new LinearLayoutManager(mContext));
        mCengNetAdapter = new CengNetAdapter();
        mDataBinding.rvPreventNet.setAdapter(mCengNetAdapter);
    }

    @Override
    public void initData() {
        // rotation must run first, because startChecking starts mLoading1Animator, which stays
        // null until rotation builds it.
        rotation();
        startChecking();
    }

    private void rotation() {
        // Spins the image one full turn per second at a constant speed, repeating until it is
        // cancelled.
        mLoading1Animator = ObjectAnimator.ofFloat(mDataBinding.ivPreventNetImage, "rotation", 0f, 360f);
        mLoading1Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading1Animator.setInterpolator(new LinearInterpolator());
        mLoading1Animator.setDuration(1000);
    }

    /**
     * Puts the screen back into its checking state by hiding the again button and result panel,
     * clears any earlier devices, then starts the spinner and a new scan.
     */
    private void startChecking() {
        mDataBinding.ivPreventNetAgain.setVisibility(View.GONE);
        mDataBinding.ivPreventNetIcon.setVisibility(View.INVISIBLE);
        mDataBinding.flPreventNetChecking.setVisibility(View.VISIBLE);
        mDataBinding.llPreventNetResult.setVisibility(View.GONE);
        if (mCengNetAdapter.getData().size() > 0) {
            mCengNetAdapter.setList(null);
        }
        mLoading1Animator.start();
        LanDevScanner.getInstance().startScan(new LanDevScanner.ScanListener() {
            @Override
            public void onDevFound(@NonNull LanDevInfo dev, int totalFound) {
                mDataBinding.tvPreventNetTotal.setText(getString(R.string.known_device_name, totalFound));
                mCengNetAdapter.addData(dev);
            }

            @Override
            public void onScanFinished() {
                // The finishing view changes are posted to the UI thread. They stop the spinner
                // and swap the checking panel for the result panel and again button.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoading1Animator.cancel();
                        mDataBinding.ivPreventNetAgain.setVisibility(View.VISIBLE);
                        mDataBinding.ivPreventNetIcon.setVisibility(View.VISIBLE);
                        mDataBinding.flPreventNetChecking.setVisibility(View.GONE);
                        mDataBinding.llPreventNetResult.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen at once; any other click goes to the base class's onClick.
        if (view.getId() != R.id.ivPreventNetBack) {
            super.onClick(view);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The again button reruns startChecking, which empties the previous results first.
            case R.id.ivPreventNetAgain:
                startChecking();
                break;
        }
    }
}
