// Stand-in for com.github.mikephil.charting.highlight.Highlight (MPAndroidChart): the library is
// not served by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.highlight;

/** A marked point of a chart: an x/y value in one data set. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex;
    }
}
