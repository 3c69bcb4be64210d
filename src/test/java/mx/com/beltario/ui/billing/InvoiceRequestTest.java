/*
 * Tests invoice requests at checkout and from the menu. The checkout test saves two invoicing
 * records on the server, turns billing on in the payment step, picks the second record and a
 * fiscal regime and usage, places the order and checks the order's invoice fields. The menu tests
 * reach the form for a first invoicing record, save one from a pasted RFC, and check that a single
 * back leaves the list. CheckoutFlow provides the signed-in customer, the server calls and the
 * checkout steps. choose() acts as a user picking a row in a ListElementsModal.
 */
package mx.com.beltario.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.ui.billing.billingdatacfdi4.BillingDataFragment;
import mx.com.beltario.ui.checkout.CheckoutFlow;
import mx.com.beltario.ui.checkout.paymentmethod.CheckoutPaymentFragment;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.purchasecompleted.PurchaseCompletedActivity;
import mx.com.beltario.ui.shoppingcart.ShopServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InvoiceRequestTest {

    /**
     * Runs AppStart.closeLast after every test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        AppStart.closeLast();
    }

    /** The user's choice in a list control: the row with this code, confirmed. */
    private static void choose(CheckoutFlow flow, ListElementsModal list, String code) {
        // Waits until the list's items are loaded and include this code; before that, getItems can
        // be null or lack the row.
        flow.app.waitUntil("choices of " + list, () -> list.getItems() != null && list.getItems().stream().anyMatch(e -> code.equals(e.getCode())));
        ListElementsEntity element = list.getItems().stream().filter(e -> code.equals(e.getCode())).findFirst().get();
        // The element is selected before the listener is called, so code reacting to the click can
        // read the selection, as after a real tap.
        list.setSelectedElement(element);
        list.getCallBackListener().onElementClick(element);
    }

    @Test
    public void requestsAnInvoiceForTheOrderOnTheChosenRfc() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        flow.addAddressOnServer();
        // Saves two invoicing records on the server that differ only in RFC; the test later picks
        // the second one, at position 1.
        for (String rfc : new String[]{"MASL850505AB2", "MASL850505QW1"}) {
            ShopServer.call("POST", "/rest/v2/fsp/users/" + ShopServer.enc(flow.email) + "/invoicers/FSP_V4.0", flow.token(),
                    "{\"rfc\":\"" + rfc + "\",\"postalCode\":\"06700\",\"isPerson\":true,\"firstName\":\"LUISA\",\"lastName\":\"MARTINEZ\",\"secondLastName\":\"SOTO\"}");
        }
        flow.addToCart("7502003", 1);
        flow.openCart(1);
        // First saved address, first delivery row, then cash on delivery; pickPaymentMode requires
        // billing to be off at that point, so the switch comes after it.
        CheckoutPaymentFragment payment = flow.pickDelivery(flow.pickFirstAddress(flow.buy()), 0);
        flow.pickPaymentMode(payment, "Paga al recibir tu pedido", "Pago en efectivo");

        View step = payment.requireView();
        flow.app.tap(step.findViewById(R.id.billing_switch));
        // Opening the usages list before any record is chosen shows a modal; its close icon must
        // be drawn and must dismiss it.
        flow.app.tap(step.findViewById(R.id.billing_fical_usages));
        ImageView close = ShadowDialog.getLatestDialog().findViewById(R.id.modal_button_close);
        assertNotNull(close.getDrawable());
        flow.app.tap(close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        flow.app.tap(step.findViewById(R.id.input_data_billing));
        View billing = flow.app.waitForFragment(BillingFragment.class).requireView();
        RecyclerView invoicers = billing.findViewById(R.id.recycler_billing);
        // The count must be exactly 2, the two records posted above.
        flow.app.waitUntil("invoicing data listed", () -> invoicers.getAdapter() != null && invoicers.getAdapter().getItemCount() == 2);
        flow.app.pump();
        // With records present, the empty-list message stays hidden.
        assertFalse(billing.findViewById(R.id.msg_billing_text).isShown());
        // Tapping the RFC of the second row chooses that record and returns to the payment step.
        flow.app.tap(invoicers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rfc));
        flow.app.waitForFragment(CheckoutPaymentFragment.class);
        // 612 is the fiscal regime code and G03 the usage code, both sent with the order.
        choose(flow, step.findViewById(R.id.billing_fiscal_reg), "612");
        choose(flow, step.findViewById(R.id.billing_fical_usages), "G03");

        flow.placeOrder(flow.continueToConfirmation(payment));
        flow.app.waitFor(PurchaseCompletedActivity.class);
        // orders() lists the newest first, so index 0 is the order just placed; its full record is
        // then fetched by code.
        JsonObject order = flow.server("orders/" + flow.orders().get(0).getAsJsonObject().get("code").getAsString()).getAsJsonObject();
        JsonObject invoice = order.getAsJsonObject("invoice");
        assertEquals("MASL850505QW1", invoice.get("rfc").getAsString());
        // The invoice email is the account's own email, which the user never typed.
        assertEquals(flow.email, invoice.get("invoiceEmail").getAsString());
        assertEquals("612", invoice.get("cfdiInvoiceRegime").getAsString());
        assertEquals("G03", invoice.get("cfdiInvoiceUsage").getAsString());
    }

    /** With no invoicing data saved yet, the billing screen of the menu offers to add it. */
    @Test
    public void addsTheFirstInvoicingDataFromTheMenu() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        // The test passes once the form fragment appears, because waitForFragment fails otherwise.
        openTheFormFromTheMenu(flow);
    }

    /**
     * A whole RFC pasted into the empty field picks the person type, so the form can be saved; back
     * on the list, one back leaves it.
     */
    @Test
    public void aPastedRfcIsSavedAndOneBackLeavesTheList() {
        CheckoutFlow flow = CheckoutFlow.signedIn();
        View form = openTheFormFromTheMenu(flow).requireView();

        ((EditText) form.findViewById(R.id.edit_rfc_physical)).setText("MASL850505AB2");
        flow.app.pump();
        assertTrue(form.findViewById(R.id.input_name).isShown());
        ((EditText) form.findViewById(R.id.edit_name)).setText("LUISA");
        ((EditText) form.findViewById(R.id.edit_lastname)).setText("MARTINEZ");
        ((EditText) form.findViewById(R.id.edit_zipCode)).setText("06700");
        flow.app.tap(form.findViewById(R.id.btn_save_data));
        // Waits until the server holds exactly one invoicing record, then checks it carries the
        // pasted RFC.
        flow.app.waitUntil("invoicing data saved", () -> flow.server("invoicers").getAsJsonObject().getAsJsonArray("invoicers").size() == 1);
        assertEquals("MASL850505AB2", flow.server("invoicers").getAsJsonObject().getAsJsonArray("invoicers").get(0).getAsJsonObject().get("rfc").getAsString());

        // Back on the list, one back leads to the billing options: the list is not stacked twice.
        flow.app.waitForFragment(BillingFragment.class);
        // A single back must reach the billing options, and no BillingFragment may remain in the
        // fragment manager, so the list was not added twice.
        flow.main.onBackPressed();
        flow.app.waitForFragment(BillingOptionsFragment.class);
        assertFalse(flow.main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BillingFragment));
    }

    /** From the menu's billing screen, with no invoicing data saved yet, opens the form to add it. */
    private static BillingDataFragment openTheFormFromTheMenu(CheckoutFlow flow) {
        // Menu billing option, then the invoicing-data entry, the list's first load, and the add
        // button that opens the form.
        flow.app.openMenuOption(R.string.billing_option);
        flow.app.tapText(flow.main.getString(R.string.text_billing_data_v2));
        RecyclerView list = flow.app.waitForFragment(BillingFragment.class).requireView().findViewById(R.id.recycler_billing);
        flow.app.waitUntil("invoicing data loaded", () -> list.getAdapter() != null);
        flow.app.tapText(flow.main.getString(R.string.text_billing_data_button));
        return flow.app.waitForFragment(BillingDataFragment.class);
    }
}
