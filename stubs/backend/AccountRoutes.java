// Stand-in for the shop's backend: OAuth tokens, registration, profile and passwords
// (AccountApi, SplashApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.UUID;

import static backend.Shop.str;

/** Sessions from stored credentials, users, passwords; the base site's public key. */
final class AccountRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        r.post("/authorizationserver/oauth/token", AccountRoutes::token);
        r.post("/rest/oauth/token", AccountRoutes::token);
        r.get("/rest/v2/basesites/fsp", req -> req.server.shop().call(() -> {
            JsonObject enc = new JsonObject();
            enc.addProperty("enc", req.server.store().text("encPublicKey"));
            JsonObject o = new JsonObject();
            o.addProperty("uid", "fsp");
            o.add("inf", enc);
            return Reply.json(o);
        }));
        r.post("/rest/v2/fsp/users", AccountRoutes::registration);
        r.get("/rest/v2/fsp/users/{user}", req -> req.server.shop().call(() ->
                Reply.json(userJson(req.server.shop().user(req, req.var("user"))))));
        r.patch("/rest/v2/fsp/users/{user}", AccountRoutes::updateUser);
        r.put("/rest/v2/fsp/users/{user}/password", AccountRoutes::changePassword);
        r.post("/rest/v2/fsp/forgottenpasswordtokens", AccountRoutes::forgottenPassword);
        r.post("/rest/v2/fsp/resetpassword", AccountRoutes::resetPassword);
    }

    /** OAuth 2.0 token: password, client_credentials and refresh_token grants. */
    private static Reply token(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            String grant = req.param("grant_type");
            // No client_id or client_secret is read, so any caller gets a session with an empty
            // user id, whereas OAuth 2.0 has the client_credentials grant authenticate the client.
            if ("client_credentials".equals(grant)) return Reply.json(shop.session(""));
            if ("password".equals(grant)) {
                String username = req.param("username");
                JsonObject user = username == null ? null : shop.users.get(username.toLowerCase(Locale.ROOT));
                // A request with no username also ends in invalid_grant here, where OAuth 2.0
                // answers a missing required parameter with invalid_request.
                if (user == null || !String.valueOf(req.param("password")).equals(str(user, "password"))) {
                    return oauthError("invalid_grant", "Correo o contraseña incorrectos");
                }
                return Reply.json(shop.session(str(user, "uid")));
            }
            if ("refresh_token".equals(grant)) {
                String uid = shop.refreshTokens.remove(String.valueOf(req.param("refresh_token")));
                if (uid == null) return oauthError("invalid_grant", "La sesión ya no es válida");
                return Reply.json(shop.session(uid));
            }
            // A request with no grant_type gets unsupported_grant_type, with "null" at the end of
            // its text, where OAuth 2.0 uses invalid_request for a missing parameter.
            return oauthError("unsupported_grant_type", "Tipo de acceso no admitido: " + grant);
        });
    }

    private static Reply oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return Reply.json(400, o);
    }

    /** The user as the API sends it (no password), with the current cart and the membership. */
    static JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uid", "name", "lastNamePaternal", "lastNameMaternal", "gender", "phone1", "dateOfBirth", "customerId", "sapUid", "ticketMail", "cart"}) {
            if (u.has(k) && !u.get(k).isJsonNull()) o.add(k, u.get(k).deepCopy());
        }
        o.addProperty("email", str(u, "uid"));
        o.addProperty("displayUid", str(u, "uid"));
        o.addProperty("firstName", str(u, "name"));
        o.addProperty("isCustomerGreen", u.has("isCustomerGreen") && u.get("isCustomerGreen").getAsBoolean());
        JsonElement m = u.get("membership");
        if (m != null && !m.isJsonNull()) o.add("apegoMembership", m.deepCopy());
        return o;
    }

    /**
     * Registration (JSON body). A taken email answers 200 {"userExist":true} to the signed call
     * and 400 DuplicateUidError to the unsigned one; missing fields 400 ValidationError.
     */
    private static Reply registration(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            boolean signed = req.bearer() != null;
            if (signed) shop.anyToken(req);
            JsonObject b = req.json();
            for (String field : new String[]{"uid", "password", "firstName", "lastName"}) {
                String v = str(b, field);
                if (v == null || v.trim().isEmpty()) {
                    throw new Shop.Refusal(400, "ValidationError", "El campo " + field + " es obligatorio", field);
                }
            }
            String uid = str(b, "uid").trim().toLowerCase(Locale.ROOT);
            if (!uid.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Shop.Refusal(400, "ValidationError", "Correo no válido", "uid");
            if (str(b, "password").length() < 8) throw new Shop.Refusal(400, "ValidationError", "La contraseña debe tener al menos 8 caracteres", "password");
            if (shop.users.containsKey(uid)) {
                if (!signed) throw new Shop.Refusal(400, "DuplicateUidError", "Ya existe una cuenta con el correo " + uid, "uid");
                JsonObject o = new JsonObject();
                o.addProperty("userExist", true);
                o.addProperty("isRegistered", false);
                return Reply.json(o);
            }
            JsonObject u = new JsonObject();
            u.addProperty("uid", uid);
            u.addProperty("password", str(b, "password"));
            u.addProperty("name", str(b, "firstName"));
            u.addProperty("lastNamePaternal", str(b, "lastName"));
            u.addProperty("lastNameMaternal", str(b, "lastNameMaternal"));
            u.addProperty("gender", str(b, "gender"));
            u.addProperty("phone1", str(b, "phone1"));
            u.addProperty("dateOfBirth", str(b, "dateOfBirth"));
            u.addProperty("customerId", shop.next(""));
            u.addProperty("sapUid", shop.next(""));
            u.addProperty("ticketMail", uid);
            u.addProperty("isCustomerGreen", false);
            u.add("addresses", new JsonArray());
            u.add("paymentMethods", new JsonArray());
            u.add("invoicers", new JsonArray());
            JsonArray emails = new JsonArray();
            emails.add(uid);
            u.add("emails", emails);
            u.addProperty("defaultEmail", uid);
            shop.users.put(uid, u);
            JsonObject o = new JsonObject();
            o.addProperty("sapUid", str(u, "sapUid"));
            o.addProperty("isRegistered", true);
            o.addProperty("userExist", false);
            return Reply.json(201, o);
        });
    }

    /** Profile update (JSON): names, green-customer flag and ticket mail, as far as sent. */
    private static Reply updateUser(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            JsonObject u = shop.user(req, req.var("user"));
            JsonObject b = req.json();
            if (b.has("firstName")) u.addProperty("name", str(b, "firstName"));
            if (b.has("lastName")) u.addProperty("lastNamePaternal", str(b, "lastName"));
            if (b.has("lastNameMaternal")) u.addProperty("lastNameMaternal", str(b, "lastNameMaternal"));
            if (b.has("isCustomerGreen")) u.addProperty("isCustomerGreen", b.get("isCustomerGreen").getAsBoolean());
            if (b.has("ticketMail")) u.addProperty("ticketMail", str(b, "ticketMail"));
            return Reply.empty(200);
        });
    }

    /** Password change (form "old", "new"): a wrong old password is PasswordMismatchError. */
    private static Reply changePassword(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            JsonObject u = shop.user(req, req.var("user"));
            if (!String.valueOf(req.param("old")).equals(str(u, "password"))) {
                throw new Shop.Refusal(400, "PasswordMismatchError", "La contraseña actual no es correcta", "old");
            }
            String fresh = req.param("new");
            if (fresh == null || fresh.length() < 8) throw new Shop.Refusal(400, "ValidationError", "La contraseña debe tener al menos 8 caracteres", "new");
            u.addProperty("password", fresh);
            return Reply.empty(202);
        });
    }

    /** Issues a reset token for the user (kept on the user; the mail itself is not sent). */
    private static Reply forgottenPassword(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            String id = req.param("userId");
            JsonObject u = id == null ? null : shop.users.get(id.toLowerCase(Locale.ROOT));
            if (u != null) u.addProperty("resetToken", UUID.randomUUID().toString());
            return Reply.empty(202);
        });
    }

    /** Sets a new password for the user whose reset token the body carries. */
    private static Reply resetPassword(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            JsonObject b = req.json();
            String token = str(b, "token");
            for (JsonObject u : shop.users.values()) {
                if (token != null && token.equals(str(u, "resetToken"))) {
                    String fresh = str(b, "newPassword");
                    if (fresh == null || fresh.length() < 8) {
                        throw new Shop.Refusal(400, "ValidationError", "La contraseña debe tener al menos 8 caracteres", "newPassword");
                    }
                    u.addProperty("password", fresh);
                    u.remove("resetToken");
                    return Reply.empty(202);
                }
            }
            throw new Shop.Refusal(400, "InvalidTokenError", "El enlace para restablecer la contraseña no es válido", "token");
        });
    }
}
