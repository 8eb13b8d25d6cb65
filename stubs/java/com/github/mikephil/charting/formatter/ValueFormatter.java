// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart): the library
// is not served by any Maven repository reachable here. Written from the app's callers: the app's
// formatters override getFormattedValue(float), through which the chart asks for axis and point
// labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

/** Turns chart values into label text. */
public abstract class ValueFormatter {
    /** The text for a value; the default is the plain number. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The label the chart draws at an axis position. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The label the chart draws next to a data point. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
