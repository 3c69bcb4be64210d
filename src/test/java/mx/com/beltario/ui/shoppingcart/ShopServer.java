/*
 * Lets tests seed and read, over plain HTTP, the backend that AppStart.backend() serves, so a cart
 * can be prepared before the app launches and checked after the app acts on it. Every helper goes
 * through call, which turns an error status or an I/O failure into an AssertionError naming the
 * method and path, so a failed request fails the test at once. quantityOf reads the cart JSON that
 * anonymousCart returns.
 */
package mx.com.beltario.ui.shoppingcart;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import mx.com.beltario.AppStart;

/**
 * Test-side reads and set-ups of what the stand-in server holds, through its own HTTP API (the
 * same routes the app calls): carts, addresses, payment methods, orders.
 */
public final class ShopServer {

    private ShopServer() {
    }

    public static JsonElement call(String method, String path, String token, String form) {
        try {
            // One leading slash is dropped and the rest is appended to baseUrl unchanged, e.g.
            // "/rest/v2/fsp/x" becomes baseUrl + "rest/v2/fsp/x".
            HttpURLConnection c = (HttpURLConnection) new URL(AppStart.backend().baseUrl() + path.replaceFirst("^/", "")).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
            // A null form sends no body; an empty string, as newAnonymousCart passes, still sends
            // a zero-length body with the form content type.
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            // Statuses of 400 and up are read from the error stream, which can be null, hence the
            // check below.
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) in.transferTo(body);
            if (status >= 400) throw new AssertionError(method + " " + path + " -> " + status + " " + body);
            String text = body.toString(StandardCharsets.UTF_8);
            // An empty body becomes an empty JsonObject, so callers can chain getAsJsonObject
            // without handling that case.
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        } catch (IOException e) {
            throw new AssertionError(method + " " + path, e);
        }
    }

    /**
     * Form-encodes a value as UTF-8, e.g. a space becomes "+".
     */
    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** An anonymous cart as the server holds it (lines, totals). */
    public static JsonObject anonymousCart(String guid) {
        return call("GET", "/rest/v2/fsp/users/anonymous/carts/" + guid, null, null).getAsJsonObject();
    }

    /** A new anonymous cart on the server; its guid. */
    public static String newAnonymousCart() {
        return call("POST", "/rest/v2/fsp/users/anonymous/carts", null, "").getAsJsonObject().get("guid").getAsString();
    }

    public static void addToAnonymousCart(String guid, String product, int qty) {
        call("POST", "/rest/v2/fsp/users/anonymous/carts/" + guid + "/entries", null,
                "{\"product\":{\"code\":\"" + product + "\"},\"quantity\":" + qty + "}");
    }

    /** Quantity of a product in a cart JSON (0 when absent). */
    public static int quantityOf(JsonObject cart, String product) {
        if (!cart.has("entries")) return 0;
        int qty = 0;
        for (JsonElement e : cart.getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            // Every entry with the code adds to the sum, so two lines of 2 and 1 give 3; a cart
            // with no entries key returns 0 above.
            if (product.equals(entry.getAsJsonObject("product").get("code").getAsString())) qty += entry.get("quantity").getAsInt();
        }
        return qty;
    }
}
