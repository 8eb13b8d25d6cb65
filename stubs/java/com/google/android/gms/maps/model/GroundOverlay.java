// Stand-in for com.google.android.gms.maps.model.GroundOverlay (Google Maps SDK for Android): the
// real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** An image laid over a rectangle of the map, made by GoogleMap.addGroundOverlay. */
public final class GroundOverlay {
    private final String id;
    private final BitmapDescriptor image;
    private final LatLngBounds bounds;

    /** Stand-in only: the real SDK makes overlays only through GoogleMap.addGroundOverlay. */
    public GroundOverlay(String id, GroundOverlayOptions options) {
        if (options.getImage() == null) {
            throw new IllegalArgumentException("Options doesn't have an image.");
        }
        if (options.getBounds() == null) {
            throw new IllegalArgumentException("Options doesn't specify a position");
        }
        this.id = id;
        this.image = options.getImage();
        this.bounds = options.getBounds();
    }

    public String getId() {
        return id;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    /** Stand-in only: the image the overlay was made with. */
    public BitmapDescriptor getImage() {
        return image;
    }
}
