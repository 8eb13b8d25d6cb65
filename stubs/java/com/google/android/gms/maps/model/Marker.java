// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK for Android): the real
// SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** A marker on a map, made by GoogleMap.addMarker. */
public final class Marker {
    /**
     * The id is whatever the caller passes, so two markers may share one; in the SDK the map
     * assigns each marker its id.
     */
    private final String id;
    private final Runnable onChange;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;

    /** Stand-in only: the real SDK makes markers only through GoogleMap.addMarker. */
    public Marker(String id, MarkerOptions options, Runnable onChange) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be set on MarkerOptions");
        }
        this.id = id;
        this.onChange = onChange;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = latLng;
        onChange.run();
    }

    /** Stand-in only: the icon the marker was made with, null for the default marker. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Stand-in only: the horizontal anchor the marker was made with. */
    public float getAnchorU() {
        return anchorU;
    }

    /** Stand-in only: the vertical anchor the marker was made with. */
    public float getAnchorV() {
        return anchorV;
    }

    @Override
    public String toString() {
        return "Marker{id=" + id + ", position=" + position + "}";
    }
}
