// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK for Android): the real SDK
// needs Google Play services on the device, and under Robolectric its getMapAsync never calls
// back. Written from the app's callers. It keeps what is added to it so tests can read it, and
// MapView draws it.
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A map: its camera, type, settings, shapes and click listeners. */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float DEFAULT_MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    /** How far from a marker, in dp, a click still hits it. */
    private static final float MARKER_TOUCH_RADIUS_DP = 24f;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; false lets the map centre on the marker and show its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface InfoWindowAdapter {
        /** The whole window for the marker, or null to use getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The contents of the window, or null for none. */
        View getInfoContents(Marker marker);
    }

    private final float density;
    private final Runnable onChange;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private int nextId;
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), DEFAULT_MIN_ZOOM, 0, 0);
    private float minZoom = DEFAULT_MIN_ZOOM;
    private LatLngBounds cameraTargetBounds;
    private Marker infoWindowMarker;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnPolygonClickListener onPolygonClickListener;
    private OnCircleClickListener onCircleClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    /** @param density screen density, for pixel sizes; @param onChange redraws the map's view */
    GoogleMap(float density, Runnable onChange) {
        this.density = density;
        this.onChange = onChange;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextId++, options, onChange);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon("pg" + nextId++, options, onChange);
        polygons.add(polygon);
        onChange.run();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle("ci" + nextId++, options, onChange);
        circles.add(circle);
        onChange.run();
        return circle;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay("go" + nextId++, options);
        groundOverlays.add(overlay);
        onChange.run();
        return overlay;
    }

    /** Removes every marker, shape and overlay. */
    public void clear() {
        markers.clear();
        polygons.clear();
        circles.clear();
        groundOverlays.clear();
        infoWindowMarker = null;
        onChange.run();
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(cameraPosition));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
        onChange.run();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The camera never zooms out further than this. */
    public void setMinZoomPreference(float minZoomPreference) {
        this.minZoom = minZoomPreference;
        setCamera(cameraPosition);
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public float getMaxZoomLevel() {
        // Fixed here; the SDK's maximum varies with camera location and map type.
        return MAX_ZOOM;
    }

    /** Keeps the camera target inside the bounds; null lifts the limit. */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        this.cameraTargetBounds = bounds;
        setCamera(cameraPosition);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /** Told of clicks on polygons made clickable. */
    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        this.onPolygonClickListener = listener;
    }

    /** Told of clicks on circles made clickable. */
    public void setOnCircleClickListener(OnCircleClickListener listener) {
        this.onCircleClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
        onChange.run();
    }

    // ---- Stand-in only: what tests read, and how a click is made ----

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(polygons);
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(circles);
    }

    public List<GroundOverlay> getGroundOverlays() {
        return Collections.unmodifiableList(groundOverlays);
    }

    public LatLngBounds getLatLngBoundsForCameraTarget() {
        return cameraTargetBounds;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public OnPolygonClickListener getOnPolygonClickListener() {
        return onPolygonClickListener;
    }

    public OnCircleClickListener getOnCircleClickListener() {
        return onCircleClickListener;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    /** The marker whose info window is open, or null. */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /**
     * A tap at the point, as the user's finger would make it: the topmost marker near it, else the
     * topmost clickable circle or polygon containing it, else the map itself gets the click.
     */
    public void clickAt(LatLng point) {
        double touchRadius = MARKER_TOUCH_RADIUS_DP * density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            double[] a = toWorld(marker.getPosition());
            double[] b = toWorld(point);
            if (Math.hypot(a[0] - b[0], a[1] - b[1]) <= touchRadius) {
                clickMarker(marker);
                return;
            }
        }
        closeInfoWindow();
        // Circles are tried before polygons, each newest first; the SDK picks the clickable shape
        // with the highest z-index.
        for (int i = circles.size() - 1; i >= 0; i--) {
            Circle circle = circles.get(i);
            if (circle.isClickable() && circle.contains(point)) {
                if (onCircleClickListener != null) onCircleClickListener.onCircleClick(circle);
                return;
            }
        }
        for (int i = polygons.size() - 1; i >= 0; i--) {
            Polygon polygon = polygons.get(i);
            if (polygon.isClickable() && polygon.contains(point)) {
                if (onPolygonClickListener != null) onPolygonClickListener.onPolygonClick(polygon);
                return;
            }
        }
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    private void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        infoWindowMarker = marker;
        // Moves at once; the SDK animates the camera there.
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    private void closeInfoWindow() {
        if (infoWindowMarker != null) {
            infoWindowMarker = null;
            onChange.run();
        }
    }

    private void setCamera(CameraPosition position) {
        LatLng target = position.target;
        if (cameraTargetBounds != null && !cameraTargetBounds.contains(target)) {
            target = new LatLng(
                    clamp(target.latitude, cameraTargetBounds.southwest.latitude, cameraTargetBounds.northeast.latitude),
                    clamp(target.longitude, cameraTargetBounds.southwest.longitude, cameraTargetBounds.northeast.longitude));
        }
        float zoom = (float) clamp(position.zoom, minZoom, MAX_ZOOM);
        // Tilt is kept as given; the SDK lowers it to the most its zoom level allows.
        cameraPosition = new CameraPosition(target, zoom, position.tilt, position.bearing);
        onChange.run();
    }

    private static double clamp(double value, double low, double high) {
        return Math.max(low, Math.min(high, value));
    }

    // ---- Projection (Web Mercator, 256 dp tiles), used by MapView ----

    /** The point in pixels on the whole world at the current zoom, as {x, y}. */
    double[] toWorld(LatLng point) {
        double size = worldSize();
        double sinLatitude = clamp(Math.sin(Math.toRadians(point.latitude)), -0.9999, 0.9999);
        double x = (point.longitude + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)) * size;
        return new double[] {x, y};
    }

    /** The point in a view of the given size centred on the camera target. */
    PointF toScreen(LatLng point, int width, int height) {
        double[] world = toWorld(point);
        double[] centre = toWorld(cameraPosition.target);
        return new PointF((float) (world[0] - centre[0] + width / 2.0),
                (float) (world[1] - centre[1] + height / 2.0));
    }

    /** The inverse of toScreen. */
    LatLng fromScreen(float x, float y, int width, int height) {
        double size = worldSize();
        double[] centre = toWorld(cameraPosition.target);
        double worldX = centre[0] + x - width / 2.0;
        double worldY = centre[1] + y - height / 2.0;
        double longitude = worldX / size * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / size))));
        return new LatLng(latitude, longitude);
    }

    /** Pixels per metre at the latitude, for circle radii. */
    double pixelsPerMetre(double latitude) {
        return worldSize() / (2 * Math.PI * 6378137.0 * Math.cos(Math.toRadians(latitude)));
    }

    float density() {
        return density;
    }

    private double worldSize() {
        return 256.0 * density * Math.pow(2, cameraPosition.zoom);
    }
}
