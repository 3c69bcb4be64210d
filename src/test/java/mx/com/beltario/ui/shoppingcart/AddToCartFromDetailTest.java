/*
 * Drives a returning user from home to the detail of product 7501001, taps its add-to-cart button,
 * and checks two results: the anonymous cart the server holds under the guid the app stored in
 * preferences, and the confirmation toast. Each read waits first, through AppStart, on the
 * condition it needs, so the test does not depend on when screens or requests complete.
 */
package mx.com.beltario.ui.shoppingcart;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddToCartFromDetailTest {

    @Test
    public void addsTheProductOfItsDetailToTheCart() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);

        main.goToProductDetailFragmentByCode("7501001");
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        View add = detail.requireView().findViewById(R.id.button_add_car);
        // The button's label is checked and the button is tapped only once it is both visible and
        // enabled.
        app.waitUntil("add button shown", () -> add.isShown() && add.isEnabled());
        assertEquals("[" + main.getString(R.string.product_add_to_cart) + "]", AppStart.texts(add).toString());
        app.tap(add);

        PreferencesProvider prefs = new PreferencesProvider();
        // The guid can still be null right after the tap, so it is checked before the cart is
        // fetched; the wait ends only when the server cart holds exactly one unit.
        app.waitUntil("anonymous cart holds the product", () -> prefs.getGuidAnonymousCart() != null
                && ShopServer.quantityOf(ShopServer.anonymousCart(prefs.getGuidAnonymousCart()), "7501001") == 1);
        assertEquals(1, ShopServer.quantityOf(ShopServer.anonymousCart(prefs.getGuidAnonymousCart()), "7501001"));
        app.waitUntil("confirmation shown", () -> ShadowToast.getLatestToast() != null);
        // The toast carries its own view, so the message is read from the description_result_toast
        // view inside it.
        TextView told = ShadowToast.getLatestToast().getView().findViewById(R.id.description_result_toast);
        assertEquals(main.getString(R.string.desc_add_car), told.getText().toString());
    }
}
