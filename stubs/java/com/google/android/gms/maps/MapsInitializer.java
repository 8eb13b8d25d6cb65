// Stand-in for com.google.android.gms.maps.MapsInitializer (Google Maps SDK for Android): the real
// SDK needs Google Play services on the device. Written from the app's callers.
package com.google.android.gms.maps;

import android.content.Context;

/** Prepares the maps library; the stand-in needs no set-up. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0 (ConnectionResult.SUCCESS): nothing can fail here. */
    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        return 0;
    }
}
