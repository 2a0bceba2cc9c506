// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): the lines
// of a LineChart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * As in the library, no entries give Float.MAX_VALUE here and -Float.MAX_VALUE from getXMax.
     * Unlike the library, which keeps bounds worked out when the data changes, this stub scans
     * every entry on each call.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) for (Entry e : set.getValues()) min = Math.min(min, e.getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) for (Entry e : set.getValues()) max = Math.max(max, e.getX());
        return max;
    }
}
