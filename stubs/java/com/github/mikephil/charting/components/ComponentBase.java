// Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.components.ComponentBase
// (PhilJay/MPAndroidChart, served only by JitPack): what every chart component has in common.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

public abstract class ComponentBase {

    private boolean mEnabled = true;
    private float mYOffset = dp(5f);
    private float mTextSize = dp(10f);
    private int mTextColor = Color.BLACK;

    static float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** Distance in dp between the component and what it labels. */
    public void setYOffset(float yOffset) {
        mYOffset = dp(yOffset);
    }

    public float getYOffset() {
        return mYOffset;
    }

    /** Text size in dp, kept between 6 and 24 like the library. */
    public void setTextSize(float size) {
        mTextSize = dp(Math.max(6f, Math.min(24f, size)));
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
