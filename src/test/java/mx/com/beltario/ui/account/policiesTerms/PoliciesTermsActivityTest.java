/*
 * Opens the terms, privacy and delivery-policy pages and checks that PoliciesTermsActivity shows
 * the text of the backend's JSON documents under /configV2/PRD/politicas/. file() reads the first
 * object of a document's array from the backend store, so the expected strings come from the same
 * data the app downloads. shownAfterLoad waits until the page shows the document's title, then
 * returns every text in the content layout.
 */
package mx.com.beltario.ui.account.policiesTerms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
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
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.politics.PoliticsFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoliciesTermsActivityTest {

    private static JsonObject file(String name) {
        // Each document is stored as a JSON array, and only element 0 is compared.
        return AppStart.backend().store().section("files").getAsJsonArray("/configV2/PRD/politicas/" + name).get(0).getAsJsonObject();
    }

    private static List<String> shownAfterLoad(AppStart app, PoliciesTermsActivity page, String expected) {
        View content = page.findViewById(R.id.layout_policies_terms);
        // The content loads asynchronously, so the wait uses the title as the sign of arrival. The
        // texts are then collected again so the list reflects the rendered page.
        app.waitUntil("document shown", () -> AppStart.texts(content).contains(expected));
        return AppStart.texts(content);
    }

    @Test
    public void termsAndPrivacyPagesShowTheServersDocuments() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.openMenuOption(R.string.politics_option);
        PoliticsFragment fragment = app.waitForFragment(PoliticsFragment.class);

        // The same PoliticsFragment reference is used for both taps; the terms page is closed in
        // between.
        app.tap(fragment.requireView().findViewById(R.id.terms_cond));
        PoliciesTermsActivity terms = app.waitFor(PoliciesTermsActivity.class);
        JsonObject t = file("terminos.json");
        List<String> shown = shownAfterLoad(app, terms, t.get("title").getAsString());
        assertEquals(terms.getString(R.string.text_header_terms_cond), ((TextView) terms.findViewById(R.id.title_policiesTerms)).getText().toString());
        assertTrue(shown + "", shown.contains(t.get("article").getAsString()));
        for (JsonElement p : t.getAsJsonArray("paragraphs")) assertTrue(shown + "", shown.contains(p.getAsString()));
        // Back must return to MainActivity before the privacy link is tapped.
        terms.onBackPressed();
        app.waitFor(MainActivity.class);

        app.tap(fragment.requireView().findViewById(R.id.privacy_alert));
        PoliciesTermsActivity privacy = app.waitFor(PoliciesTermsActivity.class);
        JsonObject p = file("avisoPrivacidad.json");
        shown = shownAfterLoad(app, privacy, p.get("title").getAsString());
        assertEquals(privacy.getString(R.string.text_header_privacy_policies), ((TextView) privacy.findViewById(R.id.title_policiesTerms)).getText().toString());
        JsonArray list = p.getAsJsonArray("list");
        // Every list item is checked, but only the first paragraph.
        for (JsonElement item : list) assertTrue(shown + "", shown.contains(item.getAsString()));
        assertTrue(shown + "", shown.contains(p.getAsJsonArray("paragraphs").get(0).getAsString()));
    }

    @Test
    public void theDeliveryPoliciesOfAProductShowTheServersDocument() {
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        // The product detail is opened directly by code, without a search.
        main.goToProductDetailFragmentByCode("7501001");
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        View link = detail.requireView().findViewById(R.id.button_view_sendpolitics);
        // The policies link is waited for until shown before it is tapped.
        app.waitUntil("delivery policies link shown", link::isShown);
        app.tap(link);

        PoliciesTermsActivity page = app.waitFor(PoliciesTermsActivity.class);
        JsonObject d = file("politicasEnvios.json");
        List<String> shown = shownAfterLoad(app, page, d.get("title").getAsString());
        assertEquals(page.getString(R.string.text_header_delivery_policies), ((TextView) page.findViewById(R.id.title_policiesTerms)).getText().toString());
        assertTrue(shown + "", shown.contains("\u2022 " + d.getAsJsonArray("data").get(0).getAsString()));
        JsonObject section = d.getAsJsonArray("section").get(0).getAsJsonObject();
        assertTrue(shown + "", shown.contains(section.get("subtitle").getAsString()));
    }
}
