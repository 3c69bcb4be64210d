// Stand-in for the shop's backend: product search and detail, inventory, stores, CMS components,
// special sales, doctors (ProductApi, InventoryApi, StoreApi, CMSApi, DoctorApi ...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Shop.fold;
import static backend.Shop.num;
import static backend.Shop.str;

/** The catalogue, searched and read from the data file. */
final class CatalogRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        r.get("/rest/v2/fsp/products/search", req -> search(req, false, false));
        r.get("/rest/v2/fsp/products/search-sponsored", req -> search(req, true, false));
        r.get("/rest/v2/fsp/products/search-suggestions", req -> search(req, false, true));
        r.get("/rest/v2/fsp/products/{id}", req -> req.server.shop().call(() -> Reply.json(req.server.shop().productJson(req.var("id")))));
        r.get("/rest/v2/fsp/products/details/{codes}", CatalogRoutes::details);
        r.get("/rest/v2/fsp/inventory/suburb/{suburb}/{product}/{quantity}", CatalogRoutes::inventory);
        r.get("/rest/v2/fsp/stores", CatalogRoutes::stores);
        r.get("/rest/v2/fsp/cms/components", CatalogRoutes::components);
        r.get("/rest/v2/fsp/products/sales/special-sales", CatalogRoutes::specialSales);
        r.get("/rest/v2/fsp/doctors/{id}", CatalogRoutes::doctor);
        r.patch("/rest/v2/fsp/doctors/{id}", CatalogRoutes::updateDoctor);
    }

    /**
     * Search. The query is "text[:sort[:facet:value]...]" (facets: category, allCategories,
     * brandName), a "sort" parameter overriding its sort; text matches name, brand and description
     * without regard to case or accents, and a text that is a category id stands for that
     * category. The sponsored search answers the same matches, those on promotion flagged
     * "sponsored"; the suggestions the first five. Paged by currentPage / pageSize.
     */
    private static Reply search(Req req, boolean sponsored, boolean suggestions) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            String query = req.param("query") == null ? req.param("text") : req.param("query");
            String[] parts = (query == null ? "" : query).split(":", -1);
            String text = fold(parts[0]).trim();
            String sort = req.param("sort") != null && !req.param("sort").isEmpty() ? req.param("sort")
                    : parts.length > 1 && !parts[1].isEmpty() ? parts[1] : "relevance";
            List<JsonObject> found = new ArrayList<>();
            boolean categoryText = !text.isEmpty() && !shop.categoryName(parts[0].trim()).equals(parts[0].trim());
            for (JsonObject p : shop.products.values()) {
                boolean ok = text.isEmpty() || (categoryText ? inCategory(p, parts[0].trim())
                        : words(text, fold(str(p, "name") + " " + str(p, "brandName") + " " + str(p, "description") + " " + str(p, "code"))));
                for (int i = 2; ok && i + 1 < parts.length; i += 2) {
                    String facet = parts[i];
                    String value = parts[i + 1];
                    if ("category".equals(facet) || "allCategories".equals(facet)) {
                        ok = inCategory(p, value);
                    } else if ("brandName".equals(facet)) {
                        ok = fold(str(p, "brandName")).equals(fold(value));
                    }
                }
                if (ok) found.add(p);
            }
            Comparator<JsonObject> order = null;
            if ("price-asc".equals(sort)) order = Comparator.comparingDouble(p -> num(p, "basePrice"));
            if ("price-desc".equals(sort)) order = Comparator.comparingDouble((JsonObject p) -> num(p, "basePrice")).reversed();
            if ("name-asc".equals(sort)) order = Comparator.comparing((JsonObject p) -> fold(str(p, "name")));
            if ("name-desc".equals(sort)) order = Comparator.comparing((JsonObject p) -> fold(str(p, "name"))).reversed();
            if (order != null) found.sort(order);
            int pageSize = intParam(req, "pageSize", suggestions ? 5 : 20);
            int page = intParam(req, "currentPage", 0);
            int from = Math.min(found.size(), page * pageSize);
            int to = Math.min(found.size(), from + pageSize);
            JsonObject o = new JsonObject();
            JsonArray products = new JsonArray();
            for (JsonObject p : found.subList(from, to)) {
                JsonObject pj = shop.productJson(str(p, "code"));
                pj.addProperty("sponsored", sponsored && num(p, "basePrice") < num(p, "price"));
                products.add(pj);
            }
            o.add("products", products);
            JsonObject pagination = new JsonObject();
            pagination.addProperty("currentPage", page);
            pagination.addProperty("pageSize", pageSize);
            pagination.addProperty("totalResults", found.size());
            pagination.addProperty("totalPages", (found.size() + pageSize - 1) / pageSize);
            o.add("pagination", pagination);
            JsonArray sorts = new JsonArray();
            for (String[] s : new String[][]{{"relevance", "Relevancia"}, {"price-asc", "Precio: menor a mayor"},
                    {"price-desc", "Precio: mayor a menor"}, {"name-asc", "Nombre: A-Z"}, {"name-desc", "Nombre: Z-A"}}) {
                JsonObject so = new JsonObject();
                so.addProperty("code", s[0]);
                so.addProperty("name", s[1]);
                so.addProperty("selected", s[0].equals(sort));
                sorts.add(so);
            }
            o.add("sorts", sorts);
            o.addProperty("freeTextSearch", parts[0]);
            o.addProperty("currentQuery", query);
            o.addProperty("algoliaOn", false);
            if (suggestions) {
                JsonArray list = new JsonArray();
                for (JsonElement p : products) {
                    JsonObject s = new JsonObject();
                    s.addProperty("value", p.getAsJsonObject().get("name").getAsString());
                    list.add(s);
                }
                o.add("suggestions", list);
            }
            return Reply.json(o);
        });
    }

    private static boolean inCategory(JsonObject p, String id) {
        for (JsonElement c : Shop.array(p, "categories")) if (c.getAsString().equalsIgnoreCase(id)) return true;
        return false;
    }

    /** Every word of the query appears in the text. */
    private static boolean words(String query, String text) {
        for (String w : query.split("\\s+")) if (!w.isEmpty() && !text.contains(w)) return false;
        return true;
    }

    private static int intParam(Req req, String name, int otherwise) {
        try {
            return req.param(name) == null ? otherwise : Math.max(0, Integer.parseInt(req.param(name)));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The products of a comma-separated code list; unknown codes are left out. */
    private static Reply details(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            JsonArray products = new JsonArray();
            for (String code : req.var("codes").split(",")) {
                if (shop.products.containsKey(code.trim())) products.add(shop.productJson(code.trim()));
            }
            JsonObject o = new JsonObject();
            o.add("products", products);
            return Reply.json(o);
        });
    }

    /**
     * Stock of a product for a suburb: the suburb's pharmacy first (closest), then the other
     * pharmacies of the data, each with the pieces the product's stock lists for it.
     */
    private static Reply inventory(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            JsonObject suburb = shop.suburb(req.var("suburb"));
            if (suburb == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Colonia '" + req.var("suburb") + "' no encontrada", "suburbCode");
            String code = req.var("product");
            JsonObject stock = Shop.obj(shop.product(code), "stock");
            String closest = str(Shop.obj(suburb, "pharmacy"), "name");
            JsonArray first = new JsonArray();
            JsonArray stores = new JsonArray();
            for (JsonElement e : shop.store().list("stores")) {
                JsonObject s = e.getAsJsonObject();
                boolean isClosest = str(s, "name").equals(closest);
                JsonObject ss = new JsonObject();
                ss.addProperty("closestStore", isClosest);
                JsonObject store = new JsonObject();
                store.addProperty("name", str(s, "name"));
                store.addProperty("displayName", str(s, "displayName"));
                ss.add("store", store);
                JsonArray ps = new JsonArray();
                JsonObject p = new JsonObject();
                p.addProperty("productCode", code);
                p.addProperty("available", (int) num(stock, str(s, "name")));
                ps.add(p);
                ss.add("productsStock", ps);
                if (isClosest) first.add(ss);
                else stores.add(ss);
            }
            first.addAll(stores);
            JsonObject o = new JsonObject();
            o.add("storesStock", first);
            o.add("suburb", suburb);
            return Reply.json(o);
        });
    }

    /** Pharmacies matching the query text, nearest to the given position first. */
    private static Reply stores(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            String q = fold(req.param("query"));
            double lat = doubleParam(req, "latitude");
            double lng = doubleParam(req, "longitude");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : shop.store().list("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (q.isEmpty() || fold(str(s, "displayName") + " " + str(s, "address") + " " + str(s, "suburb") + " " + str(s, "postalCode")).contains(q)) found.add(s);
            }
            found.sort(Comparator.comparingDouble(s -> distanceKm(lat, lng, num(s, "latitude"), num(s, "longitude"))));
            JsonArray stores = new JsonArray();
            for (JsonObject s : found) {
                JsonObject o = shop.pharmacyJson(s);
                o.addProperty("formattedDistance", String.format(Locale.US, "%.1f km", distanceKm(lat, lng, num(s, "latitude"), num(s, "longitude"))));
                o.addProperty("address", str(s, "address"));
                o.addProperty("openingHours", str(s, "openingHours"));
                o.addProperty("phone", str(s, "phone"));
                stores.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("stores", stores);
            return Reply.json(o);
        });
    }

    private static double doubleParam(Req req, String name) {
        try {
            return req.param(name) == null ? 0 : Double.parseDouble(req.param(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** CMS components by id (comma-separated); unknown ids are left out. */
    private static Reply components(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            JsonObject cms = shop.store().section("cms");
            JsonArray list = new JsonArray();
            String ids = req.param("componentIds");
            for (String id : (ids == null ? "" : ids).split(",")) {
                if (cms.has(id.trim())) {
                    JsonObject c = new JsonObject();
                    c.addProperty("uid", id.trim());
                    c.addProperty("name", id.trim());
                    c.addProperty("content", str(cms, id.trim()));
                    list.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("component", list);
            return Reply.json(o);
        });
    }

    /** The special sales (bag, tips) with their items' prices. */
    private static Reply specialSales(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            JsonArray sales = new JsonArray();
            for (JsonElement e : shop.store().list("specialSales")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement i : Shop.array(s, "items")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("code", str(i.getAsJsonObject(), "code"));
                    item.add("price", Shop.price(num(i.getAsJsonObject(), "price")));
                    items.add(item);
                }
                s.add("items", items);
                sales.add(s);
            }
            JsonObject o = new JsonObject();
            o.add("sales", sales);
            return Reply.json(o);
        });
    }

    private static Reply doctor(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            shop.anyToken(req);
            JsonObject d = shop.find(shop.store().list("doctors"), "identification", req.var("id"));
            if (d == null) throw new Shop.Refusal(400, "UnknownIdentifierError", "Médico '" + req.var("id") + "' no encontrado", "identification");
            return Reply.json(d);
        });
    }

    /** Creates or updates a doctor from the form fields. */
    private static Reply updateDoctor(Req req) throws Exception {
        Shop shop = req.server.shop();
        return shop.call(() -> {
            shop.anyToken(req);
            JsonArray doctors = shop.store().list("doctors");
            JsonObject d = shop.find(doctors, "identification", req.var("id"));
            if (d == null) {
                d = new JsonObject();
                d.addProperty("identification", req.var("id"));
                doctors.add(d);
            }
            for (String f : new String[]{"name", "lastName", "calle", "numero", "colonia", "codigoPostal", "municipio", "estado"}) {
                if (req.param(f) != null) d.addProperty(f, req.param(f));
            }
            return Reply.empty(200);
        });
    }
}
