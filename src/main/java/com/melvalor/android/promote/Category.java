/*
 * Adds nothing to Item. Product.fromJSONObject keeps only parsed entries that are Category
 * instances, and Product.toJSONObject writes each one through Item's toJSONObject.
 */
package com.melvalor.android.promote;

import org.json.JSONObject;

/**
 * A category of the catalogue (such as a department or a product line).
 *
 * @see Item
 */
public class Category extends Item {

    public Category(String id) {
        super(id);
    }

    /** A Category from its JSON form; the given id is kept. */
    public static Category fromJSONObject(JSONObject json, String id) {
        Category item = new Category(id);
        item.setFieldsFromJson(json);
        return item;
    }
}
