package com.valtaza.netusage.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;

import com.gongx.dongshu.R;
import com.valtaza.netusage.lib.databinding.LayoutNuAppLimitBinding;
import com.valtaza.netusage.lib.db.AppLimitDbHelper;
import com.valtaza.netusage.lib.db.AppLimitInfo;

/**
 * The default warning window (layout_nu_app_limit): the app's icon, its use today against its limit,
 * and two buttons. "Know" closes the window; "no prompt" closes it and keeps this limit's warning
 * away for the rest of the day.
 */
@Keep
public class AppLimitFloatView extends AppLimitBaseFloatView {

    /**
     * Public so UsageProgressCallback can fill the window's texts and progress.
     */
    public final LayoutNuAppLimitBinding mDataBinding;

    /** The limit the window warns about; AppLimitService sets it when it shows the window. */
    public AppLimitInfo limitInfo;

    public AppLimitFloatView() {
        // Inflated against a parent so that the root keeps its layout width, which the window takes.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_nu_app_limit,
                new FrameLayout(mContext), false);
        mDataBinding.knowText.setOnClickListener(v -> hide());
        mDataBinding.noPromptText.setOnClickListener(v -> {
            // With no limit set, the button only closes the window.
            if (limitInfo != null) {
                // AppLimitInfo.canShow() stays false until the day changes.
                limitInfo.noShowTime = System.currentTimeMillis();
                // Stored so the choice outlives this window and the service.
                AppLimitDbHelper.update(limitInfo);
            }
            hide();
        });
    }

    @Override
    protected View getContentView() {
        return mDataBinding.getRoot();
    }
}
