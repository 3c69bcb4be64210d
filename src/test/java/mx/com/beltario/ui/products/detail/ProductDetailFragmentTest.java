/*
 * Opens a product's detail screen the way a user does and checks what it shows against the
 * backend's data. The first test takes the first item of the first home carousel and finds that
 * product in the store. It derives the expected name, price and stock before launching, then opens
 * and closes the zoomed gallery and checks the stock dialog. The second test removes the
 * laboratory info from one product and checks that its screen still opens.
 */
package mx.com.beltario.ui.products.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductDetailFragmentTest {

    @Test
    public void aProductFromHomeShowsItsPriceAndTheStockOfEachPharmacy() {
        AppStart app = AppStart.returningUser(); // fresh data first: an earlier test's order took stock
        JsonObject home = AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/carruseles/home.json");
        // The first code in the first carousel of the home file is the product that home is
        // expected to show.
        String code = home.getAsJsonArray("carruseles").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsString();
        JsonObject product = null;
        for (com.google.gson.JsonElement p : AppStart.backend().store().list("products")) {
            // Keeps the last product whose code matches. If none matches, product stays null and
            // the next line throws.
            if (code.equals(p.getAsJsonObject().get("code").getAsString())) product = p.getAsJsonObject();
        }
        String name = product.get("name").getAsString();
        // Uses Locale.US with two decimals, so a base price of 59.5 gives "$59.50", the text the
        // screen must show.
        String price = String.format(Locale.US, "$%.2f", product.get("basePrice").getAsDouble());
        JsonObject stocks = product.getAsJsonObject("stock");
        String stock = stocks.get("101").getAsString();

        PreferencesProvider prefs = new PreferencesProvider();
        // The zip and suburb codes are stored before launch, so the app already has them when it
        // starts.
        prefs.setZipCode("06000");
        prefs.setSuburbCode("SB0600001");
        app.launch();
        app.waitFor(MainActivity.class);
        HomeFragment homeScreen = app.waitForFragment(HomeFragment.class);
        // The product's name appearing on home shows that its carousel has loaded and can be
        // tapped.
        app.waitUntil("home products", () -> AppStart.texts(homeScreen.getView()).contains(name));

        app.tapText(name);
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        app.waitUntil("price shown", () -> AppStart.texts(detail.getView()).contains(price));
        assertTrue(AppStart.texts(detail.getView()).contains(name));
        View gallery = detail.requireView().findViewById(R.id.carouselslider_top);
        app.waitUntil("gallery page", () -> gallery.findViewById(R.id.image_banner) != null);
        app.tap(gallery.findViewById(R.id.image_banner));
        // The zoom dialog is recognised by its image carousel, so any other dialog does not
        // satisfy the wait.
        app.waitUntil("zoomed image", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.carouselslider_images) != null);
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));

        android.view.View stockButton = detail.getView().findViewById(R.id.button_inventory);
        assertTrue(AppStart.texts(stockButton).contains(detail.getString(R.string.product_inventory)));
        app.tap(stockButton);
        app.waitUntil("stock dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_store_inventory) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        app.waitUntil("stock of the user's pharmacy", () -> AppStart.texts(dialog.getWindow().getDecorView()).contains(stock));
        // Runs the app's queued work for one more second so the dialog's rows are laid out before
        // widths are compared.
        app.pumpFor(java.time.Duration.ofSeconds(1));
        List<String> shown = AppStart.texts(dialog.getWindow().getDecorView());
        android.view.View own = AppStart.viewWithText(dialog.getWindow().getDecorView(), "Farmacia Centro");
        // Equal widths for the two pharmacy names check that the user's own pharmacy name is not
        // cut short.
        assertEquals("whole name", AppStart.viewWithText(dialog.getWindow().getDecorView(), "Farmacia Roma").getWidth(), own.getWidth());
        // The zip code prompt must not appear, since a location was set before launch.
        assertTrue(shown + "", !shown.contains(detail.getString(R.string.title_input_cp)));
        // Each stock figure is shown just before its pharmacy's name, so the entry before that
        // name must equal the backend's stock under key 102.
        assertEquals(shown + "", stocks.get("102").getAsString(), shown.get(shown.indexOf("Farmacia Roma") - 1));
    }

    @Test
    public void aLabProductWithoutLaboratoryInfoOpens() {
        AppStart app = AppStart.returningUser();
        // The field is removed from the backend's product before launch, so the app receives that
        // product without laboratory info.
        AppStart.backend().shop().products.get("7501002").remove("laboratoryInfo");
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // Navigates by product code once home is shown, instead of tapping the product on a
        // carousel.
        main.goToProductDetailFragmentByCode("7501002");
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        app.waitUntil("name shown", () -> AppStart.texts(detail.requireView()).contains("Ibuprofeno 400 mg 10 cápsulas"));
    }
}
