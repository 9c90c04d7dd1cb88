package com.valtaza.irremote.lib.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.binioter.guideview.b;
import com.blankj.utilcode.util.SizeUtils;
import com.gongx.dongshu.R;

public class GuideTipProvider implements b {

    public View anchorView;

    public GuideTipProvider(@NonNull View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * The tip is a single image; its size and placement come from the other overrides.
     */
    @Override
    public View b(LayoutInflater inflater) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setImageResource(R.drawable.ic_ir_guide_tip);
        return imageView;
    }

    @Override
    public int e() {
        // Half the anchor height, passed through SizeUtils.px2dp and negated, so a 100 px anchor gives
        // -SizeUtils.px2dp(50). Reads the height at call time, so the anchor must already be laid out.
        return -SizeUtils.px2dp(anchorView.getHeight() / 2f);
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public int a() {
        return 3;
    }

    @Override
    public int c() {
        return 48;
    }
}
