// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
