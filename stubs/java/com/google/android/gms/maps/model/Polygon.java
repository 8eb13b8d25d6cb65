// Stand-in for com.google.android.gms.maps.model.Polygon (Google Maps SDK for Android): the real
// SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A filled polygon on a map, made by GoogleMap.addPolygon. */
public final class Polygon {
    /**
     * The id is whatever the caller passes; in the SDK the map assigns each polygon its id.
     */
    private final String id;
    private final Runnable onChange;
    private final List<LatLng> points;
    private int fillColor = 0x00000000;
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10f;
    private boolean clickable;

    /** Stand-in only: the real SDK makes polygons only through GoogleMap.addPolygon. */
    public Polygon(String id, PolygonOptions options, Runnable onChange) {
        this.id = id;
        this.onChange = onChange;
        this.points = new ArrayList<>(options.getPoints());
        // The outline is a closed ring: the first point is repeated at the end unless it is
        // already there (callers drop that last point to compare with the points they added).
        if (!points.isEmpty() && !points.get(0).equals(points.get(points.size() - 1))) {
            points.add(points.get(0));
        }
    }

    public String getId() {
        return id;
    }

    /** A copy of the closed outline. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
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

    /** Stand-in only: whether the point is inside the outline (ray casting on lat/lng). */
    public boolean contains(LatLng point) {
        boolean inside = false;
        List<LatLng> ring = points;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i);
            LatLng b = ring.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude)
                    * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public String toString() {
        return "Polygon{id=" + id + ", points=" + points + "}";
    }
}
