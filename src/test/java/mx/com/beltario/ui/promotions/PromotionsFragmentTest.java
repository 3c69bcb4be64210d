/*
 * Checks the promotions tab against the backend's products, where a product counts as discounted
 * when its price differs from its basePrice. openPromotions launches the app, switches tabs
 * through the bottom navigation and waits until every discounted name is listed. Each test then
 * checks one thing: what the listing holds, a re-sort by price, or a rotation of the device.
 */
package mx.com.beltario.ui.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PromotionsFragmentTest {

    @Test
    public void thePromotionsTabListsTheDiscountedProductsOnly() {
        // Both name lists are read from the backend store before launch, so the expected names
        // match the stored products.
        List<String> discounted = productNames(true);
        List<String> fullPrice = productNames(false);
        AppStart app = AppStart.returningUser();
        PromotionsFragment promotions = openPromotions(app, discounted);
        MainActivity main = app.waitFor(MainActivity.class);
        List<String> shown = AppStart.texts(promotions.requireView());
        // Every full-price product must be absent from the tab, and at least one text must be a
        // discount badge.
        for (String name : fullPrice) assertFalse(name + " in " + shown, shown.contains(name));
        assertTrue("discount badge: " + shown, shown.stream().anyMatch(t -> t.endsWith("% de Descuento")));
        assertTrue(main.getToolbar().getTitle().toString().equals(main.getString(R.string.title_promotions)));

        app.tapBarOption(R.id.action_viewasgrid);
        // The grid lives in another recycler, so the wait checks its first child has a title view
        // before counting.
        ViewGroup grid = promotions.requireView().findViewById(R.id.recycler_products_grid);
        app.waitUntil("grid cards", () -> grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.title_card) != null);
        // The add-to-cart word must appear exactly once on a card; a card that shows it twice
        // fails.
        assertEquals("the card's add word", 1, Collections.frequency(AppStart.texts(grid.getChildAt(0)), main.getString(R.string.product_add_to_cart)));
    }

    /** A new order asks the server for the first page once, so no product shows twice. */
    @Test
    public void anOrderListsEachDiscountedProductOnce() {
        List<String> discounted = productNames(true);
        AppStart app = AppStart.returningUser();
        PromotionsFragment promotions = openPromotions(app, discounted);
        app.tap(promotions.requireView().findViewById(R.id.iv_filters));
        // Choosing ascending price orders the list again; afterwards each discounted name must
        // appear exactly once.
        app.tap(promotions.requireView().findViewById(R.id.tv_order_price_asc));
        app.waitUntil("promotions listed again", () -> AppStart.texts(promotions.requireView()).containsAll(discounted));
        List<String> shown = AppStart.texts(promotions.requireView());
        for (String name : discounted) assertEquals(name + " in " + shown, 1, Collections.frequency(shown, name));
    }

    /** Turning the device rebuilds the promotions, which list the discounted products again. */
    @Test
    public void turningTheDeviceListsThePromotionsAgain() {
        List<String> discounted = productNames(true);
        String name = discounted.get(discounted.size() - 1);
        AppStart app = AppStart.returningUser();
        openPromotions(app, discounted);
        MainActivity main = app.waitFor(MainActivity.class);

        // Adding the land qualifier and recreating the activity simulates turning the device.
        RuntimeEnvironment.setQualifiers("+land");
        main.recreate();
        // The wait needs a new activity instance, not the old one, and its promotions fragment
        // must show the last discounted name.
        app.waitUntil("promotions listed again", () -> app.current() != main
                && AppStart.texts(app.waitForFragment(PromotionsFragment.class).requireView()).contains(name));
    }

    /** The names of the products sold below their list price, or of those sold at it. */
    private static List<String> productNames(boolean discounted) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : AppStart.backend().store().list("products")) {
            JsonObject p = e.getAsJsonObject();
            // Any difference counts as a discount: price 80.0 with basePrice 100.0 is discounted,
            // while equal values are not.
            if ((p.get("price").getAsDouble() != p.get("basePrice").getAsDouble()) == discounted) names.add(p.get("name").getAsString());
        }
        return names;
    }

    /** Starts the app, opens the promotions tab and waits until it lists the given products. */
    private static PromotionsFragment openPromotions(AppStart app, List<String> listed) {
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        // Waiting for home first ensures the first tab has loaded before another is selected.
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_promotions);
        PromotionsFragment promotions = app.waitForFragment(PromotionsFragment.class);
        app.waitUntil("promotions listed", () -> AppStart.texts(promotions.requireView()).containsAll(listed));
        return promotions;
    }
}
