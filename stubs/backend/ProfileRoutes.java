// Stand-in for the shop's backend: what a user keeps in the shop — addresses (and the suburbs of
// a zip code), payment cards, invoicing data and emails, the loyalty membership (AddressApi,
// PaymentMethodApi, BillingApi, BalanceProgramApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import static backend.CartRoutes.user;
import static backend.Shop.str;

/** A user's records, checked and kept by the shop. */
final class ProfileRoutes implements RouteSet {
    private static final String USER = "/rest/v2/fsp/users/{user}";

    @Override
    public void register(Router r) {
        r.get("/rest/v2/fsp/addresses/combo/{zip}", ProfileRoutes::suburbs);

        r.get(USER + "/addresses", req -> user(req, (shop, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement a : shop.userList(u, "addresses")) list.add(shop.addressJson(a.getAsJsonObject()));
            JsonObject o = new JsonObject();
            o.add("addresses", list);
            return Reply.json(o);
        }));
        r.post(USER + "/addresses", req -> user(req, (shop, u) -> {
            JsonObject a = checkedAddress(shop, req.json());
            JsonArray list = shop.userList(u, "addresses");
            a.addProperty("id", shop.next("A"));
            if (list.size() == 0 || a.get("defaultAddress").getAsBoolean()) makeDefault(list, null);
            if (list.size() == 0) a.addProperty("defaultAddress", true);
            list.add(a);
            return Reply.json(201, shop.addressJson(a));
        }));
        r.patch(USER + "/addresses/{id}", req -> user(req, (shop, u) -> {
            JsonArray list = shop.userList(u, "addresses");
            JsonObject a = shop.find(list, "id", req.var("id"));
            if (a == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Dirección '" + req.var("id") + "' no encontrada", "id");
            if (req.form().containsKey("defaultAddress")) {
                if ("true".equals(req.param("defaultAddress"))) makeDefault(list, a);
                return Reply.empty(200);
            }
            JsonObject fresh = checkedAddress(shop, req.json());
            fresh.addProperty("id", str(a, "id"));
            fresh.addProperty("defaultAddress", a.get("defaultAddress").getAsBoolean() || fresh.get("defaultAddress").getAsBoolean());
            if (fresh.get("defaultAddress").getAsBoolean()) makeDefault(list, null);
            for (Map.Entry<String, JsonElement> e : fresh.entrySet()) a.add(e.getKey(), e.getValue());
            return Reply.empty(200);
        }));
        r.delete(USER + "/addresses/{id}", req -> user(req, (shop, u) -> {
            JsonArray list = shop.userList(u, "addresses");
            JsonObject a = shop.find(list, "id", req.var("id"));
            if (a == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Dirección '" + req.var("id") + "' no encontrada", "id");
            list.remove(a);
            if (a.get("defaultAddress").getAsBoolean() && list.size() > 0) list.get(0).getAsJsonObject().addProperty("defaultAddress", true);
            return Reply.empty(200);
        }));

        r.post(USER + "/paymentdetails", ProfileRoutes::saveCard);
        r.post(USER + "/paymentdetails_v2", ProfileRoutes::saveCard);
        r.get(USER + "/paymentdetails_v2", req -> user(req, (shop, u) -> {
            String cartId = req.param("cartId");
            double total = cartId == null ? 0 : shop.new Totals(shop.cart(u, cartId)).total;
            JsonArray list = new JsonArray();
            for (JsonElement e : shop.userList(u, "paymentMethods")) {
                JsonObject pm = shop.paymentJson(e.getAsJsonObject());
                if (cartId != null) pm.add("binBankingData", shop.msiOptions(e.getAsJsonObject(), total));
                list.add(pm);
            }
            JsonObject o = new JsonObject();
            o.add("payments", list);
            return Reply.json(o);
        }));
        r.delete(USER + "/paymentdetails_v2/{id}", req -> user(req, (shop, u) -> {
            JsonArray list = shop.userList(u, "paymentMethods");
            JsonObject pm = shop.find(list, "id", req.var("id"));
            if (pm == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Tarjeta '" + req.var("id") + "' no encontrada", "id");
            list.remove(pm);
            return Reply.empty(200);
        }));

        r.get(USER + "/invoicers", req -> user(req, (shop, u) -> {
            JsonObject o = new JsonObject();
            o.add("invoicers", shop.userList(u, "invoicers").deepCopy());
            return Reply.json(o);
        }));
        r.post(USER + "/invoicers/FSP_V4.0", req -> user(req, (shop, u) -> {
            JsonObject b = req.json();
            JsonObject inv = checkedInvoicer(b.has("isPerson") && b.get("isPerson").getAsBoolean(), str(b, "rfc"), str(b, "postalCode"));
            JsonArray list = shop.userList(u, "invoicers");
            if (shop.find(list, "rfc", str(inv, "rfc")) != null) throw new Shop.Refusal(400, "DuplicateRfcError", "El RFC ya está registrado", "rfc");
            for (String k : new String[]{"companyName", "firstName", "lastName", "secondLastName"}) inv.addProperty(k, str(b, k));
            boolean favorite = list.size() == 0 || (b.has("favorite") && b.get("favorite").getAsBoolean());
            if (favorite) for (JsonElement e : list) e.getAsJsonObject().addProperty("favorite", false);
            inv.addProperty("favorite", favorite);
            inv.addProperty("isGeneric", b.has("isGeneric") && b.get("isGeneric").getAsBoolean());
            list.add(inv);
            return Reply.empty(201);
        }));
        r.patch(USER + "/invoicers/FSP_V4.0", req -> user(req, (shop, u) -> {
            JsonArray list = shop.userList(u, "invoicers");
            JsonObject inv = shop.find(list, "rfc", req.param("rfc"));
            if (inv == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "RFC '" + req.param("rfc") + "' no encontrado", "rfc");
            for (String k : new String[]{"companyName", "firstName", "lastName", "secondLastName", "postalCode"}) {
                if (req.param(k) != null) inv.addProperty(k, req.param(k));
            }
            if ("true".equals(req.param("favorite"))) {
                for (JsonElement e : list) e.getAsJsonObject().addProperty("favorite", false);
                inv.addProperty("favorite", true);
            }
            return Reply.empty(200);
        }));
        r.delete(USER + "/invoicers/rfc/{rfc}", req -> user(req, (shop, u) -> {
            JsonArray list = shop.userList(u, "invoicers");
            JsonObject inv = shop.find(list, "rfc", req.var("rfc"));
            if (inv == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "RFC '" + req.var("rfc") + "' no encontrado", "rfc");
            list.remove(inv);
            return Reply.empty(200);
        }));
        r.get("/rest/v2/fsp/invoicers/usage/FSP_V4.0", ProfileRoutes::usages);
        r.put(USER + "/emails", req -> user(req, (shop, u) -> {
            String email = req.param("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Shop.Refusal(400, "ValidationError", "Correo no válido", "email");
            JsonArray emails = shop.userList(u, "emails");
            for (JsonElement e : emails) if (e.getAsString().equalsIgnoreCase(email)) return Reply.empty(200);
            emails.add(email);
            return Reply.empty(200);
        }));
        r.get(USER + "/emails", req -> user(req, (shop, u) -> {
            JsonObject o = new JsonObject();
            o.add("emails", shop.userList(u, "emails").deepCopy());
            return Reply.json(o);
        }));
        r.get(USER + "/defaultEmail", req -> user(req, (shop, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("email", str(u, "defaultEmail"));
            return Reply.json(o);
        }));
        r.put(USER + "/defaultEmail", req -> user(req, (shop, u) -> {
            String email = req.param("email");
            boolean known = false;
            for (JsonElement e : shop.userList(u, "emails")) known |= e.getAsString().equalsIgnoreCase(String.valueOf(email));
            if (!known) throw new Shop.Refusal(400, "UnknownIdentifierError", "Correo no registrado", "email");
            u.addProperty("defaultEmail", email);
            return Reply.empty(200);
        }));

        r.post(USER + "/apego/membership", req -> user(req, (shop, u) -> {
            JsonObject b = req.json();
            if (!b.has("agreedTerms") || !b.get("agreedTerms").getAsBoolean()) {
                throw new Shop.Refusal(400, "ValidationError", "Debes aceptar los términos y condiciones", "agreedTerms");
            }
            if (u.has("membership") && !u.get("membership").isJsonNull()) throw new Shop.Refusal(400, "MembershipError", "Ya tienes una membresía");
            // A typed code or a read card must be one of the data's cards that no user holds yet.
            String code = str(b, "code") == null ? "" : str(b, "code");
            String cardId = str(b, "cardId") == null ? "" : str(b, "cardId");
            JsonObject m = new JsonObject();
            if (code.isEmpty() && cardId.isEmpty()) m.addProperty("code", shop.next("M"));
            for (JsonElement e : shop.store().list("membershipCards")) {
                JsonObject card = e.getAsJsonObject();
                boolean taken = false;
                for (JsonObject other : shop.users.values()) taken |= str(card, "code").equals(str(Shop.obj(other, "membership"), "code"));
                if (!taken && (code.equals(str(card, "code")) || cardId.equals(str(card, "cardId")))) m = card.deepCopy();
            }
            if (m.size() == 0) throw new Shop.Refusal(400, "UnknownIdentifierError", "Membresía no encontrada", cardId.isEmpty() ? "code" : "cardId");
            u.add("membership", m);
            return Reply.empty(201);
        }));
        r.get(USER + "/carts/{cart}/apego/accumulated-products", req -> user(req, (shop, u) -> {
            shop.cart(u, req.var("cart"));
            JsonArray products = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonObject o : shop.orders) {
                if (!str(o, "owner").equals(str(u, "uid"))) continue;
                for (JsonElement e : Shop.array(o, "entries")) seen.add(str(e.getAsJsonObject().getAsJsonObject("product"), "code"));
            }
            for (String code : seen) if (shop.products.containsKey(code)) products.add(shop.productJson(code));
            JsonObject o = new JsonObject();
            o.add("products", products);
            boolean member = u.has("membership") && !u.get("membership").isJsonNull();
            // A former member: no membership now, but had one.
            o.addProperty("beneficiary", !member && u.has("formerMember") && u.get("formerMember").getAsBoolean());
            return Reply.json(o);
        }));
    }

    /**
     * The suburbs of a zip code with their district; an unknown zip code has no suburbs and no
     * district (the zip-code screen reads only a successful answer).
     */
    private static Reply suburbs(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            String zip = req.var("zip");
            JsonElement z = shop.store().section("zipCodes").get(zip);
            JsonArray list = new JsonArray();
            JsonObject o = new JsonObject();
            o.add("suburbs", list);
            if (z == null) return Reply.json(o);
            for (JsonElement s : Shop.array(z.getAsJsonObject(), "suburbs")) {
                list.add(shop.suburbJson(zip, z.getAsJsonObject(), s.getAsJsonObject()));
            }
            o.add("district", z.getAsJsonObject().get("district").deepCopy());
            return Reply.json(o);
        });
    }

    /**
     * An address as sent by the app, checked (street, number, postal code, a suburb of that postal
     * code, a 10-digit phone) and reduced to what the shop keeps.
     */
    private static JsonObject checkedAddress(Shop shop, JsonObject b) {
        for (String f : new String[]{"line1", "line2", "postalCode"}) {
            String v = str(b, f);
            if (v == null || v.trim().isEmpty()) throw new Shop.Refusal(400, "ValidationError", "El campo " + f + " es obligatorio", f);
        }
        String suburbCode = str(Shop.obj(b, "suburb"), "code");
        JsonObject suburb = suburbCode == null ? null : shop.suburb(suburbCode);
        if (suburb == null || !str(b, "postalCode").equals(str(suburb, "postalCode"))) {
            throw new Shop.Refusal(400, "ValidationError", "La colonia no corresponde al código postal", "suburb");
        }
        JsonArray phones = Shop.array(b, "phones");
        String phone = phones.size() > 0 ? str(phones.get(0).getAsJsonObject(), "phoneNumber") : str(b, "phone");
        if (phone == null || !phone.matches("\\d{10}")) throw new Shop.Refusal(400, "ValidationError", "El teléfono debe tener 10 dígitos", "phone");
        JsonObject a = new JsonObject();
        for (String k : new String[]{"label", "line1", "line2", "interiorStreetNumber", "postalCode", "notes"}) {
            if (str(b, k) != null) a.addProperty(k, str(b, k));
        }
        a.addProperty("suburbCode", suburbCode);
        a.addProperty("phone", phone);
        if (phones.size() > 0) a.add("phones", phones.deepCopy());
        a.addProperty("defaultAddress", b.has("defaultAddress") && b.get("defaultAddress").getAsBoolean());
        if (b.has("geoLatitude") && !b.get("geoLatitude").isJsonNull()) a.add("geoLatitude", b.get("geoLatitude"));
        if (b.has("geoLongitude") && !b.get("geoLongitude").isJsonNull()) a.add("geoLongitude", b.get("geoLongitude"));
        return a;
    }

    private static void makeDefault(JsonArray list, JsonObject chosen) {
        for (JsonElement e : list) e.getAsJsonObject().addProperty("defaultAddress", e == chosen);
    }

    /**
     * Saves a card: the number must pass the Luhn check and the expiry lie ahead; the shop keeps
     * the number masked, never the security code.
     */
    private static Reply saveCard(Req req) throws Exception {
        return user(req, (shop, u) -> {
            JsonObject b = req.json();
            String number = str(b, "cardNumber") == null ? "" : str(b, "cardNumber").replaceAll("[\\s-]", "");
            if (!number.matches("\\d{13,19}") || !luhn(number)) throw new Shop.Refusal(400, "ValidationError", "Número de tarjeta no válido", "cardNumber");
            int month;
            int year;
            try {
                month = Integer.parseInt(String.valueOf(str(b, "expiryMonth")).trim());
                year = Integer.parseInt(String.valueOf(str(b, "expiryYear")).trim());
            } catch (NumberFormatException e) {
                throw new Shop.Refusal(400, "ValidationError", "Fecha de vencimiento no válida", "expiryYear");
            }
            if (year < 100) year += 2000;
            Calendar now = Calendar.getInstance();
            if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
                throw new Shop.Refusal(400, "ValidationError", "La tarjeta está vencida", "expiryYear");
            }
            String holder = str(b, "accountHolderName");
            if (holder == null || holder.trim().isEmpty()) throw new Shop.Refusal(400, "ValidationError", "El titular es obligatorio", "accountHolderName");
            JsonObject pm = new JsonObject();
            pm.addProperty("id", shop.next("PM"));
            pm.addProperty("accountHolderName", holder);
            for (String k : new String[]{"accountHolderFirstLastName", "accountHolderSecondLastName"}) {
                if (str(b, k) != null) pm.addProperty(k, str(b, k));
            }
            pm.addProperty("cardNumber", "************" + number.substring(number.length() - 4));
            JsonObject type = new JsonObject();
            String brand = number.startsWith("4") ? "visa" : number.matches("5[1-5].*|2[2-7].*") ? "master" : number.matches("3[47].*") ? "amex" : "other";
            type.addProperty("code", brand);
            type.addProperty("name", brand.equals("master") ? "MASTERCARD" : brand.toUpperCase(Locale.ROOT));
            pm.add("cardType", type);
            pm.addProperty("expiryMonth", String.format(Locale.US, "%02d", month));
            pm.addProperty("expiryYear", String.valueOf(year));
            JsonArray list = shop.userList(u, "paymentMethods");
            boolean isDefault = list.size() == 0 || (b.has("defaultPayment") && !b.get("defaultPayment").isJsonNull() && b.get("defaultPayment").getAsBoolean());
            if (isDefault) for (JsonElement e : list) e.getAsJsonObject().addProperty("defaultPayment", false);
            pm.addProperty("defaultPayment", isDefault);
            pm.addProperty("saved", true);
            JsonArray months = new JsonArray();
            if (!brand.equals("amex") && !brand.equals("other")) {
                months.add(3);
                months.add(6);
            }
            pm.add("msiMonths", months);
            list.add(pm);
            return Reply.empty(201);
        });
    }

    static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** An invoicing profile: the RFC must have the person (13) or company (12) form. */
    private static JsonObject checkedInvoicer(boolean person, String rfc, String postalCode) {
        String r = rfc == null ? "" : rfc.trim().toUpperCase(Locale.ROOT);
        String pattern = person ? "[A-ZÑ&]{4}\\d{6}[A-Z0-9]{3}" : "[A-ZÑ&]{3}\\d{6}[A-Z0-9]{3}";
        if (!r.matches(pattern)) throw new Shop.Refusal(400, "ValidationError", "RFC no válido", "rfc");
        if (postalCode == null || !postalCode.matches("\\d{5}")) throw new Shop.Refusal(400, "ValidationError", "Código postal no válido", "postalCode");
        JsonObject inv = new JsonObject();
        inv.addProperty("rfc", r);
        inv.addProperty("postalCode", postalCode);
        inv.addProperty("isPerson", person);
        return inv;
    }

    /** The tax regimes and CFDI usages for an RFC (person: 13 characters; company: 12). */
    private static Reply usages(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            shop.anyToken(req);
            String rfc = req.param("rfc") == null ? "" : req.param("rfc").trim();
            if (rfc.length() != 12 && rfc.length() != 13) throw new Shop.Refusal(400, "ValidationError", "RFC no válido", "rfc");
            boolean person = rfc.length() == 13;
            JsonObject cfdi = shop.store().section("cfdi");
            JsonArray regimes = new JsonArray();
            for (JsonElement e : Shop.array(cfdi, "regimes")) {
                if (e.getAsJsonObject().get("person").getAsBoolean() != person) continue;
                JsonObject o = new JsonObject();
                o.addProperty("code", str(e.getAsJsonObject(), "code"));
                o.addProperty("description", str(e.getAsJsonObject(), "description"));
                regimes.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("invoicerType", person ? "PF" : "PM");
            o.add("regimeList", regimes);
            o.add("usageList", Shop.array(cfdi, "usages").deepCopy());
            return Reply.json(o);
        });
    }
}
