/*
 * Starts from home, taps the search box to open the search screen, and checks results, grid add
 * buttons, suggestion timing, the empty result and the history. startAtHomeAndTouchTheSearchBox
 * sets the app and box fields that every test and search rely on, so it must run first. search
 * types a query and fires the keyboard's search action. Expected product names are computed from
 * the backend's product records.
 */
package mx.com.beltario.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.search.results.SearchResultsFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchFragmentTest {

    /**
     * Both fields stay null until startAtHomeAndTouchTheSearchBox runs.
     */
    private AppStart app;
    private EditText box;

    private MainActivity startAtHomeAndTouchTheSearchBox() {
        app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // The box is looked up in the main activity's search view, not inside the search fragment.
        box = main.findViewById(R.id.general_search_view).findViewById(R.id.searchTextView);
        // The barcode button must have an icon.
        assertTrue(((android.widget.ImageButton) main.findViewById(R.id.action_barcode_btn)).getDrawable() != null);
        app.tap(box);
        app.waitForFragment(SearchFragment.class);
        return main;
    }

    private void search(String text) {
        box.setText(text);
        // Fires the same editor action the keyboard's search key sends, and one pump then runs the
        // posted work.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.pump();
    }

    @Test
    public void aWordListsTheProductsThatHoldIt() {
        startAtHomeAndTouchTheSearchBox();
        String word = "tabletas";
        List<String> expected = new ArrayList<>();
        for (JsonElement p : AppStart.backend().store().list("products")) {
            String name = p.getAsJsonObject().get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(word)) expected.add(name);
        }
        // The word must match several products, so the result list is a real filter.
        assertTrue(expected.size() > 1);

        search(word);
        SearchResultsFragment results = app.waitForFragment(SearchResultsFragment.class);
        app.waitUntil("results listed", () -> AppStart.texts(results.getView()).contains(expected.get(0)));
        List<String> shown = AppStart.texts(results.getView());
        // Every product whose name lacks the word must be absent from the results.
        for (JsonElement p : AppStart.backend().store().list("products")) {
            String name = p.getAsJsonObject().get("name").getAsString();
            if (!expected.contains(name)) assertFalse(name, shown.contains(name));
        }
        assertTrue(AppStart.texts(results.requireView().findViewById(R.id.button_add_car)).contains(results.getString(R.string.product_add_to_cart)));
        assertTrue(((android.widget.ImageView) results.requireView().findViewById(R.id.image_favorite)).getDrawable() != null);

        app.tapText(expected.get(0));
        TextView name = app.waitForFragment(mx.com.beltario.ui.products.detail.ProductDetailFragment.class).requireView().findViewById(R.id.tv_detail_name);
        // Waiting on the height too makes sure the detail name has been laid out, not only set.
        app.waitUntil("the product's name shown", () -> name.getHeight() > 0 && name.getText().toString().equals(expected.get(0)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inTheGridACategoryRestrictedProductsAddButtonShowsDisabled() {
        MainActivity main = startAtHomeAndTouchTheSearchBox();
        String restricted = tablets(true);
        String open = tablets(false);

        search("tabletas");
        SearchResultsFragment results = app.waitForFragment(SearchResultsFragment.class);
        app.waitUntil("results listed", () -> AppStart.texts(results.getView()).contains(open));
        app.tapBarOption(R.id.action_viewasgrid);
        app.waitUntil("grid cards", () -> card(results, restricted) != null && card(results, open) != null);
        // A restricted product's button must show the disabled shape's colour, and an open
        // product's button the blue shape's colour.
        assertEquals(colour(main, R.drawable.button_radius_disabled), shownBesideTheWord(card(results, restricted)));
        assertEquals(colour(main, R.drawable.button_radius_blue), shownBesideTheWord(card(results, open)));
    }

    /** The name of the first "tabletas" product whose category restriction flag is this one. */
    private static String tablets(boolean restricted) {
        for (JsonElement p : AppStart.backend().store().list("products")) {
            JsonObject product = p.getAsJsonObject();
            String name = product.get("name").getAsString();
            // A product without the flag counts as not restricted.
            boolean flag = product.has("categoryRestricted") && product.get("categoryRestricted").getAsBoolean();
            if (name.contains("tabletas") && flag == restricted) return name;
        }
        // Failing here means the backend data lacks the needed product, not that the screen
        // misbehaved.
        throw new AssertionError("no tabletas product with categoryRestricted " + restricted);
    }

    /** The grid card (one with the laboratory layout) that shows this product's name, or null. */
    private static View card(SearchResultsFragment results, String name) {
        ViewGroup list = results.requireView().findViewById(R.id.recycler_searchresults);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Only children holding the laboratory layout count as grid cards, so other rows with
            // the same name are skipped.
            if (card.findViewById(R.id.layout_laboratory) != null && AppStart.texts(card).contains(name)) return card;
        }
        return null;
    }

    /** The colour the card's add button shows level with its word, right of the word's end. */
    private static int shownBesideTheWord(View card) {
        View button = card.findViewById(R.id.button_add_car);
        TextView word = card.findViewById(R.id.product_add_to_car);
        // Draws the button into a bitmap of its own size, so pixels can be read at the button's
        // own coordinates.
        Bitmap shown = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(shown));
        // x is halfway between the word's right end and the button's right edge, and y is the
        // word's vertical middle; a word ending at 100 in a button 300 wide gives x 200.
        return shown.getPixel((int) (word.getLayout().getLineRight(0) + button.getWidth()) / 2, word.getTop() + word.getHeight() / 2);
    }

    /** The colour in the middle of this shape. */
    private static int colour(MainActivity main, int drawable) {
        // The cast requires a BitmapDrawable; its centre pixel stands for the shape's colour.
        Bitmap shape = ((BitmapDrawable) main.getDrawable(drawable)).getBitmap();
        return shape.getPixel(shape.getWidth() / 2, shape.getHeight() / 2);
    }

    @Test
    public void theFirstTapEditsAndSuggestionsFollowTheConfiguredLengthAndDelay() throws InterruptedException {
        startAtHomeAndTouchTheSearchBox();
        SearchFragment searchScreen = app.waitForFragment(SearchFragment.class);
        View suggestions = searchScreen.requireView().findViewById(R.id.section_results_ll);
        // The tap that opened search must leave the focus in the box.
        assertTrue("the tapped box keeps the focus", box.hasFocus());

        box.setText("tab");
        app.pumpFor(Duration.ofSeconds(1));
        // With three characters, a full second passes and the suggestions stay hidden.
        assertEquals("3 of the 4 configured characters", View.GONE, suggestions.getVisibility());

        box.setText("tabl");
        app.pump();
        Thread.sleep(1_000); // time for the server to answer; the clock stays before the delay
        app.pump();
        // Even with the server's answer in, the suggestions stay hidden until the delay elapses;
        // only the following wait lets them show.
        assertEquals("before the 700 ms delay", View.GONE, suggestions.getVisibility());
        app.waitUntil("suggestions", () -> suggestions.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.texts(suggestions).contains("Paracetamol 500 mg 20 tabletas"));
    }

    @Test
    public void anUnmatchedWordShowsTheEmptyResultAndAnEmptyQuerySearchesNothing() {
        MainActivity main = startAtHomeAndTouchTheSearchBox();
        SearchFragment searchScreen = app.waitForFragment(SearchFragment.class);
        View empty = searchScreen.getView().findViewById(R.id.layout_empty_results);

        search("zzqxw");
        // A word no product holds shows the empty-result layout and its title.
        app.waitUntil("empty result", () -> empty.getVisibility() == View.VISIBLE);
        TextView title = searchScreen.getView().findViewById(R.id.title_empty_shoppingCart);
        assertEquals(main.getString(R.string.text_empty_result), title.getText().toString());

        // A blank query must hide the empty result and show the history, which keeps the earlier
        // unmatched word, while the search screen stays visible.
        search("   ");
        assertEquals(View.GONE, empty.getVisibility());
        View history = searchScreen.getView().findViewById(R.id.section_history_ll);
        assertEquals("earlier search kept in the history", View.VISIBLE, history.getVisibility());
        assertTrue(AppStart.texts(searchScreen.getView().findViewById(R.id.recycler_searchhistory)).contains("zzqxw"));
        assertTrue(searchScreen.isVisible());
    }
}
