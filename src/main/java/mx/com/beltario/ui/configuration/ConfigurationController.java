/*
 * Sits between the configuration screen and the UI mode stored through UiModeControl. It reads the
 * stored mode, stores a new one while raising the just-updated flag, and maps stored modes to
 * AppCompat night modes.
 */
package mx.com.beltario.ui.configuration;

import androidx.appcompat.app.AppCompatDelegate;

import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.utils.UiModeControl;

/**
 * Keeps the chosen UI mode (light, dark or the system's) and applies it to the app.
 */
public class ConfigurationController extends BaseController<IConfigurationView> {

    public ConfigurationController(IConfigurationView view) {
        super(view);
    }

    public int getUiMode() {
        return UiModeControl.getUiMode();
    }

    /**
     * Stores the mode and applies it; the recreated screens then come back to configuration
     * through the just-updated flag.
     */
    public void saveUiMode(int mode) {
        // Choosing the mode already stored does nothing, so no restart happens and the flag stays
        // down.
        if (mode == UiModeControl.getUiMode()) return;
        UiModeControl.setUiMode(mode);
        UiModeControl.setJustUpdatedUiMode(true);
        // AppCompat recreates its running activities when the effective night mode changes, so the
        // flag has to be set before this call.
        AppCompatDelegate.setDefaultNightMode(toNightMode(mode));
    }

    /**
     * The AppCompat night mode of a stored UI mode (the system's for none stored); the app's
     * start applies the stored one with it.
     */
    public static int toNightMode(int mode) {
        // Any value other than light or dark, including the default mode, follows the system.
        switch (mode) {
            case UiModeControl.lightMode:
                return AppCompatDelegate.MODE_NIGHT_NO;
            case UiModeControl.darkMode:
                return AppCompatDelegate.MODE_NIGHT_YES;
            default:
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
    }
}
