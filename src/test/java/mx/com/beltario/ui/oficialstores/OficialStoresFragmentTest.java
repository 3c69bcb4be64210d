/*
 * Checks that the official stores option in the menu opens the list of stores and that a store
 * opens a page with its products. Before launching, the test reads the stores config from the
 * backend store, takes the first element of its first section and resolves that store's file into
 * the product names it should show. It then taps through menu, list and store and compares the
 * screen texts with those names.
 */
package mx.com.beltario.ui.oficialstores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;
import mx.com.beltario.ui.oficialstores.oficialstore.OficialStoresFragment;
import mx.com.beltario.ui.oficialstores.oficialstoredetails.OficialStoreDataFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OficialStoresFragmentTest {

    @Test
    public void theMenusOfficialStoresListLeadsToAStoresProducts() {
        JsonObject files = AppStart.backend().store().section("files");
        JsonObject landing = files.getAsJsonObject("/configV2/PRD/stores/stores.json");
        // The expected store is the first element of the first section in the stores config.
        JsonObject store = landing.getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("elements").get(0).getAsJsonObject();
        // Replacing the {BASE_URL} placeholder with "/" gives the key of the store's own file in
        // the store's files section.
        String storeFile = store.get("store").getAsString().replace("{BASE_URL}", "/");
        List<String> names = new ArrayList<>();
        // Maps each code in the store's productList to the product's name; codes with no matching
        // product add nothing.
        for (JsonElement code : files.getAsJsonObject(storeFile).getAsJsonArray("productList")) {
            for (JsonElement p : AppStart.backend().store().list("products")) {
                if (code.getAsString().equals(p.getAsJsonObject().get("code").getAsString())) names.add(p.getAsJsonObject().get("name").getAsString());
            }
        }

        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String title = landing.get("title").getAsString();
        View options = menu.requireView().findViewById(R.id.ln_table_options);
        // The title is searched only inside the options table, so a matching text elsewhere in the
        // menu is not picked up.
        app.waitUntil("official stores option", () -> AppStart.viewWithText(options, title) != null);
        View row = AppStart.viewWithText(options, title);
        while (!row.isClickable()) row = (View) row.getParent();
        app.tap(row);

        OficialStoresFragment stores = app.waitForFragment(OficialStoresFragment.class);
        String storeName = store.get("storeName").getAsString();
        app.waitUntil("stores listed", () -> AppStart.texts(stores.requireView()).contains(storeName));
        // The section's name is expected on screen in upper case.
        assertTrue(AppStart.texts(stores.requireView()).contains(landing.getAsJsonArray("stores").get(0).getAsJsonObject().get("seccion").getAsString().toUpperCase()));
        assertEquals(landing.get("screenTitle").getAsString(), main.getToolbar().getTitle().toString());
        app.tapText(storeName);

        OficialStoreDataFragment page = app.waitForFragment(OficialStoreDataFragment.class);
        // containsAll checks that every expected product name is shown, in any order.
        app.waitUntil("store products shown", () -> AppStart.texts(page.requireView()).containsAll(names));
    }
}
