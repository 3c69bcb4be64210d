// Stand-in for the device-security SDK's server (the risk message endpoint that
// mx.com.beltario.BuildConfig.API_END_POINT names, and the behaviour tracker's upload URL that the
// manifest's com.belnevio.uba.server_url names). It reads what it is sent and answers from it; it
// keeps every request it took in the store's lists "securityMessages" and "securityBatches".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SecurityRoutes implements RouteSet {
    static final String MESSAGE_PATH = "/v2/mobile/message";
    static final String UBA_PATH = "/uba/events";

    /** One part of a multipart/form-data body. */
    static final class Part {
        final Map<String, String> headers;
        final byte[] body;

        Part(Map<String, String> headers, byte[] body) {
            this.headers = headers;
            this.body = body;
        }

        String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        /** The name="..." of the Content-Disposition header, or null. */
        String name() {
            String d = header("Content-Disposition");
            if (d == null) return null;
            for (String p : d.split(";")) {
                p = p.trim();
                if (p.startsWith("name=")) return p.substring(5).replace("\"", "");
            }
            return null;
        }
    }

    @Override
    public void register(Router r) {
        r.post(MESSAGE_PATH, this::message);
        r.post(UBA_PATH, this::batch);
    }

    /** A message of the SDK: a multipart body; the answer lists the parts it held. */
    private Reply message(Req req) {
        List<Part> parts = parse(req);
        if (parts == null || parts.isEmpty()) {
            return Reply.error(400, "BadRequest", "expected a multipart/form-data body with at least one part");
        }
        JsonArray list = new JsonArray();
        long total = 0;
        for (Part part : parts) {
            JsonObject p = new JsonObject();
            p.addProperty("name", part.name());
            p.addProperty("contentType", part.header("Content-Type"));
            p.addProperty("size", part.body.length);
            p.addProperty("body", new String(part.body, StandardCharsets.UTF_8));
            list.add(p);
            total += part.body.length;
        }
        JsonObject kept = new JsonObject();
        kept.add("parts", list);
        synchronized (req.server.store()) {
            req.server.store().list("securityMessages").add(kept);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("parts", parts.size());
        answer.put("bytes", total);
        return Reply.json(200, answer);
    }

    /**
     * A batch of the behaviour tracker: a multipart body whose first part is the batch JSON
     * ({"timestamp":..,"payload":[events]}, each event with "type", "pid" and "ts"). The answer
     * counts the events per type.
     */
    private Reply batch(Req req) {
        List<Part> parts = parse(req);
        if (parts == null || parts.isEmpty()) {
            return Reply.error(400, "BadRequest", "expected a multipart/form-data body with the batch");
        }
        JsonObject batch;
        try {
            JsonElement e = JsonParser.parseString(new String(parts.get(0).body, StandardCharsets.UTF_8));
            batch = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            batch = null;
        }
        if (batch == null || !batch.has("payload") || !batch.get("payload").isJsonArray()) {
            return Reply.error(400, "BadRequest", "the batch is not a JSON object with a payload array");
        }
        Map<String, Integer> types = new LinkedHashMap<>();
        for (JsonElement e : batch.getAsJsonArray("payload")) {
            JsonObject event = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (event == null || !event.has("type") || !event.has("pid") || !event.has("ts")) {
                return Reply.error(400, "BadRequest", "an event lacks type, pid or ts");
            }
            types.merge(event.get("type").getAsString(), 1, Integer::sum);
        }
        synchronized (req.server.store()) {
            req.server.store().list("securityBatches").add(batch);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("events", batch.getAsJsonArray("payload").size());
        answer.put("types", types);
        return Reply.json(200, answer);
    }

    /** The parts of a multipart body (boundary from Content-Type); null when it is not one. */
    static List<Part> parse(Req req) {
        String type = req.header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/")) return null;
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null || boundary.isEmpty()) return null;
        byte[] body = req.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) return null; // no closing delimiter
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            Part part = part(Arrays.copyOfRange(body, start, Math.max(start, end)));
            if (part == null) return null;
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static Part part(byte[] raw) {
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(raw, crlf2, 0);
        int bodyStart = split + 4;
        if (split < 0) {
            split = indexOf(raw, "\n\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            bodyStart = split + 2;
        }
        if (split < 0) return null;
        Map<String, String> headers = new LinkedHashMap<>();
        for (String line : new String(raw, 0, split, StandardCharsets.ISO_8859_1).split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        return new Part(headers, Arrays.copyOfRange(raw, bodyStart, raw.length));
    }

    private static int skipLineBreak(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
