/*
 * Runs a timed five-row signal check: a confirm tap hides the result texts, shows five progress
 * bars, spins the icon and starts a Runnable on a main Handler that reveals one row per second.
 * Row one shows the current Wi-Fi SSID from NetworkUtils, and rows two to five show the fixed
 * good_name string. flag and hasCheck are shared by onClickCallback, startTime, stopTime and the
 * Runnable: flag picks the row, and hasCheck blocks a second start. rotation, run from initData,
 * must build the animator before startTime or stopTime use it.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gongx.dongshu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetSignalBinding;

public class NetSignalActivity extends BaseAc<ActivityNetSignalBinding> {
    private ObjectAnimator mLoading1Animator;
    private Handler mHandler;
    /**
     * Step counter: 0 on start, 1 to 5 pick the row to fill, and 5 also ends the run.
     */
    private int flag;
    /**
     * Set while a run is active, from startTime to stopTime; it turns later confirm taps into a
     * toast.
     */
    private boolean hasCheck;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Step 0 matches no branch and only advances, so with one-second re-posts the SSID
            // appears after about 1 s and the last row after about 5 s.
            if (flag == 1) {
                // Android reports the literal "<unknown ssid>" when the SSID cannot be read, so
                // that case gets a readable label instead of the placeholder.
                if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
                    mDataBinding.tvSignalName.setText(getString(R.string.unknown_network_name));
                } else {
                    mDataBinding.tvSignalName.setText(NetworkUtils.getSSID());
                }
                mDataBinding.tvSignalName.setVisibility(View.VISIBLE);
                mDataBinding.pbWifi.setVisibility(View.GONE);
                mDataBinding.tvSignalName.setTextColor(Color.parseColor("#B1FFCD"));
            } else if (flag == 2) {
                mDataBinding.tvSignalStrength.setVisibility(View.VISIBLE);
                mDataBinding.tvSignalStrength.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSignalStrength.setText(R.string.good_name);
                mDataBinding.pbStrength.setVisibility(View.GONE);
            } else if (flag == 3) {
                mDataBinding.tvSignalDns.setVisibility(View.VISIBLE);
                mDataBinding.tvSignalDns.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSignalDns.setText(R.string.good_name);
                mDataBinding.pbDns.setVisibility(View.GONE);
            } else if (flag == 4) {
                mDataBinding.tvSignalConnectedness.setVisibility(View.VISIBLE);
                mDataBinding.tvSignalConnectedness.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSignalConnectedness.setText(R.string.good_name);
                mDataBinding.pbConnectedness.setVisibility(View.GONE);
            } else if (flag == 5) {
                mDataBinding.tvSignalServer.setVisibility(View.VISIBLE);
                mDataBinding.tvSignalServer.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSignalServer.setText(R.string.good_name);
                mDataBinding.pbServer.setVisibility(View.GONE);
                // Final step: stops the spinner, swaps the confirm image and calls stopTime to
                // clear hasCheck; returning here skips the re-post and ends the loop.
                mLoading1Animator.cancel();
                mDataBinding.ivSignalConfirm.setImageResource(R.drawable.aacxjc);
                stopTime();
                return;
            }
            // Reached for steps 0 to 4, each scheduling the next step one second later on the same
            // Handler.
            flag++;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Built once in initData; startTime needs it to exist. An infinite repeat count turns it
     * forever, one turn per 1000 ms at constant speed.
     */
    private void rotation() {
        mLoading1Animator = ObjectAnimator.ofFloat(mDataBinding.ivSignalIcon, "rotation", 0.0f, 360.0f);
        mLoading1Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading1Animator.setInterpolator(new LinearInterpolator());
        mLoading1Animator.setDuration(1000);
    }

    private void startTime() {
        mLoading1Animator.start();
        mDataBinding.ivSignalIcon.setImageResource(R.drawable.aajcby);
        // Restarting from 0 means a new run never resumes where an earlier one stopped.
        flag = 0;
        hasCheck = true;
        // The first step runs on the Handler's looper after this call returns, not inside the
        // click.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.ivSignalIcon.setImageResource(R.drawable.aajcy);
        hasCheck = false;
        // Removes a pending step, so nothing writes to the views after the screen is destroyed
        // mid-run.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mLoading1Animator.cancel();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_net_signal;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        getStartEvent5(mDataBinding.container5);
        // Created before any confirm tap can call startTime, on the thread running initView.
        mHandler = new Handler();
        hasCheck = false;
        // Every row starts as unknown_name in the idle color with its progress bar hidden; a run
        // hides these texts again before filling them.
        mDataBinding.tvSignalName.setText(R.string.unknown_name);
        mDataBinding.tvSignalStrength.setText(R.string.unknown_name);
        mDataBinding.tvSignalDns.setText(R.string.unknown_name);
        mDataBinding.tvSignalConnectedness.setText(R.string.unknown_name);
        mDataBinding.tvSignalServer.setText(R.string.unknown_name);
        mDataBinding.tvSignalName.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSignalStrength.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSignalDns.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSignalConnectedness.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSignalServer.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.pbWifi.setVisibility(View.GONE);
        mDataBinding.pbStrength.setVisibility(View.GONE);
        mDataBinding.pbDns.setVisibility(View.GONE);
        mDataBinding.pbConnectedness.setVisibility(View.GONE);
        mDataBinding.pbServer.setVisibility(View.GONE);
        mDataBinding.ivSignalBack.setOnClickListener(this);
        mDataBinding.ivSignalConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        rotation();
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen directly; other clicks are passed to BaseAc.onClick.
        if (v.getId() == R.id.ivSignalBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSignalConfirm) {
            // A tap during a run only shows check_loading, which keeps the step loop single.
            if (hasCheck) {
                ToastUtils.showShort(R.string.check_loading);
                return;
            }
            mDataBinding.ivSignalConfirm.setImageResource(R.drawable.aajcz);
            mDataBinding.tvSignalName.setVisibility(View.GONE);
            mDataBinding.tvSignalStrength.setVisibility(View.GONE);
            mDataBinding.tvSignalDns.setVisibility(View.GONE);
            mDataBinding.tvSignalConnectedness.setVisibility(View.GONE);
            mDataBinding.tvSignalServer.setVisibility(View.GONE);
            mDataBinding.pbWifi.setVisibility(View.VISIBLE);
            mDataBinding.pbStrength.setVisibility(View.VISIBLE);
            mDataBinding.pbDns.setVisibility(View.VISIBLE);
            mDataBinding.pbConnectedness.setVisibility(View.VISIBLE);
            mDataBinding.pbServer.setVisibility(View.VISIBLE);
            startTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Safe to reach with no run active: there is then no pending step, and only the icon and
        // hasCheck are reset.
        stopTime();
    }
}
