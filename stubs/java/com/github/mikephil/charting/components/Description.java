// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): the library
// is not served by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.components;

/** The chart's description text, drawn in its bottom right corner when enabled. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
