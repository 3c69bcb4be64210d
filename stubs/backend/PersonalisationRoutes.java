// Stand-in for the personalisation service that the personalisation SDK (com.melvalor.android,
// internal.MelvalorClient) talks to: it hands out the campaigns kept in the store's
// "personalisation" section and keeps the events it receives.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Data: {"personalisation": {"datasets": {"DATASET": {"campaigns": [{"campaignId", "campaignName",
 * "experienceId", "target", "data", "controlGroupUsers": [...]}, ...]}}}}.
 * GET  /melvalor/v1/{account}/{dataset}/campaigns/{target}?userId=: the target's campaign, its
 *      userGroup "Control" for a user in controlGroupUsers, else "Default"; 204 when none.
 * POST /melvalor/v1/{account}/{dataset}/events: an event with a "type"; kept under "received".
 */
final class PersonalisationRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        r.get("/melvalor/v1/{account}/{dataset}/campaigns/{target}", PersonalisationRoutes::campaign);
        r.post("/melvalor/v1/{account}/{dataset}/events", PersonalisationRoutes::event);
    }

    private static Reply campaign(Req req) {
        Store store = req.server.store();
        JsonObject answer;
        synchronized (store) {
            JsonObject found = find(campaigns(store, req.var("dataset")), "target", req.var("target"));
            if (found == null) return Reply.empty(204);
            answer = new JsonObject();
            for (String key : new String[]{"campaignId", "campaignName", "experienceId", "target", "data"}) {
                if (found.has(key)) answer.add(key, Store.expand(found.get(key), req.server.baseUrl()));
            }
            String user = req.param("userId");
            boolean control = user != null && found.has("controlGroupUsers")
                    && found.getAsJsonArray("controlGroupUsers").contains(new JsonPrimitive(user));
            answer.addProperty("userGroup", control ? "Control" : "Default");
        }
        return Reply.json(200, answer.toString());
    }

    private static Reply event(Req req) {
        JsonObject event = req.json();
        if (!event.has("type") || !event.get("type").isJsonPrimitive()) {
            return Reply.error(400, "ValidationError", "type missing");
        }
        Store store = req.server.store();
        int count;
        synchronized (store) {
            JsonObject section = store.section("personalisation");
            if (!section.has("received")) section.add("received", new JsonArray());
            JsonArray received = section.getAsJsonArray("received");
            JsonObject kept = event.deepCopy();
            kept.addProperty("account", req.var("account"));
            kept.addProperty("dataset", req.var("dataset"));
            received.add(kept);
            count = received.size();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("received", count);
        return Reply.json(200, answer.toString());
    }

    private static JsonArray campaigns(Store store, String dataset) {
        JsonObject datasets = store.section("personalisation").getAsJsonObject("datasets");
        if (datasets == null || !datasets.has(dataset)) return new JsonArray();
        JsonElement list = datasets.getAsJsonObject(dataset).get("campaigns");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject find(JsonArray campaigns, String key, String value) {
        for (JsonElement e : campaigns) {
            JsonObject c = e.getAsJsonObject();
            if (c.has(key) && c.get(key).getAsString().equals(value)) return c;
        }
        return null;
    }
}
