/*
 * Checks that paying online by card makes an order only after the backend's bank approves cards.
 * The first attempt shows the refusal message and leaves no order. After approveCards(true), the
 * same summary places an order and the purchase-completed screen appears.
 */
package mx.com.beltario.ui.checkout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import mx.com.beltario.AppStart;
import mx.com.beltario.ui.checkout.confirmation.ConfirmationFragment;
import mx.com.beltario.ui.purchasecompleted.PurchaseCompletedActivity;

/**
 * The bank's card payment stands in as a server part that refuses unless a test approves it; the
 * app's handling of its answer holds either way.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CardPaymentTest {

    @Test
    public void anOrderPaidOnlineIsMadeOnlyWhenTheBankAuthorisesTheCard() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addAddressOnServer();
        flow.addCardOnServer();
        flow.addToCart("7501001", 1);
        flow.openCart(1);
        ConfirmationFragment summary = flow.checkoutPayingByCard();
        // By the summary step, the server's cart holds "creditcard" as its payment mode.
        assertEquals("creditcard", flow.cart().get("paymentMode").getAsString());

        flow.placeOrder(summary);
        flow.app.waitUntil("refusal shown", () -> flow.app.describe().contains("El pago con tarjeta no fue autorizado"));
        assertEquals(0, flow.orders().size());
        // Dismisses the refusal with the alert's positive button, so the summary can be used
        // again.
        flow.app.tap(AppStart.alert().findViewById(android.R.id.button1));

        AppStart.backend().bank().approveCards(true);
        // The same summary fragment is reused for the second attempt.
        flow.placeOrder(summary);
        flow.app.waitFor(PurchaseCompletedActivity.class);
        assertEquals(1, flow.orders().size());
    }
}
