// Stand-in for the shop's backend: the shop's state (catalogue and users from shop-data.json;
// sessions, carts and orders made by requests) and the JSON the API answers with.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The shop: products (price, stock), users (credentials, addresses, cards, invoicing data),
 * sessions, carts and orders. Every method runs under the shop's lock (the routes call them
 * through {@link #call}).
 */
public final class Shop {
    static final double TAX_RATE = 0.16;

    /** One line of a cart. */
    public static final class Line {
        public int entryNumber;
        public String pk;
        public String product;
        public int qty;
        public JsonObject doctor;
        /** The laboratory membership whose benefit the line has, or null. */
        public String membership;
        /** When that benefit stops holding (ms since the epoch). */
        public long benefitUntil;
    }

    /** A cart: its lines and what the checkout steps saved on it. */
    public static final class Cart {
        public String code;
        public String guid;
        public String owner;
        public String name;
        public final List<Line> lines = new ArrayList<>();
        int nextEntry;
        public String voucher;
        public String deliveryMode;
        public String deliveryAddressId;
        public String paymentMode;
        public String paymentDetailsId;
        public JsonObject invoice;
        public double additional;
    }

    /** The card processor: refuses online card payments unless a test approves them. */
    public static final class Bank {
        private boolean approveCards;

        public synchronized void approveCards(boolean approve) {
            this.approveCards = approve;
        }

        synchronized boolean authorize(JsonObject card, String securityCode) {
            return approveCards && card != null && securityCode != null && !securityCode.isEmpty();
        }
    }

    /** A refused request: the HTTP status and the shop's error body. */
    static final class Refusal extends RuntimeException {
        final Reply reply;

        Refusal(int status, String type, String message) {
            this(status, type, message, null);
        }

        Refusal(int status, String type, String message, String subject) {
            super(message);
            this.reply = Reply.error(status, type, message, subject);
        }
    }

    @FunctionalInterface
    interface Action {
        Reply run() throws Exception;
    }

    private final Store store;
    private final String baseUrl;
    final Bank bank = new Bank();
    public final Map<String, JsonObject> products = new LinkedHashMap<>();
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Access token -> user id ("" for a client-credentials token). */
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    public final Map<String, Cart> carts = new LinkedHashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    private int sequence = 1000;

    Shop(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        for (JsonElement p : store.list("products")) products.put(str(p.getAsJsonObject(), "code"), p.getAsJsonObject());
        for (JsonElement u : store.list("users")) users.put(str(u.getAsJsonObject(), "uid").toLowerCase(Locale.ROOT), u.getAsJsonObject());
        loadOrders();
        for (JsonElement e : store.list("savedCarts")) {
            JsonObject o = e.getAsJsonObject();
            Cart c = newCart(str(o, "owner"));
            c.name = str(o, "name");
            for (JsonElement l : array(o, "entries")) add(c, str(l.getAsJsonObject(), "product"), l.getAsJsonObject().get("qty").getAsInt());
        }
    }

    /** Runs a route's work under the shop's lock; a Refusal becomes its error reply. */
    synchronized Reply call(Action action) throws Exception {
        try {
            return action.run();
        } catch (Refusal r) {
            return r.reply;
        }
    }

    Store store() {
        return store;
    }

    String next(String prefix) {
        return prefix + (++sequence);
    }

    // ---------------------------------------------------------------- sessions

    /** A new session for a user ("" = client credentials): access and refresh token. */
    JsonObject session(String uid) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", uid.isEmpty() ? "basic openid" : "basic openid customer");
        return o;
    }

    /** The user of the request's bearer token; refuses 401 without a user session. */
    JsonObject user(Req req) {
        String token = req.bearer();
        String uid = token == null ? null : tokens.get(token);
        if (uid == null || uid.isEmpty()) throw new Refusal(401, "InvalidTokenError", "Token de acceso no válido: " + token);
        return users.get(uid);
    }

    /** As {@link #user(Req)}, and the {currentUser} path segment must name the same user. */
    JsonObject user(Req req, String pathUser) {
        JsonObject u = user(req);
        if (pathUser != null && !pathUser.equalsIgnoreCase(str(u, "uid")) && !"current".equals(pathUser)) {
            throw new Refusal(403, "AccessDeniedError", "Acceso denegado");
        }
        return u;
    }

    /** Refuses 401 unless the request has a valid token (client or user). */
    void anyToken(Req req) {
        String token = req.bearer();
        if (token == null || !tokens.containsKey(token)) throw new Refusal(401, "InvalidTokenError", "Token de acceso no válido: " + token);
    }

    // ---------------------------------------------------------------- carts

    Cart newCart(String owner) {
        Cart c = new Cart();
        c.code = next("");
        c.guid = UUID.randomUUID().toString();
        c.owner = owner;
        carts.put(c.code, c);
        return c;
    }

    /** The user's cart of that code ("current" = the user's current cart); 400 when there is none. */
    Cart cart(JsonObject user, String code) {
        String uid = str(user, "uid");
        if ("current".equals(code)) code = str(user, "cart");
        Cart c = code == null ? null : carts.get(code);
        if (c == null || !uid.equals(c.owner)) throw new Refusal(400, "CartError", "Carrito no encontrado.", code);
        return c;
    }

    /** The anonymous cart of that guid; 400 when there is none. */
    Cart anonymousCart(String guid) {
        for (Cart c : carts.values()) {
            if (c.owner == null && c.guid.equals(guid)) return c;
        }
        throw new Refusal(400, "CartError", "Carrito no encontrado.", guid);
    }

    JsonObject product(String code) {
        JsonObject p = code == null ? null : products.get(code);
        if (p == null) throw new Refusal(400, "UnknownIdentifierError", "Producto con código '" + code + "' no encontrado", code);
        return p;
    }

    /** The product's stock across the pharmacies ("stock": pharmacy name -> pieces). */
    int stock(String code) {
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : obj(product(code), "stock").entrySet()) sum += e.getValue().getAsInt();
        return sum;
    }

    /** Adds qty of a product (to its line if the cart has one); refuses what stock cannot cover. */
    Line add(Cart cart, String code, int qty) {
        if (qty <= 0) throw new Refusal(400, "ValidationError", "La cantidad debe ser mayor que cero", "qty");
        product(code);
        Line line = null;
        for (Line l : cart.lines) if (l.product.equals(code)) line = l;
        int wanted = qty + (line == null ? 0 : line.qty);
        if (wanted > stock(code)) {
            throw new Refusal(400, "InsufficientStockError", "El producto " + code + " solo tiene " + stock(code) + " piezas en existencia", code);
        }
        if (line == null) {
            line = new Line();
            line.entryNumber = cart.nextEntry++;
            line.pk = cart.code + "-" + line.entryNumber;
            line.product = code;
            cart.lines.add(line);
        }
        line.qty = wanted;
        return line;
    }

    /** The line of that entry number or pk; 400 when there is none. */
    Line line(Cart cart, String entry) {
        for (Line l : cart.lines) {
            if (l.pk.equals(entry) || String.valueOf(l.entryNumber).equals(entry)) return l;
        }
        throw new Refusal(400, "CartEntryError", "Producto del carrito no encontrado", entry);
    }

    /** Sets a line's quantity (0 removes it); refuses what stock cannot cover. */
    void setQuantity(Cart cart, Line line, int qty) {
        if (qty < 0) throw new Refusal(400, "ValidationError", "La cantidad no puede ser negativa", "qty");
        if (qty == 0) {
            cart.lines.remove(line);
            return;
        }
        if (qty > stock(line.product)) {
            throw new Refusal(400, "InsufficientStockError", "El producto " + line.product + " solo tiene " + stock(line.product) + " piezas en existencia", line.product);
        }
        line.qty = qty;
    }

    /** Adds every {product:{code}, quantity} of an {"orderEntries":[...]} body. */
    void addAll(Cart cart, JsonObject body) {
        for (JsonElement e : array(body, "orderEntries")) {
            JsonObject o = e.getAsJsonObject();
            add(cart, str(obj(o, "product"), "code"), o.has("quantity") ? o.get("quantity").getAsInt() : 1);
        }
    }

    /** Removes the lines of the products named in an {"orderEntries":[...]} body. */
    void removeAll(Cart cart, JsonObject body) {
        List<String> codes = new ArrayList<>();
        for (JsonElement e : array(body, "orderEntries")) codes.add(str(obj(e.getAsJsonObject(), "product"), "code"));
        cart.lines.removeIf(l -> codes.isEmpty() || codes.contains(l.product));
    }

    /**
     * The money figures of a cart, computed from its lines, voucher, delivery mode and extras: the
     * subtotal at list prices, the product discounts down to the selling prices, the voucher's
     * discount on what the lines sell for.
     */
    final class Totals {
        final double subTotal;
        final double productDiscount;
        final double discount;
        final double deliveryCost;
        final double additional;
        final double total;
        final double tax;
        final int units;

        Totals(Cart cart) {
            double sub = 0;
            double selling = 0;
            int u = 0;
            for (Line l : cart.lines) {
                sub += num(product(l.product), "price") * l.qty;
                selling += unitPrice(l.product) * l.qty;
                u += l.qty;
            }
            subTotal = round(sub);
            productDiscount = round(sub - selling);
            units = u;
            JsonObject v = cart.voucher == null ? null : voucher(cart.voucher);
            discount = v != null && selling >= num(v, "minimum") ? round(selling * num(v, "percent") / 100.0) : 0;
            JsonObject mode = cart.deliveryMode == null ? null : deliveryMode(cart.deliveryMode);
            deliveryCost = mode == null || cart.lines.isEmpty() || selling - discount >= num(mode, "freeFrom") ? 0 : num(mode, "cost");
            additional = round(cart.additional);
            total = round(selling - discount + deliveryCost + additional);
            tax = round(total * TAX_RATE / (1 + TAX_RATE));
        }
    }

    /** What a unit costs: the product's selling price ("basePrice"; "price" is the list price). */
    double unitPrice(String code) {
        return num(product(code), "basePrice");
    }

    JsonObject voucher(String code) {
        for (JsonElement e : store.list("vouchers")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject deliveryMode(String code) {
        for (JsonElement e : store.list("deliveryModes")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- users' records

    JsonArray userList(JsonObject user, String name) {
        JsonElement e = user.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            user.add(name, e);
        }
        return e.getAsJsonArray();
    }

    JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The suburb of that code with its district, across the zip codes of the data. */
    JsonObject suburb(String code) {
        for (Map.Entry<String, JsonElement> z : store.section("zipCodes").entrySet()) {
            JsonObject zip = z.getValue().getAsJsonObject();
            for (JsonElement s : array(zip, "suburbs")) {
                if (str(s.getAsJsonObject(), "code").equals(code)) return suburbJson(z.getKey(), zip, s.getAsJsonObject());
            }
        }
        return null;
    }

    JsonObject suburbJson(String zipCode, JsonObject zip, JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("code", str(s, "code"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("postalCode", zipCode);
        o.addProperty("deliveryZone", str(s, "deliveryZone"));
        o.addProperty("endDeliveryTime", str(s, "endDeliveryTime"));
        o.addProperty("isForeign", s.has("foreign") && s.get("foreign").getAsBoolean());
        o.add("district", zip.get("district").deepCopy());
        JsonObject st = storeRecord(str(s, "store"));
        if (st != null) o.add("pharmacy", pharmacyJson(st));
        return o;
    }

    JsonObject storeRecord(String name) {
        for (JsonElement e : store.list("stores")) {
            if (str(e.getAsJsonObject(), "name").equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- JSON the API answers

    static JsonObject price(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("currencyIso", "MXN");
        o.addProperty("value", round(value));
        o.addProperty("formattedValue", String.format(Locale.US, "$%,.2f", round(value)));
        o.addProperty("priceType", "BUY");
        return o;
    }

    String url(String s) {
        return s == null ? null : s.replace(Store.BASE_URL, baseUrl);
    }

    JsonObject productJson(String code) {
        JsonObject p = product(code);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", str(p, "name"));
        o.addProperty("brandName", str(p, "brandName"));
        o.addProperty("description", str(p, "description"));
        o.addProperty("summary", str(p, "summary"));
        o.addProperty("presentation", str(p, "presentation"));
        o.addProperty("url", "/p/" + code);
        o.addProperty("antibiotic", p.get("antibiotic").getAsBoolean());
        double list = num(p, "price");
        double selling = num(p, "basePrice");
        o.add("price", price(list));
        o.add("basePrice", price(selling));
        o.addProperty("hasDiscountPrice", selling < list);
        int stock = stock(code);
        JsonObject st = new JsonObject();
        st.addProperty("stockLevel", stock);
        st.addProperty("stockLevelStatus", stock == 0 ? "outOfStock" : stock < 20 ? "lowStock" : "inStock");
        o.add("stock", st);
        o.addProperty("purchasable", stock > 0);
        JsonArray categories = new JsonArray();
        for (JsonElement c : array(p, "categories")) {
            JsonObject co = new JsonObject();
            co.addProperty("code", c.getAsString());
            co.addProperty("name", categoryName(c.getAsString()));
            co.addProperty("url", "/c/" + c.getAsString());
            categories.add(co);
        }
        o.add("categories", categories);
        JsonObject gtm = new JsonObject();
        gtm.addProperty("category", categories.size() > 0 ? categories.get(0).getAsJsonObject().get("name").getAsString() : "");
        gtm.addProperty("brand", str(p, "brandName"));
        o.add("gtmProperties", gtm);
        JsonArray images = new JsonArray();
        int index = 0;
        // Each image is a gallery page (GALLERY, its galleryIndex); the first is also the PRIMARY one.
        for (JsonElement i : array(p, "images")) {
            for (String type : index == 0 ? new String[]{"PRIMARY", "GALLERY"} : new String[]{"GALLERY"}) {
                for (String format : new String[]{"product", "thumbnail", "zoom"}) {
                    JsonObject io = new JsonObject();
                    io.addProperty("url", url(i.getAsString()));
                    io.addProperty("format", format);
                    io.addProperty("imageType", type);
                    if (type.equals("GALLERY")) io.addProperty("galleryIndex", index);
                    images.add(io);
                }
            }
            index++;
        }
        o.add("images", images);
        o.add("eans", p.get("eans").deepCopy());
        o.add("potentialPromotions", p.get("potentialPromotions").deepCopy());
        for (String k : new String[]{"isLabProduct", "laboratoryInfo", "apegoProgramCode", "apegoMechanic", "categoryRestricted"}) {
            if (p.has(k)) o.add(k, p.get(k).deepCopy());
        }
        return o;
    }

    String categoryName(String id) {
        String name = categoryName(Store.expand(store.section("files").get("/configV2/PRD/categorias/categorias.json"), baseUrl), id);
        return name == null ? id : name;
    }

    private static String categoryName(JsonElement list, String id) {
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "id"))) return str(c, "texto");
            String inner = categoryName(c.get("categorias"), id);
            if (inner != null) return inner;
        }
        return null;
    }

    JsonObject entryJson(Line l) {
        JsonObject o = new JsonObject();
        o.addProperty("entryNumber", l.entryNumber);
        o.addProperty("pk", l.pk);
        o.addProperty("quantity", l.qty);
        o.add("product", productJson(l.product));
        double unit = unitPrice(l.product);
        o.add("basePrice", price(unit));
        o.add("totalPrice", price(unit * l.qty));
        o.add("originalPrice", price(num(product(l.product), "price")));
        o.addProperty("updateable", true);
        JsonObject p = product(l.product);
        if (p.has("isLabProduct") && p.get("isLabProduct").getAsBoolean()) {
            JsonObject lab = new JsonObject();
            lab.addProperty("laboratory", str(obj(p, "laboratoryInfo"), "name"));
            lab.addProperty("potentialPromoMessage", str(obj(p, "laboratoryInfo"), "message"));
            o.add("labInfo", lab);
        }
        o.addProperty("purchasable", stock(l.product) > 0);
        if (l.membership != null) {
            o.addProperty("isLabBenefit", true);
            o.addProperty("membershipId", l.membership);
            JsonObject lab = new JsonObject();
            lab.addProperty("messageBenefit", str(obj(p, "laboratoryInfo"), "message"));
            o.add("laboratories", lab);
        }
        if (l.doctor != null) o.add("doctorPrescription", l.doctor.deepCopy());
        return o;
    }

    JsonObject cartJson(Cart c) {
        Totals t = new Totals(c);
        JsonObject o = new JsonObject();
        o.addProperty("code", c.code);
        o.addProperty("guid", c.guid);
        o.addProperty("type", "cartWsDTO");
        o.addProperty("site", "fsp");
        o.addProperty("calculated", "true");
        o.addProperty("net", false);
        JsonArray entries = new JsonArray();
        for (Line l : c.lines) entries.add(entryJson(l));
        o.add("entries", entries);
        o.addProperty("totalItems", c.lines.size());
        o.addProperty("totalUnitCount", t.units);
        o.addProperty("deliveryItemsQuantity", t.units);
        o.addProperty("pickupItemsQuantity", 0);
        o.add("subTotal", price(t.subTotal));
        o.add("orderDiscounts", price(t.discount));
        o.add("productDiscounts", price(t.productDiscount));
        o.add("totalDiscounts", price(t.discount + t.productDiscount));
        o.add("deliveryCost", price(t.deliveryCost));
        o.add("totalAdditional", price(t.additional));
        o.add("totalPrice", price(t.total));
        o.add("totalPriceWithTax", price(t.total));
        o.add("totalTax", price(t.tax));
        JsonArray vouchers = new JsonArray();
        if (c.voucher != null) {
            JsonObject v = new JsonObject();
            v.addProperty("code", c.voucher);
            v.addProperty("voucherCode", c.voucher);
            v.addProperty("name", str(voucher(c.voucher), "description"));
            vouchers.add(v);
        }
        o.add("appliedVouchers", vouchers);
        o.add("appliedProductPromotions", promotionsJson(c));
        long left = 0; // seconds an applied laboratory benefit still holds (the longest, rounded up)
        for (Line l : c.lines) if (l.membership != null) left = Math.max(left, (l.benefitUntil - System.currentTimeMillis() + 999) / 1000);
        o.addProperty("labBenefitTimer", left);
        if (c.deliveryMode != null) o.add("deliveryMode", deliveryModeJson(deliveryMode(c.deliveryMode)));
        JsonObject owner = c.owner == null ? null : users.get(c.owner);
        if (owner != null && c.deliveryAddressId != null) {
            JsonObject a = find(userList(owner, "addresses"), "id", c.deliveryAddressId);
            if (a != null) o.add("deliveryAddress", addressJson(a));
        }
        if (c.paymentMode != null) o.addProperty("paymentMode", c.paymentMode);
        if (owner != null && c.paymentDetailsId != null) {
            JsonObject pm = find(userList(owner, "paymentMethods"), "id", c.paymentDetailsId);
            if (pm != null) o.add("paymentInfo", paymentJson(pm));
        }
        if (owner != null && c.invoice != null) {
            o.addProperty("invoiceEmail", str(c.invoice, "invoiceEmail"));
            o.addProperty("invoiceOptions", str(c.invoice, "cfdiInvoiceUsage"));
            JsonObject inv = find(userList(owner, "invoicers"), "rfc", str(c.invoice, "rfc"));
            if (inv != null) o.add("invoicer", inv.deepCopy());
        }
        return o;
    }

    /** A product's promotion applied to each line sold under its list price, with the line it consumed. */
    JsonArray promotionsJson(Cart c) {
        JsonArray list = new JsonArray();
        for (Line l : c.lines) {
            JsonArray potential = array(product(l.product), "potentialPromotions");
            if (unitPrice(l.product) >= num(product(l.product), "price") || potential.size() == 0) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("orderEntryNumber", l.entryNumber);
            entry.addProperty("adjustedUnitPrice", unitPrice(l.product));
            entry.addProperty("quantity", l.qty);
            JsonObject applied = new JsonObject();
            applied.add("promotion", potential.get(0).deepCopy());
            applied.addProperty("description", str(potential.get(0).getAsJsonObject(), "description"));
            JsonArray consumed = new JsonArray();
            consumed.add(entry);
            applied.add("consumedEntries", consumed);
            list.add(applied);
        }
        return list;
    }

    JsonObject deliveryModeJson(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"code", "name", "description", "mode"}) o.addProperty(k, str(m, k));
        o.addProperty("deliveryModeDisplayName", str(m, "name"));
        o.addProperty("foreign", m.get("foreign").getAsBoolean());
        o.add("deliveryCost", price(num(m, "cost")));
        return o;
    }

    /** An address as the API sends it: the stored one with its suburb, district and region. */
    JsonObject addressJson(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("suburbCode");
        JsonObject suburb = suburb(str(a, "suburbCode"));
        if (suburb != null) {
            o.add("suburb", suburb);
            JsonObject district = suburb.getAsJsonObject("district");
            o.add("districtObject", district.deepCopy());
            o.add("region", district.get("region").deepCopy());
        }
        JsonObject country = new JsonObject();
        country.addProperty("isocode", "MX");
        country.addProperty("name", "México");
        o.add("country", country);
        o.addProperty("shippingAddress", true);
        return o;
    }

    JsonObject paymentJson(JsonObject pm) {
        JsonObject o = pm.deepCopy();
        o.remove("msiMonths");
        o.remove("cvv");
        JsonArray bins = new JsonArray();
        int msi = 0;
        for (JsonElement m : array(pm, "msiMonths")) {
            JsonObject b = new JsonObject();
            b.addProperty("code", "MSI" + m.getAsInt());
            b.addProperty("months", m.getAsInt());
            bins.add(b);
            msi = Math.max(msi, m.getAsInt());
        }
        o.add("binBankingData", bins);
        o.addProperty("msi", msi);
        o.addProperty("loyaltyData", pm.has("loyaltyData") && pm.get("loyaltyData").getAsBoolean());
        return o;
    }

    /** The bin banking data of a card for a cart: the monthly payment each option gives. */
    JsonArray msiOptions(JsonObject pm, double total) {
        JsonArray bins = new JsonArray();
        for (JsonElement m : array(pm, "msiMonths")) {
            JsonObject b = new JsonObject();
            b.addProperty("code", "MSI" + m.getAsInt());
            b.addProperty("months", m.getAsInt());
            b.addProperty("amount", round(total / m.getAsInt()));
            bins.add(b);
        }
        return bins;
    }

    JsonObject pharmacyJson(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(s, "name"));
        o.addProperty("displayName", str(s, "displayName"));
        o.addProperty("postalCode", str(s, "postalCode"));
        o.addProperty("suburb", str(s, "suburb"));
        o.addProperty("inOperation", true);
        o.addProperty("pickupInStore", s.get("pickupInStore").getAsBoolean());
        o.addProperty("startOfServiceTime", "08:00");
        o.addProperty("endOfServiceTime", "22:00");
        JsonObject geo = new JsonObject();
        geo.addProperty("latitude", num(s, "latitude"));
        geo.addProperty("longitude", num(s, "longitude"));
        o.add("geoPoint", geo);
        return o;
    }

    // ---------------------------------------------------------------- orders

    /**
     * Makes an order of the cart (which is then gone): checks lines, stock, delivery address,
     * payment mode, and for an online card the bank's authorisation; takes the stock from the
     * pharmacies in turn.
     */
    JsonObject placeOrder(JsonObject user, Cart cart, JsonObject body, String securityCode) {
        if (cart.lines.isEmpty()) throw new Refusal(400, "CartError", "El carrito está vacío", cart.code);
        String modeCode = body.has("deliveryMode") && !body.get("deliveryMode").isJsonNull() ? str(body, "deliveryMode") : cart.deliveryMode;
        if (modeCode == null || deliveryMode(modeCode) == null) throw new Refusal(400, "DeliveryModeError", "No se eligió el tipo de entrega", "deliveryMode");
        cart.deliveryMode = modeCode;
        if (cart.deliveryAddressId == null) throw new Refusal(400, "DeliveryAddressError", "No se eligió la dirección de entrega", "deliveryAddress");
        if (cart.paymentMode == null) throw new Refusal(400, "PaymentModeError", "No se eligió la forma de pago", "paymentMode");
        for (Line l : cart.lines) {
            if (l.qty > stock(l.product)) {
                throw new Refusal(400, "InsufficientStockError", "El producto " + l.product + " solo tiene " + stock(l.product) + " piezas en existencia", l.product);
            }
        }
        JsonObject card = null;
        if ("creditcard".equals(cart.paymentMode)) {
            card = cart.paymentDetailsId == null ? null : find(userList(user, "paymentMethods"), "id", cart.paymentDetailsId);
            if (card == null) throw new Refusal(400, "PaymentDetailsError", "No se eligió una tarjeta", "paymentDetails");
            if (!bank.authorize(card, securityCode != null ? securityCode : str(body, "securityCode"))) {
                throw new Refusal(400, "PaymentAuthorizationError", "El pago con tarjeta no fue autorizado");
            }
        }
        JsonObject order = orderJson(user, cart, next(""), timestamp(), "CHECKED_VALID", "En proceso", "Tu pedido ha sido recibido");
        order.addProperty("programmedDelivery", body.has("scheduled") && body.get("scheduled").getAsBoolean());
        if (body.has("deliveryTime") && !body.get("deliveryTime").isJsonNull()) {
            order.addProperty("deliveryTime", str(body, "deliveryTime"));
            order.addProperty("deliveryTimeFormatted", str(body, "deliveryTime"));
        }
        int msi = body.has("msi") ? body.get("msi").getAsInt() : 0;
        order.addProperty("msi", msi);
        if (msi > 0) {
            JsonObject monthly = price(order.getAsJsonObject("totalPrice").get("value").getAsDouble() / msi);
            order.add("monthlyPayments", monthly);
        }
        for (Line l : cart.lines) {
            int left = l.qty;
            for (Map.Entry<String, JsonElement> e : obj(product(l.product), "stock").entrySet()) {
                int taken = Math.min(left, e.getValue().getAsInt());
                e.setValue(new JsonPrimitive(e.getValue().getAsInt() - taken));
                left -= taken;
            }
        }
        orders.add(order);
        carts.remove(cart.code);
        if (cart.code.equals(str(user, "cart"))) user.remove("cart");
        return order;
    }

    /** An order of the cart's content as the API answers it (placed now or loaded from the data). */
    JsonObject orderJson(JsonObject user, Cart cart, String code, String placed, String status, String display, String displayV2) {
        JsonObject order = cartJson(cart);
        order.addProperty("code", code);
        order.addProperty("guid", UUID.randomUUID().toString());
        order.addProperty("type", "orderWsDTO");
        order.addProperty("sapOrderNumber", "9" + code);
        order.addProperty("status", status);
        order.addProperty("statusDisplay", display);
        order.addProperty("statusDisplayV2", displayV2);
        order.addProperty("created", placed);
        order.addProperty("placed", placed);
        JsonObject u = new JsonObject();
        u.addProperty("uid", str(user, "uid"));
        u.addProperty("name", str(user, "name"));
        order.add("user", u);
        order.addProperty("owner", str(user, "uid"));
        order.addProperty("msi", 0);
        if (cart.invoice != null) order.add("invoice", cart.invoice.deepCopy());
        return order;
    }

    /** The past orders of the data file ("orders": owner, lines, delivery, payment, status). */
    private void loadOrders() {
        for (JsonElement e : store.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject user = users.get(str(o, "owner"));
            Cart c = new Cart();
            c.code = str(o, "code");
            c.guid = UUID.randomUUID().toString();
            c.owner = str(user, "uid");
            for (JsonElement l : array(o, "entries")) {
                Line line = new Line();
                line.entryNumber = c.nextEntry++;
                line.pk = c.code + "-" + line.entryNumber;
                line.product = str(l.getAsJsonObject(), "product");
                line.qty = l.getAsJsonObject().get("qty").getAsInt();
                c.lines.add(line);
            }
            c.deliveryMode = str(o, "deliveryMode");
            c.deliveryAddressId = str(o, "addressId");
            c.paymentMode = str(o, "paymentMode");
            orders.add(orderJson(user, c, c.code, str(o, "placed"), str(o, "status"), str(o, "statusDisplay"), str(o, "statusDisplayV2")));
        }
    }

    JsonObject order(JsonObject user, String code) {
        for (JsonObject o : orders) {
            if (str(o, "code").equals(code) && str(o, "owner").equals(str(user, "uid"))) return o;
        }
        throw new Refusal(400, "UnknownIdentifierError", "Pedido '" + code + "' no encontrado", code);
    }

    // ---------------------------------------------------------------- helpers

    static String timestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Lower case without accents, for text search. */
    static String fold(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
