/*
 * Reports connectivity through a context held in a static field. Until setContext is called, or
 * when the service is missing, the answer is false.
 */
package app.challenge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network, asked of the system's connectivity service.
 */
public final class NetworkUtil {

    /**
     * Static, so one context serves every caller in the process.
     */
    private static Context context = null;

    private NetworkUtil() {
    }

    /** The context whose connectivity service is asked; set when the SDK starts. */
    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static boolean isConnectedToInternet() {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one still connecting, counts as offline.
        return info != null && info.isConnected();
    }
}
