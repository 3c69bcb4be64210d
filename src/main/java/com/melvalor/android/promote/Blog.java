/*
 * A content type that adds nothing to Item; fromJSONObject takes the caller's id and passes the
 * JSON to Item's setFieldsFromJson.
 */
package com.melvalor.android.promote;

import org.json.JSONObject;

/**
 * A blog post.
 *
 * @see Item
 */
public class Blog extends Item {

    public Blog(String id) {
        super(id);
    }

    /** A Blog from its JSON form; the given id is kept. */
    public static Blog fromJSONObject(JSONObject json, String id) {
        Blog item = new Blog(id);
        item.setFieldsFromJson(json);
        return item;
    }
}
