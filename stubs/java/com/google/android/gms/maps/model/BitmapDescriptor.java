// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK for Android):
// the real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** An image for a marker or ground overlay; here it names a drawable resource. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Stand-in only (the real class is opaque): the drawable resource this image comes from. */
    public int getResourceId() {
        return resourceId;
    }
}
