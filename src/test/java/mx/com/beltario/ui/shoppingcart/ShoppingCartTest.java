/*
 * Exercises the cart screen against the cart state the backend holds. Most tests seed an anonymous
 * cart through ShopServer and save its guid in preferences before launch. They then open the cart
 * from the toolbar action and compare the rows with what the server reports. openCart sets app and
 * guid, which the tests and their wait conditions read afterwards. The laboratory-benefit tests
 * instead use a signed-in CheckoutFlow and edit the backend's shop data in place before adding
 * products. Quantity changes and removals are awaited on the server first and only then on screen.
 */
package mx.com.beltario.ui.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.checkout.CheckoutFlow;
import mx.com.beltario.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShoppingCartTest {

    /**
     * Set by openCart; tests that build a CheckoutFlow use flow.app instead and leave this null.
     */
    private AppStart app;
    /**
     * Guid of the cart openCart seeded, used to read back through ShopServer what the app changed.
     */
    private String guid;

    /** A returning visitor whose cart on the server holds two lines; the app opens the cart. */
    private RecyclerView openCart() {
        app = AppStart.returningUser();
        guid = ShopServer.newAnonymousCart();
        ShopServer.addToAnonymousCart(guid, "7501001", 2);
        ShopServer.addToAnonymousCart(guid, "7501002", 1);
        // Saved before launch so that the started app finds this cart's guid in preferences.
        new PreferencesProvider().setGuidAnonymousCart(guid);
        app.launch();
        MainActivity main = app.waitFor(MainActivity.class);
        app.waitForFragment(HomeFragment.class);
        app.tap(main.findViewById(R.id.action_car));
        ShoppingCartFragment cart = app.waitForFragment(ShoppingCartFragment.class);
        RecyclerView lines = cart.requireView().findViewById(R.id.recycler_view_products);
        // Two lines were seeded, 7501001 with quantity 2 and 7501002 with 1, so the adapter must
        // reach exactly 2 items.
        app.waitUntil("cart lines shown", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        // Lets pending work run so the rows are bound before callers reach them through
        // findViewHolderForAdapterPosition.
        app.pump();
        return lines;
    }

    /**
     * The row must already have a view holder; an unlaid row gives null and the lookup fails with
     * a NullPointerException.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsLinesAndTheTotalsTheServerComputed() {
        RecyclerView lines = openCart();
        JsonObject server = ShopServer.anonymousCart(guid);

        assertEquals("Paracetamol 500 mg 20 tabletas", text(lines, 0, R.id.title_product));
        assertEquals("Ibuprofeno 400 mg 10 cápsulas", text(lines, 1, R.id.title_product));
        TextView total = app.current().findViewById(R.id.total_value);
        JsonObject totalPrice = server.getAsJsonObject("totalPrice");
        // The total must read as the server's formattedValue, a space, then currencyIso.
        assertEquals(totalPrice.get("formattedValue").getAsString() + " " + totalPrice.get("currencyIso").getAsString(),
                total.getText().toString());
        TextView subtotal = app.current().findViewById(R.id.subtotal_value);
        // Only the start of the subtotal is checked: "$" plus the server value with grouping and
        // two decimals, e.g. 1234.5 gives "$1,234.50".
        assertTrue(subtotal.getText().toString(), subtotal.getText().toString().startsWith(
                "$" + new java.text.DecimalFormat("#,##0.00").format(server.getAsJsonObject("subTotal").get("value").getAsDouble())));
        // Sums (price − basePrice) × quantity over every product in the backend's list; a product
        // not in the cart adds 0 because quantityOf returns 0.
        double saved = 0;
        for (JsonElement e : AppStart.backend().store().list("products")) {
            JsonObject p = e.getAsJsonObject();
            saved += (p.get("price").getAsDouble() - p.get("basePrice").getAsDouble()) * ShopServer.quantityOf(server, p.get("code").getAsString());
        }
        TextView saving = app.current().findViewById(R.id.saving_value);
        // A fixed "-$" prefix and " MXN" suffix surround the same two-decimal format, e.g. price
        // 60, basePrice 50 and quantity 2 give 20, shown as "-$20.00 MXN".
        assertEquals("-$" + new java.text.DecimalFormat("#,##0.00").format(saved) + " MXN", saving.getText().toString());
        java.util.List<String> shown = AppStart.texts(app.current().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Subtotal", "Ahorro", "Total", "Comprar")));
        // A cart with lines must not also show the empty-cart title.
        assertFalse(shown.toString(), shown.contains(app.current().getString(R.string.title_empty_shoppingCart)));
    }

    @Test
    public void changesAQuantityAndRemovesALine() {
        RecyclerView lines = openCart();

        app.tap(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txv_quantity_list));
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Skips the dialog's first text and expects the next three to be the choices 1, 2 and 3.
        assertEquals(java.util.List.of("1", "2", "3"), AppStart.texts(dialog).subList(1, 4));
        app.tap(dialog.findViewById(R.id.txv_three));
        app.waitUntil("server holds the new quantity", () -> ShopServer.quantityOf(ShopServer.anonymousCart(guid), "7501001") == 3);
        // Only the leading digit is checked, so the row may add text after the quantity.
        app.waitUntil("row shows it", () -> text(lines, 0, R.id.txv_quantity_list).startsWith("3"));

        // Row 1 holds 7501002, as the server wait below confirms when that product drops to 0.
        android.widget.ImageView delete = lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_product);
        // The icon must be loaded, not merely present, before it is tapped.
        assertNotNull("delete button drawn", delete.getDrawable());
        app.tap(delete);
        app.waitUntil("server dropped the line", () -> ShopServer.quantityOf(ShopServer.anonymousCart(guid), "7501002") == 0);
        app.waitUntil("list shows one line", () -> lines.getAdapter().getItemCount() == 1);
        // Removing the other line must leave the quantity of 3 set above unchanged.
        assertEquals(3, ShopServer.quantityOf(ShopServer.anonymousCart(guid), "7501001"));
    }

    @Test
    public void aLaboratoryBenefitShowsTheTimeItHolds() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        // Gives the signed-in user the lab memberships another backend user holds, so the LAB01
        // number typed below is one the server accepts for this account.
        JsonObject held = AppStart.backend().shop().users.get("carlos.ruiz@example.com").getAsJsonObject("labMemberships");
        AppStart.backend().shop().users.get(flow.email).add("labMemberships", held);
        // The benefit length the timer must show is set on the product's laboratory data before
        // the product enters the cart.
        AppStart.backend().shop().products.get("7501002").getAsJsonObject("laboratoryInfo").addProperty("benefitMinutes", 20);
        flow.addToCart("7501002", 1);
        // openCart(1) receives the expected line count; the first laid-out child is the single
        // 7501002 row.
        View row = ((RecyclerView) flow.openCart(1).requireView().findViewById(R.id.recycler_view_products)).getChildAt(0);
        ((EditText) row.findViewById(R.id.edit_membership)).setText(held.get("LAB01").getAsString());
        flow.app.tap(row.findViewById(R.id.button_send_lab_apply));
        TextView timer = flow.main.findViewById(R.id.label_info_timer);
        // Passes once the timer label is visible and its text holds the configured 20 minutes.
        flow.app.waitUntil("the benefit's time", () -> timer.isShown() && timer.getText().toString().contains(" 20 minutos"));
    }

    /** The quantity of the first line, once the cart on screen shows its lines. */
    private View firstQuantity() {
        // A one-element array lets the wait condition store the list it finds. The list is looked
        // up again from app.current() on every poll because recreation replaces the activity and
        // its views.
        RecyclerView[] lines = new RecyclerView[1];
        app.waitUntil("cart lines shown", () -> (lines[0] = app.current().findViewById(R.id.recycler_view_products)) != null
                && lines[0].isShown() && lines[0].findViewHolderForAdapterPosition(0) != null);
        return lines[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txv_quantity_list);
    }

    @Test
    public void aQuantitySheetOpenWhileTheScreenTurnsClosesAndTheCartStillTakesAQuantity() {
        openCart();
        // The first round recreates the activity with the quantity sheet open. The second round
        // first picks "another quantity", so the entry dialog is the one open during recreation.
        for (boolean another : new boolean[]{false, true}) {
            app.tap(firstQuantity());
            if (another) app.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txv_another_quantity));
            app.current().recreate(); // the screen turns
            MainActivity main = app.waitFor(MainActivity.class);
            app.pump();
            // After recreation neither dialog fragment may remain in the new activity's fragment
            // manager.
            assertNull(main.getSupportFragmentManager().findFragmentByTag(QuantityDialogFragment.TAG));
            assertNull(main.getSupportFragmentManager().findFragmentByTag(EnterQuantityDialogFragment.TAG));
        }
        // After both rounds the recreated screen must still send a chosen quantity to the server.
        app.tap(firstQuantity());
        app.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txv_three));
        app.waitUntil("server holds the new quantity", () -> ShopServer.quantityOf(ShopServer.anonymousCart(guid), "7501001") == 3);
    }

    @Test
    public void oneMembershipReachesEveryLineOfItsLaboratoryAfterALineAboveIsRemoved() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        JsonObject held = AppStart.backend().shop().users.get("carlos.ruiz@example.com").getAsJsonObject("labMemberships");
        AppStart.backend().shop().users.get(flow.email).add("labMemberships", held);
        JsonObject antigripal = AppStart.backend().shop().products.get("7501005");
        antigripal.addProperty("isLabProduct", true);
        // Giving 7501005 a deep copy of 7501002's laboratory data puts both in the same
        // laboratory, while later edits to one product's data leave the other's unchanged.
        antigripal.add("laboratoryInfo", AppStart.backend().shop().products.get("7501002").get("laboratoryInfo").deepCopy());
        flow.addToCart("7501001", 1);
        flow.addToCart("7501002", 1);
        flow.addToCart("7501005", 1);
        RecyclerView lines = flow.openCart(3).requireView().findViewById(R.id.recycler_view_products);
        // Removing the top row shifts the remaining lines up, so the row the membership is applied
        // on moves position first.
        flow.app.tap(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_product));
        flow.app.waitUntil("list shows two lines", () -> lines.getAdapter().getItemCount() == 2);

        View row = lines.findViewHolderForAdapterPosition(0).itemView;
        // The lab check is tapped before the membership is typed into its field.
        flow.app.tap(row.findViewById(R.id.view_check_lab));
        ((EditText) row.findViewById(R.id.edit_membership)).setText(held.get("LAB01").getAsString());
        flow.app.tap(row.findViewById(R.id.button_send_lab_apply));
        // Counts server entries marked isLabBenefit. The membership is applied on one row only, so
        // reaching 2 means it covered every line of the laboratory.
        flow.app.waitUntil("both lines of the laboratory hold the benefit", () -> {
            int withBenefit = 0;
            for (JsonElement e : flow.cart().getAsJsonArray("entries")) {
                if (e.getAsJsonObject().has("isLabBenefit")) withBenefit++;
            }
            return withBenefit == 2;
        });
    }
}
