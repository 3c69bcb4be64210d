/*
 * Gives static access to the app's stored UI mode settings through a single PreferencesProvider
 * created when the class loads. It also picks a Google Map style to match the mode. The stored
 * mode is one of the three int constants below, and setMapStyle reads it again on each call.
 */
package mx.com.beltario.utils;

import android.app.UiModeManager;
import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;

public class UiModeControl {
    /**
     * Stored values of the UI mode preference; setMapStyle switches on these exact numbers.
     */
    public static final int lightMode = 1;
    public static final int darkMode = 2;
    public static final int defaultMode = 3;


    private static PreferencesProvider preferencesProvider = new PreferencesProvider();


    public static int getUiMode(){
        return preferencesProvider.getUiMode();
    }

    public static void setUiMode(int UiMode){
        preferencesProvider.setUiMode(UiMode);
    }
    public static void setUiModeDefault(int UiMode){
        preferencesProvider.setUiMode(UiMode);
    }

    public static boolean isJustUpdatedUiMode(){
        return preferencesProvider.isJustUpdatedUiMode();
    }

    public static void setJustUpdatedUiMode(boolean check){
        preferencesProvider.setJustUpdatedUiMode(check);
    }

    public static int getSystemAutoUiMode(){
        return preferencesProvider.getSystemAutoUiMode();
    }

    public static void setSystemAutoUiMode(int systemAutoUiMode){
        preferencesProvider.setSystemAutoUiMode(systemAutoUiMode);
    }

    private static final String NIGHT_MODE = "NIGHT_MODE";
    private static final String TOOGLE = "TOOGLE";

    public static void setMapStyle(GoogleMap googleMap, Context context){
        // Light mode leaves the map style unchanged, and dark mode always applies the night style
        // from raw resources. The default mode applies it only when the system UiModeManager
        // reports MODE_NIGHT_YES, so automatic or unset night mode keeps the normal style. A
        // stored value outside 1 to 3 matches no case and changes nothing.
        switch (getUiMode()){
            case lightMode:
                break;
            case darkMode:
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_night_style));
                break;
            case defaultMode:
                UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_night_style));
                }
                break;
        }
    }

}
