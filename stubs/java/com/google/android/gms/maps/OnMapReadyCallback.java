// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps SDK for Android): the
// real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps;

/** Told when a map is ready to use (see MapView.getMapAsync). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
