// Stand-in for GuideView's com.binioter.guideview.Component (binIoter/GuideView; not served by Maven
// Central here), under the shrunk names the app implements: a tip view shown beside the guide's target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface b {
    /** The tip view (getView). */
    View b(LayoutInflater inflater);

    /** Side of the target the tip goes to (getAnchor): 1 left, 2 top, 3 right, 4 bottom, 5 over. */
    int a();

    /** Alignment along that side (getFitPosition): 16 start, 32 centre, 48 end. */
    int c();

    /** Horizontal shift in dp (getXOffset). */
    int d();

    /** Vertical shift in dp (getYOffset). */
    int e();
}
