package flc.ast.activity;

import android.animation.ObjectAnimator;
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
    private int flag;
    private boolean hasCheck;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // flag is 0 on the first run, which matches no branch, so the network name appears one
            // second after the check starts.
            if (flag == 1) {
                // "<unknown ssid>" is the text the platform gives when the Wi-Fi name cannot be
                // read, for example without the needed permission; the unknown-name text is shown
                // instead.
                if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
                    mDataBinding.m.setText(getString(R.string.unknown_network_name));
                } else {
                    mDataBinding.m.setText(NetworkUtils.getSSID());
                }
                mDataBinding.m.setVisibility(View.VISIBLE);
                mDataBinding.j.setVisibility(View.GONE);
                mDataBinding.m.setTextColor(Color.parseColor("#B1FFCD"));
            } else if (flag == 2) {
                mDataBinding.o.setVisibility(View.VISIBLE);
                mDataBinding.o.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.o.setText(R.string.good_name);
                mDataBinding.i.setVisibility(View.GONE);
            } else if (flag == 3) {
                mDataBinding.l.setVisibility(View.VISIBLE);
                mDataBinding.l.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.l.setText(R.string.good_name);
                mDataBinding.g.setVisibility(View.GONE);
            } else if (flag == 4) {
                mDataBinding.k.setVisibility(View.VISIBLE);
                mDataBinding.k.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.k.setText(R.string.good_name);
                mDataBinding.f.setVisibility(View.GONE);
            } else if (flag == 5) {
                mDataBinding.n.setVisibility(View.VISIBLE);
                mDataBinding.n.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.n.setText(R.string.good_name);
                mDataBinding.h.setVisibility(View.GONE);
                mLoading1Animator.cancel();
                mDataBinding.d.setImageResource(R.drawable.aacxjc);
                stopTime();
                return;
            }
            // Reaching this line means a step other than the last ran, so the next step is queued
            // one second later.
            flag++;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Built once in initData; startTime needs it to exist. A repeat count of -1 turns it forever,
     * one turn per 1000 ms at constant speed.
     */
    private void rotation() {
        mLoading1Animator = ObjectAnimator.ofFloat(mDataBinding.e, "rotation", 0.0f, 360.0f);
        mLoading1Animator.setRepeatCount(-1);
        mLoading1Animator.setInterpolator(new LinearInterpolator());
        mLoading1Animator.setDuration(1000);
    }

    /**
     * hasCheck is set before the first post, so taps on confirm during the run only show a toast.
     */
    private void startTime() {
        mLoading1Animator.start();
        mDataBinding.e.setImageResource(R.drawable.aajcby);
        flag = 0;
        hasCheck = true;
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Clears hasCheck so confirm works again and drops any queued step.
     */
    private void stopTime() {
        mDataBinding.e.setImageResource(R.drawable.aajcy);
        hasCheck = false;
        mHandler.removeCallbacks(mTaskUpdateTime);
        mLoading1Animator.cancel();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_net_signal;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        getStartEvent5(mDataBinding.b);
        mHandler = new Handler();
        hasCheck = false;
        mDataBinding.m.setText(R.string.unknown_name);
        mDataBinding.o.setText(R.string.unknown_name);
        mDataBinding.l.setText(R.string.unknown_name);
        mDataBinding.k.setText(R.string.unknown_name);
        mDataBinding.n.setText(R.string.unknown_name);
        mDataBinding.m.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.o.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.l.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.k.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.n.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.j.setVisibility(View.GONE);
        mDataBinding.i.setVisibility(View.GONE);
        mDataBinding.g.setVisibility(View.GONE);
        mDataBinding.f.setVisibility(View.GONE);
        mDataBinding.h.setVisibility(View.GONE);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
    }

    @Override
    public void initData() {
        rotation();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSignalBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSignalConfirm) {
            // A check is already running: it keeps the current chain and only tells the user.
            if (hasCheck) {
                ToastUtils.showShort(R.string.check_loading);
                return;
            }
            mDataBinding.d.setImageResource(R.drawable.aajcz);
            // Hides old results and shows every loading view before the steps reveal rows one by
            // one.
            mDataBinding.m.setVisibility(View.GONE);
            mDataBinding.o.setVisibility(View.GONE);
            mDataBinding.l.setVisibility(View.GONE);
            mDataBinding.k.setVisibility(View.GONE);
            mDataBinding.n.setVisibility(View.GONE);
            mDataBinding.j.setVisibility(View.VISIBLE);
            mDataBinding.i.setVisibility(View.VISIBLE);
            mDataBinding.g.setVisibility(View.VISIBLE);
            mDataBinding.f.setVisibility(View.VISIBLE);
            mDataBinding.h.setVisibility(View.VISIBLE);
            startTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }
}
