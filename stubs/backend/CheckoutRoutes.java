// Stand-in for the shop's backend: the checkout of a cart (inventory check, delivery modes and
// schedule, delivery address, payment mode and card, invoice) and the orders made from it
// (DeliveryApi, CheckoutApi, OrderApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static backend.CartRoutes.user;
import static backend.Shop.str;

/** Checkout steps saved on the cart; orders made from it. */
final class CheckoutRoutes implements RouteSet {
    private static final String CART = "/rest/v2/fsp/users/{user}/carts/{cart}";
    private static final String ORDERS = "/rest/v2/fsp/users/{user}/orders";
    private static final TimeZone ZONE = TimeZone.getTimeZone("America/Mexico_City");
    /** Delivery windows of a day (start hour, end hour). */
    private static final int[][] WINDOWS = {{9, 11}, {11, 13}, {13, 15}, {15, 17}, {17, 19}, {19, 21}};

    @Override
    public void register(Router r) {
        r.get(CART + "/inventory-check-v2", req -> user(req, (shop, u) -> Reply.json(inventoryCheck(shop, u, shop.cart(u, req.var("cart"))))));
        r.get(CART + "/delivery/schedule", req -> user(req, (shop, u) -> {
            shop.cart(u, req.var("cart"));
            return Reply.json(schedule(req, false));
        }));
        r.get(CART + "/delivery/schedule-v2", req -> user(req, (shop, u) -> {
            shop.cart(u, req.var("cart"));
            return Reply.json(schedule(req, true));
        }));
        r.put(CART + "/deliverymode", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            String mode = req.param("deliveryModeId");
            if (mode == null || shop.deliveryMode(mode) == null) throw new Shop.Refusal(400, "UnsupportedDeliveryModeError", "Tipo de entrega '" + mode + "' no disponible", "deliveryModeId");
            c.deliveryMode = mode;
            return Reply.empty(200);
        }));
        r.put(CART + "/addresses/delivery", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            String id = req.param("addressId");
            if (shop.find(shop.userList(u, "addresses"), "id", id) == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Dirección '" + id + "' no encontrada", "addressId");
            c.deliveryAddressId = id;
            return Reply.empty(200);
        }));
        r.get(CART + "/paymentmodes", req -> user(req, (shop, u) -> {
            shop.cart(u, req.var("cart"));
            JsonArray modes = new JsonArray();
            for (JsonElement m : shop.store().list("paymentModes")) modes.add(m.deepCopy());
            JsonObject o = new JsonObject();
            o.add("paymentMethods", modes);
            return Reply.json(o);
        }));
        r.put(CART + "/paymentmode", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            String code = req.param("paymentModeCode");
            if (shop.find(shop.store().list("paymentModes"), "code", code) == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Forma de pago '" + code + "' no encontrada", "paymentModeCode");
            c.paymentMode = code;
            if (!"creditcard".equals(code)) c.paymentDetailsId = null;
            return Reply.empty(200);
        }));
        for (String path : new String[]{CART + "/paymentdetails", CART + "/paymentdetails_v2"}) {
            r.put(path, req -> user(req, (shop, u) -> {
                Shop.Cart c = shop.cart(u, req.var("cart"));
                String id = req.param("paymentDetailsId");
                if (shop.find(shop.userList(u, "paymentMethods"), "id", id) == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Tarjeta '" + id + "' no encontrada", "paymentDetailsId");
                c.paymentMode = "creditcard";
                c.paymentDetailsId = id;
                return Reply.empty(200);
            }));
        }
        r.put(CART + "/invoice", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            if (!"true".equals(req.param("includeInvoice"))) {
                c.invoice = null;
                return Reply.empty(200);
            }
            JsonObject invoicer = shop.find(shop.userList(u, "invoicers"), "rfc", str(req.json(), "rfc"));
            if (invoicer == null) throw new Shop.Refusal(400, "InvoiceError", "No hay datos de facturación registrados para este RFC", "rfc");
            String email = req.param("invoiceEmail");
            if (email == null || !email.contains("@")) throw new Shop.Refusal(400, "ValidationError", "Correo de facturación no válido", "invoiceEmail");
            JsonObject inv = new JsonObject();
            inv.addProperty("rfc", str(invoicer, "rfc"));
            inv.addProperty("invoiceEmail", email);
            inv.addProperty("cfdiInvoiceUsage", req.param("cfdiInvoiceUsage"));
            inv.addProperty("cfdiInvoiceRegime", req.param("cfdiInvoiceRegime"));
            c.invoice = inv;
            return Reply.empty(200);
        }));

        r.post(ORDERS + "/v1.1", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.param("cartId") == null ? "current" : req.param("cartId"));
            return Reply.json(201, shop.placeOrder(u, c, req.json(), null));
        }));
        r.get(ORDERS + "/{id}", req -> user(req, (shop, u) -> Reply.json(shop.order(u, req.var("id")))));
        r.get(ORDERS, req -> user(req, (shop, u) -> {
            JsonArray list = new JsonArray();
            for (int i = shop.orders.size() - 1; i >= 0; i--) {
                JsonObject o = shop.orders.get(i);
                if (!str(o, "owner").equals(str(u, "uid"))) continue;
                JsonObject h = new JsonObject();
                for (String k : new String[]{"code", "placed", "status", "statusDisplay", "statusDisplayV2", "sapOrderNumber"}) h.add(k, o.get(k));
                h.add("total", o.get("totalPrice"));
                list.add(h);
            }
            JsonObject o = new JsonObject();
            o.add("orders", list);
            return Reply.json(o);
        }));
    }

    /**
     * The cart as the checkout sees it: its lines, its delivery address, the delivery modes for
     * the address (foreign suburbs: only foreign delivery) and an alert for lines that stock
     * cannot cover.
     */
    private static JsonObject inventoryCheck(Shop shop, JsonObject u, Shop.Cart c) {
        JsonObject full = shop.cartJson(c);
        JsonObject cart = new JsonObject();
        cart.addProperty("hybrisCartId", c.code);
        cart.add("entries", full.get("entries"));
        if (full.has("deliveryAddress")) cart.add("deliveryAddress", full.get("deliveryAddress"));
        JsonArray alerts = new JsonArray();
        JsonArray missing = new JsonArray();
        for (Shop.Line l : c.lines) if (l.qty > shop.stock(l.product)) missing.add(shop.productJson(l.product));
        if (missing.size() > 0) {
            JsonObject a = new JsonObject();
            a.addProperty("typeAlert", "notAvailable");
            a.addProperty("alert", "Algunos productos no están disponibles en la cantidad solicitada.");
            a.add("products", missing);
            a.addProperty("showMore", false);
            alerts.add(a);
        }
        cart.add("newAlerts", alerts);
        boolean foreign = full.has("deliveryAddress")
                && Shop.obj(full.getAsJsonObject("deliveryAddress"), "suburb").has("isForeign")
                && full.getAsJsonObject("deliveryAddress").getAsJsonObject("suburb").get("isForeign").getAsBoolean();
        JsonArray modes = new JsonArray();
        for (JsonElement m : shop.store().list("deliveryModes")) {
            if (m.getAsJsonObject().get("foreign").getAsBoolean() == foreign) modes.add(shop.deliveryModeJson(m.getAsJsonObject()));
        }
        JsonObject o = new JsonObject();
        o.add("cart", cart);
        o.add("deliveryModes", modes);
        return o;
    }

    /**
     * The delivery windows of the requested day (deliveryDate dd/MM/yyyy, default today): on
     * today only windows starting more than an hour from now; an empty day names the next one.
     */
    private static JsonObject schedule(Req req, boolean v2) {
        Calendar now = Calendar.getInstance(ZONE, Locale.US);
        Calendar day = (Calendar) now.clone();
        String date = req.param("deliveryDate");
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            f.setTimeZone(ZONE);
            try {
                day.setTime(f.parse(date));
            } catch (ParseException e) {
                throw new Shop.Refusal(400, "ValidationError", "Fecha no válida " + date, "deliveryDate");
            }
        }
        boolean today = day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        if (day.before(now) && !today) throw new Shop.Refusal(400, "ValidationError", "La fecha ya pasó: " + date, "deliveryDate");
        JsonArray hours = new JsonArray();
        int earliest = today ? now.get(Calendar.HOUR_OF_DAY) + 2 : 0;
        for (int[] w : WINDOWS) {
            if (w[0] < earliest) continue;
            String value = String.format(Locale.US, "%02d:00-%02d:00", w[0], w[1]);
            if (v2) {
                JsonObject h = new JsonObject();
                h.addProperty("value", value);
                h.addProperty("formattedValue", String.format(Locale.US, "%d:00 a %d:00 hrs", w[0], w[1]));
                hours.add(h);
            } else {
                hours.add(value);
            }
        }
        Calendar next = (Calendar) day.clone();
        if (hours.size() == 0) next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        iso.setTimeZone(ZONE);
        JsonObject o = new JsonObject();
        o.addProperty("applyForToday", today && hours.size() > 0);
        o.add("deliveryHours", hours);
        o.addProperty("nextValidDeliveryDate", iso.format(next.getTime()));
        return o;
    }
}
