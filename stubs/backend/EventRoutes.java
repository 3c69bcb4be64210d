// Stand-in for the event service that the custom-event SDK (com.drarevik.customeventmanager,
// core.ApiClient) sends product events to. It checks each event it receives and keeps the ones it
// accepts in the store's "customEvents" section.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** POST /emulesoft/v1/events: 201 with the stored event's id, or 400 naming what is wrong. */
final class EventRoutes implements RouteSet {
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    private static final Pattern TIME = Pattern.compile("\\d{2}:\\d{2}:\\d{2}");
    private static final String[] TEXT_FIELDS = {"channel", "operative_system", "date", "time", "component_id"};
    private static final String[] NUMBER_FIELDS = {"item_id", "customer_id"};

    @Override
    public void register(Router r) {
        r.post("/emulesoft/v1/events", EventRoutes::receive);
    }

    private static Reply receive(Req req) {
        JsonObject event = req.json();
        List<String> problems = new ArrayList<>();
        for (String f : TEXT_FIELDS) {
            if (!isText(event.get(f))) problems.add(f + " missing");
        }
        for (String f : NUMBER_FIELDS) {
            if (!isNumber(event.get(f))) problems.add(f + " missing or not a number");
        }
        if (isText(event.get("date")) && !DATE.matcher(event.get("date").getAsString()).matches()) {
            problems.add("date not yyyy-MM-dd");
        }
        if (isText(event.get("time")) && !TIME.matcher(event.get("time").getAsString()).matches()) {
            problems.add("time not HH:mm:ss");
        }
        if (!problems.isEmpty()) {
            return Reply.error(400, "ValidationError", String.join(", ", problems));
        }
        Store store = req.server.store();
        int id;
        synchronized (store) {
            JsonObject section = store.section("customEvents");
            if (!section.has("events")) section.add("events", new JsonArray());
            JsonArray events = section.getAsJsonArray("events");
            id = events.size() + 1;
            JsonObject stored = event.deepCopy();
            stored.addProperty("id", id);
            events.add(stored);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return Reply.json(201, answer.toString());
    }

    private static boolean isText(JsonElement e) {
        return e != null && e.isJsonPrimitive() && !e.getAsString().trim().isEmpty();
    }

    private static boolean isNumber(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
    }
}
