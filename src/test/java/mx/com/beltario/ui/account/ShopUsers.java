package mx.com.beltario.ui.account;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mx.com.beltario.AppStart;

/**
 * Users the shop already knows, made through the stand-in server's own registration route (as from
 * another device), so tests that change a user's data leave the shared users of the data file alone.
 */
public final class ShopUsers {

    private ShopUsers() {
    }

    public static void register(String email, String password, String firstName, String lastName) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppStart.backend().baseUrl() + "rest/v2/fsp/users").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            JsonObject body = new JsonObject();
            body.addProperty("uid", email);
            body.addProperty("password", password);
            body.addProperty("firstName", firstName);
            body.addProperty("lastName", lastName);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 201) throw new AssertionError("registration of " + email + ": " + c.getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
