/*
 * Checks that a landing listed in the menu opens a page with its carousel, its navigation buttons
 * and its products, and that one of those buttons opens a category. Before launching the app, the
 * test reads what it expects from the backend store's config files: the first landing entry, the
 * landing's own file, the carousel's first product name and the subcategory behind the second
 * button. It then taps through the menu and compares the texts on screen with those values.
 */
package mx.com.beltario.ui.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.categories.subcategory.SubCategoryFragment;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.menu.MenuFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LandingPageFragmentTest {

    @Test
    public void aLandingOfTheMenuShowsItsButtonsAndProductsAndAButtonOpensItsCategory() {
        JsonObject files = AppStart.backend().store().section("files");
        // The landings config lists landings in order; the test uses the first, whose title must
        // therefore appear in the menu.
        JsonObject entry = files.getAsJsonObject("/configV2/PRD/landings/landings.json").getAsJsonArray("landings").get(0).getAsJsonObject();
        // The entry's name holds a {BASE_URL} placeholder; replacing it with "/" gives the key
        // under which the store keeps that landing's file.
        String file = entry.get("name").getAsString().replace("{BASE_URL}", "/");
        JsonObject landing = files.getAsJsonObject(file);
        JsonObject carousel = landing.getAsJsonObject("carruseles");
        String firstProduct = null;
        // Looks up the name of the carousel's first product code; if no product matches,
        // firstProduct stays null and the wait for it on the page never succeeds.
        for (JsonElement p : AppStart.backend().store().list("products")) {
            if (p.getAsJsonObject().get("code").getAsString().equals(carousel.getAsJsonArray("items").get(0).getAsString())) {
                firstProduct = p.getAsJsonObject().get("name").getAsString();
            }
        }
        // An effectively final copy is needed for use inside the wait's lambda.
        String product = firstProduct;

        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String title = entry.get("title").getAsString();
        app.waitUntil("landings in the menu", () -> AppStart.texts(menu.getView()).contains(title));

        app.tapText(title);
        LandingPageFragment page = app.waitForFragment(LandingPageFragment.class);
        app.waitUntil("landing products", () -> AppStart.texts(page.getView()).contains(product));
        List<String> shown = AppStart.texts(page.getView());
        assertTrue(shown + "", shown.contains(carousel.get("title").getAsString()));
        for (JsonElement button : landing.getAsJsonArray("nav-buttons")) {
            assertTrue(shown + "", shown.contains(button.getAsJsonObject().get("text").getAsString()));
        }
        // A top of zero means the app bar is fully expanded rather than scrolled away.
        assertEquals("app bar shown", 0, main.appBarLayout.getTop());
        // Either the landing's title or its screenTitle is accepted as the toolbar title.
        assertTrue(main.getToolbar().getTitle() + "", title.contentEquals(main.getToolbar().getTitle())
                || entry.get("screenTitle").getAsString().contentEquals(main.getToolbar().getTitle()));

        // Uses the second navigation button (index 1); its go-to value is matched against a
        // category's texto, and the expected screen text is that category's first subcategory.
        JsonObject button = landing.getAsJsonArray("nav-buttons").get(1).getAsJsonObject();
        String subcategory = null;
        for (JsonElement c : files.getAsJsonArray("/configV2/PRD/categorias/categorias.json")) {
            if (c.getAsJsonObject().get("texto").getAsString().equals(button.get("go-to").getAsString())) {
                subcategory = c.getAsJsonObject().getAsJsonArray("categorias").get(0).getAsJsonObject().get("texto").getAsString();
            }
        }
        // Stays null if no category matches the button, in which case the final wait cannot
        // succeed.
        String sub = subcategory;
        app.tapText(button.get("text").getAsString());
        SubCategoryFragment category = app.waitForFragment(SubCategoryFragment.class);
        app.waitUntil("the button's category", () -> AppStart.texts(category.getView()).contains(sub));
    }
}
