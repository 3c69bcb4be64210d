package mx.com.beltario.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    private AppStart app;
    private EditText box;

    private MainActivity startAtHomeAndTouchTheSearchBox() {
        app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        box = main.findViewById(R.id.general_search_view).findViewById(R.id.searchTextView);
        assertTrue(((android.widget.ImageButton) main.findViewById(R.id.action_barcode_btn)).getDrawable() != null);
        app.tap(box);
        app.waitForFragment(SearchFragment.class);
        return main;
    }

    private void search(String text) {
        box.setText(text);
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
        assertTrue(expected.size() > 1);

        search(word);
        SearchResultsFragment results = app.waitForFragment(SearchResultsFragment.class);
        app.waitUntil("results listed", () -> AppStart.texts(results.getView()).contains(expected.get(0)));
        List<String> shown = AppStart.texts(results.getView());
        for (JsonElement p : AppStart.backend().store().list("products")) {
            String name = p.getAsJsonObject().get("name").getAsString();
            if (!expected.contains(name)) assertFalse(name, shown.contains(name));
        }
        assertTrue(AppStart.texts(results.requireView().findViewById(R.id.button_add_car)).contains(results.getString(R.string.product_add_to_cart)));
        assertTrue(((android.widget.ImageView) results.requireView().findViewById(R.id.image_favorite)).getDrawable() != null);

        app.tapText(expected.get(0));
        TextView name = app.waitForFragment(mx.com.beltario.ui.products.detail.ProductDetailFragment.class).requireView().findViewById(R.id.tv_detail_name);
        app.waitUntil("the product's name shown", () -> name.getHeight() > 0 && name.getText().toString().equals(expected.get(0)));
    }

    @Test
    public void theFirstTapEditsAndSuggestionsFollowTheConfiguredLengthAndDelay() throws InterruptedException {
        startAtHomeAndTouchTheSearchBox();
        SearchFragment searchScreen = app.waitForFragment(SearchFragment.class);
        View suggestions = searchScreen.requireView().findViewById(R.id.section_results_ll);
        assertTrue("the tapped box keeps the focus", box.hasFocus());

        box.setText("tab");
        app.pumpFor(Duration.ofSeconds(1));
        assertEquals("3 of the 4 configured characters", View.GONE, suggestions.getVisibility());

        box.setText("tabl");
        app.pump();
        Thread.sleep(1_000); // time for the server to answer; the clock stays before the delay
        app.pump();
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
        app.waitUntil("empty result", () -> empty.getVisibility() == View.VISIBLE);
        TextView title = searchScreen.getView().findViewById(R.id.title_empty_shoppingCart);
        assertEquals(main.getString(R.string.text_empty_result), title.getText().toString());

        search("   ");
        assertEquals(View.GONE, empty.getVisibility());
        View history = searchScreen.getView().findViewById(R.id.section_history_ll);
        assertEquals("earlier search kept in the history", View.VISIBLE, history.getVisibility());
        assertTrue(AppStart.texts(searchScreen.getView().findViewById(R.id.recycler_searchhistory)).contains("zzqxw"));
        assertTrue(searchScreen.isVisible());
    }
}
