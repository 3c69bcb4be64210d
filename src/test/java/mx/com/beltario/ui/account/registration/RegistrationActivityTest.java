/*
 * Drives the registration screen under Robolectric, from the home screen through the menu and the
 * login screen to the form. One helper reaches the form and another fills it the way a user would,
 * picking the birthday in its date picker. The success test then checks three places: the server's
 * user and cart records, read under the shop's lock; the sign-in flag in preferences; and the
 * menu's greeting. The second test checks that the register button stays off until every field is
 * filled and that an email already on the server is refused. Each test builds its own AppStart, so
 * nothing carries over between them.
 */
package mx.com.beltario.ui.account.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.Shop;
import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegistrationActivityTest {

    /** From the app's start: menu, log in, "register". */
    private static RegistrationActivity openRegistration(AppStart app) {
        // Waiting for MainActivity and then HomeFragment means the tab switch below happens on a
        // started home screen.
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        // The menu's top sign-in button opens LoginActivity, whose register link leads to
        // RegistrationActivity.
        app.tap(app.waitForFragment(MenuFragment.class).requireView().findViewById(R.id.btn_init_session_top));
        app.tap(app.waitFor(LoginActivity.class).findViewById(R.id.text_registerlink));
        return app.waitFor(RegistrationActivity.class);
    }

    /** Fills the form as a user does (the birthday through its date picker); the email last. */
    private static void fill(AppStart app, RegistrationActivity form, String email) {
        ((EditText) form.findViewById(R.id.edit_name)).setText("Luis");
        ((EditText) form.findViewById(R.id.edit_lastname)).setText("Martínez Ruiz");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("5587162930");
        // The birthday is never typed: tapping the field opens a DatePickerDialog, which is
        // fetched as the latest dialog shown.
        app.tap(form.findViewById(R.id.edit_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 with day 5 is the fifth day of the third
        // month; the field later shows it as 05/03.
        picker.updateDate(1990, 2, 5);
        // Confirming with the positive button is what writes the chosen date into the field.
        app.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        app.tap(form.findViewById(R.id.male));
        ((EditText) form.findViewById(R.id.edit_password)).setText("Salud$2025");
        ((EditText) form.findViewById(R.id.edit_email)).setText(email);
        // Runs the form's pending work after the last text change, such as the re-check of the
        // register button, before the caller looks at the button.
        app.pump();
    }

    @Test
    public void aNewUserRegistersAndIsSignedInWithAWishList() {
        AppStart app = AppStart.returningUser();
        RegistrationActivity form = openRegistration(app);
        fill(app, form, "luis.martinez@example.com");
        // The field shows day/month/year with the zero-based month 2 shown as 03.
        assertEquals("05/03/1990", ((TextView) form.findViewById(R.id.edit_birthday)).getText().toString());
        assertTrue(form.findViewById(R.id.btn_register).isEnabled());
        app.tap(form.findViewById(R.id.btn_register));

        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // A successful sign-up also leaves a wish-list cart for the new user on the server; this
        // polls wishList until one appears.
        app.waitUntil("wish list made", () -> wishList("luis.martinez@example.com") != null);
        Shop shop = AppStart.backend().shop();
        // Locks the same shop monitor that wishList uses, so the user map is read while no other
        // locking code is changing it.
        synchronized (shop) {
            JsonObject user = shop.users.get("luis.martinez@example.com");
            // The server holds the first name and surname upper-cased, while the password is kept
            // exactly as typed.
            assertEquals("LUIS", user.get("name").getAsString());
            assertEquals("MARTÍNEZ RUIZ", user.get("lastNamePaternal").getAsString());
            assertEquals("Salud$2025", user.get("password").getAsString());
        }
        assertTrue(new PreferencesProvider().isSignIn());
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        TextView title = app.waitForFragment(MenuFragment.class).requireView().findViewById(R.id.title_welcome_menu);
        app.waitUntil("welcome shown", title::isShown);
        // The greeting uses the first name as typed, not upper-cased; the shown text is the
        // failure message, so a mismatch reports what appeared.
        assertTrue(title.getText().toString(), title.getText().toString().contains("Luis"));
    }

    /**
     * Scans every cart for one owned by uid whose name contains "wishlist" and returns its code,
     * or null if none matches. Carts with a null name are skipped rather than failing.
     */
    private static String wishList(String uid) {
        Shop shop = AppStart.backend().shop();
        synchronized (shop) {
            for (Shop.Cart c : shop.carts.values()) {
                if (uid.equals(c.owner) && c.name != null && c.name.contains("wishlist")) return c.code;
            }
        }
        return null;
    }

    @Test
    public void theFormWaitsForEveryFieldAndATakenEmailIsRefused() {
        AppStart app = AppStart.returningUser();
        RegistrationActivity form = openRegistration(app);
        // Every field except the email is filled, so the missing email alone must keep the button
        // disabled.
        fill(app, form, "");
        assertFalse("no email yet: register stays off", form.findViewById(R.id.btn_register).isEnabled());

        ((EditText) form.findViewById(R.id.edit_email)).setText("ana.lopez@example.com");
        app.pump();
        app.tap(form.findViewById(R.id.btn_register));
        app.waitUntil("refusal shown", () -> AppStart.alert() != null);
        // The refusal is shown in an alert with this exact Spanish message.
        assertEquals("Lo sentimos, este correo ya está en uso, ingresa uno diferente.", AppStart.alertMessage());
        // After the refusal the user stays on the form, is not signed in, and the existing account
        // is still there.
        assertTrue(app.current() instanceof RegistrationActivity);
        assertFalse(new PreferencesProvider().isSignIn());
        assertNotNull(AppStart.backend().shop().users.get("ana.lopez@example.com"));
    }
}
