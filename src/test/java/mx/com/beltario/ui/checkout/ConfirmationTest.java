/*
 * Robolectric tests that drive checkout through a CheckoutFlow helper and check each result twice:
 * on screen, and in the backend's stored data. Each test signs in, adds products to the cart and
 * walks to the ConfirmationFragment. The two order tests then place the order, wait for
 * PurchaseCompletedActivity and read the orders from the server side. The third test stops at the
 * confirmation screen with a non-cash payment choice, where tip controls appear, and measures the
 * save button's text contrast with assertReadable. The tests share no state, since each one builds
 * its own flow.
 */
package mx.com.beltario.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.checkout.confirmation.ConfirmationFragment;
import mx.com.beltario.ui.checkout.paymentmethod.CheckoutPaymentFragment;
import mx.com.beltario.ui.purchasecompleted.PurchaseCompletedActivity;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfirmationTest {

    @Test
    public void placesTheOrderTheServerMakesFromTheCart() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addAddressOnServer();
        flow.addToCart("7501001", 2);
        flow.addToCart("7502001", 1);
        flow.openCart(2);
        // The cart is read before checkout because the order's subtotal is compared with it later.
        // By then the server has emptied the cart into the order.
        JsonObject cart = flow.cart();
        ConfirmationFragment summary = flow.checkoutPayingCash();
        View v = summary.requireView();
        // Waiting for a non-empty total means the summary has loaded before its labels are
        // checked. length() counts the characters of the TextView's text.
        flow.app.waitUntil("total shown", () -> ((TextView) v.findViewById(R.id.total_confirmation_value)).length() > 0);
        assertTrue(AppStart.texts(v).containsAll(java.util.List.of("Subtotal", "Envío", "Total")));
        // isShown is false when the button or any of its ancestors is not visible, so a hidden tip
        // section also passes.
        assertFalse("no tip asked when paying cash", v.findViewById(R.id.btn_tip_save).isShown());
        flow.placeOrder(summary);

        flow.app.waitFor(PurchaseCompletedActivity.class);
        assertEquals(1, flow.orders().size());
        // An entry in the orders list supplies only the code, so the detailed order with its
        // entries and totals is fetched by that code.
        JsonObject order = flow.server("orders/" + flow.orders().get(0).getAsJsonObject().get("code").getAsString()).getAsJsonObject();
        assertEquals(2, order.getAsJsonArray("entries").size());
        // The 0.001 tolerance absorbs rounding between the two doubles, for example 12.3 against
        // 12.299999.
        assertEquals(cart.getAsJsonObject("subTotal").get("value").getAsDouble(), order.getAsJsonObject("subTotal").get("value").getAsDouble(), 0.001);
        assertEquals("cash", order.get("paymentMode").getAsString());
        assertEquals("standard", order.getAsJsonObject("deliveryMode").get("code").getAsString());
        // This passes whether the emptied cart has no entries field at all or an empty entries
        // array.
        assertFalse("the cart became the order", flow.cart().has("entries") && flow.cart().getAsJsonArray("entries").size() > 0);
    }

    @Test
    public void anOrderIsPlacedWhenTheShopOffersNoSpecialSales() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        // The backend's specialSales list is cleared in place before the cart is opened, so
        // checkout meets the empty case from its first request.
        AppStart.backend().store().list("specialSales").asList().clear();
        flow.addAddressOnServer();
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        ConfirmationFragment summary = flow.checkoutPayingCash();
        flow.placeOrder(summary);

        flow.app.waitFor(PurchaseCompletedActivity.class);
        assertEquals(1, flow.orders().size());
    }

    @Test
    @Config(qualifiers = "+night")
    public void theTipSaveButtonReadsOnItsBlueAtNight() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addAddressOnServer();
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        // This picks the first address and then the delivery option at index 0, which yields the
        // payment screen.
        CheckoutPaymentFragment payment = flow.pickDelivery(flow.pickFirstAddress(flow.buy()), 0);
        // The payment option is chosen by its on-screen labels. Unlike the cash path of the first
        // test, the confirmation reached here offers tip buttons.
        flow.pickPaymentMode(payment, "Paga al recibir tu pedido", "Tarjeta de crédito o débito");
        View v = flow.continueToConfirmation(payment).requireView();
        RecyclerView tips = v.findViewById(R.id.rv_tip_buttons);
        // The adapter may be attached late, so both a null adapter and an empty one are waited out
        // before a view holder is looked up.
        flow.app.waitUntil("tip options shown", () -> tips.getAdapter() != null && tips.getAdapter().getItemCount() > 0);
        // One more pump lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out.
        flow.app.pump();
        MaterialButton save = v.findViewById(R.id.btn_tip_save);

        flow.app.tap(tips.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(save.isEnabled());
        assertReadable("active", save);
        EditText amount = v.findViewById(R.id.edit_tip_quantity);
        flow.app.tap(amount);
        // An amount of 1 must fall under the tip minimum, so save turns disabled and its inactive
        // colours are measured next.
        amount.setText("1");
        flow.app.pump();
        assertFalse("an amount under the minimum", save.isEnabled());
        assertReadable("inactive", save);
    }

    /** WCAG contrast of the button's text against the fill the code tints it with. */
    private static void assertReadable(String state, MaterialButton button) {
        // Color.luminance gives relative luminance from 0 for black to 1 for white.
        double text = Color.luminance(button.getCurrentTextColor());
        // getDefaultColor takes the tint list's default colour rather than the colour for the
        // button's current state, so the check relies on the code setting a single-colour tint for
        // each state.
        double fill = Color.luminance(button.getBackgroundTintList().getDefaultColor());
        // The ratio is (lighter + 0.05) / (darker + 0.05). White on black gives 1.05 / 0.05 = 21,
        // and 4.5 is the floor required here.
        double ratio = (Math.max(text, fill) + 0.05) / (Math.min(text, fill) + 0.05);
        assertTrue(state + " save button contrast " + ratio, ratio >= 4.5);
    }
}
