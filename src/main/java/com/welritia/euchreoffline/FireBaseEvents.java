/*
 * Keeps one lazily created FirebaseAnalytics wrapper, built from the Context given to the first
 * getInstance call; later contexts are ignored.
 */
package com.welritia.euchreoffline;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseEvents {
    private static FireBaseEvents fireBaseEvents = null;
    private FirebaseAnalytics mFirebaseAnalytics;

    private FireBaseEvents(Context context) {
        initFirebaseAnalytics(context);
    }

    public static FireBaseEvents getInstance(Context context) {
        if (fireBaseEvents==null)
            fireBaseEvents =new FireBaseEvents(context);
        return fireBaseEvents;
    }

    private void initFirebaseAnalytics(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    private boolean isInitialize() {
        return mFirebaseAnalytics != null;
    }

    /**
     * Passes the bundle and event name on unchanged, and does nothing if analytics could not be
     * obtained.
     */
    public void sendTrackEvent(Bundle params, String eventName) {
        if (isInitialize())
            mFirebaseAnalytics.logEvent(eventName, params);
    }



}
