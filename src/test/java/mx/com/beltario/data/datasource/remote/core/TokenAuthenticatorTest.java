package mx.com.beltario.data.datasource.remote.core;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.profile.ProfileFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TokenAuthenticatorTest {

    @After
    public void closeScreens() {
        AppStart.closeLast();
    }

    /** An access token the server no longer takes is refreshed and the refused request sent again. */
    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheProfileStillLoads() {
        AppStart app = AppStart.signedIn("ana.lopez@example.com", "Farmacia#2024");
        PreferencesProvider preferences = new PreferencesProvider();
        preferences.createUserSession("expired-token", preferences.getRefreshToken());

        MainActivity main = (MainActivity) app.current();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String profile = main.getString(R.string.profile_option);
        app.waitUntil("menu options", () -> AppStart.texts(menu.requireView()).contains(profile));
        app.tapText(profile);
        EditText email = app.waitForFragment(ProfileFragment.class).requireView().findViewById(R.id.edit_email);
        app.waitUntil("profile loaded", () -> email.getText().length() > 0);
        assertEquals("ana.lopez@example.com", email.getText().toString());
    }
}
