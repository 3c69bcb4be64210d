/*
 * Drives checkout for a signed-in user to check two things: adding a card stores it on the test
 * server, and the checkout then lists that card and can pay with it. It also checks that a card
 * the shop refuses never reaches the server. Both tests fill the same form through fillCard. They
 * read the server's stored payments through cards, so the assertions check server state as well as
 * the screen.
 */
package mx.com.beltario.ui.paymentmethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.ui.checkout.CheckoutFlow;
import mx.com.beltario.ui.checkout.paymentmethod.CheckoutPaymentFragment;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.paymentmethods.add.AddPaymentMethodFragment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentMethodTest {

    /**
     * Sets the text directly rather than through key events; the cast fails if the id is not an
     * EditText.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void addsACardAndPaysTheOrderWithIt() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addAddressOnServer();
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        // Each call takes the screen returned by the one before it, so buy, address and delivery
        // must run in this order.
        CheckoutPaymentFragment payment = flow.pickDelivery(flow.pickFirstAddress(flow.buy()), 0);
        flow.pickPaymentMode(payment, "Paga en línea", "Tarjeta de crédito o débito");

        // The button is found first, and the wait below polls isShown, because the fragment can be
        // attached before its button is visible.
        View add = flow.app.waitForFragment(PaymentMethodFragment.class).requireView().findViewById(R.id.btn_add_payment);
        flow.app.waitUntil("add card offered", add::isShown);
        flow.app.tap(add);
        View form = flow.app.waitForFragment(AddPaymentMethodFragment.class).requireView();
        fillCard(flow, form, "5555555555554444");
        flow.app.tap(form.findViewById(R.id.btn_save_payment));

        // Saving is asynchronous, so the server is polled; a count of exactly 1 also shows the
        // card was not stored twice.
        flow.app.waitUntil("server holds the card", () -> cards(flow).size() == 1);
        JsonObject card = cards(flow).get(0).getAsJsonObject();
        // The stored number keeps only its last four digits, so the full number typed never
        // appears in the record.
        assertEquals("************4444", card.get("cardNumber").getAsString());
        assertEquals("master", card.getAsJsonObject("cardType").get("code").getAsString());

        flow.app.waitForFragment(CheckoutPaymentFragment.class);
        RecyclerView list = flow.cardList();
        // The list must hold the one card, and the next assertion checks the not-found title is
        // gone, so the list and the empty state never show together.
        flow.app.waitUntil("card listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertFalse(AppStart.texts(flow.app.waitForFragment(PaymentMethodFragment.class).requireView())
                .contains(flow.main.getString(R.string.title_paymentmethod_notFound)));
        flow.pickCard(0, "321");
        flow.continueToConfirmation(payment);
        JsonObject cart = flow.cart();
        assertEquals("creditcard", cart.get("paymentMode").getAsString());
        // The cart must name the creditcard mode and carry the id the server gave the card.
        assertEquals(card.get("id").getAsString(), cart.getAsJsonObject("paymentInfo").get("id").getAsString());
    }

    /** Card numbers of an issuer the shop does not take are refused before reaching the server. */
    @Test
    public void refusesACardOfAnIssuerTheShopDoesNotTake() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.app.openMenuOption(R.string.payment_option);
        View add = flow.app.waitForFragment(PaymentMethodFragment.class).requireView().findViewById(R.id.btn_add_payment);
        flow.app.waitUntil("add card offered", add::isShown);
        flow.app.tap(add);
        View form = flow.app.waitForFragment(AddPaymentMethodFragment.class).requireView();
        fillCard(flow, form, "6011111111111117");
        flow.app.tap(form.findViewById(R.id.btn_save_payment));

        // The refusal is matched by its visible wording, so changing that text breaks this wait.
        flow.app.waitUntil("refusal shown", () -> flow.app.describe().contains("Por favor introduce un número de tarjeta válido"));
        assertEquals(0, cards(flow).size());
    }

    private static void fillCard(CheckoutFlow flow, View form, String number) {
        // Only the card number varies between tests; every other field gets the same fixed value.
        type(form, R.id.editText_number, number);
        type(form, R.id.editText_name, "LUISA");
        type(form, R.id.editText_first_name, "MARTINEZ");
        type(form, R.id.editText_last_name, "SOTO");
        type(form, R.id.editText_dateexpire, "11/31");
        type(form, R.id.editText_street_billingAddresss, "CALLE ORIZABA");
        type(form, R.id.editText_extNumber_billingAddresss, "45");
        type(form, R.id.editText_postalCode_billingAddresss, "06700");
        ListElementsModal suburbs = form.findViewById(R.id.list_elements_suburb);
        // Typing the postal code loads the suburbs asynchronously, so this wait must come before a
        // suburb is chosen; the first one offered is picked.
        flow.app.waitUntil("suburbs of the zip code", () -> suburbs.getItems() != null && !suburbs.getItems().isEmpty());
        suburbs.setSelectedElement(suburbs.getItems().get(0));
    }

    private static JsonArray cards(CheckoutFlow flow) {
        // Reads the server record again on every call, so calls inside a wait always see fresh
        // data.
        return flow.server("paymentdetails_v2").getAsJsonObject().getAsJsonArray("payments");
    }
}
