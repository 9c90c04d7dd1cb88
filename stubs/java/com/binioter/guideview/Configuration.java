// Stand-in for GuideView's com.binioter.guideview.Configuration (binIoter/GuideView; not served by Maven
// Central here). IrSelAcRemoteFragment.showGuide writes its fields under the library's shrunk names:
// a target view, b padding, c-f left/top/right/bottom padding, g outside touchable, h mask alpha,
// j target view id, k corner, l graph style, m mask colour resource, o overlay target, p enter animation.
package com.binioter.guideview;

import android.view.View;

public class Configuration {
    public View a = null;
    public int b = 0;
    public int c = 0;
    public int d = 0;
    public int e = 0;
    public int f = 0;
    public boolean g = false;
    public int h = 255;
    public int j = -1;
    public int k = 0;
    public int l = i.ROUNDRECT;
    public int m = android.R.color.black;
    public boolean o = false;
    public int p = -1;
}
