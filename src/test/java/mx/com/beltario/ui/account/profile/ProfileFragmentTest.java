/*
 * Runs the app's profile screen through AppStart against its in-process backend. Each test signs
 * in as one test user and reaches the profile through the menu tab. Each test then reads that
 * user's record from the backend to see what was saved, and the After hook closes the last screen
 * opened. The cases cover a refreshed access token, saving a new name, a password change that
 * needs the right current password, and a save where the name is kept but the password is refused.
 */
package mx.com.beltario.ui.account.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileFragmentTest {

    @After
    public void closeScreens() {
        AppStart.closeLast();
    }

    private static final String EMAIL = "ana.lopez@example.com";

    /**
     * Selecting the menu item switches the bottom navigation to the menu. The waits on the
     * option's text and on a non-empty email field stop the test from tapping or reading before
     * each screen has loaded its data.
     */
    private static ProfileFragment openProfile(AppStart app) {
        MainActivity main = (MainActivity) app.current();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String profile = main.getString(R.string.profile_option);
        app.waitUntil("menu options", () -> AppStart.texts(menu.requireView()).contains(profile));
        app.tapText(profile);
        ProfileFragment fragment = app.waitForFragment(ProfileFragment.class);
        EditText email = fragment.requireView().findViewById(R.id.edit_email);
        app.waitUntil("profile loaded", () -> email.getText().length() > 0);
        return fragment;
    }

    /**
     * Reads a view's current text by id. This works for EditText as well, since it extends
     * TextView.
     */
    private static String field(ProfileFragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Looked up on each call, so every assertion sees the record as the backend holds it at that
     * moment.
     */
    private static JsonObject user() {
        return AppStart.backend().shop().users.get(EMAIL);
    }

    /** An access token the server no longer takes is refreshed and the refused request sent again. */
    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheProfileStillLoads() {
        AppStart app = AppStart.signedIn(EMAIL, "Farmacia#2024");
        PreferencesProvider preferences = new PreferencesProvider();
        // Keeps the stored refresh token but replaces the access token, so the first profile
        // request carries a token the server refuses.
        preferences.createUserSession("expired-token", preferences.getRefreshToken());
        assertEquals(EMAIL, field(openProfile(app), R.id.edit_email));
    }

    @Test
    public void theProfileShowsTheUserAndSavesANewName() {
        AppStart app = AppStart.signedIn(EMAIL, "Farmacia#2024");
        ProfileFragment profile = openProfile(app);
        assertEquals("Ana", field(profile, R.id.edit_name));
        assertEquals("López García", field(profile, R.id.edit_lastname));
        assertEquals(EMAIL, field(profile, R.id.edit_email));
        assertTrue(field(profile, R.id.title_welcome_profile).contains("Ana"));

        ((EditText) profile.requireView().findViewById(R.id.edit_name)).setText("Ana Sofía");
        app.tap(profile.requireView().findViewById(R.id.btn_save_profile));
        // Leaving the screen signals that the save finished, and the backend record is read only
        // after that.
        app.waitUntil("back from the profile", () -> !profile.isResumed());
        assertEquals("Ana Sofía", user().get("name").getAsString());
        // The last name was not edited, so it must come back unchanged from the save.
        assertEquals("López García", user().get("lastNamePaternal").getAsString());
    }

    @Test
    public void aPasswordChangeNeedsTheCurrentPassword() {
        AppStart app = AppStart.signedIn(EMAIL, "Farmacia#2024");
        ProfileFragment profile = openProfile(app);
        ((EditText) profile.requireView().findViewById(R.id.edit_current_password)).setText("Equivocada#1");
        ((EditText) profile.requireView().findViewById(R.id.edit_new_password)).setText("Cambio$2025");
        app.tap(profile.requireView().findViewById(R.id.btn_save_profile));
        app.waitUntil("refusal shown", () -> AppStart.alert() != null);
        // After a wrong current password, the alert shows the server's refusal and the stored
        // password stays as it was.
        assertEquals("Contraseña actual incorrecta.", AppStart.alertMessage());
        assertEquals("Farmacia#2024", user().get("password").getAsString());
        // The alert is dismissed so the second save can show its own result.
        AppStart.alert().dismiss();

        ((EditText) profile.requireView().findViewById(R.id.edit_current_password)).setText("Farmacia#2024");
        app.tap(profile.requireView().findViewById(R.id.btn_save_profile));
        app.waitUntil("back from the profile", () -> !profile.isResumed());
        assertEquals("Cambio$2025", user().get("password").getAsString());
    }

    @Test
    public void aRefusedPasswordBesideASavedNameIsReportedAndTheScreenStays() {
        AppStart app = AppStart.signedIn(EMAIL, "Farmacia#2024");
        ProfileFragment profile = openProfile(app);
        ((EditText) profile.requireView().findViewById(R.id.edit_name)).setText("Ana Sofía");
        ((EditText) profile.requireView().findViewById(R.id.edit_current_password)).setText("Equivocada#1");
        ((EditText) profile.requireView().findViewById(R.id.edit_new_password)).setText("Cambio$2025");
        app.tap(profile.requireView().findViewById(R.id.btn_save_profile));

        String partly = profile.getString(R.string.error_updatePassw_successInfo);
        // Waits for either the partial-failure message or the screen closing. A wrong outcome then
        // fails the asserts below instead of running into the wait's timeout.
        app.waitUntil("partial failure shown", () -> partly.equals(AppStart.alertMessage()) || !profile.isResumed());
        assertEquals(partly, AppStart.alertMessage());
        // The screen stays open, the new name is saved and the old password is kept.
        assertTrue(profile.isResumed());
        assertEquals("Ana Sofía", user().get("name").getAsString());
        assertEquals("Farmacia#2024", user().get("password").getAsString());
    }
}
