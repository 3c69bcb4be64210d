/*
 * Drives the app end to end under Robolectric to check the stock dialog that appears when a
 * visitor asks for more pieces of a product than the chosen zip code has in stock. askFor sets up
 * a returning user with a zip code and suburb, opens a product's detail, raises the quantity, taps
 * add and waits for the dialog's text. The two tests then check the message and, after the blue
 * button is tapped, what the server's anonymous cart holds. The app and prefs fields are set
 * inside askFor and read by the tests afterwards, so askFor must run first.
 */
package mx.com.beltario.ui.inventorydialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;
import mx.com.beltario.ui.shoppingcart.ShopServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InventoryDialogTest {

    private AppStart app;
    private PreferencesProvider prefs;

    /** A visitor who chose zip code 06000 asks, from a product's detail, for this many pieces. */
    private View askFor(String product, int pieces) {
        app = AppStart.returningUser();
        prefs = new PreferencesProvider();
        prefs.setZipCode("06000");
        // The suburb code is the first suburb the shop server lists for that zip code, so the
        // stored preference always names a suburb the server knows.
        prefs.setSuburbCode(ShopServer.call("GET", "/rest/v2/fsp/addresses/combo/06000", null, null).getAsJsonObject()
                .getAsJsonArray("suburbs").get(0).getAsJsonObject().get("code").getAsString());
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);

        main.goToProductDetailFragmentByCode(product);
        View detail = app.waitForFragment(ProductDetailFragment.class).requireView();
        View add = detail.findViewById(R.id.button_add_car);
        app.waitUntil("add button shown", () -> add.isShown() && add.isEnabled());
        // The quantity starts at one, so the plus control is tapped pieces minus one times: for 20
        // pieces that is 19 taps, and for 1 piece none.
        for (int i = 1; i < pieces; i++) app.tap(detail.findViewById(R.id.image_control_add));
        app.tap(add);

        View sheet = app.waitForFragment(InventoryDialogFragment.class).requireView();
        // The dialog is found before its text is filled in, so askFor returns only once the alert
        // text is non-empty.
        app.waitUntil("dialog filled", () -> ((TextView) sheet.findViewById(R.id.txv_alert_text)).getText().length() > 0);
        return sheet;
    }

    @Test
    public void limitsWhatIsAddedToTheStockOfTheZipCode() {
        // Asks for 20 pieces; the expected message caps them at 15, the stock for this product in
        // the zone.
        View sheet = askFor("7502004", 20);
        assertEquals("De momento contamos solo con 15 productos disponibles en tu zona.",
                ((TextView) sheet.findViewById(R.id.txv_alert_text)).getText().toString());
        TextView message = sheet.findViewById(R.id.txv_alert_text);
        // Compares the color of the message's parent background with the message's text color, so
        // the test fails if the text would be drawn in its own background color; the cast requires
        // that background to be a GradientDrawable.
        assertTrue(((android.graphics.drawable.GradientDrawable) ((View) message.getParent()).getBackground()).getColor().getDefaultColor() != message.getCurrentTextColor());
        app.tap(sheet.findViewById(R.id.btn_blue));

        // The anonymous cart's GUID exists only once the add request has gone through, so the wait
        // polls for both the GUID and a server quantity of 15, not the 20 asked for.
        app.waitUntil("cart holds what stock allows", () -> prefs.getGuidAnonymousCart() != null
                && ShopServer.quantityOf(ShopServer.anonymousCart(prefs.getGuidAnonymousCart()), "7502004") == 15);
    }

    @Test
    public void addsNothingTheZipCodeHasNoStockOf() {
        View sheet = askFor("7501003", 1);
        assertEquals("Por el momento no contamos con este producto en tu zona.",
                ((TextView) sheet.findViewById(R.id.txv_alert_text)).getText().toString());
        app.tap(sheet.findViewById(R.id.btn_blue));
        // There is nothing positive to wait for, so the app runs for two seconds and then either
        // no anonymous cart or a cart without the product is accepted.
        app.pumpFor(java.time.Duration.ofSeconds(2));
        assertTrue(prefs.getGuidAnonymousCart() == null
                || ShopServer.quantityOf(ShopServer.anonymousCart(prefs.getGuidAnonymousCart()), "7501003") == 0);
    }
}
