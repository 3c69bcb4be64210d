// Stand-in for the shop's backend: one HTTP request as handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Method, path, path variables, query and form parameters, headers and body of a request. */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> vars;
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    /** The server (data and base URL). */
    public final Backend server;
    private Map<String, List<String>> form;

    Req(String method, String path, Map<String, String> vars, String rawQuery,
        Map<String, List<String>> headers, byte[] body, Backend server) {
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = parseForm(rawQuery);
        this.headers = headers;
        this.body = body;
        this.server = server;
    }

    /** A path variable ({name} in the route). */
    public String var(String name) {
        return vars.get(name);
    }

    /** The first query parameter of that name, else the first form field of that name, else null. */
    public String param(String name) {
        List<String> v = query.get(name);
        if (v == null || v.isEmpty()) v = form().get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> params(String name) {
        List<String> out = new ArrayList<>(query.getOrDefault(name, Collections.emptyList()));
        out.addAll(form().getOrDefault(name, Collections.emptyList()));
        return out;
    }

    /** The first value of a header (case-insensitive), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object (an empty object when the body is empty or not an object). */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(text());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    public JsonElement jsonElement() {
        return JsonParser.parseString(text());
    }

    /** Form fields of an application/x-www-form-urlencoded body. */
    public Map<String, List<String>> form() {
        if (form == null) {
            String ct = header("Content-Type");
            form = ct != null && ct.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(text()) : Collections.<String, List<String>>emptyMap();
        }
        return form;
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearer() {
        String a = header("Authorization");
        if (a == null) return null;
        a = a.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : null;
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }
}
