/*
 * Reads the system user agent and the Android id, mapping absence or any failure to an empty
 * string so callers never get null.
 */
package app.challenge;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identifiers the SDK sends with its requests.
 */
final class DeviceInfo {

    private DeviceInfo() {
    }

    /** The system's HTTP user agent, or an empty string. */
    static String getUserAgent() {
        // The property may be unset, so null is turned into "".
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** The device's Android id, or an empty string. */
    static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            // Any failure of the lookup is logged and swallowed, and the caller gets "".
            ExceptionLogger.logException(e);
            return "";
        }
    }
}
