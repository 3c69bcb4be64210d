/*
 * Thin static wrappers over android.util.Log that keep the caller's tag and level.
 */
package app.challenge;

import android.util.Log;

/**
 * The SDK's log: writes to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into "null", so the Log call always gets a string.
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, String.valueOf(message), error);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
