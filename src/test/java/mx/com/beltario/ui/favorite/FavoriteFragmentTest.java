/*
 * Checks the favourite flow end to end. Marking a product on its detail screen must store it in
 * the user's wish list on the backend, and the favourites tab must then list it. Tapping its heart
 * there must remove it from the backend and bring up the empty state. wishList reads the backend's
 * carts directly while holding the Shop lock. productName turns a product code into its name from
 * the backend's product list, so the screen can be searched by visible text.
 */
package mx.com.beltario.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import backend.Shop;
import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavoriteFragmentTest {

    /**
     * This is the user whose wish list is read, and the same value is used to sign in.
     */
    private static final String EMAIL = "ana.lopez@example.com";

    /** Product codes in the user's wish list on the server. */
    private static List<String> wishList() {
        List<String> codes = new ArrayList<>();
        Shop shop = AppStart.backend().shop();
        // The carts map and its lines are iterated under the Shop's monitor, so they are not read
        // while another thread holding it changes them.
        synchronized (shop) {
            for (Shop.Cart c : shop.carts.values()) {
                // A cart counts as the wish list when its owner matches and its name contains
                // wishlist. Carts with a null name are skipped, and every matching cart adds its
                // lines.
                if (EMAIL.equals(c.owner) && c.name != null && c.name.contains("wishlist")) {
                    for (Shop.Line l : c.lines) codes.add(l.product);
                }
            }
        }
        return codes;
    }

    private static String productName(String code) {
        for (com.google.gson.JsonElement p : AppStart.backend().store().list("products")) {
            if (code.equals(p.getAsJsonObject().get("code").getAsString())) return p.getAsJsonObject().get("name").getAsString();
        }
        // An unknown code fails the test with the code as the message, rather than returning null.
        throw new AssertionError(code);
    }

    @Test
    public void aProductMarkedFavouriteIsListedInFavouritesAndCanBeRemoved() {
        AppStart app = AppStart.signedIn(EMAIL, "Farmacia#2024");
        MainActivity main = (MainActivity) app.current();
        main.goToProductDetailFragmentByCode("7501002");
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        View heart = detail.requireView().findViewById(R.id.card_add_favorite);
        app.waitUntil("favourite button shown", heart::isShown);
        assertTrue(AppStart.texts(heart).contains(main.getString(R.string.product_add_favorite)));
        app.tap(heart);
        // The server side is polled because the tap's request completes asynchronously.
        app.waitUntil("kept on the server", () -> wishList().contains("7501002"));

        // Selecting the bottom navigation item opens favourites through the navigation's own
        // listener, as a user tap would.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_stores);
        FavoriteFragment favorites = app.waitForFragment(FavoriteFragment.class);
        String name = productName("7501002");
        app.waitUntil("favourite listed", () -> AppStart.texts(favorites.requireView()).contains(name));
        RecyclerView list = favorites.requireView().findViewById(R.id.recycler_view_favorites_products);
        // Favourites may be shown as a list or as a grid, and whichever one is visible is the one
        // checked.
        if (!list.isShown()) list = favorites.requireView().findViewById(R.id.recycler_view_favorites_products_grid);
        // Exactly one item shows that the list holds only the product just added.
        assertEquals(1, list.getAdapter().getItemCount());

        assertTrue(AppStart.texts(list.getChildAt(0).findViewById(R.id.button_add_car)).contains(main.getString(R.string.product_add_to_cart)));
        // getChildAt(0) is the first laid-out row, which is the single favourite here.
        app.tap(list.getChildAt(0).findViewById(R.id.image_favorite));
        app.waitUntil("removed on the server", () -> !wishList().contains("7501002"));
        app.waitUntil("empty favourites shown", () -> favorites.requireView().findViewById(R.id.empty_favorites).isShown());
        // The whole wish list must be empty, not just free of this code.
        assertTrue(wishList().isEmpty());
    }
}
