// Stand-in for com.google.android.gms.maps.MapView (Google Maps SDK for Android): the real SDK
// needs Google Play services on the device, and under Robolectric its getMapAsync never calls
// back. Written from the app's callers. It draws a plain background for the map type with the
// map's overlays, polygons, circles and markers projected onto it, shows the info window of a
// clicked marker, and turns a tap into GoogleMap.clickAt.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A view showing one {@link GoogleMap}. */
public class MapView extends FrameLayout {
    private static final float DEFAULT_MARKER_RADIUS_DP = 8f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Integer, Drawable> drawables = new HashMap<>();
    private final GoogleMap map;
    private View infoWindow;
    private Marker infoWindowMarker;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        map = new GoogleMap(context.getResources().getDisplayMetrics().density, this::onMapChanged);
    }

    /** Hands the map to the callback from the main looper, later, as the real call does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }

    // The lifecycle calls the real view needs forwarded; the stand-in has nothing to keep, start
    // or stop, except that after onDestroy no pending getMapAsync callback runs.

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private void onMapChanged() {
        Marker marker = map.getInfoWindowMarker();
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (marker != infoWindowMarker) {
            if (infoWindow != null) removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = marker;
            if (marker != null && adapter != null) {
                View view = adapter.getInfoWindow(marker);
                if (view == null) view = adapter.getInfoContents(marker);
                if (view != null) {
                    infoWindow = view;
                    // The adapter's view is added here as a live child, so it takes touches and
                    // shows later changes. The SDK instead draws a still image of that view, which
                    // takes no touches.
                    addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
            }
        }
        placeInfoWindow();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeInfoWindow();
    }

    /** Puts the info window just above its marker's image. */
    private void placeInfoWindow() {
        if (infoWindow == null) return;
        PointF point = map.toScreen(infoWindowMarker.getPosition(), getWidth(), getHeight());
        Drawable icon = markerImage(infoWindowMarker);
        float markerHeight = icon != null ? icon.getIntrinsicHeight()
                : 2 * DEFAULT_MARKER_RADIUS_DP * map.density();
        infoWindow.setTranslationX(point.x - infoWindow.getWidth() / 2f - infoWindow.getLeft());
        infoWindow.setTranslationY(point.y - markerHeight * infoWindowMarker.getAnchorV()
                - infoWindow.getHeight() - infoWindow.getTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(backgroundColor(map.getMapType()));
        for (GroundOverlay overlay : map.getGroundOverlays()) {
            PointF southwest = map.toScreen(overlay.getBounds().southwest, width, height);
            PointF northeast = map.toScreen(overlay.getBounds().northeast, width, height);
            Drawable image = drawable(overlay.getImage().getResourceId());
            image.setBounds(Math.round(southwest.x), Math.round(northeast.y),
                    Math.round(northeast.x), Math.round(southwest.y));
            image.draw(canvas);
        }
        for (Polygon polygon : map.getPolygons()) {
            List<LatLng> points = polygon.getPoints();
            if (points.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF point = map.toScreen(points.get(i), width, height);
                if (i == 0) path.moveTo(point.x, point.y);
                else path.lineTo(point.x, point.y);
            }
            path.close();
            drawShape(canvas, path, polygon.getFillColor(), polygon.getStrokeColor(), polygon.getStrokeWidth());
        }
        for (Circle circle : map.getCircles()) {
            PointF centre = map.toScreen(circle.getCenter(), width, height);
            float radius = (float) (circle.getRadius() * map.pixelsPerMetre(circle.getCenter().latitude));
            Path path = new Path();
            path.addCircle(centre.x, centre.y, radius, Path.Direction.CW);
            drawShape(canvas, path, circle.getFillColor(), circle.getStrokeColor(), circle.getStrokeWidth());
        }
        for (Marker marker : map.getMarkers()) {
            PointF point = map.toScreen(marker.getPosition(), width, height);
            Drawable icon = markerImage(marker);
            if (icon != null) {
                int left = Math.round(point.x - icon.getIntrinsicWidth() * marker.getAnchorU());
                int top = Math.round(point.y - icon.getIntrinsicHeight() * marker.getAnchorV());
                icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
                icon.draw(canvas);
            } else {
                float radius = DEFAULT_MARKER_RADIUS_DP * map.density();
                float x = point.x + radius - 2 * radius * marker.getAnchorU();
                float y = point.y + radius - 2 * radius * marker.getAnchorV();
                // With no icon set, a marker is drawn as a red circle with a white ring, where the
                // SDK draws its pin image.
                fillPaint.setColor(Color.rgb(0xEA, 0x43, 0x35));
                canvas.drawCircle(x, y, radius, fillPaint);
                strokePaint.setColor(Color.WHITE);
                strokePaint.setStrokeWidth(map.density());
                canvas.drawCircle(x, y, radius, strokePaint);
            }
        }
    }

    private void drawShape(Canvas canvas, Path path, int fillColor, int strokeColor, float strokeWidth) {
        fillPaint.setColor(fillColor);
        canvas.drawPath(path, fillPaint);
        if (strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }

    /**
     * Only a flat colour per map type is painted, where the SDK draws map tiles with land, roads
     * and labels.
     */
    private static int backgroundColor(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_NONE:
                return Color.rgb(0xF1, 0xF3, 0xF4);
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID:
                return Color.rgb(0x0B, 0x29, 0x42);
            case GoogleMap.MAP_TYPE_TERRAIN:
                return Color.rgb(0xCF, 0xE3, 0xC8);
            default:
                return Color.rgb(0xAA, 0xDA, 0xFF);
        }
    }

    /** The marker's own image, or null for the default marker. */
    private Drawable markerImage(Marker marker) {
        return marker.getIcon() == null ? null : drawable(marker.getIcon().getResourceId());
    }

    private Drawable drawable(int resourceId) {
        Drawable drawable = drawables.get(resourceId);
        if (drawable == null) {
            drawable = getContext().getDrawable(resourceId);
            drawables.put(resourceId, drawable);
        }
        return drawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap that moves no further than the touch slop is acted on. Drags and pinches do
        // nothing here, where the real map pans, zooms and rotates on those gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                    performClick();
                    map.clickAt(map.fromScreen(event.getX(), event.getY(), getWidth(), getHeight()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
