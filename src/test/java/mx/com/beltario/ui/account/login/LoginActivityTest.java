/*
 * Signs in through the login screen, reached from the menu tab, against the fake backend. It
 * covers a successful sign-in, an email with a trailing space, a wrong password and field
 * validation done before any request. openLogin puts every test on LoginActivity from a fresh
 * launch, and type fills both fields. Sign-in state is read through PreferencesProvider.isSignIn.
 */
package mx.com.beltario.ui.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {

    /** From the app's start: menu tab, "log in" button, the login screen. */
    private static LoginActivity openLogin(AppStart app) {
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        // The test waits for HomeFragment before changing tabs, so MainActivity has finished
        // starting up when the menu is selected.
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        app.tap(menu.requireView().findViewById(R.id.btn_init_session_top));
        return app.waitFor(LoginActivity.class);
    }

    private static void type(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
    }

    @Test
    public void storedCredentialsSignInOnTheOpenMainScreenAndTheMenuWelcomesTheUser() {
        AppStart app = AppStart.returningUser();
        LoginActivity login = openLogin(app);
        type(login, "ana.lopez@example.com", "Farmacia#2024");
        app.tap(login.findViewById(R.id.button_sign_in));

        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        assertTrue(new PreferencesProvider().isSignIn());
        // The login activity must be destroyed, not just hidden, so that back from the main screen
        // cannot return to the form.
        assertTrue("the open main screen came back; back cannot lead to the login form", login.isDestroyed());
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        TextView title = menu.requireView().findViewById(R.id.title_welcome_menu);
        app.waitUntil("welcome shown", title::isShown);
        // The title text is passed as the failure message, so a failure shows what was displayed.
        assertTrue(title.getText().toString(), title.getText().toString().contains("Ana"));
        // The logout option appearing among the menu's texts marks the menu's signed-in state.
        assertTrue(AppStart.texts(menu.requireView()).contains(main.getString(R.string.logout_option)));
    }

    @Test
    public void anEmailEndingInASpaceSignsIn() {
        AppStart app = AppStart.returningUser();
        LoginActivity login = openLogin(app);
        // The email ends in a space and must still sign in.
        type(login, "ana.lopez@example.com ", "Farmacia#2024");
        app.tap(login.findViewById(R.id.button_sign_in));

        // The wait ends on either outcome, so a refusal stops it at once; assertNull then shows
        // that no alert was shown.
        app.waitUntil("signed in or refused", () -> new PreferencesProvider().isSignIn() || AppStart.alert() != null);
        assertNull(AppStart.alertMessage());
        app.waitFor(MainActivity.class);
        assertTrue(new PreferencesProvider().isSignIn());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        AppStart app = AppStart.returningUser();
        LoginActivity login = openLogin(app);
        type(login, "ana.lopez@example.com", "Farmacia#2025");
        app.tap(login.findViewById(R.id.button_sign_in));

        app.waitUntil("error alert", () -> AppStart.alert() != null);
        // The refusal text is compared with the server's message, and the user stays on the login
        // screen, not signed in.
        assertEquals("Correo o contraseña incorrectos", AppStart.alertMessage());
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(new PreferencesProvider().isSignIn());
    }

    @Test
    public void anEmptyOrShortFieldIsCaughtBeforeAnyRequest() {
        AppStart app = AppStart.returningUser();
        LoginActivity login = openLogin(app);
        type(login, "", "Farmacia#2024");
        app.tap(login.findViewById(R.id.button_sign_in));
        // pump lets the click run; the email error must then be set on the TextInputLayout.
        app.pump();
        assertEquals(login.getString(R.string.text_email_error), ((TextInputLayout) login.findViewById(R.id.input_email)).getError());

        // On the second try the email is valid and the password is five characters. The email
        // error must clear and only the password error remain.
        type(login, "ana.lopez@example.com", "corta");
        app.tap(login.findViewById(R.id.button_sign_in));
        app.pump();
        assertNull(((TextInputLayout) login.findViewById(R.id.input_email)).getError());
        assertEquals(login.getString(R.string.text_password_error), ((TextInputLayout) login.findViewById(R.id.input_password)).getError());
        // No alert, still on login and not signed in shows that validation stopped the attempt.
        assertNull(AppStart.alert());
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(new PreferencesProvider().isSignIn());
        // The back image must return to MainActivity.
        app.tap(login.findViewById(R.id.image_go_back));
        app.waitFor(MainActivity.class);
    }
}
