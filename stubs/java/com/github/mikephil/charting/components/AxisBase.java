// Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.components.AxisBase
// (PhilJay/MPAndroidChart, served only by JitPack): range, labels and grid of one axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter mValueFormatter;
    private int mLabelCount = 6;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private boolean mDrawGridLines = true;
    private boolean mCustomMinimum;
    private boolean mCustomMaximum;
    private float mAxisMinimum;
    private float mAxisMaximum;

    public void setAxisMinimum(float min) {
        mCustomMinimum = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMaximum = true;
        mAxisMaximum = max;
    }

    /** The lowest value shown: the one set, or else dataMin. */
    public float resolveMinimum(float dataMin) {
        return mCustomMinimum ? mAxisMinimum : dataMin;
    }

    /** The highest value shown: the one set, or else dataMax. */
    public float resolveMaximum(float dataMax) {
        return mCustomMaximum ? mAxisMaximum : dataMax;
    }

    /** Number of labels wanted, kept between 2 and 25 like the library. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    /** Step between labels covering range with the label count, never under the granularity when enabled. */
    public float labelStep(float range) {
        float step = range / Math.max(1, mLabelCount - 1);
        return mGranularityEnabled ? Math.max(mGranularity, (float) Math.ceil(step / mGranularity) * mGranularity) : step;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        // With none set, this one fixed-pattern formatter is kept; the library's default rebuilds
        // itself with decimals taken from the axis range.
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
            };
        }
        return mValueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }
}
