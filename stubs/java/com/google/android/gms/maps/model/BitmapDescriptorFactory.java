// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK for
// Android): the real SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps.model;

/** Makes {@link BitmapDescriptor}s. The resource is loaded when the map draws it. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Unlike the SDK, this does not throw when the maps library has not been initialized.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
