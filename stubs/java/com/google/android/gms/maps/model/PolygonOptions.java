// Stand-in for com.google.android.gms.maps.model.PolygonOptions (Google Maps SDK for Android):
// the real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** The outline of a new polygon; passed to GoogleMap.addPolygon. */
public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolygonOptions() {
    }

    /** Appends the points, in order, to the outline. */
    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    /** The outline's points as added. */
    public List<LatLng> getPoints() {
        return points;
    }
}
