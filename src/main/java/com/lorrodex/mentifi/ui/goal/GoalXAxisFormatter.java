/*
 * Turns chart x-axis positions into labels by truncating each position to an int and using it as
 * an index into the given list of date strings.
 */
package com.lorrodex.mentifi.ui.goal;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class GoalXAxisFormatter implements IAxisValueFormatter {

    private List<String> mDate;

    public GoalXAxisFormatter(List<String> date) {
        this.mDate = date;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Casting truncates toward zero, so 2.7 becomes index 2 and -0.5 becomes 0, which still
        // gets the first label; positions outside 0 to size minus 1 get an empty label.
        int float2int = (int) value;
        if (float2int < mDate.size() && float2int >= 0) {
            return mDate.get(float2int);
        }

        return "";
    }
}
