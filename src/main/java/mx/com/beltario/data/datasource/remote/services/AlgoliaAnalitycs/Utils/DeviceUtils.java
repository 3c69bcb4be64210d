/*
 * Returns the device's Android ID, read through the application context's content resolver.
 */
package mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.Utils;

import android.provider.Settings;

import mx.com.beltario.App;

public class DeviceUtils {

    public static String getAndroidId() {
        return Settings.Secure.getString(App.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
