// Stand-in for com.google.android.gms.maps.model.GroundOverlayOptions (Google Maps SDK for
// Android): the real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** An image laid flat on the map over a lat/lng rectangle; passed to GoogleMap.addGroundOverlay. */
public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;

    public GroundOverlayOptions() {
    }

    public GroundOverlayOptions image(BitmapDescriptor imageDescriptor) {
        if (imageDescriptor == null) throw new NullPointerException("imageDescriptor must not be null");
        this.image = imageDescriptor;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
