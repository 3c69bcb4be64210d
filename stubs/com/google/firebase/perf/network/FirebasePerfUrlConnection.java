// Stand-in for Firebase Performance Monitoring's URL connection wrapper
// (com.google.firebase:firebase-perf), which Maven Central does not serve. There is no
// performance back end: instrument records the request's URL to the log (tag "FirebasePerf") and
// hands back the connection it was given, unchanged.
package com.google.firebase.perf.network;

import android.util.Log;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {

    private static final String TAG = "FirebasePerf";

    private FirebasePerfUrlConnection() {
    }

    /**
     * No timing or response data is gathered, unlike Firebase, which wraps the connection to
     * measure it.
     */
    public static Object instrument(Object connection) {
        if (connection instanceof URLConnection) {
            Log.d(TAG, "network request " + ((URLConnection) connection).getURL());
        }
        return connection;
    }
}
