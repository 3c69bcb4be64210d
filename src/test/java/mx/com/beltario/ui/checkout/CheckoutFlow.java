/*
 * Drives a shopper through the app for the checkout tests. signedIn creates a new customer on the
 * server through ShopServer, launches the app, signs in through LoginActivity and keeps the
 * resulting MainActivity. The other helpers use the stored email and the token from preferences to
 * prepare server data, such as addresses, cards and cart lines, and to read it back. The step
 * helpers must run in checkout order: buy, pickFirstAddress, pickDelivery, pickPaymentMode,
 * pickCard when paying by card, continueToConfirmation, then placeOrder, each taking the fragment
 * the previous one returned. main is reassigned whenever a helper comes back to MainActivity.
 */
package mx.com.beltario.ui.checkout;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.checkout.confirmation.ConfirmationFragment;
import mx.com.beltario.ui.checkout.delivery.DeliveryFragment;
import mx.com.beltario.ui.checkout.paymentmethod.cvv.CvvActivity;
import mx.com.beltario.ui.paymentmethods.BBVAActivity;
import mx.com.beltario.ui.paymentmethods.PaymentMethodFragment;
import mx.com.beltario.ui.checkout.paymentmethod.CheckoutPaymentFragment;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.shoppingcart.ShopServer;
import mx.com.beltario.ui.shippingaddress.ShippingAddressFragment;
import mx.com.beltario.ui.shippingaddress.addaddress.AddAddressFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;

/**
 * The way of a shopper through the app, step by step, for the checkout tests: a new customer of the
 * shop signs in from the app's start, has products in the cart and goes through the checkout.
 */
public final class CheckoutFlow {

    public static final String PASSWORD = "Prueba#2024";
    /**
     * Shared by every flow in the JVM, so each signedIn call gets a new email: the first is
     * cliente1, the next cliente2.
     */
    private static final AtomicInteger USERS = new AtomicInteger();

    public final AppStart app;
    public final String email;
    /**
     * Not final: signedIn and pickCard reassign it after returning to MainActivity, and buy and
     * placeOrder look up their buttons through it.
     */
    public MainActivity main;

    private CheckoutFlow(AppStart app, String email) {
        this.app = app;
        this.email = email;
    }

    /** A customer registered on the server (no addresses, no cards); the app started and signed in. */
    public static CheckoutFlow signedIn() {
        AppStart app = AppStart.returningUser();
        String email = "cliente" + USERS.incrementAndGet() + "@example.com";
        // The account is created with no token; the JSON body is built by concatenation, so the
        // email must not contain a quote.
        ShopServer.call("POST", "/rest/v2/fsp/users", null, "{\"uid\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"firstName\":\"LUISA\",\"lastName\":\"MARTINEZ\"}");
        CheckoutFlow flow = new CheckoutFlow(app, email);
        flow.app.launch();
        flow.main = flow.app.waitFor(MainActivity.class);
        flow.app.waitForFragment(HomeFragment.class);

        // Opens the login screen directly instead of going through the menu.
        LoginActivity.startLoginActivity(flow.main);
        LoginActivity login = flow.app.waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_password)).setText(PASSWORD);
        flow.app.tap(login.findViewById(R.id.button_sign_in));
        PreferencesProvider prefs = new PreferencesProvider();
        // Waits for the sign-in flag, a current user that has a cart, and MainActivity in front;
        // the cart steps that follow depend on all three.
        flow.app.waitUntil("signed in with a cart", () -> prefs.isSignIn() && prefs.getCurrentUser() != null
                && prefs.getCurrentUser().getCart() != null && flow.app.current() instanceof MainActivity);
        flow.main = flow.app.waitFor(MainActivity.class);
        return flow;
    }

    public String token() {
        // Read from preferences on every call, so it is always the token of the latest sign-in.
        return new PreferencesProvider().getToken();
    }

    /** GET of the user's own resource on the server, e.g. "carts/current", "addresses". */
    public JsonElement server(String path) {
        // The email goes through ShopServer.enc because it contains "@" and becomes part of the
        // URL path.
        return ShopServer.call("GET", "/rest/v2/fsp/users/" + ShopServer.enc(email) + "/" + path, token(), null);
    }

    public JsonObject cart() {
        return server("carts/current").getAsJsonObject();
    }

    /** Puts a line in the user's cart on the server, as an earlier session would have. */
    public void addToCart(String product, int qty) {
        // This endpoint takes a form-encoded body, unlike the JSON bodies the other calls send.
        ShopServer.call("POST", "/rest/v2/fsp/users/" + ShopServer.enc(email) + "/carts/current/entries", token(),
                "code=" + product + "&qty=" + qty);
    }

    /** Opens the cart from the toolbar and waits for its lines. */
    public ShoppingCartFragment openCart(int lines) {
        app.tap(main.findViewById(R.id.action_car));
        ShoppingCartFragment cart = app.waitForFragment(ShoppingCartFragment.class);
        RecyclerView list = cart.requireView().findViewById(R.id.recycler_view_products);
        // The count must match exactly, so a caller passing the wrong number of lines waits until
        // waitUntil gives up.
        app.waitUntil("cart lines shown", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == lines);
        return cart;
    }

    /** The cart's buy button: the checkout starts at its first step (shipping address). */
    public ShippingAddressFragment buy() {
        // The buy button belongs to MainActivity's layout, not the fragment's, and appears only
        // once the cart is shown.
        app.waitUntil("buy button shown", () -> main.findViewById(R.id.buy) != null && main.findViewById(R.id.buy).isShown());
        app.tap(main.findViewById(R.id.buy));
        return app.waitForFragment(ShippingAddressFragment.class);
    }

    /** From the (empty) address step, the form of a new address. */
    public AddAddressFragment newAddress(ShippingAddressFragment step) {
        View add = step.requireView().findViewById(R.id.btn_add_shippingAddress);
        // The add button is shown only when the address step has loaded.
        app.waitUntil("add address offered", add::isShown);
        app.tap(add);
        return app.waitForFragment(AddAddressFragment.class);
    }

    /**
     * Types an address into the form: the zip code brings its suburbs, the first one is picked.
     * A null value leaves that field empty.
     */
    public void fillAddress(AddAddressFragment form, String label, String street, String number, String zip, String phone) {
        View v = form.requireView();
        setText(v, R.id.editText_name, label);
        setText(v, R.id.editText_street, street);
        setText(v, R.id.editText_extNumber, number);
        setText(v, R.id.editText_phone, phone);
        // The zip code is typed last because it loads the suburbs that are awaited below.
        setText(v, R.id.editText_postalCode, zip);
        ListElementsModal suburbs = v.findViewById(R.id.list_elements_suburb);
        app.waitUntil("suburbs of the zip code", () -> suburbs.getItems() != null && !suburbs.getItems().isEmpty());
        // The first suburb is set directly on the control rather than tapped in its list.
        suburbs.setSelectedElement(suburbs.getItems().get(0));
    }

    private static void setText(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text == null ? "" : text);
    }

    /** An address the customer saved earlier (zip code 06700, its first suburb); its id. */
    public String addAddressOnServer() {
        // The first suburb of zip 06700 is fetched first, so the saved address carries a code the
        // server knows.
        String suburb = ShopServer.call("GET", "/rest/v2/fsp/addresses/combo/06700", null, null).getAsJsonObject()
                .getAsJsonArray("suburbs").get(0).getAsJsonObject().get("code").getAsString();
        // Returns the id the server gave the new address.
        return ShopServer.call("POST", "/rest/v2/fsp/users/" + ShopServer.enc(email) + "/addresses", token(),
                "{\"label\":\"CASA\",\"line1\":\"CALLE ORIZABA\",\"line2\":\"45\",\"postalCode\":\"06700\","
                        + "\"suburb\":{\"code\":\"" + suburb + "\"},\"phones\":[{\"phoneNumber\":\"5512873946\"}]}")
                .getAsJsonObject().get("id").getAsString();
    }

    /** Step one with saved addresses: picks the first listed and continues to the delivery step. */
    public DeliveryFragment pickFirstAddress(ShippingAddressFragment step) {
        RecyclerView list = step.requireView().findViewById(R.id.recycler_view_card_address);
        app.waitUntil("addresses listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Pumping lets the list lay out its rows, so findViewHolderForAdapterPosition returns a
        // holder instead of null.
        app.pump();
        app.tap(list.findViewHolderForAdapterPosition(0).itemView);
        app.tap(step.requireView().findViewById(R.id.btn_checkout_continue));
        return app.waitForFragment(DeliveryFragment.class);
    }

    /** Step two: picks the delivery mode of this row and continues to the payment step. */
    public CheckoutPaymentFragment pickDelivery(DeliveryFragment step, int row) {
        RecyclerView modes = step.requireView().findViewById(R.id.rv_formas_entrega);
        app.waitUntil("delivery modes listed", () -> modes.getAdapter() != null && modes.getAdapter().getItemCount() > row);
        app.pump();
        app.tap(modes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.relativeLayout_Delivery));
        // Picking the delivery row must not open the email form on its own; if it does, the step
        // fails here.
        if (step.requireView().findViewById(R.id.email_edit_text).isShown()) throw new AssertionError("email form shown unasked");
        app.tap(step.requireView().findViewById(R.id.btn_checkout_continue));
        return app.waitForFragment(CheckoutPaymentFragment.class);
    }

    /**
     * Step three: taps the payment mode shown with this label under this section title ("Paga en
     * línea", "Paga al recibir tu pedido").
     */
    public void pickPaymentMode(CheckoutPaymentFragment step, String section, String label) {
        RecyclerView modes = step.requireView().findViewById(R.id.recycler_paymentmodes);
        app.waitUntil("payment modes listed", () -> modes.getAdapter() != null && modes.getAdapter().getItemCount() > 0);
        // The billing form must still be hidden, so callers turn billing on only after picking the
        // payment mode.
        if (step.requireView().findViewById(R.id.billing_fiscal_reg).isShown()) throw new AssertionError("billing form shown with billing off");
        app.pump();
        String current = null;
        // Rows without card_description are section titles, and current keeps the latest one, so a
        // label under another section is skipped. For example, "Pago en efectivo" matches only
        // after the title "Paga al recibir tu pedido". Every row must be laid out, or
        // findViewHolderForAdapterPosition returns null.
        for (int i = 0; i < modes.getAdapter().getItemCount(); i++) {
            View row = modes.findViewHolderForAdapterPosition(i).itemView;
            TextView description = row.findViewById(R.id.card_description);
            if (description == null) {
                current = ((TextView) row.findViewById(R.id.recycler_section_title)).getText().toString();
            } else if (section.equals(current) && label.contentEquals(description.getText())) {
                app.tap(row);
                return;
            }
        }
        throw new AssertionError("no payment mode " + label + " under " + section);
    }

    /** Step three's continue button: the payment is saved and the summary (step four) shown. */
    public ConfirmationFragment continueToConfirmation(CheckoutPaymentFragment step) {
        View next = step.requireView().findViewById(R.id.btn_checkout_continue);
        // The continue button is enabled only once the payment step is complete.
        app.waitUntil("payment complete", next::isEnabled);
        app.tap(next);
        return app.waitForFragment(ConfirmationFragment.class);
    }

    /** From the cart to the summary, paying cash on delivery, standard delivery, first address. */
    public ConfirmationFragment checkoutPayingCash() {
        CheckoutPaymentFragment payment = pickDelivery(pickFirstAddress(buy()), 0);
        pickPaymentMode(payment, "Paga al recibir tu pedido", "Pago en efectivo");
        return continueToConfirmation(payment);
    }

    /** Step four's button that places the order. */
    public void placeOrder(ConfirmationFragment summary) {
        // The place-order button is looked up through main, so main must be the current
        // MainActivity.
        app.waitUntil("place order button shown", () -> main.findViewById(R.id.btn_confirmation_continue) != null
                && main.findViewById(R.id.btn_confirmation_continue).isShown());
        app.pump();
        app.tap(main.findViewById(R.id.btn_confirmation_continue));
    }

    /** A card the customer saved earlier (a Visa, which the shop offers months without interest on). */
    public void addCardOnServer() {
        // The customer's card is saved straight to the server, as in an earlier session.
        ShopServer.call("POST", "/rest/v2/fsp/users/" + ShopServer.enc(email) + "/paymentdetails", token(),
                "{\"cardNumber\":\"4111111111111111\",\"accountHolderName\":\"LUISA MARTINEZ\",\"expiryMonth\":\"12\",\"expiryYear\":\"2030\"}");
    }

    /** The card list shown under the online card mode of step three. */
    public RecyclerView cardList() {
        PaymentMethodFragment cards = app.waitForFragment(PaymentMethodFragment.class);
        return cards.requireView().findViewById(R.id.recycler_view_card_payment);
    }

    /**
     * Picks the card of this row: the months / points options screen comes first (continuing
     * without either), then the CVV screen, where this code is typed.
     */
    public void pickCard(int row, String cvv) {
        RecyclerView list = cardList();
        app.waitUntil("cards listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        app.pump();
        // Tapping a card opens the options activity first; continuing there without months or
        // points leads to the CVV screen.
        app.tap(list.findViewHolderForAdapterPosition(row).itemView);
        BBVAActivity options = app.waitFor(BBVAActivity.class);
        TextView title = (TextView) AppStart.viewWithText(options.findViewById(R.id.toolbar), options.getString(R.string.title_paymentmethod));
        // The options title must use the white colour on the toolbar, or the step fails.
        if (title.getCurrentTextColor() != options.getColor(R.color.white)) throw new AssertionError("title not light on the bar");
        app.tap(options.findViewById(R.id.btn_continue));
        CvvActivity cvvScreen = app.waitFor(CvvActivity.class);
        if (((android.widget.ImageView) cvvScreen.findViewById(R.id.back_button)).getDrawable() == null) throw new AssertionError("back button not drawn");
        ((EditText) cvvScreen.findViewById(R.id.editText_cvv)).setText(cvv);
        app.tap(cvvScreen.findViewById(R.id.btn_continue));
        // After the CVV screen the app returns to a MainActivity, which replaces main.
        main = app.waitFor(MainActivity.class);
    }

    /** From the cart to the summary, paying online with the first saved card, standard delivery. */
    public ConfirmationFragment checkoutPayingByCard() {
        CheckoutPaymentFragment payment = pickDelivery(pickFirstAddress(buy()), 0);
        pickPaymentMode(payment, "Paga en línea", "Tarjeta de crédito o débito");
        // Uses the first saved card with CVV 123.
        pickCard(0, "123");
        return continueToConfirmation(payment);
    }

    /** The orders the server made for this customer, newest first. */
    public JsonArray orders() {
        // The server lists the customer's orders under the "orders" key.
        return server("orders").getAsJsonObject().getAsJsonArray("orders");
    }

    public Activity current() {
        return app.current();
    }
}
