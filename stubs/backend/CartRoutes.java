// Stand-in for the shop's backend: carts of signed-in users and anonymous carts, their entries,
// vouchers, saved (wish-list) carts (ShoppingCartApi, ProductApi favourites).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import static backend.Shop.str;

/** Carts whose totals are computed from their lines (see Shop.Totals). */
final class CartRoutes implements RouteSet {
    private static final String USER_CARTS = "/rest/v2/fsp/users/{user}/carts";
    private static final String USER_CART = USER_CARTS + "/{cart}";
    private static final String ANON_CART = "/rest/v2/fsp/users/anonymous/carts/{guid}";

    @Override
    public void register(Router r) {
        // signed-in user's carts
        r.post(USER_CARTS, req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.newCart(str(u, "uid"));
            u.addProperty("cart", c.code);
            return Reply.json(201, quantityJson(shop, c));
        }));
        r.get(USER_CARTS, req -> user(req, (shop, u) -> Reply.json(cartList(shop, u))));
        r.get("/rest/v2/users/{user}/carts", req -> user(req, (shop, u) -> Reply.json(cartList(shop, u))));
        r.get(USER_CART, req -> user(req, (shop, u) -> {
            if ("current".equals(req.var("cart")) && (str(u, "cart") == null || !shop.carts.containsKey(str(u, "cart")))) {
                return Reply.json(new JsonObject());
            }
            return Reply.json(shop.cartJson(shop.cart(u, req.var("cart"))));
        }));
        r.delete(USER_CART, req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            shop.carts.remove(c.code);
            if (c.code.equals(str(u, "cart"))) u.remove("cart");
            return Reply.empty(200);
        }));
        r.get(USER_CART + "/entries", req -> user(req, (shop, u) -> Reply.json(entriesJson(shop, shop.cart(u, req.var("cart"))))));
        r.post(USER_CART + "/entries", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            shop.add(c, req.param("code"), intParam(req.param("qty"), 1));
            return Reply.empty(200);
        }));
        r.patch(USER_CART + "/entries/{entry}", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            return Reply.json(updateQuantity(shop, c, req));
        }));
        r.delete(USER_CART + "/entries/PK/{pk}", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            c.lines.remove(shop.line(c, req.var("pk")));
            return Reply.empty(200);
        }));
        r.post(USER_CART + "/multipleentries", req -> user(req, (shop, u) -> {
            shop.addAll(shop.cart(u, req.var("cart")), req.json());
            return Reply.empty(200);
        }));
        r.post(USER_CART + "/remove/multipleentries", req -> user(req, (shop, u) -> {
            shop.removeAll(shop.cart(u, req.var("cart")), req.json());
            return Reply.empty(200);
        }));
        r.patch(USER_CART + "/save", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            c.name = req.param("saveCartName");
            if (c.code.equals(str(u, "cart"))) u.remove("cart");
            return Reply.empty(200);
        }));
        r.post(USER_CART + "/vouchers", req -> user(req, (shop, u) -> applyVoucher(shop, shop.cart(u, req.var("cart")), req.param("voucherId"))));
        r.delete(USER_CART + "/vouchers/{voucher}", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            if (c.voucher == null || !c.voucher.equalsIgnoreCase(req.var("voucher"))) {
                throw new Shop.Refusal(400, "VoucherOperationError", "El cupón no está aplicado", "voucherId");
            }
            c.voucher = null;
            return Reply.json(message("Cupón eliminado"));
        }));
        r.post(USER_CART + "/additional", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            double value;
            try {
                value = Double.parseDouble(String.valueOf(req.param("value")));
            } catch (NumberFormatException e) {
                throw new Shop.Refusal(400, "ValidationError", "Valor no válido", "value");
            }
            if (value < 0) throw new Shop.Refusal(400, "ValidationError", "Valor no válido", "value");
            c.additional = value;
            return Reply.empty(200);
        }));
        // A line's laboratory benefit, for the membership number the user holds for its laboratory;
        // it holds for the laboratory's benefitMinutes from when it is first applied.
        r.patch(USER_CART + "/labs/benefits", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            JsonObject o = new JsonObject();
            o.add("approvedBenefits", new JsonArray());
            o.add("rejectedBenefits", new JsonArray());
            for (JsonElement e : Shop.array(req.json(), "requestedBenefits")) {
                JsonObject b = e.getAsJsonObject();
                Shop.Line l = shop.line(c, str(b, "entryId"));
                String lab = str(Shop.obj(shop.product(l.product), "laboratoryInfo"), "name");
                boolean held = lab != null && String.valueOf(str(b, "membership")).equals(str(Shop.obj(u, "labMemberships"), lab));
                if (held && l.membership == null) l.benefitUntil = System.currentTimeMillis() + (long) (60_000 * Shop.num(Shop.obj(shop.product(l.product), "laboratoryInfo"), "benefitMinutes"));
                if (held) l.membership = str(b, "membership");
                JsonObject pk = new JsonObject();
                pk.addProperty("pk", l.pk);
                o.getAsJsonArray(held ? "approvedBenefits" : "rejectedBenefits").add(pk);
            }
            return Reply.json(o);
        }));
        r.patch(USER_CART + "/labs/benefits/cancel", req -> user(req, (shop, u) -> {
            for (Shop.Line l : shop.cart(u, req.var("cart")).lines) l.membership = null;
            return Reply.json(new JsonObject());
        }));
        r.post(USER_CART + "/entries/{entry}/doctors", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            shop.line(c, req.var("entry")).doctor = req.json();
            return Reply.empty(201);
        }));
        r.patch(USER_CART + "/entries/{entry}/doctors/{doctor}", req -> user(req, (shop, u) -> {
            Shop.Cart c = shop.cart(u, req.var("cart"));
            JsonObject d = shop.find(shop.store().list("doctors"), "identification", req.var("doctor"));
            if (d == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Médico no encontrado", "identification");
            shop.line(c, req.var("entry")).doctor = d.deepCopy();
            return Reply.empty(200);
        }));

        // anonymous carts
        r.post("/rest/v2/fsp/users/anonymous/carts", req -> req.server.shop().call(() ->
                Reply.json(201, req.server.shop().cartJson(req.server.shop().newCart(null)))));
        r.get(ANON_CART, req -> anon(req, (shop, c) -> Reply.json(shop.cartJson(c))));
        r.delete(ANON_CART, req -> anon(req, (shop, c) -> {
            shop.carts.remove(c.code);
            return Reply.empty(200);
        }));
        r.get(ANON_CART + "/entries", req -> anon(req, (shop, c) -> Reply.json(entriesJson(shop, c))));
        r.post(ANON_CART + "/entries", req -> anon(req, (shop, c) -> {
            JsonObject b = req.json();
            shop.add(c, str(Shop.obj(b, "product"), "code"), b.has("quantity") ? b.get("quantity").getAsInt() : 1);
            return Reply.empty(200);
        }));
        r.patch(ANON_CART + "/entries/{entry}", req -> anon(req, (shop, c) -> Reply.json(updateQuantity(shop, c, req))));
        r.delete(ANON_CART + "/entries/PK/{pk}", req -> anon(req, (shop, c) -> {
            c.lines.remove(shop.line(c, req.var("pk")));
            return Reply.empty(200);
        }));
        r.post(ANON_CART + "/multipleentries", req -> anon(req, (shop, c) -> {
            shop.addAll(c, req.json());
            return Reply.empty(200);
        }));
        r.post(ANON_CART + "/remove/multipleentries", req -> anon(req, (shop, c) -> {
            shop.removeAll(c, req.json());
            return Reply.empty(200);
        }));
    }

    @FunctionalInterface
    interface UserWork {
        Reply run(Shop shop, JsonObject user) throws Exception;
    }

    @FunctionalInterface
    interface CartWork {
        Reply run(Shop shop, Shop.Cart cart) throws Exception;
    }

    /** Runs work for the token's user (who must be the path's {user}). */
    static Reply user(Req req, UserWork work) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> work.run(shop, shop.user(req, req.var("user"))));
    }

    private static Reply anon(Req req, CartWork work) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> work.run(shop, shop.anonymousCart(req.var("guid"))));
    }

    static int intParam(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Shop.Refusal(400, "ValidationError", "Número no válido: " + value, "qty");
        }
    }

    /** {code, guid, deliveryItemsQuantity, totalPrice} of a cart. */
    static JsonObject quantityJson(Shop shop, Shop.Cart c) {
        JsonObject full = shop.cartJson(c);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"code", "guid", "deliveryItemsQuantity", "totalItems", "totalPrice"}) o.add(k, full.get(k));
        return o;
    }

    static JsonObject entriesJson(Shop shop, Shop.Cart c) {
        JsonArray entries = new JsonArray();
        for (Shop.Line l : c.lines) entries.add(shop.entryJson(l));
        JsonObject o = new JsonObject();
        o.add("orderEntries", entries);
        return o;
    }

    private static JsonObject updateQuantity(Shop shop, Shop.Cart c, Req req) {
        Shop.Line line = shop.line(c, req.var("entry"));
        int qty = intParam(req.param("qty"), -1);
        int before = line.qty;
        shop.setQuantity(c, line, qty);
        JsonObject o = new JsonObject();
        o.addProperty("quantity", qty);
        o.addProperty("quantityAdded", qty - before);
        o.add("entry", shop.entryJson(line));
        return o;
    }

    /** The user's carts: current and saved ones, each with code, name and totals. */
    private static JsonObject cartList(Shop shop, JsonObject u) {
        JsonArray list = new JsonArray();
        for (Shop.Cart c : shop.carts.values()) {
            if (str(u, "uid").equals(c.owner)) {
                JsonObject o = quantityJson(shop, c);
                if (c.name != null) o.addProperty("name", c.name);
                o.addProperty("saveTime", c.name == null ? null : Shop.timestamp());
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("carts", list);
        return o;
    }

    /** Applies a voucher of the data: unknown codes, or a subtotal under its minimum, are refused. */
    private static Reply applyVoucher(Shop shop, Shop.Cart c, String code) {
        JsonObject v = code == null ? null : shop.voucher(code.trim());
        if (v == null) throw new Shop.Refusal(400, "VoucherOperationError", "El cupón " + code + " no es válido", "voucherId");
        Shop.Totals t = shop.new Totals(c);
        if (t.subTotal - t.productDiscount < Shop.num(v, "minimum")) {
            throw new Shop.Refusal(400, "VoucherOperationError",
                    String.format(Locale.US, "El cupón requiere una compra mínima de $%,.2f", Shop.num(v, "minimum")), "voucherId");
        }
        c.voucher = str(v, "code");
        return Reply.json(message("Cupón aplicado: " + str(v, "description")));
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }
}
