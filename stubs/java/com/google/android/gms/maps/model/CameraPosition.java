// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps SDK for Android):
// the real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** Where the map camera looks: target, zoom level, tilt and bearing. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * This stub stores tilt and bearing as given, unlike the Maps SDK, which rejects a tilt
     * outside 0 to 90 degrees and wraps bearing into [0, 360).
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) throw new NullPointerException("camera target must not be null");
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraPosition)) return false;
        CameraPosition that = (CameraPosition) other;
        return target.equals(that.target) && zoom == that.zoom && tilt == that.tilt
                && bearing == that.bearing;
    }

    @Override
    public int hashCode() {
        return ((target.hashCode() * 31 + Float.hashCode(zoom)) * 31 + Float.hashCode(tilt)) * 31
                + Float.hashCode(bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt
                + ", bearing=" + bearing + "}";
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder() {
        }

        public Builder target(LatLng location) {
            this.target = location;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }
}
