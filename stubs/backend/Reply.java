// Stand-in for the shop's backend: one HTTP answer (status, content type, body, headers).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** What a handler answers. */
public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** A JSON body; a String is sent as it is, anything else through Gson. */
    public static Reply json(int status, Object body) {
        String text = body instanceof String ? (String) body : GSON.toJson(body);
        return new Reply(status, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply json(Object body) {
        return json(200, body);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** A status with no body (204, 201 ...). */
    public static Reply empty(int status) {
        return new Reply(status, null, new byte[0]);
    }

    /** The error shape the shop's API sends: {"errors":[{"type":..,"message":..,"subject":..}]}. */
    public static Reply error(int status, String type, String message) {
        return error(status, type, message, null);
    }

    public static Reply error(int status, String type, String message, String subject) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", type);
        e.put("message", message);
        if (subject != null) {
            e.put("subject", subject);
            e.put("subjectType", "entry");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errors", java.util.Collections.singletonList(e));
        return json(status, m);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
