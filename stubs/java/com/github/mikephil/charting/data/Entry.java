// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart): the library is not served
// by any Maven repository reachable here. Written from the app's callers.
package com.github.mikephil.charting.data;

/** One x/y point of a data set. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
