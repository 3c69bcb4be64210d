/*
 * Drives MainActivity through AppStart against the fake backend, editing the backend's stored data
 * before the screen that reads it loads. One test forces an update through remote config and
 * checks that the dialog cannot be dismissed and leads only to the store. The other appends a
 * popup to the home JSON and follows its first call to action to search results.
 */
package mx.com.beltario.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;

import backend.Backend;
import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Test
    public void aForcedUpdateInTheConfigurationLeavesTheUserOnlyTheStore() throws IOException {
        AppStart app = AppStart.returningUser();
        Backend server = AppStart.backend();
        // The remoteConfig section is edited before pointApp and launch, so the app reads the
        // edited configuration when it starts.
        server.store().section("remoteConfig").getAsJsonObject("prod_configurations_v1").addProperty("FORCE_UPDATE_VERSION", "1070,1071");
        server.pointApp();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        app.waitUntil("update alert", () -> AppStart.alert() != null);
        AlertDialog alert = (AlertDialog) AppStart.alert();
        assertEquals(main.getString(R.string.title_update), ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // assertNotEquals against VISIBLE passes whether the negative button is gone or merely
        // invisible.
        assertNotEquals("no 'not now'", View.VISIBLE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // The dialog must still be showing after a back press has been pumped through, which shows
        // it cannot be cancelled.
        alert.onBackPressed();
        app.pump();
        assertTrue("cannot be dismissed", alert.isShowing());

        app.tap(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        app.pump();
        // The most recent intent sent outside the app must be a VIEW intent, and MainActivity must
        // be finishing, so the store is the user's only way forward.
        Intent store = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePopupsOfferIsTappedAndItsProductsAreSearched() {
        AppStart app = AppStart.signedIn("ana.lopez@example.com", "Farmacia#2024");
        com.google.gson.JsonObject popup = new com.google.gson.JsonObject();
        popup.addProperty("title", "Ofertas de invierno");
        com.google.gson.JsonArray cta = new com.google.gson.JsonArray();
        // Both buttons carry the same searchId, so whichever one is tapped searches the same
        // products.
        for (String title : new String[] {"Ver paracetamol", "Ahora no"}) {
            com.google.gson.JsonObject c = new com.google.gson.JsonObject();
            c.addProperty("btnTitle", title);
            c.addProperty("searchId", "7501001");
            cta.add(c);
        }
        popup.add("cta", cta);
        // The popup is appended to the popup array of the home JSON held in the backend's files
        // section.
        AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/carruseles/home.json").getAsJsonArray("popup").add(popup);
        MainActivity main = (MainActivity) app.current();
        // Switching to the menu tab and back shows home again after the edit, and the popup is
        // expected only then.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        app.waitForFragment(mx.com.beltario.ui.menu.MenuFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        android.app.Dialog[] popupShown = new android.app.Dialog[1];
        // The lambda stores the latest dialog in a one-element array, because a captured local
        // must be effectively final. The wait also requires the first call-to-action button, so
        // some other dialog cannot end it.
        app.waitUntil("popup shown", () -> (popupShown[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                && popupShown[0].isShowing() && popupShown[0].findViewById(R.id.btn_popup_cta1) != null);
        android.app.Dialog shown = popupShown[0];
        assertEquals("Ver paracetamol", ((TextView) shown.findViewById(R.id.btn_popup_title_cta1)).getText().toString());
        app.tap(shown.findViewById(R.id.btn_popup_cta1));
        app.waitForFragment(mx.com.beltario.ui.search.results.SearchResultsFragment.class);
    }
}
