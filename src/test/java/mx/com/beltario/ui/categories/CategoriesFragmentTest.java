/*
 * Walks the category tree from the categories tab down to a product list and checks the list
 * against the backend's catalogue. The expected data comes from the backend's store. The
 * categories file gives the first category and the first entry of each of its next two levels, and
 * productsOf collects the products tagged with the deepest one's id. The second test changes the
 * first category's icon key before the app starts and checks that its subcategories still open.
 */
package mx.com.beltario.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.categories.secondsubcategory.Sub2CategoryFragment;
import mx.com.beltario.ui.categories.subcategory.SubCategoryFragment;
import mx.com.beltario.ui.categories.subcategoryresults.SubCategoryResultsFragment;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CategoriesFragmentTest {

    @Test
    public void aCategoryLeadsThroughItsSubcategoriesToTheListOfItsProducts() {
        // The store's "files" section holds the categories file; each entry's "categorias" array
        // holds its children, and "texto" is the name shown.
        JsonObject category = AppStart.backend().store().section("files")
                .getAsJsonArray("/configV2/PRD/categorias/categorias.json").get(0).getAsJsonObject();
        JsonObject sub = category.getAsJsonArray("categorias").get(0).getAsJsonObject();
        JsonObject sub2 = sub.getAsJsonArray("categorias").get(0).getAsJsonObject();
        // If no product carries this id, expected is empty and expected.get(0) below throws.
        List<String> expected = productsOf(sub2.get("id").getAsString());

        AppStart app = AppStart.returningUser();
        SubCategoryFragment subcategories = openCategory(app, category);
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitUntil("subcategories", () -> AppStart.texts(subcategories.getView()).contains(sub.get("texto").getAsString()));
        app.tapText(sub.get("texto").getAsString());

        Sub2CategoryFragment subcategories2 = app.waitForFragment(Sub2CategoryFragment.class);
        app.waitUntil("second subcategories", () -> AppStart.texts(subcategories2.getView()).contains(sub2.get("texto").getAsString()));
        app.tapText(sub2.get("texto").getAsString());

        SubCategoryResultsFragment results = app.waitForFragment(SubCategoryResultsFragment.class);
        // Waits for the first expected product and then pumps one more second so the rest of the
        // results can arrive.
        app.waitUntil("products of " + sub2.get("texto"), () -> AppStart.texts(results.getView()).contains(expected.get(0)));
        app.pumpFor(Duration.ofSeconds(1));
        List<String> shown = AppStart.texts(results.getView());
        int listed = 0;
        for (String product : expected) if (shown.contains(product)) listed++;
        // At least two expected products, or every one when fewer exist, must be on screen, since
        // only part of a long list may be laid out. For example, 5 expected needs 2 shown and 1
        // expected needs 1.
        assertTrue(shown + "", listed >= Math.min(2, expected.size()));
        // Each product may appear at most once, so duplicated rows fail.
        for (String product : expected) assertTrue(product + " listed once", Collections.frequency(shown, product) <= 1);
        // The total counts every expected product, not just those on screen; for example, 5 gives
        // "5 " followed by the search-results string.
        assertEquals(expected.size() + " " + main.getString(R.string.search_results),
                ((TextView) results.requireView().findViewById(R.id.tv_total_results)).getText().toString());
        // No product outside this category may be shown.
        for (JsonElement p : AppStart.backend().store().list("products")) {
            String other = p.getAsJsonObject().get("name").getAsString();
            if (!expected.contains(other)) assertTrue(other + " is not of this category", !shown.contains(other));
        }
        // The categories tab stays selected during the drill-down, and the filters icon in
        // MainActivity is drawn.
        assertEquals(R.id.navigation_categories, main.bottomNavigationView.getSelectedItemId());
        assertTrue(((android.widget.ImageView) main.findViewById(R.id.iv_filters)).getDrawable() != null);
    }

    @Test
    public void aCategoryWithAnIconTheAppDoesNotKnowStillOpens() {
        AppStart app = AppStart.returningUser();
        JsonObject category = AppStart.backend().store().section("files")
                .getAsJsonArray("/configV2/PRD/categorias/categorias.json").get(0).getAsJsonObject();
        // The store's JSON is changed in place before openCategory launches the app, so the app
        // loads the changed icon value.
        category.addProperty("icono", "mascotas");
        SubCategoryFragment subcategories = openCategory(app, category);
        String sub = category.getAsJsonArray("categorias").get(0).getAsJsonObject().get("texto").getAsString();
        app.waitUntil("subcategories", () -> AppStart.texts(subcategories.getView()).contains(sub));
    }

    /** Starts the app, opens the categories tab and taps the category by its name. */
    private static SubCategoryFragment openCategory(AppStart app, JsonObject category) {
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);

        main.bottomNavigationView.setSelectedItemId(R.id.navigation_categories);
        CategoriesFragment categories = app.waitForFragment(CategoriesFragment.class);
        String name = category.get("texto").getAsString();
        app.waitUntil("categories", () -> AppStart.texts(categories.getView()).contains(name));
        app.tapText(name);
        return app.waitForFragment(SubCategoryFragment.class);
    }

    /**
     * Returns the names of products whose "categories" array holds this id; a product listing the
     * id twice is added twice.
     */
    private static List<String> productsOf(String categoryId) {
        List<String> names = new ArrayList<>();
        for (JsonElement p : AppStart.backend().store().list("products")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("categories")) {
                if (categoryId.equals(c.getAsString())) names.add(p.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }
}
