// Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.components.Description
// (PhilJay/MPAndroidChart, served only by JitPack): the text drawn in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public String getText() {
        // Always this text here; the library's Description returns what setText stored, defaulting
        // to this.
        return "Description Label";
    }
}
