// Stand-in for com.google.android.gms.maps.model.Circle (Google Maps SDK for Android): the real
// SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** A filled circle on a map, made by GoogleMap.addCircle. */
public final class Circle {
    private static final double EARTH_RADIUS_METRES = 6371009.0;

    private final String id;
    private final Runnable onChange;
    /**
     * Centre and radius are fixed once the circle is made, whereas the SDK's Circle can change
     * them through setCenter and setRadius.
     */
    private final LatLng center;
    private final double radius;
    private int fillColor = 0x00000000;
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10f;
    private boolean clickable;

    /** Stand-in only: the real SDK makes circles only through GoogleMap.addCircle. */
    public Circle(String id, CircleOptions options, Runnable onChange) {
        if (options.getCenter() == null) {
            throw new IllegalArgumentException("Center must be set on CircleOptions");
        }
        this.id = id;
        this.onChange = onChange;
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return center;
    }

    /** Radius in metres. */
    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        onChange.run();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        onChange.run();
    }

    /** Width of the outline in screen pixels. */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        onChange.run();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** Stand-in only: whether the point is within the radius (great-circle distance). */
    public boolean contains(LatLng point) {
        double lat1 = Math.toRadians(center.latitude);
        double lat2 = Math.toRadians(point.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(point.longitude - center.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double distance = 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(h)));
        return distance <= radius;
    }

    @Override
    public String toString() {
        return "Circle{id=" + id + ", center=" + center + ", radius=" + radius + "}";
    }
}
