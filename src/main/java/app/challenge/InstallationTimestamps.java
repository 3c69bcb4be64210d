/*
 * Keeps an install time in private SharedPreferences, Base64-encoded, and returns it as a decoded
 * string. installationTimestampDate writes the current epoch-millisecond time when no value is
 * stored, reads it back, and then removes the entry through deletePreferenceValue. Preference file
 * and key names come from CircleProgressBar.decodeString.
 */
package app.challenge;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lormeto.cyfsecurity.CircleProgressBar;

public class InstallationTimestamps {
    private static final String logTag, emptyDefault, emptyString;
    static {
        logTag = emptyString = emptyDefault = "";
    }
    /**
     * Removes the key only when it is present; apply writes the change in the background.
     */
    public static void deletePreferenceValue(Context context, String key){
        SharedPreferences sharedPrefs = context.getSharedPreferences(CircleProgressBar.decodeString(emptyString), Context.MODE_PRIVATE);
        if (sharedPrefs.contains(key)){
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Returns "" when the base context is null; on any exception it logs the message and returns
     * the initial default value.
     */
    public static String installationTimestampDate(Application application) {
        String inDate = CircleProgressBar.decodeString(emptyDefault);
        try {
            Context context = application.getBaseContext();
            if (context == null) {
                Logger.w(logTag, CircleProgressBar.decodeString(emptyString));
                return "";
            }
            SharedPreferences sharedPrefs = context.getSharedPreferences(CircleProgressBar.decodeString(emptyString), Context.MODE_PRIVATE);
            String currentDate = sharedPrefs.getString(CircleProgressBar.decodeString(emptyString), emptyString);

            if (currentDate.isEmpty()) {
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(CircleProgressBar.decodeString(emptyString), Base64Codec.encodeBase64(getCurrentTimestamp()));
                // commit writes synchronously, so the read just below sees the new value.
                editor.commit();
            }
            currentDate = sharedPrefs.getString(CircleProgressBar.decodeString(emptyString), CircleProgressBar.decodeString(emptyDefault));
            inDate = Base64Codec.decodeBase64(currentDate);
            // The entry is removed after each read, so the next call stores a fresh time.
            deletePreferenceValue(application, CircleProgressBar.decodeString(emptyString));
        } catch (Exception e) {
            Logger.w(logTag, e.getMessage());
        }
        return inDate;
    }

}
