package flc.ast.activity;

import android.animation.ObjectAnimator;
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
    private int flag;
    private boolean hasCheck;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // flag is 0 on the first run, which matches no branch, so the first result only shows
            // one second after the check starts.
            if (flag == 1) {
                // Each step shows the result text and hides that row's loading view; steps 1 to 5
                // run one second apart.
                mDataBinding.l.setVisibility(View.VISIBLE);
                mDataBinding.l.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.l.setText(getString(R.string.safe_name));
                mDataBinding.i.setVisibility(View.GONE);
            } else if (flag == 2) {
                mDataBinding.n.setVisibility(View.VISIBLE);
                mDataBinding.n.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.n.setText(R.string.safe_name);
                mDataBinding.h.setVisibility(View.GONE);
            } else if (flag == 3) {
                mDataBinding.k.setVisibility(View.VISIBLE);
                mDataBinding.k.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.k.setText(R.string.safe_name);
                mDataBinding.f.setVisibility(View.GONE);
            } else if (flag == 4) {
                mDataBinding.j.setVisibility(View.VISIBLE);
                mDataBinding.j.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.j.setText(R.string.safe_name);
                mDataBinding.e.setVisibility(View.GONE);
            } else if (flag == 5) {
                mDataBinding.m.setVisibility(View.VISIBLE);
                mDataBinding.m.setTextColor(Color.parseColor("#B1FFCD"));
                mDataBinding.m.setText(R.string.safe_name);
                mDataBinding.g.setVisibility(View.GONE);
                mLoading1Animator.cancel();
                mDataBinding.c.setImageResource(R.drawable.aacxjc);
                stopTime();
                return;
            }
            // Reaching this line means a step other than the last ran, so the next one is queued
            // one second later.
            flag++;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Builds the spinner once, in initData; startTime needs it to exist. A repeat count of -1
     * turns it forever, one full turn per 1000 ms at constant speed.
     */
    private void rotation() {
        mLoading1Animator = ObjectAnimator.ofFloat(mDataBinding.d, "rotation", 0.0f, 360.0f);
        mLoading1Animator.setRepeatCount(-1);
        mLoading1Animator.setInterpolator(new LinearInterpolator());
        mLoading1Animator.setDuration(1000);
    }

    /**
     * Sets hasCheck before posting, so a second tap on confirm while the steps run only shows a
     * toast instead of starting a second chain.
     */
    private void startTime() {
        mLoading1Animator.start();
        mDataBinding.d.setImageResource(R.drawable.aajcby);
        flag = 0;
        hasCheck = true;
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Clears hasCheck so confirm works again, and removes any queued step so no update runs after
     * a stop.
     */
    private void stopTime() {
        mDataBinding.d.setImageResource(R.drawable.aajcy);
        hasCheck = false;
        mHandler.removeCallbacks(mTaskUpdateTime);
        mLoading1Animator.cancel();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_net_safe;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        mHandler = new Handler();
        hasCheck = false;
        mDataBinding.l.setText(R.string.unknown_name);
        mDataBinding.n.setText(R.string.unknown_name);
        mDataBinding.k.setText(R.string.unknown_name);
        mDataBinding.j.setText(R.string.unknown_name);
        mDataBinding.m.setText(R.string.unknown_name);
        mDataBinding.l.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.n.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.k.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.j.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.m.setTextColor(Color.parseColor("#8696A0"));
        mDataBinding.i.setVisibility(View.GONE);
        mDataBinding.h.setVisibility(View.GONE);
        mDataBinding.f.setVisibility(View.GONE);
        mDataBinding.e.setVisibility(View.GONE);
        mDataBinding.g.setVisibility(View.GONE);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void initData() {
        rotation();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSafeBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSafeConfirm) {
            // A check is already running: it keeps the current chain and only tells the user.
            if (hasCheck) {
                ToastUtils.showShort(R.string.check_loading);
                return;
            }
            mDataBinding.c.setImageResource(R.drawable.aajcz);
            // Hides old results and shows every loading view before the steps start revealing rows
            // one by one.
            mDataBinding.l.setVisibility(View.GONE);
            mDataBinding.n.setVisibility(View.GONE);
            mDataBinding.k.setVisibility(View.GONE);
            mDataBinding.j.setVisibility(View.GONE);
            mDataBinding.m.setVisibility(View.GONE);

            mDataBinding.i.setVisibility(View.VISIBLE);
            mDataBinding.h.setVisibility(View.VISIBLE);
            mDataBinding.f.setVisibility(View.VISIBLE);
            mDataBinding.e.setVisibility(View.VISIBLE);
            mDataBinding.g.setVisibility(View.VISIBLE);
            startTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }
}
