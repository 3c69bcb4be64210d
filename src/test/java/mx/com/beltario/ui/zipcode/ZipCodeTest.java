/*
 * Tests the zip code screen opened from the header row on home. With a code whose suburbs the
 * backend knows, picking a suburb and saving updates the header text. It also stores both the zip
 * code and the suburb code that the backend lists first. For a guest the screen shows a single
 * message about addresses and keeps its content clear of the bottom bar. Its help link opens
 * outside the app.
 */
package mx.com.beltario.ui.zipcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.shoppingcart.ShopServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ZipCodeTest {

    @Test
    public void setsTheZipCodeTheShopDeliversTo() {
        AppStart app = AppStart.returningUser();
        View screen = openFromHome(app);
        MainActivity main = app.waitFor(MainActivity.class);
        EditText cp = screen.findViewById(R.id.edit_cp);
        ListElementsModal suburbs = screen.findViewById(R.id.list_elements_suburb_cp);
        cp.setText("99999");
        app.tap(cp); // an unknown code: the loader closes (the field takes the finger again), no suburbs offered
        // Either no list or an empty one is accepted for the unknown code.
        assertTrue(suburbs.getItems() == null || suburbs.getItems().isEmpty());
        cp.setText("06000");
        // The code is changed in place; no tap is needed for its suburbs to load.
        app.waitUntil("suburbs of the zip code", () -> suburbs.getItems() != null && !suburbs.getItems().isEmpty());
        suburbs.setSelectedElement(suburbs.getItems().get(0));
        // The callback is fired by hand after the selection, doing what a tap on the list element
        // would.
        suburbs.getCallBackListener().onElementClick(suburbs.getItems().get(0));
        app.tap(screen.findViewById(R.id.button_save_cp));

        // Saving returns to home, where the header must name the new zip code.
        app.waitForFragment(HomeFragment.class);
        assertEquals(main.getString(R.string.text_shipping_to) + " 06000",
                ((TextView) main.findViewById(R.id.header_zip_code)).getText().toString());
        // The first suburb the backend lists for 06000 is the one picked on screen above, so its
        // code is what preferences must hold.
        JsonObject suburb = ShopServer.call("GET", "/rest/v2/fsp/addresses/combo/06000", null, null).getAsJsonObject()
                .getAsJsonArray("suburbs").get(0).getAsJsonObject();
        PreferencesProvider prefs = new PreferencesProvider();
        assertEquals(suburb.get("code").getAsString(), prefs.getSuburbCode());
        assertEquals("06000", prefs.getZipCode());
    }

    @Test
    public void aGuestIsNotToldOfSavedAddresses() {
        AppStart app = AppStart.returningUser();
        View screen = openFromHome(app);
        MainActivity main = app.waitFor(MainActivity.class);
        // Counts every text on the screen containing "direcciones" and requires exactly one.
        assertEquals("one message about addresses", 1,
                AppStart.texts(screen).stream().filter(t -> t.contains("direcciones")).count());
        assertFalse(screen.findViewById(R.id.text_no_addresses).isShown());
        // Lets layout finish so the screen positions below are final.
        app.pump();
        int[] content = new int[2];
        int[] bottomBar = new int[2];
        main.scrollView.getLocationOnScreen(content);
        main.bottomNavigationView.getLocationOnScreen(bottomBar);
        assertTrue("the hidden app bar leaves no content under the bottom bar",
                content[1] + main.scrollView.getHeight() <= bottomBar[1]);
        app.tap(screen.findViewById(R.id.text_no_zp));
        // The help link is the first and only intent that leaves the app in this test.
        assertEquals("https://micodigopostal.org", app.outsideIntents().get(0).getDataString());
    }

    /** A returning guest starts the app and taps the header's zip code row; returns its screen. */
    private static View openFromHome(AppStart app) {
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // Tapping the header's zip code row is the route from home to ZipCodeFragment.
        app.tap(main.findViewById(R.id.zip_code_view));
        return app.waitForFragment(ZipCodeFragment.class).requireView();
    }
}
