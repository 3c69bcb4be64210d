/*
 * Reads product 7501002's description from the backend's product list. The test then opens that
 * product's detail from home and follows the technical-card link, found by its text. The technical
 * card must show the description, set the toolbar title and display FragmentEnum.TECHNICALCARD's
 * name.
 */
package mx.com.beltario.ui.technicalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TechnicalCardFragmentTest {

    @Test
    public void theProductsTechnicalCardShowsItsDescription() {
        // Stays null if the backend has no 7501002, in which case the description wait below never
        // passes.
        String description = null;
        for (com.google.gson.JsonElement p : AppStart.backend().store().list("products")) {
            if ("7501002".equals(p.getAsJsonObject().get("code").getAsString())) description = p.getAsJsonObject().get("description").getAsString();
        }
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.goToProductDetailFragmentByCode("7501002");
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        String link = main.getString(R.string.ver_ficha_t_cnica);
        // Waits for the link's text in the detail view; tapText below finds the view to tap by
        // that same text.
        app.waitUntil("technical card link shown", () -> AppStart.texts(detail.requireView()).contains(link));
        app.tapText(link);

        TechnicalCardFragment technical = app.waitForFragment(TechnicalCardFragment.class);
        // An effectively final copy is made because the lambda below cannot capture description,
        // which the loop reassigns.
        String expected = description;
        app.waitUntil("description shown", () -> AppStart.texts(technical.requireView()).contains(expected));
        // Lets pending work finish before the toolbar title is read.
        app.pump();
        assertEquals(main.getString(R.string.technicalcard_title), main.getToolbar().getTitle().toString());
        assertTrue(AppStart.texts(technical.requireView()).contains(mx.com.beltario.ui.base.FragmentEnum.TECHNICALCARD.name));
    }
}
