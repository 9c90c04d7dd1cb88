// Stand-in for GuideView's com.binioter.guideview.Common (binIoter/GuideView; not served by Maven Central
// here), under its shrunk name: where a view sits relative to a parent position in the window.
package com.binioter.guideview;

import android.graphics.Rect;
import android.view.View;

public class a {

    /** getViewAbsRect: the view's bounds in window coordinates, shifted by -parentX/-parentY. */
    public static Rect a(View view, int parentX, int parentY) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        Rect rect = new Rect(loc[0], loc[1], loc[0] + view.getMeasuredWidth(), loc[1] + view.getMeasuredHeight());
        rect.offset(-parentX, -parentY);
        return rect;
    }
}
