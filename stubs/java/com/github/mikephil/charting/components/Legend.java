// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart): the library is not
// served by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.components;

/** The chart's legend (a colour and label per data set, drawn at the bottom when enabled). */
public class Legend extends ComponentBase {
    public Legend() {
    }
}
