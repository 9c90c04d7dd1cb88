// Stand-in for GuideView's com.binioter.guideview.MaskView (binIoter/GuideView; not served by Maven Central
// here), under the shrunk names IrSelAcRemoteFragment uses: a view over the whole window that dims it
// with the paint d, leaves the target rect a (grown by padding e, or f-i per side) clear with corner k
// (style l: round rect or circle; nothing cleared when j is set), and lays out its tip children beside
// the target as their i.a layout params say.
package com.binioter.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class i extends ViewGroup {

    static final int ROUNDRECT = 0;
    static final int CIRCLE = 1;
    private static final int ANCHOR_LEFT = 1;
    private static final int ANCHOR_TOP = 2;
    private static final int ANCHOR_RIGHT = 3;
    private static final int ANCHOR_BOTTOM = 4;
    private static final int PARENT_START = 16;
    private static final int PARENT_CENTER = 32;
    private static final int PARENT_END = 48;

    /** LayoutParams of a tip: a anchor side, b alignment along it, c/d x/y offset in dp. */
    public static class a extends ViewGroup.LayoutParams {
        public int a = ANCHOR_BOTTOM;
        public int b = PARENT_CENTER;
        public int c;
        public int d;

        public a(int width, int height) {
            super(width, height);
        }
    }

    public final RectF a = new RectF();
    public final Paint d = new Paint();
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public boolean j;
    public int k;
    public int l = ROUNDRECT;

    private final Paint mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mHole = new RectF();

    public i(Context context) {
        super(context);
        setWillNotDraw(false);
        d.setColor(Color.BLACK);
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private RectF hole() {
        mHole.set(a.left - (f != 0 ? f : e), a.top - (g != 0 ? g : e),
                a.right + (h != 0 ? h : e), a.bottom + (i != 0 ? i : e));
        return mHole;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof a;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new a(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new a(p.width, p.height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int hgt = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, hgt);
        for (int n = 0; n < getChildCount(); n++) {
            measureChild(getChildAt(n), MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(hgt, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        RectF target = hole();
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            a lp = (a) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            float x;
            float y;
            switch (lp.a) {
                case ANCHOR_LEFT:
                    x = target.left - cw;
                    y = along(target.top, target.bottom, ch, lp.b);
                    break;
                case ANCHOR_TOP:
                    x = along(target.left, target.right, cw, lp.b);
                    y = target.top - ch;
                    break;
                case ANCHOR_RIGHT:
                    x = target.right;
                    y = along(target.top, target.bottom, ch, lp.b);
                    break;
                case ANCHOR_BOTTOM:
                    x = along(target.left, target.right, cw, lp.b);
                    y = target.bottom;
                    break;
                default: // over the target, centred
                    x = target.centerX() - cw / 2f;
                    y = target.centerY() - ch / 2f;
                    break;
            }
            int cx = Math.round(x) + dp(lp.c);
            int cy = Math.round(y) + dp(lp.d);
            child.layout(cx, cy, cx + cw, cy + ch);
        }
    }

    /** Start of a child of size size aligned to start, centre or end of the span [from, to]. */
    private static float along(float from, float to, int size, int fit) {
        if (fit == PARENT_START) {
            return from;
        } else if (fit == PARENT_END) {
            return to - size;
        }
        return (from + to - size) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(d.getColor());
        if (!j) {
            RectF hole = hole();
            if (l == CIRCLE) {
                canvas.drawCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, mEraser);
            } else {
                canvas.drawRoundRect(hole, k, k, mEraser);
            }
        }
        canvas.restoreToCount(save);
    }
}
