// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart): the library is not
// served by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.components;

/** A vertical axis of a chart (left or right). */
public class YAxis extends AxisBase {
    /** Room left above and below the data, as a share of its range. */
    private static final float SPACE = 0.1f;

    private boolean drawZeroLine;

    public YAxis() {
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Draws a line at value 0. */
    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    /** As AxisBase, with some room above and below the data where no bound was fixed. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        // Flat 5..5 gives 4–6 here; the library gives 3.8–6.2.
        float range = Math.abs(dataMax - dataMin);
        float min = isAxisMinCustom() ? dataMin : dataMin - range * SPACE;
        float max = isAxisMaxCustom() ? dataMax : dataMax + range * SPACE;
        super.calculate(min, max);
    }
}
