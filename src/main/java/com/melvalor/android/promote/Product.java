/*
 * Extends Item with a price and a category list and carries both through JSON in each direction.
 * toJSONObject starts from Item's object and returns null whenever Item's does. fromJSONObject
 * lets Item fill its fields first, then reads the price and rebuilds the categories by parsing
 * each entry with getItemFromJSONObject. Both directions treat an empty category list as absent.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A product, with its price and the categories it belongs to.
 *
 * @see Item
 */
public class Product extends Item {

    /** Current price. Optional. */
    public Double price;

    /** Categories the product belongs to. Optional. */
    public List<Category> categories;

    public Product(String id) {
        super(id);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        if (json == null) {
            return null;
        }
        // A null price removes the key, so the price is left out.
        JSONUtil.put(json, "price", price);
        if (categories != null) {
            JSONArray array = new JSONArray();
            // Walks a copy of the list and skips null categories and any that Item cannot
            // serialise.
            for (Category c : new ArrayList<>(categories)) {
                JSONObject categoryJson = c == null ? null : c.toJSONObject();
                JSONUtil.arrayPut(array, categoryJson, true);
            }
            // The key appears only when at least one category was written; an empty or fully
            // skipped list leaves it out.
            if (array.length() > 0) {
                JSONUtil.put(json, "categories", array);
            }
        }
        return json;
    }

    /** A Product from its JSON form; the given id is kept, whatever the JSON holds. */
    public static Product fromJSONObject(JSONObject json, String id) {
        Product product = new Product(id);
        product.setFieldsFromJson(json);
        // Only a JSON number is read as the price; anything else leaves the price null.
        product.price = JSONUtil.getDouble(json, "price");
        JSONArray array = JSONUtil.getJSONArray(json, "categories");
        if (array != null) {
            List<Category> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // arrayGetJSONObject gives null for entries that are not objects. Only results
                // that are Category instances are kept, so nulls and other item types are dropped.
                Item item = getItemFromJSONObject(JSONUtil.arrayGetJSONObject(array, i));
                if (item instanceof Category) {
                    list.add((Category) item);
                }
            }
            // An empty result leaves categories null rather than an empty list, which matches how
            // toJSONObject leaves the key out.
            if (!list.isEmpty()) {
                product.categories = list;
            }
        }
        return product;
    }
}
