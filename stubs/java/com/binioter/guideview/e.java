// Stand-in for GuideView's com.binioter.guideview.Guide (binIoter/GuideView; not served by Maven Central
// here), under the shrunk names IrSelAcRemoteFragment uses: a configuration, b mask view, c_3 tip
// components, d visibility listener, e slide listener, a() dismiss. Handles back key and touches on the mask.
package com.binioter.guideview;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class e implements View.OnKeyListener, View.OnTouchListener {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public interface OnSlideListener {
        void onSlide(boolean up);
    }

    private static final float SLIDE_THRESHOLD_DP = 30f;

    public Configuration a;
    public i b;
    public b[] c_3;
    public OnVisibilityChangedListener d;
    public OnSlideListener e;
    private float mStartY;

    /** dismiss: takes the mask off the window and forgets the guide's parts. */
    public void a() {
        if (b == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) b.getParent();
        if (parent != null) {
            parent.removeView(b);
            if (d != null) {
                d.onDismiss();
            }
        }
        b.removeAllViews();
        b = null;
        a = null;
        c_3 = null;
        d = null;
        e = null;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            a();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SLIDE_THRESHOLD_DP,
                    view.getResources().getDisplayMetrics());
            float dy = event.getY() - mStartY;
            if (e != null && Math.abs(dy) > threshold) {
                e.onSlide(dy < 0);
            }
            // Always dismisses on release; the library does so, as for the back key, only when
            // auto-dismiss is set.
            a();
        }
        return true;
    }
}
