// Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.formatter.ValueFormatter
// (PhilJay/MPAndroidChart, served only by JitPack): turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        // Groups thousands and keeps at most one decimal here; the library's base class returns
        // String.valueOf(value).
        return mFormat.format(value);
    }
}
