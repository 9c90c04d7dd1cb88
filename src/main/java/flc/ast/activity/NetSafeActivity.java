/*
 * Runs a timed five-row check: a confirm tap hides the five result texts, shows a progress bar in
 * each row and spins the icon, then a Runnable on the main Handler reveals one row per second. The
 * fields flag and hasCheck are shared by the click handler, startTime, stopTime and the Runnable.
 * flag picks the row to reveal, and hasCheck blocks a second start while a run is active. rotation
 * must build the animator before startTime or stopTime use it. Every revealed row shows the same
 * safe_name string in the result color.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ToastUtils;
import com.gongx.dongshu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetSafeBinding;

public class NetSafeActivity extends BaseAc<ActivityNetSafeBinding> {
    private ObjectAnimator mLoading1Animator;
    private Handler mHandler;
    /**
     * Step counter for mTaskUpdateTime: startTime sets it to 0, values 1 to 5 select the row to
     * reveal, and 5 ends the run.
     */
    private int flag;
    /**
     * True from startTime until stopTime; while it is set, a confirm tap only shows a toast.
     */
    private boolean hasCheck;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // flag 0 matches no branch, so the first post, made at once by startTime, only
            // advances to 1 and waits a second; rows then appear at about 1, 2, 3, 4 and 5 s.
            if (flag == 1) {
                mDataBinding.tvSafeName.setVisibility(View.VISIBLE);
                mDataBinding.tvSafeName.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSafeName.setText(getString(R.string.safe_name));
                mDataBinding.pbWifi.setVisibility(View.GONE);
            } else if (flag == 2) {
                mDataBinding.tvSafeStrength.setVisibility(View.VISIBLE);
                mDataBinding.tvSafeStrength.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSafeStrength.setText(R.string.safe_name);
                mDataBinding.pbStrength.setVisibility(View.GONE);
            } else if (flag == 3) {
                mDataBinding.tvSafeDns.setVisibility(View.VISIBLE);
                mDataBinding.tvSafeDns.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSafeDns.setText(R.string.safe_name);
                mDataBinding.pbDns.setVisibility(View.GONE);
            } else if (flag == 4) {
                mDataBinding.tvSafeConnectedness.setVisibility(View.VISIBLE);
                mDataBinding.tvSafeConnectedness.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSafeConnectedness.setText(R.string.safe_name);
                mDataBinding.pbConnectedness.setVisibility(View.GONE);
            } else if (flag == 5) {
                mDataBinding.tvSafeServer.setVisibility(View.VISIBLE);
                mDataBinding.tvSafeServer.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.tvSafeServer.setText(R.string.safe_name);
                mDataBinding.pbServer.setVisibility(View.GONE);
                // At step 5 the run ends: the spinner stops, the confirm image changes and
                // stopTime clears hasCheck; the return skips the re-post, so the loop stops here.
                mLoading1Animator.cancel();
                mDataBinding.ivSafeConfirm.setImageResource(R.drawable.aacxjc);
                stopTime();
                return;
            }
            // Steps 0 to 4 fall through to here and schedule the next step on the same Handler one
            // second later.
            flag++;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Builds the spinner once, in initData; startTime needs it to exist. An infinite repeat count
     * turns it forever, one full turn per 1000 ms at constant speed.
     */
    private void rotation() {
        mLoading1Animator = ObjectAnimator.ofFloat(mDataBinding.ivSafeIcon, "rotation", 0.0f, 360.0f);
        mLoading1Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading1Animator.setInterpolator(new LinearInterpolator());
        mLoading1Animator.setDuration(1000);
    }

    private void startTime() {
        mLoading1Animator.start();
        mDataBinding.ivSafeIcon.setImageResource(R.drawable.aajcby);
        // Reset so a new run always starts at step 0, whatever step a previous run reached.
        flag = 0;
        hasCheck = true;
        // Posted rather than called, so the first step runs on the Handler's looper after the
        // click handling returns.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.ivSafeIcon.setImageResource(R.drawable.aajcy);
        hasCheck = false;
        // Drops any pending step, so a run cut short, as in onDestroy, does not touch the views
        // later.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mLoading1Animator.cancel();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_net_safe;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Made here, before any click can reach startTime; it binds to the looper of the thread
        // running initView.
        mHandler = new Handler();
        hasCheck = false;
        // Rows start with unknown_name in the idle color and no progress bars; a confirm tap hides
        // these texts until each step shows its result.
        mDataBinding.tvSafeName.setText(R.string.unknown_name);
        mDataBinding.tvSafeStrength.setText(R.string.unknown_name);
        mDataBinding.tvSafeDns.setText(R.string.unknown_name);
        mDataBinding.tvSafeConnectedness.setText(R.string.unknown_name);
        mDataBinding.tvSafeServer.setText(R.string.unknown_name);
        mDataBinding.tvSafeName.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSafeStrength.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSafeDns.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSafeConnectedness.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.tvSafeServer.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.pbWifi.setVisibility(View.GONE);
        mDataBinding.pbStrength.setVisibility(View.GONE);
        mDataBinding.pbDns.setVisibility(View.GONE);
        mDataBinding.pbConnectedness.setVisibility(View.GONE);
        mDataBinding.pbServer.setVisibility(View.GONE);
        mDataBinding.ivSafeBack.setOnClickListener(this);
        mDataBinding.ivSafeConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        rotation();
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen at once; every other click goes to BaseAc.onClick.
        if (v.getId() == R.id.ivSafeBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSafeConfirm) {
            // Ignores taps while a run is in progress, so the step loop is never started twice.
            if (hasCheck) {
                ToastUtils.showShort(R.string.check_loading);
                return;
            }
            mDataBinding.ivSafeConfirm.setImageResource(R.drawable.aajcz);
            mDataBinding.tvSafeName.setVisibility(View.GONE);
            mDataBinding.tvSafeStrength.setVisibility(View.GONE);
            mDataBinding.tvSafeDns.setVisibility(View.GONE);
            mDataBinding.tvSafeConnectedness.setVisibility(View.GONE);
            mDataBinding.tvSafeServer.setVisibility(View.GONE);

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
        // Also runs when no check is active; it then only resets the icon and hasCheck, as nothing
        // is pending.
        stopTime();
    }
}
