/*
 * Follows the forgotten-password flow from the menu through login, the forgot-password screen and
 * the sent-email screen. It then reads the reset token the backend stored on the user and opens
 * the reset screen with it, as the mailed link would. The test checks that the password changes
 * once and that reusing the same token is refused. user() and resetToken() read the backend's shop
 * state directly, to see what the server recorded.
 */
package mx.com.beltario.ui.account.forgotpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.Shop;
import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.forgotpassfrag.SendEmailActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.account.resetpassword.ResetPasswordActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForgotPasswordActivityTest {

    private static final String EMAIL = "ana.lopez@example.com";

    private static JsonObject user() {
        return AppStart.backend().shop().users.get(EMAIL);
    }

    private static String resetToken() {
        Shop shop = AppStart.backend().shop();
        // Both the has and the get run while holding the shop's monitor, so a backend thread that
        // also synchronizes on the shop cannot change the user between the two reads.
        synchronized (shop) {
            return user().has("resetToken") ? user().get("resetToken").getAsString() : null;
        }
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheMailedLinkAndTheLinkWorksOnce() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        app.tap(app.waitForFragment(MenuFragment.class).requireView().findViewById(R.id.btn_init_session_top));
        LoginActivity login = app.waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_email)).setText(EMAIL);
        app.tap(login.findViewById(R.id.text_forgot_password));

        ForgotPasswordActivity forgot = app.waitFor(ForgotPasswordActivity.class);
        assertEquals(EMAIL, ((EditText) forgot.findViewById(R.id.edit_email)).getText().toString());
        app.tap(forgot.findViewById(R.id.button_forgot_pass));
        SendEmailActivity sent = app.waitFor(SendEmailActivity.class);
        // The sent screen's title comes from the configuration's password-change properties, not
        // from a string resource, so that is the expected value.
        String title = ConfigurationFactory.getConfiguration().getCambioContrasenaProperties().getTitle();
        assertEquals(title, ((TextView) sent.findViewById(R.id.txv_title)).getText().toString());
        // The token appears on the backend user only after the request has been handled, so the
        // test waits for it before reading.
        app.waitUntil("reset token issued", () -> resetToken() != null);
        String token = resetToken();

        // The mailed link opens the reset screen with its token.
        ResetPasswordActivity.startResetPassWordActivity(sent, token);
        ResetPasswordActivity reset = app.waitFor(ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.edit_new_password)).setText("Nueva$2025");
        ((EditText) reset.findViewById(R.id.edit_confirm_new_password)).setText("Nueva$2025");
        app.tap(reset.findViewById(R.id.btn_restablecer));
        app.waitFor(LoginActivity.class);
        // The new password is read from the backend's user record once the flow has returned to
        // login.
        assertEquals("Nueva$2025", user().get("password").getAsString());
        assertTrue(app.finishedActivities().contains(reset));

        // The same token is used a second time, starting from whatever screen is current.
        ResetPasswordActivity.startResetPassWordActivity(app.current(), token);
        ResetPasswordActivity again = app.waitFor(ResetPasswordActivity.class);
        ((EditText) again.findViewById(R.id.edit_new_password)).setText("Otra$20255");
        ((EditText) again.findViewById(R.id.edit_confirm_new_password)).setText("Otra$20255");
        app.tap(again.findViewById(R.id.btn_restablecer));
        app.waitUntil("refusal shown", () -> AppStart.alert() != null);
        // A refused reuse shows the error alert, leaves the stored password as set the first time,
        // and does not return to login.
        assertEquals("Error al cambiar contraseña", AppStart.alertMessage());
        assertEquals("Nueva$2025", user().get("password").getAsString());
        assertFalse(app.current() instanceof LoginActivity);
    }
}
