// Stand-in for the shop's backend: the data it keeps (loaded from shop-data.json) and changes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * The server's data: the JSON tree of the data file, changed in place by the routes (callers
 * synchronise on the store). Strings may hold "{BASE_URL}", replaced by the server's base URL
 * when they are sent.
 */
public final class Store {
    public static final String BASE_URL = "{BASE_URL}";
    private final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A top-level section of the data (created empty when absent). */
    public synchronized JsonObject section(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** A top-level list of the data (created empty when absent). */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** A top-level text value of the data, or null. */
    public synchronized String text(String name) {
        JsonElement e = root.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The Remote Config values (all strings), with the base URL put in. */
    synchronized JsonObject remoteConfig(String baseUrl) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : section("remoteConfig").entrySet()) {
            JsonElement v = expand(e.getValue(), baseUrl);
            out.addProperty(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }

    /** The Firestore documents ("collection/document" -> fields), with the base URL put in. */
    synchronized JsonObject firestore(String baseUrl) {
        return expand(section("firestore"), baseUrl).getAsJsonObject();
    }

    /** A deep copy of e with "{BASE_URL}" replaced in every string. */
    public static JsonElement expand(JsonElement e, String baseUrl) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().contains(BASE_URL)
                    ? new JsonPrimitive(p.getAsString().replace(BASE_URL, baseUrl)) : p;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x, baseUrl));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), expand(x.getValue(), baseUrl));
        return o;
    }
}
