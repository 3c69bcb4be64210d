package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents an item (such as a product, an article, or a tag).
 *
 * @see Product
 * @see Article
 * @see Blog
 * @see Category
 * @see Tag
 */
public abstract class Item {
    static final String TAG = Item.class.getSimpleName();

    /**
     * Unique identifying string for the item. Must be present (non-null and not blank).
     */
    public String id;

    /** Item name/title. Optional. */
    public String name;

    /** Item description. Optional. */
    public String description;

    /** URL of a page containing this item's content. Optional. */
    public String url;

    /** URL of an image related to the item. Optional. */
    public String imageUrl;

    /** Location value for this item. Optional. */
    public Location location;

    /** Rating of this item. Optional. */
    public Double rating;

    /** Number of ratings that {@link #rating} represents. Optional. */
    public Integer numRatings;

    /** Timestamp when the item is first published. Optional. */
    public Date published;

    /** Timestamp when the item expires. Optional. */
    public Date expiration;

    /** Tags describing this item. Optional. */
    public List<Tag> tags;

    /**
     * Promotion state of the item. Only "Excluded" and "Prioritized" are sent.
     */
    public String promotionState;

    /**
     * Logs an invalid id rather than throwing, so the Item is still built with that id;
     * toJSONObject later drops it.
     */
    Item(String id) {
        if (! StringUtil.isValid(id)) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e,
                    getClass().getSimpleName(),
                    " is invalid: id is null or empty. Set id to a valid value to fix.");
        }
        this.id = id;
    }

    /**
     * Returns null when the id is blank or the runtime class is not one of the five known
     * subclasses, so callers must check for null before sending.
     */
    public JSONObject toJSONObject() {
        if (! StringUtil.isValid(id)) {
            Logger.log(1000, TAG, null,
                    "Dropping ", getClass().getSimpleName(),
                    " before sending to server: id is null or empty.");
            return null;
        }
        final String itemClass = getClass().getSimpleName();
        String type;
        // Keyed on the simple class name, so a subclass of Product or any other subclass gets no
        // type code and is dropped.
        switch (itemClass) {
            case "Tag": type = "t"; break;
            case "Product": type = "p"; break;
            case "Category": type = "c"; break;
            case "Article": type = "a"; break;
            case "Blog": type = "b"; break;
            default: {
                Logger.log(1000, TAG, null,
                        "toJSONObject failed, unknown Item class: ", itemClass);
                return null;
            }
        }

        // Long strings are truncated, not rejected; null fields are passed through to JSONUtil.put
        // as they are.
        JSONObject json = new JSONObject();
        JSONUtil.put(json, "type", type);
        JSONUtil.put(json, "_id", id);
        JSONUtil.put(json, "name", StringUtil.truncate("name", name));
        JSONUtil.put(json, "description",
                StringUtil.truncate("description", description));
        JSONUtil.put(json, "url", url);
        JSONUtil.put(json, "imageUrl", imageUrl);
        // Dates go out as epoch milliseconds, the same form setFieldsFromJson reads back with
        // getLong.
        if (published != null)
            JSONUtil.put(json, "published", published.getTime());
        if (expiration != null)
            JSONUtil.put(json, "expiration", expiration.getTime());
        if (location != null)
            JSONUtil.put(json, "location", location.toJSONObject());
        JSONUtil.put(json, "rating", rating);
        JSONUtil.put(json, "numRatings", numRatings);
        if (tags != null) {
            // iterate over a copy of the list
            JSONArray tagsJson = new JSONArray();
            // Tags whose own toJSONObject returns null, such as a blank id or invalid tagType, are
            // skipped, not sent as nulls.
            for (Tag t : new ArrayList<>(tags)) {
                // skip null entries
                if (t == null) {
                    continue;
                }
                JSONObject tagJson = t.toJSONObject();
                if (tagJson != null) {
                    JSONUtil.arrayPut(tagsJson, tagJson, true);
                }
            }
            // When every tag is null or dropped, the "tags" key is left out entirely instead of
            // sent as an empty array.
            if (tagsJson.length() > 0) {
                // only include tags if any of them were valid
                JSONUtil.put(json, "tags", tagsJson);
            }
        }
        // Any other promotionState value is silently left off the JSON.
        if (promotionState != null && (promotionState.equals("Excluded") || promotionState.equals("Prioritized"))) {
            JSONUtil.put(json, "promotionState", promotionState);
        }
        return json;
    }

    /**
     * Returns null for unparseable text, a blank "_id" or an unknown "type" code.
     */
    public static Item fromJSONString(String json) {
        JSONObject j = JSONUtil.jsonObjectFromString(json);
        return getItemFromJSONObject(j);
    }

    // constructs the appropriate Item subclass instance from JSON
    static Item getItemFromJSONObject(JSONObject json) {
        if (json == null) {
            Logger.log(2000, TAG, null,
                    "from JSON, json null");
            return null;
        }
        String id = JSONUtil.getString(json, "_id");
        if (! StringUtil.isValid(id)) {
            Logger.log(2000, TAG, null,
                    "from JSON, missing or empty id");
            return null;
        }
        // A missing type and an unknown type code both fall through to the same log line and a
        // null return.
        String type = JSONUtil.getString(json, "type");
        if (type != null) {
            switch (type) {
                case "t": return Tag.fromJSONObject(json, id);
                case "p": return Product.fromJSONObject(json, id);
                case "c": return Category.fromJSONObject(json, id);
                case "a": return Article.fromJSONObject(json, id);
                case "b": return Blog.fromJSONObject(json, id);
            }
        }
        Logger.log(2000, TAG, null,
                "from JSON, invalid item type ", type);
        return null;
    }

    /**
     * Fields missing from the JSON overwrite existing values with null, except promotionState,
     * which is only set when valid and otherwise kept.
     */
    void setFieldsFromJson(JSONObject json) {
        // (we leave id up to the subclasses to set, in their constructors)
        name = JSONUtil.getString(json, "name");
        description = JSONUtil.getString(json, "description");
        url = JSONUtil.getString(json, "url");
        imageUrl = JSONUtil.getString(json, "imageUrl");
        location = Location.fromJSONObject(JSONUtil.getJSONObject(json, "location"));
        rating = JSONUtil.getDouble(json, "rating");
        numRatings = JSONUtil.getInteger(json, "numRatings");
        Long raw;
        raw = JSONUtil.getLong(json, "published");
        published = (raw == null ? null : new Date(raw));
        raw = JSONUtil.getLong(json, "expiration");
        expiration = (raw == null ? null : new Date(raw));

        String state = JSONUtil.getString(json, "promotionState");
        if (state != null && (state.equals("Prioritized")
                || state.equals("Excluded"))) {
            promotionState = state;
        }

        // Reset first so an absent or all-invalid tag array leaves tags null, never an empty list.
        tags = null;
        JSONArray tagsJsonArray = JSONUtil.getJSONArray(json, "tags");
        List<Tag> tagsList = new ArrayList<>();
        if (tagsJsonArray != null) {
            for (int index = 0; index < tagsJsonArray.length(); index++) {
                // Each entry goes through the generic factory, so it must carry its own "_id" and
                // "type"; the cast below throws ClassCastException if an entry's type is anything
                // but "t".
                Item item = getItemFromJSONObject(JSONUtil.arrayGetJSONObject(tagsJsonArray, index));
                if (item != null) {
                    Tag tag = (Tag) item;
                    tagsList.add(tag);
                }
            }
            if (tagsList.size() > 0) {
                tags = tagsList;
            }
        }
    }
}
