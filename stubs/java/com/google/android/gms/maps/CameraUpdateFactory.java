// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK for Android): the
// real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Makes {@link CameraUpdate}s. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Works before any map exists; the SDK must be initialised first.
     */
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        if (cameraPosition == null) throw new NullPointerException("cameraPosition must not be null");
        return new CameraUpdate(null, Float.NaN, cameraPosition);
    }

    /** Centres on the point and keeps the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        if (latLng == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate(latLng, Float.NaN, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate(latLng, zoom, null);
    }
}
