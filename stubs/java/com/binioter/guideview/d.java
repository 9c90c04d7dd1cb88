// Stand-in for GuideView's Guide enter-animation listener (com.binioter.guideview.d, binIoter/GuideView;
// not served by Maven Central here): tells the guide's listener that the mask is shown once it has come in.
package com.binioter.guideview;

import android.view.animation.Animation;

public class d implements Animation.AnimationListener {

    private final e mGuide;

    public d(e guide) {
        mGuide = guide;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (mGuide.d != null) {
            mGuide.d.onShown();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
