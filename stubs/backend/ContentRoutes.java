// Stand-in for the shop's backend: the JSON bucket / CMS files (the paths BuildConfig and the
// bucket's content.json name) and the product images, served from the data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** GET of the data file's "files" (path -> JSON), placeholder images under /images/, Algolia events. */
final class ContentRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        r.head("/", req -> Reply.empty(200));
        r.get("/configV2/{file*}", ContentRoutes::file);
        r.get("/images/{name*}", req -> Reply.bytes("image/png", Images.png(req.var("name"))));
        r.get("/catalog", req -> page("Catálogo de ofertas"));
        r.get("/opinion", req -> page("Encuesta de satisfacción"));
        r.post("/algolia/1/events", ContentRoutes::algoliaEvents);
    }

    /** Keeps the insight events (Algolia Insights' POST /1/events) when app id and key are sent. */
    private static Reply algoliaEvents(Req req) throws Exception {
        return req.server.shop().call(() -> {
            // Only the presence of the application id and the key is checked here, unlike Algolia
            // Insights, which also rejects a key that is not valid for the application.
            if (req.param("x-algolia-application-id") == null || req.param("x-algolia-api-key") == null) {
                return Reply.json(403, "{\"status\":403,\"message\":\"Invalid credentials\"}");
            }
            JsonArray events = Shop.array(req.json(), "events");
            if (events.size() == 0) return Reply.json(422, "{\"status\":422,\"message\":\"No events\"}");
            req.server.store().list("algoliaEvents").addAll(events);
            return Reply.json("{\"status\":200,\"message\":\"OK\"}");
        });
    }

    private static Reply page(String title) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        return new Reply(200, "text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Reply file(Req req) {
        String key = "/configV2/" + req.var("file");
        JsonElement e;
        synchronized (req.server.store()) {
            e = req.server.store().section("files").get(key);
            e = e == null ? null : Store.expand(e, req.server.baseUrl());
        }
        if (e == null) return Reply.error(404, "NotFoundError", "No file " + key);
        return Reply.json(e.toString());
    }
}
