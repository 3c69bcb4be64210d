/*
 * Checks, for a signed-in user, the order history list, an order's detail with its lines, total,
 * date and phone, adding a line back to the cart, and that leaving the detail removes its
 * buy-again bar. The order and carts are read straight from the backend shop, so the expected
 * values come from the same data the app loads. Both tests sign in with the same account.
 */
package mx.com.beltario.ui.ordershistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import backend.Shop;
import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.menu.MenuFragment;
import mx.com.beltario.ui.ordershistory.orderdetail.OrderDetailFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrdersHistoryFragmentTest {

    /**
     * Account whose order and carts are checked; it must own an order in the shop data.
     */
    private static final String EMAIL = "carlos.ruiz@example.com";

    /** The user's order as the server holds it. */
    private static JsonObject order() {
        // Reads the orders while holding the shop's monitor, so the read does not overlap changes
        // made under that same lock.
        Shop shop = AppStart.backend().shop();
        synchronized (shop) {
            // Returns the first order owned by the account; if there is none, the AssertionError
            // fails the test before the app is started.
            for (JsonObject o : shop.orders) if (EMAIL.equals(o.get("owner").getAsString())) return o;
        }
        throw new AssertionError("no order of " + EMAIL);
    }

    /**
     * True when any cart owned by the account holds a line for the product code.
     */
    private static boolean inCart(String product) {
        Shop shop = AppStart.backend().shop();
        synchronized (shop) {
            for (Shop.Cart c : shop.carts.values()) {
                if (EMAIL.equals(c.owner) && c.lines.stream().anyMatch(l -> product.equals(l.product))) return true;
            }
        }
        return false;
    }

    @Test
    public void theHistoryListsTheUsersOrderAndItsDetailShowsItsLinesDateAndPhone() {
        JsonObject order = order();
        AppStart app = AppStart.signedIn(EMAIL, "Farmacia#2024");
        // signedIn leaves MainActivity as the current activity, hence the cast.
        MainActivity main = (MainActivity) app.current();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
        MenuFragment menu = app.waitForFragment(MenuFragment.class);
        String history = main.getString(R.string.historical_option);
        app.waitUntil("menu options", () -> AppStart.texts(menu.requireView()).contains(history));
        app.tapText(history);

        OrdersHistoryFragment list = app.waitForFragment(OrdersHistoryFragment.class);
        RecyclerView orders = list.requireView().findViewById(R.id.recycler_view_listOrders);
        app.waitUntil("orders listed", () -> orders.getAdapter() != null && orders.getChildCount() > 0);
        // The account is expected to have exactly one order.
        assertEquals(1, orders.getAdapter().getItemCount());
        List<String> card = AppStart.texts(orders.getChildAt(0));
        // The card shows the order number after a "#", the display status and the formatted total.
        assertTrue(card + "", card.contains("#" + order.get("sapOrderNumber").getAsString()));
        assertTrue(card + "", card.contains(order.get("statusDisplayV2").getAsString()));
        assertTrue(card + "", card.contains(order.getAsJsonObject("totalPrice").get("formattedValue").getAsString()));
        app.tap(orders.getChildAt(0).findViewById(R.id.see_orderDetail));

        OrderDetailFragment detail = app.waitForFragment(OrderDetailFragment.class);
        TextView number = detail.requireView().findViewById(R.id.number_orderDetail);
        // The number text is filled only once the detail has loaded, so it serves as the loading
        // signal.
        app.waitUntil("detail loaded", () -> number.getText().toString().equals("#" + order.get("sapOrderNumber").getAsString()));
        RecyclerView lines = detail.requireView().findViewById(R.id.recycler_view_purchased_products);
        app.waitUntil("lines shown", () -> lines.getChildCount() > 0);
        List<String> shown = AppStart.texts(lines);
        for (JsonElement e : order.getAsJsonArray("entries")) {
            String name = e.getAsJsonObject().getAsJsonObject("product").get("name").getAsString();
            assertTrue(name + " in " + shown, shown.contains(name));
        }
        String total = ((TextView) detail.requireView().findViewById(R.id.total_orderDetail)).getText().toString();
        // startsWith allows the total's text to carry more after the formatted value.
        assertTrue(total, total.startsWith(order.getAsJsonObject("totalPrice").get("formattedValue").getAsString()));
        // The created time carries an offset such as +0000 and is converted to the device's
        // default zone before formatting as dd/MM/yyyy, since a time late in the day in one zone
        // can fall on another day in the device's zone.
        String day = OffsetDateTime.parse(order.get("created").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
                .atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        String date = ((TextView) detail.requireView().findViewById(R.id.date_orderDetail)).getText().toString();
        assertTrue(date, date.startsWith(day));
        assertEquals("Tel: " + order.getAsJsonObject("deliveryAddress").get("phone").getAsString(),
                ((TextView) detail.requireView().findViewById(R.id.phone_data)).getText().toString());

        // Taps add on the first shown line and expects the first entry's product code in a cart,
        // so shown lines must follow the order of entries.
        app.tap(lines.getChildAt(0).findViewById(R.id.button_add_cart));
        String product = order.getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonObject("product").get("code").getAsString();
        app.waitUntil("line added to the cart", () -> inCart(product));
    }

    @Test
    public void leavingAnOrdersDetailTakesItsBuyAgainBarAway() {
        AppStart app = AppStart.signedIn(EMAIL, "Farmacia#2024");
        MainActivity main = app.openMenuOption(R.string.historical_option);
        RecyclerView orders = app.waitForFragment(OrdersHistoryFragment.class).requireView().findViewById(R.id.recycler_view_listOrders);
        app.waitUntil("orders listed", () -> orders.getAdapter() != null && orders.getChildCount() > 0);
        app.tap(orders.getChildAt(0).findViewById(R.id.see_orderDetail));
        app.waitForFragment(OrderDetailFragment.class);
        // The bar is looked up for null first because it is absent before a detail opens.
        app.waitUntil("buy-again bar shown", () -> main.findViewById(R.id.buy_layout) != null && main.findViewById(R.id.buy_layout).isShown());

        main.onBackPressed();
        app.waitForFragment(OrdersHistoryFragment.class);
        // After going back, the bar must be gone from the view tree, not just hidden.
        assertNull(main.findViewById(R.id.buy_layout));
    }
}
