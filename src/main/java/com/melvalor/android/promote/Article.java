/*
 * A content type that adds nothing to Item; fromJSONObject builds one from the caller's id and
 * lets Item's setFieldsFromJson read the remaining fields.
 */
package com.melvalor.android.promote;

import org.json.JSONObject;

/**
 * An article of content.
 *
 * @see Item
 */
public class Article extends Item {

    public Article(String id) {
        super(id);
    }

    /** A Article from its JSON form; the given id is kept. */
    public static Article fromJSONObject(JSONObject json, String id) {
        Article item = new Article(id);
        item.setFieldsFromJson(json);
        return item;
    }
}
