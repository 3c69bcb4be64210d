/*
 * Wraps one private SharedPreferences file with typed save and load pairs. Each save commits its
 * own edit with apply, which updates memory at once and writes to disk in the background. Loads
 * fall back to defaults, so they never report a missing key.
 */
package mx.com.beltario.data.datasource.configuration.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (SharedPreferences). Absent keys read as null, false or 0.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "beltario_preferences";

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // Saving a null string removes the key, because SharedPreferences treats a null value that
        // way.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String loadString(String key) {
        // A key must be read with the type it was saved with; reading a saved int through
        // loadString throws ClassCastException.
        return sharedPreferences.getString(key, null);
    }

    public void saveBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean loadBoolean(String key) {
        // A missing key and a saved false both read as false; containsData tells them apart, as it
        // does for 0 from loadInt and loadLong.
        return sharedPreferences.getBoolean(key, false);
    }

    public void saveInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int loadInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void saveLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long loadLong(String key) {
        return sharedPreferences.getLong(key, 0L);
    }

    public boolean containsData(String key) {
        return sharedPreferences.contains(key);
    }

    public void clearPreference(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
