/*
 * Collects truncated stack traces of caught exceptions into the shared LogBuffer text and splices
 * that text into a result string after a marker.
 */
package app.challenge;

import android.util.Log;

public class ExceptionLogger {
    static String logSuffix;
    static String logMarker;
    public static int checksumSeed = 4493;
    private static final int MAX_LOG_LENGTH = 10000;
    private static final int MAX_TRACE_LENGTH = 500;


    static {
        loadStrings(false);
    }

    ExceptionLogger() {
    }

    /**
     * Assigns both strings; with repeat true they are assigned once through the recursive call and
     * then again.
     */
    public static void loadStrings(boolean repeat) {
        if (repeat) {
            loadStrings(false);
        }
        logSuffix = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        logMarker = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
    }

    private static String stackTraceOf(Exception exc) {
        String logTrace = Log.getStackTraceString(exc);
        // Keeps at most the first 500 characters; Log.getStackTraceString returns an empty string
        // for a null exception.
        return (logTrace == null || logTrace.length() <= 500) ? logTrace : logTrace.substring(0, 500);
    }

    public static void logException(Exception exc) {
        String separator = "";
        try {
            // The length is checked before appending, so the buffer can end above 10000 characters
            // by up to one encoded trace. Any failure is swallowed, so logging never throws.
            if (LogBuffer.logBuffer.length() < MAX_LOG_LENGTH) {
                LogBuffer.logBuffer += separator + Encoder.encode(stackTraceOf(exc));
            }
        } catch (Exception e2) {
        }
    }

    // Replaces everything after the marker with the buffered exception log and the suffix.
    static String updateResult(String challengeResult) {
        try {
            // Example: input "abcMxyz" with marker "M" gives index 3, keeps "abcM" and then
            // appends the buffer and the suffix. With no marker, or on any exception such as a
            // null input, the input is returned unchanged.
            int indexOf = challengeResult.indexOf(logMarker);
            if (indexOf >= 0) {
                return challengeResult.substring(0, logMarker.length() + indexOf) + LogBuffer.logBuffer + logSuffix;
            }
        } catch (Exception e2) {
        }
        return challengeResult;
    }
}
