/*
 * Holds the process-wide exception log text that ExceptionLogger appends to and reads; reset logs
 * a message and clears it.
 */
package app.challenge;

public class LogBuffer {
    public static String logBuffer = "";
    public static String logTag = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
    private static final String emptyTag = "";

    LogBuffer() {
    }

    public static void reset() {
        Logger.i(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), com.lormeto.cyfsecurity.CircleProgressBar.decode(""));
        logBuffer = "";
    }
}
