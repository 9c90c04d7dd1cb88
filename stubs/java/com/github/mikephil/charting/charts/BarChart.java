// Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.charts.BarChart
// (PhilJay/MPAndroidChart, served only by JitPack): a view that draws the bars of its BarData with
// left/right value axes, an x axis, value texts, legend and description, animates them in, and lets
// the user drag them sideways. It has no zoom and no highlight: the app turns both off.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class BarChart extends View {

    private static final int GRID_COLOR = Color.rgb(160, 160, 160);

    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ValueFormatter mValueFormatter = new ValueFormatter() {
    };
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private float mVisibleXRangeMax = Float.MAX_VALUE;
    /** The first visible x value; NaN until the user drags. */
    private float mViewStart = Float.NaN;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final RectF mBar = new RectF();
    private float mXMin, mXMax, mYMin, mYMax, mRightMin, mRightMax;
    private final GestureDetector mGestureDetector;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mContent.width() <= 0) {
                    return false;
                }
                mViewStart = visibleStart() + distanceX / mContent.width() * visibleWidth();
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }
        });
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** No zoom here; the app turns it off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Empty body, so double tap never zooms in this stub, whatever the argument. MPAndroidChart
     * zooms on double tap unless this is set to false.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** No highlight here; the app turns it off. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Extra space in dp around the drawn chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = dp(left);
        mExtraTop = dp(top);
        mExtraRight = dp(right);
        mExtraBottom = dp(bottom);
    }

    /** The chart shows at most maxXRange of x; the user drags to the rest. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // Only maxXRange is kept and minXRange is ignored. MPAndroidChart also applies minXRange
        // as the narrowest span the user can zoom in to.
        mVisibleXRangeMax = maxXRange;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        mViewStart = Float.NaN;
        invalidate();
    }

    /** Lets the bars appear left to right over durationMillisX and grow over durationMillisY. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(durationMillisX, true);
        animatePhase(durationMillisY, false);
    }

    private void animatePhase(int duration, boolean isX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            if (isX) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    private boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void computeRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float half = mData.getBarWidth() / 2f;
        mXMin = mXAxis.resolveMinimum(xMin - half);
        mXMax = Math.max(mXMin + 1e-3f, mXAxis.resolveMaximum(xMax + half));
        float space = (yMax - yMin) * 0.1f;
        mYMin = mAxisLeft.resolveMinimum(yMin < 0 ? yMin - space : yMin);
        mYMax = Math.max(mYMin + 1e-3f, mAxisLeft.resolveMaximum(yMax + space));
        mRightMin = mAxisRight.resolveMinimum(yMin < 0 ? yMin - space : yMin);
        mRightMax = Math.max(mRightMin + 1e-3f, mAxisRight.resolveMaximum(yMax + space));
    }

    private float visibleWidth() {
        return Math.min(mXMax - mXMin, mVisibleXRangeMax);
    }

    private float visibleStart() {
        float start = Float.isNaN(mViewStart) ? mXMin : mViewStart;
        return Math.max(mXMin, Math.min(start, mXMax - visibleWidth()));
    }

    private float toPx(float x) {
        return mContent.left + (x - visibleStart()) / visibleWidth() * mContent.width();
    }

    private float toPy(float y, float min, float max) {
        return mContent.bottom - (y - min) / (max - min) * mContent.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private float labelStep(AxisBase axis, float range) {
        float step = axis.labelStep(range);
        return step > 0 ? step : 1f;
    }

    private float maxLabelWidth(YAxis axis, float min, float max) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(axis.getTextSize());
        float widest = 0f;
        float step = labelStep(axis, max - min);
        for (float v = min; v <= max + step * 1e-3f; v += step) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return widest + dp(5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (mNoDataText != null) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        computeRanges();
        float xLabelHeight = 0f;
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            xLabelHeight = mTextPaint.getFontSpacing() + mXAxis.getYOffset();
        }
        float legendHeight = mLegend.isEnabled() ? mLegend.getTextSize() * 2f : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent.set(mExtraLeft + maxLabelWidth(mAxisLeft, mYMin, mYMax),
                mExtraTop + (bottom ? 0f : xLabelHeight),
                getWidth() - mExtraRight - maxLabelWidth(mAxisRight, mRightMin, mRightMax),
                getHeight() - mExtraBottom - (bottom ? xLabelHeight : 0f) - legendHeight);
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        drawYAxis(canvas, mAxisLeft, mYMin, mYMax, true);
        drawYAxis(canvas, mAxisRight, mRightMin, mRightMax, false);
        drawXAxis(canvas, bottom);
        drawBars(canvas);
        drawLegendAndDescription(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float min, float max, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(dp(1f));
        float axisX = left ? mContent.left : mContent.right;
        canvas.drawLine(axisX, mContent.top, axisX, mContent.bottom, mPaint);
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float step = labelStep(axis, max - min);
        for (float v = min; v <= max + step * 1e-3f; v += step) {
            float y = toPy(v, min, max);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            float textX = left ? mContent.left - dp(5f) : mContent.right + dp(5f);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), textX, y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(dp(1f));
        float axisY = bottom ? mContent.bottom : mContent.top;
        canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float start = visibleStart();
        float end = start + visibleWidth();
        float step = labelStep(mXAxis, end - start);
        float textY = bottom ? mContent.bottom + mXAxis.getYOffset() + mTextPaint.getTextSize()
                : mContent.top - mXAxis.getYOffset();
        for (float v = (float) Math.ceil(start / step) * step; v <= end + step * 1e-3f; v += step) {
            float x = toPx(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v), x, textY, mTextPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        canvas.save();
        canvas.clipRect(mContent);
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(mYMin, Math.min(0f, mYMax));
        List<BarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            List<BarEntry> entries = set.getEntries();
            int shown = (int) Math.ceil(entries.size() * mPhaseX);
            mTextPaint.setTextSize(set.getValueTextSize());
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < shown && i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float top = toPy(base + (e.getY() - base) * mPhaseY, mYMin, mYMax);
                float zero = toPy(base, mYMin, mYMax);
                mBar.set(toPx(e.getX() - half), Math.min(top, zero), toPx(e.getX() + half), Math.max(top, zero));
                mPaint.setColor(set.getColor());
                canvas.drawRect(mBar, mPaint);
                float textY = e.getY() >= base ? mBar.top - dp(4.5f) : mBar.bottom + mTextPaint.getTextSize();
                // Bar value texts always go through mValueFormatter's default formatting, whereas
                // MPAndroidChart formats them with the data set's own value formatter.
                canvas.drawText(mValueFormatter.getFormattedValue(e.getY()), mBar.centerX(), textY, mTextPaint);
            }
        }
        canvas.restore();
    }

    private void drawLegendAndDescription(Canvas canvas) {
        if (mLegend.isEnabled()) {
            float size = mLegend.getTextSize();
            float x = mExtraLeft + dp(5f);
            float y = getHeight() - mExtraBottom - size / 2f;
            mTextPaint.setTextSize(size);
            mTextPaint.setColor(mLegend.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (BarDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y - size, x + size, y, mPaint);
                x += size * 1.5f;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, mTextPaint);
                x += mTextPaint.measureText(label) + size;
            }
        }
        if (mDescription.isEnabled()) {
            mTextPaint.setTextSize(mDescription.getTextSize());
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mExtraRight - dp(5f), getHeight() - mExtraBottom - dp(5f), mTextPaint);
        }
    }
}
