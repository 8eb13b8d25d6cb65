// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Google Maps SDK for Android): the
// real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** A rectangle in latitude/longitude, given by its south-west and north-east corners. */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** Whether the point lies inside (corners and edges included). */
    public boolean contains(LatLng point) {
        boolean latitudeInside = southwest.latitude <= point.latitude
                && point.latitude <= northeast.latitude;
        boolean longitudeInside = southwest.longitude <= northeast.longitude
                ? southwest.longitude <= point.longitude && point.longitude <= northeast.longitude
                : southwest.longitude <= point.longitude || point.longitude <= northeast.longitude;
        return latitudeInside && longitudeInside;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LatLngBounds)) return false;
        LatLngBounds that = (LatLngBounds) other;
        return southwest.equals(that.southwest) && northeast.equals(that.northeast);
    }

    @Override
    public int hashCode() {
        return southwest.hashCode() * 31 + northeast.hashCode();
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }
}
