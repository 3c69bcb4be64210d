/*
 * Writes text lines to the Crashlytics log, which travel with a later report instead of being sent
 * as separate events. log turns a null message into "null".
 */
package mx.com.beltario.data.datasource.configuration.firebase.crash;

import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sends non-fatal traces (and which user they belong to) to the Crashlytics log.
 */
public class CrashWorker {

    private CrashWorker() {
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(String.valueOf(message));
    }

    public static void logWithMessage(String key, String message) {
        FirebaseCrashlytics.getInstance().log(key + ": " + message);
    }

    public static void logWithParams(String key, Bundle params) {
        StringBuilder text = new StringBuilder(key);
        if (params != null) {
            for (String name : params.keySet()) {
                // Bundle key order is not fixed; a key "checkout" with step=2 gives the line
                // "checkout step=2".
                text.append(' ').append(name).append('=').append(params.get(name));
            }
        }
        FirebaseCrashlytics.getInstance().log(text.toString());
    }

    public static void setID(String id) {
        // Only adds a log line; it does not set the Crashlytics user identifier.
        FirebaseCrashlytics.getInstance().log("user: " + id);
    }
}
