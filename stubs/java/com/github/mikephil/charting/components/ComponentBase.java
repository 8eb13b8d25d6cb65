// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart): the library
// is not served by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.components;

/** What every chart part has: whether it is shown, and its text size. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        // Kept as given; the library clamps to 6–24 dp.
        this.textSize = size;
    }
}
