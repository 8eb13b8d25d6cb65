// Stand-in for com.google.android.gms.maps.model.CircleOptions (Google Maps SDK for Android): the
// real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** Centre and radius of a new circle; passed to GoogleMap.addCircle. */
public final class CircleOptions {
    private LatLng center;
    private double radius;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    /** Radius in metres. */
    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
