// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics): the real
// client needs an initialised FirebaseApp, Google Play services and Google's servers. Written from
// the app's callers; it records nothing.
package com.google.firebase.analytics;

import android.content.Context;

/** The app's analytics client (one per process). */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, unlike the real client.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
}
