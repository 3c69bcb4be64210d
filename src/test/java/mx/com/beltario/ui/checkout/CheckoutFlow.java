package mx.com.beltario.ui.checkout;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import mx.com.beltario.AppStart;
import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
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
    private static final AtomicInteger USERS = new AtomicInteger();

    public final AppStart app;
    public final String email;
    public MainActivity main;

    private CheckoutFlow(AppStart app, String email) {
        this.app = app;
        this.email = email;
    }

    /** A customer registered on the server (no addresses, no cards); the app started and signed in. */
    public static CheckoutFlow signedIn() {
        String email = "cliente" + System.nanoTime() + "x" + USERS.incrementAndGet() + "@example.com";
        ShopServer.call("POST", "/rest/v2/fsp/users", null, "{\"uid\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"firstName\":\"LUISA\",\"lastName\":\"MARTINEZ\"}");
        CheckoutFlow flow = new CheckoutFlow(AppStart.returningUser(), email);
        flow.app.launch();
        flow.main = flow.app.waitFor(MainActivity.class);
        flow.app.waitForFragment(HomeFragment.class);

        LoginActivity.startLoginActivity(flow.main);
        LoginActivity login = flow.app.waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_password)).setText(PASSWORD);
        login.findViewById(R.id.button_sign_in).performClick();
        PreferencesProvider prefs = new PreferencesProvider();
        flow.app.waitUntil("signed in with a cart", () -> prefs.isSignIn() && prefs.getCurrentUser() != null
                && prefs.getCurrentUser().getCart() != null && flow.app.current() instanceof MainActivity);
        flow.main = flow.app.waitFor(MainActivity.class);
        return flow;
    }

    public String token() {
        return new PreferencesProvider().getToken();
    }

    /** GET of the user's own resource on the server, e.g. "carts/current", "addresses". */
    public JsonElement server(String path) {
        return ShopServer.call("GET", "/rest/v2/fsp/users/" + ShopServer.enc(email) + "/" + path, token(), null);
    }

    public JsonObject cart() {
        return server("carts/current").getAsJsonObject();
    }

    /** Puts a line in the user's cart on the server, as an earlier session would have. */
    public void addToCart(String product, int qty) {
        ShopServer.call("POST", "/rest/v2/fsp/users/" + ShopServer.enc(email) + "/carts/current/entries", token(),
                "code=" + product + "&qty=" + qty);
    }

    /** Opens the cart from the toolbar and waits for its lines. */
    public ShoppingCartFragment openCart(int lines) {
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_car, 0);
        ShoppingCartFragment cart = app.waitForFragment(ShoppingCartFragment.class);
        RecyclerView list = cart.requireView().findViewById(R.id.recycler_view_products);
        app.waitUntil("cart lines shown", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == lines);
        return cart;
    }

    /** The cart's buy button: the checkout starts at its first step (shipping address). */
    public ShippingAddressFragment buy() {
        app.waitUntil("buy button shown", () -> main.findViewById(R.id.buy) != null && main.findViewById(R.id.buy).isShown());
        main.findViewById(R.id.buy).performClick();
        return app.waitForFragment(ShippingAddressFragment.class);
    }

    /** From the (empty) address step, the form of a new address. */
    public AddAddressFragment newAddress(ShippingAddressFragment step) {
        View add = step.requireView().findViewById(R.id.btn_add_shippingAddress);
        app.waitUntil("add address offered", add::isShown);
        add.performClick();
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
        setText(v, R.id.editText_postalCode, zip);
        ListElementsModal suburbs = v.findViewById(R.id.list_elements_suburb);
        app.waitUntil("suburbs of the zip code", () -> suburbs.getItems() != null && !suburbs.getItems().isEmpty());
        suburbs.setSelectedElement(suburbs.getItems().get(0));
    }

    private static void setText(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text == null ? "" : text);
    }

    public Activity current() {
        return app.current();
    }
}
