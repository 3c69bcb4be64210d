/*
 * Answers connectivity questions through ConnectivityManager, using the App singleton's context
 * everywhere except isNetworkAvailable, which takes a context. isWifiConnected and
 * isNetworkAvailable read the active network, so when there is none they give false.
 * isDataMobileEnabled calls getMobileDataEnabled by reflection and reports true when that call
 * fails.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;

import mx.com.beltario.App;

public class NetworkUtils {
    public static boolean isWifiConnected() {
        NetworkInfo activeNetwork = ((ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork != null)
            return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        else
            return false;
    }

    public static boolean isDataMobileEnabled() {
        ConnectivityManager dataManager = ((ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE));

        try {
            // Looks the method up on the manager's runtime class; any exception, such as the
            // method being absent, falls to the catch and gives true.
            Method dataMtd = Class.forName(dataManager.getClass().getName()).getDeclaredMethod("getMobileDataEnabled");
            dataMtd.setAccessible(true);
            return (Boolean)dataMtd.invoke(dataManager);
        }catch (Exception ex) {
            return true;
        }

    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        // A null manager leaves networkInfo null, so the result is false.
        if(cm != null)
        {
            networkInfo = cm.getActiveNetworkInfo();
            // if no network is available networkInfo will be null, otherwise check if we are connected
        }
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Same check as isNetworkAvailable, using the application context.
     */
    public static boolean isNetworkAvailible(){
       return isNetworkAvailable(App.getInstance().getApplicationContext());
    }

}
