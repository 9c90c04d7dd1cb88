package com.valtaza.netusage.lib;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.db.AppLimitInfo;

import stark.common.basic.inf.IRetCallback;

/**
 * Puts an app's use today into the warning window: the app's name, its use against its limit, and
 * the used share of the limit (full at or past the limit) on the wave.
 */
@Keep
public class UsageProgressCallback implements IRetCallback<AppNetUsageInfo> {

    private final AppLimitFloatView floatView;
    private final AppLimitInfo limitInfo;

    /**
     * limitInfo is the limit this read was made for; it is compared with the window's limit by
     * identity.
     */
    public UsageProgressCallback(AppLimitFloatView floatView, AppLimitInfo limitInfo) {
        this.floatView = floatView;
        this.limitInfo = limitInfo;
    }

    @Override
    public void onResult(AppNetUsageInfo data) {
        // A warning for another app may have taken the window while the use was read.
        if (floatView.limitInfo != limitInfo) {
            return;
        }
        // The bytes used today, summed over every day entry and network.
        long used = data.getTotalBytes();
        long limit = limitInfo.getLimitBytes();
        Context context = floatView.mDataBinding.getRoot().getContext();
        TextView tip = floatView.mDataBinding.getRoot().findViewById(R.id.tvRemainTip);
        tip.setText(context.getString(R.string.nu_app_limit_tip, AppUtils.getAppName(limitInfo.pckName)));
        TextView usedTip = floatView.mDataBinding.getRoot().findViewById(R.id.tvRemainTip1);
        usedTip.setText(context.getString(R.string.nu_app_limit_used,
                ConvertUtils.byte2FitMemorySize(used, 1), ConvertUtils.byte2FitMemorySize(limit, 1)));
        // Percent of the limit, capped at 100. For example, 150 MB of 100 MB gives 100, and 30 MB
        // of 200 MB gives 15.
        floatView.mDataBinding.progressView.setProgress((int) Math.min(100, used * 100 / limit));
    }
}
