// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): the library is
// not served by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** An axis: its range, lines, label step and label formatter. */
public abstract class AxisBase extends ComponentBase {
    /** How many labels the axis aims at. */
    private static final int LABEL_COUNT = 6;
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;
    private boolean granularityEnabled;
    private float granularity = 1f;

    /** The formatter of the axis labels (the plain number when none was set). */
    public ValueFormatter getValueFormatter() {
        // Unset gives String.valueOf here, as "10.0"; the library's default axis formatter shows
        // only the decimals the label step needs.
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /** The lowest value shown: the one set, else the one calculated from the data. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Fixes the lowest value instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Fixes the highest value instead of taking it from the data. */
    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /** Sets the range from the data's range, where no bound was fixed. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    boolean isAxisMinCustom() {
        return customAxisMin;
    }

    boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    /** Stand-in only: the values where labels and grid lines go, at a round step within the range. */
    public List<Float> labelValues() {
        List<Float> values = new ArrayList<>();
        double range = axisMaximum - axisMinimum;
        if (!(range > 0)) return values;
        double step = range / (LABEL_COUNT - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double normalized = step / magnitude;
        step = (normalized < 1.5 ? 1 : normalized < 3 ? 2 : normalized < 7 ? 5 : 10) * magnitude;
        if (granularityEnabled) step = Math.ceil(step / granularity) * granularity;
        for (double value = Math.ceil(axisMinimum / step) * step; value <= axisMaximum + step * 1e-6; value += step) {
            values.add((float) value);
        }
        return values;
    }
}
