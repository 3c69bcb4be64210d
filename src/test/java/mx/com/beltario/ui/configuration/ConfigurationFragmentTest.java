/*
 * Checks that choosing dark mode in the configuration screen's dialog takes effect everywhere it
 * should. The choice must be stored in UiModeControl, applied as AppCompatDelegate's night mode,
 * shown on the recreated screen's label and visible in the window theme. The test opens the screen
 * from the menu, reads the default label, taps through the chooser dialog and pumps for a second
 * so the change can settle. systemModeAgain runs after every test and resets both the static
 * UiModeControl preferences and AppCompat's process-wide night mode.
 */
package mx.com.beltario.ui.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.utils.UiModeControl;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfigurationFragmentTest {

    @After
    public void systemModeAgain() {
        // UiModeControl's preferences outlive the test's App: later app starts must not inherit.
        UiModeControl.setUiMode(UiModeControl.defaultMode);
        // The just-updated flag is cleared as well, so a later launch does not see a mode change
        // still pending.
        UiModeControl.setJustUpdatedUiMode(false);
        // AppCompatDelegate's default night mode is static for the whole process, so without this
        // reset it would carry into later Robolectric tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void theChosenDarkModeIsKeptAppliedAndShownBackOnTheConfigurationScreen() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.openMenuOption(R.string.configuration_option);

        ConfigurationFragment screen = app.waitForFragment(ConfigurationFragment.class);
        TextView mode = screen.requireView().findViewById(R.id.lbl_ui_mode);
        // Before any choice is made, the label must show the default mode text.
        assertEquals(main.getString(R.string.ui_mode_default), mode.getText().toString());

        app.tap(screen.requireView().findViewById(R.id.conf_option_dark_mode));
        app.pump();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The taps run in order: switch, dark option, then save. Save acts on whatever dialog
        // state these taps leave.
        app.tap(chooser.findViewById(R.id.switch_default_ui_mode));
        app.tap(chooser.findViewById(R.id.rb_dark));
        app.tap(chooser.findViewById(R.id.btn_save_ui_mode));
        // A full second of pumping lets the activity recreation triggered by a night mode change
        // finish before the screen is looked up again.
        app.pumpFor(java.time.Duration.ofSeconds(1));

        assertEquals(UiModeControl.darkMode, UiModeControl.getUiMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The fragment is looked up anew rather than reusing screen, because recreation replaces
        // it.
        ConfigurationFragment shown = app.waitForFragment(ConfigurationFragment.class);
        TextView label = shown.requireView().findViewById(R.id.lbl_ui_mode);
        assertEquals(main.getString(R.string.ui_mode_dark), label.getText().toString());
        assertEquals(false, UiModeControl.isJustUpdatedUiMode());
        android.util.TypedValue window = new android.util.TypedValue();
        app.current().getTheme().resolveAttribute(android.R.attr.windowBackground, window, true);
        // Luminance under 0.1 means a near-black window. This assumes windowBackground resolves to
        // a colour, so that window.data holds its ARGB value.
        assertTrue("dark window", android.graphics.Color.luminance(window.data) < 0.1f);
    }
}
