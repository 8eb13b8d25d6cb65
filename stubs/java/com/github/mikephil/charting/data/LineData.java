// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart): the library is not
// served by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a line chart, in the order added (their index is their place here). */
public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public void addDataSet(LineDataSet dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at the index, or null when there is none. */
    public LineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * Recomputed on each call, so edited entries show at once; the library caches it until
     * notifyDataChanged.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }
}
