// Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.components.YAxis
// (PhilJay/MPAndroidChart, served only by JitPack): a vertical value axis (left or right of the chart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
