// Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.components.Legend
// (PhilJay/MPAndroidChart, served only by JitPack): colour square and label of each data set, below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
