/*
 * Robolectric tests of the home screen against content held in the test backend's store: the home
 * carousel file, the landing file and the personalisation datasets. Some tests edit that content
 * before launch, such as an empty cintillo or an added pop-up, so the app loads the edited
 * version. The pop-up tests close the app and launch it again so home requests its content anew.
 * The helpers find the shown pop-up dialog, the nearest opaque ancestor of a view, a view's
 * rectangle on screen, and a product's name by code. With these, every check can work from visible
 * text and layout.
 */
package mx.com.beltario.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.landingpage.dynamicLanding.DynamicLandingPageFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;
import mx.com.beltario.ui.search.results.SearchResultsFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFragmentTest {

    @Test
    public void showsTheCategoriesBannersCarouselsAndCampaignsTheServerHoldsAndABannerOpensItsProduct() {
        JsonObject home = AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/carruseles/home.json");
        AppStart app = AppStart.returningUser();
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        HomeFragment fragment = app.waitForFragment(HomeFragment.class);

        JsonObject firstCarousel = home.getAsJsonArray("carruseles").get(0).getAsJsonObject();
        String firstProduct = productName(firstCarousel.getAsJsonArray("items").get(0).getAsString());
        // The first carousel's first product name appears late, so its presence marks home as
        // loaded before the other checks run.
        app.waitUntil("home filled", () -> AppStart.texts(fragment.getView()).contains(firstProduct));

        List<String> shown = AppStart.texts(fragment.getView());
        for (JsonElement category : home.getAsJsonArray("categorias")) {
            assertTrue(shown + "", shown.contains(category.getAsJsonObject().get("texto").getAsString()));
        }
        for (JsonElement carousel : home.getAsJsonArray("carruseles")) {
            assertTrue(shown + "", shown.contains(carousel.getAsJsonObject().get("title").getAsString()));
        }
        // findViewById returns the first button_add_car in the tree, so only one product card's
        // button label is checked.
        assertTrue(AppStart.texts(fragment.requireView().findViewById(R.id.button_add_car)).contains(main.getString(R.string.product_add_to_cart)));
        ViewPager banners = fragment.getView().findViewById(R.id.carouselslider_top).findViewById(R.id.view_pager);
        // There must be one page for each banner in the file.
        assertEquals(home.getAsJsonArray("banners").size(), banners.getAdapter().getCount());
        assertEquals(R.id.navigation_home, main.bottomNavigationView.getSelectedItemId());
        // This takes the first dataset in the personalisation map and that dataset's first
        // campaign. Gson's JsonObject keeps insertion order, so it is the first dataset stored.
        JsonObject campaign = AppStart.backend().store().section("personalisation").getAsJsonObject("datasets").entrySet().iterator().next()
                .getValue().getAsJsonObject().getAsJsonArray("campaigns").get(0).getAsJsonObject();
        app.waitUntil("personalised carousel", () -> AppStart.texts(fragment.getView()).contains(campaign.getAsJsonObject("data").get("title").getAsString()));

        String product = productName(home.getAsJsonArray("banners").get(0).getAsJsonObject().get("id").getAsString());
        // Moving to page 0 without animation makes the tap land on the first banner, whose id gave
        // the expected product name.
        banners.setCurrentItem(0, false);
        app.tap(banners);
        ProductDetailFragment detail = app.waitForFragment(ProductDetailFragment.class);
        app.waitUntil("the banner's product", () -> AppStart.texts(detail.getView()).contains(product));
    }

    @Test
    public void theLandingStripOpensTheDynamicLandingPage() {
        AppStart app = AppStart.returningUser();
        // The landing's card-carrousel title is read before launch. It is the text that proves the
        // landing page has filled.
        String title = AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/landings/landingVenta.json").getAsJsonObject("card-carrousel").get("titulo").getAsString();
        app.launch();
        HomeFragment home = app.waitForFragment(HomeFragment.class);
        View strip = home.requireView().findViewById(R.id.linearLayoutContentLanding);
        // Height is checked as well as visibility so that the strip has been laid out before it is
        // tapped.
        app.waitUntil("landing strip shown", () -> strip.isShown() && strip.getHeight() > 0);

        app.tap(strip);
        DynamicLandingPageFragment landing = app.waitForFragment(DynamicLandingPageFragment.class);
        app.waitUntil("landing filled", () -> AppStart.texts(landing.requireView()).contains(title));

        app.tap(landing.requireView().findViewById(R.id.imageGridThree)); // the grid's third card: its category's products
        View results = app.waitForFragment(SearchResultsFragment.class).requireView();
        app.waitUntil("third card's products", () -> AppStart.texts(results).contains(productName("7503001")));
    }

    @Test
    public void homeFillsWhenTheServerSendsAnEmptyLandingStrip() {
        AppStart app = AppStart.returningUser();
        JsonObject home = AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/carruseles/home.json");
        // cintillo is replaced with an empty array before launch, so the app receives an empty
        // landing strip.
        home.add("cintillo", new JsonArray());
        app.launch();
        HomeFragment fragment = app.waitForFragment(HomeFragment.class);

        String firstProduct = productName(home.getAsJsonArray("carruseles").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsString());
        app.waitUntil("home filled", () -> AppStart.texts(fragment.getView()).contains(firstProduct));
        // With an empty strip, the landing image must stay hidden while the rest of home still
        // fills.
        assertFalse(fragment.requireView().findViewById(R.id.imageLanding).isShown());
    }

    @Test
    public void aSignedInUserReadsTheHomePopUpOnItsOwnPanelAboveItsButtons() {
        AppStart app = AppStart.signedIn("ana.lopez@example.com", "Farmacia#2024");
        JsonObject popup = new JsonObject();
        popup.addProperty("title", "Ofertas de temporada");
        popup.addProperty("body", "Hasta 30% en vitaminas esta semana.");
        popup.addProperty("campaign_name", "popup-temporada");
        JsonArray cta = new JsonArray();
        for (String button : new String[] {"Ver ofertas", "Ahora no"}) {
            JsonObject b = new JsonObject();
            b.addProperty("btnTitle", button);
            b.addProperty("searchId", "vitaminas");
            cta.add(b);
        }
        popup.add("cta", cta);
        // The pop-up is appended to the home file's popup array so the next home load includes it.
        AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/carruseles/home.json").getAsJsonArray("popup").add(popup);
        app.closeAll(); // the user opens the app again: home asks for its content, pop-up included
        app.launch();
        app.waitForFragment(HomeFragment.class);
        app.waitUntil("pop-up shown", () -> popUp() != null);

        Dialog dialog = popUp();
        TextView title = dialog.findViewById(R.id.tv_popup_title);
        TextView body = dialog.findViewById(R.id.tv_popup_body);
        View button = dialog.findViewById(R.id.btn_popup_cta1);
        assertEquals("Ofertas de temporada", title.getText().toString());
        // opaqueBehind walks up from the title, and the first ancestor with an opaque background
        // is the panel the title is read on.
        View panel = opaqueBehind(title);
        assertNotNull("no solid panel behind the pop-up's title", panel);
        // The panel must belong to the dialog's own window, not to the activity underneath it.
        assertSame(dialog.getWindow().getDecorView(), panel.getRootView());
        // Title and body must sit on the same panel.
        assertSame(panel, opaqueBehind(body));
        assertTrue("the title lies inside its panel", screenRect(panel).contains(screenRect(title)));
        // Screen coordinates compare views that have different parents. Touching edges, where
        // bottom equals top, still count as above.
        assertTrue("title and body above the buttons", screenRect(title).bottom <= screenRect(body).top
                && screenRect(body).bottom <= screenRect(button).top);
    }

    @Test
    public void aPopUpWithOneButtonShowsThatButtonAlone() {
        AppStart app = AppStart.signedIn("ana.lopez@example.com", "Farmacia#2024");
        JsonObject popup = new JsonObject();
        popup.addProperty("title", "Ofertas de temporada");
        JsonObject button = new JsonObject();
        button.addProperty("btnTitle", "Ver ofertas");
        button.addProperty("searchId", "vitaminas");
        JsonArray cta = new JsonArray();
        cta.add(button);
        popup.add("cta", cta);
        AppStart.backend().store().section("files").getAsJsonObject("/configV2/PRD/carruseles/home.json").getAsJsonArray("popup").add(popup);
        app.closeAll();
        app.launch();
        app.waitForFragment(HomeFragment.class);
        app.waitUntil("pop-up shown", () -> popUp() != null);

        Dialog dialog = popUp();
        assertEquals("Ver ofertas", ((TextView) dialog.findViewById(R.id.btn_popup_title_cta1)).getText().toString());
        // GONE rather than INVISIBLE, so the absent second button takes up no space.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_popup_cta2).getVisibility());
    }

    /** The shown pop-up (the home's PopupImprovement dialog), or null. */
    private static Dialog popUp() {
        // getShownDialogs can include dialogs already dismissed, so isShowing is checked again.
        // The pop-up is told apart by its title view.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_popup_title) != null) return d;
        }
        return null;
    }

    /** The nearest view holding v (v itself included) drawn on an opaque background, or null. */
    private static View opaqueBehind(View v) {
        // The loop climbs through parents until one is not a View, which ends at the view root. It
        // returns null if no ancestor is opaque.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            Drawable background = p.getBackground();
            // getOpacity reports OPAQUE only for a drawable with no transparency, such as a solid
            // colour at full alpha, so a translucent background is passed over.
            if (background != null && background.getOpacity() == PixelFormat.OPAQUE) return p;
        }
        return null;
    }

    private static Rect screenRect(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // The rectangle is the view's top-left on screen plus its size. A view at (10,20) sized
        // 100x50 gives (10,20,110,70).
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String productName(String code) {
        for (JsonElement p : AppStart.backend().store().list("products")) {
            if (code.equals(p.getAsJsonObject().get("code").getAsString())) {
                return p.getAsJsonObject().get("name").getAsString();
            }
        }
        // An unknown code fails the test and names the code in the message.
        throw new AssertionError("no product " + code);
    }
}
