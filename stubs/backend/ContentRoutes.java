// Stand-in for the shop's backend: the JSON bucket / CMS files (the paths BuildConfig and the
// bucket's content.json name) and the product images, served from the data file.
package backend;

import com.google.gson.JsonElement;

/** GET of the data file's "files" (path -> JSON) and of placeholder images under /images/. */
final class ContentRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        r.head("/", req -> Reply.empty(200));
        r.get("/", req -> Reply.json("{\"status\":\"UP\"}"));
        r.get("/configV2/{file*}", ContentRoutes::file);
        r.get("/images/{name*}", req -> Reply.bytes("image/png", Images.png(req.var("name"))));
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
