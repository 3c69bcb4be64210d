package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

/**
 * A Tag describes a characteristic of an item.
 *
 * @see Product
 * @see Tag.Type
 */
public class Tag extends Item {

    /**
     * Intended type for the Tag (such as a brand or style).
     *
     * @see Type#ItemClass
     */
    public String tagType;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        /** The tag describes an item class associated with the item. */
        String ItemClass = "ItemClass";
        /** The tag describes a style associated with the item. */
        String Style = "Style";
        /** The tag describes a brand associated with the item. */
        String Brand = "Brand";
        /** The tag describes a keyword associated with the item. */
        String Keyword = "Keyword";
        /** The tag describes a gender associated with the item. */
        String Gender = "Gender";
        /** The tag describes a size associated with the item. */
        String Size = "Size";
        /** The tag describes an author associated with the item. */
        String Author = "Author";
        /** The tag describes a content type associated with the item. */
        String ContentClass = "ContentClass";
    }

    /**
     * Constructor for Tag.
     *
     * @param id Identifying string for the exact item. Required; must be non-null and not blank.
     * @param tagType the type of this tag, matching Tag.Type.*
     * @see #id
     * @see #tagType
     */
    public Tag(String id, @Type String tagType) {
        // The id check in the superclass only logs, so construction always completes here.
        super(id);
        // Like the id check, an invalid tagType is logged with an exception for the stack trace
        // but not thrown.
        if (isTypeInvalid(tagType)) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e,
                    "Created Tag with invalid field: tagType must be one of the specified Tag.Type values");
        }
        this.tagType = tagType;
    }

    /**
     * Null counts as invalid; matching is exact and case-sensitive against the Type constants.
     */
    private static boolean isTypeInvalid(String tagType) {
        if (tagType == null) {
            return true;
        }
        switch (tagType) {
            case Type.ItemClass:
            case Type.Style:
            case Type.Brand:
            case Type.Keyword:
            case Type.Gender:
            case Type.Size:
            case Type.Author:
            case Type.ContentClass:
                return false;
            default:
                return true;
        }
    }

    @Override
    public JSONObject toJSONObject() {
        // Checked before calling super so a bad tagType drops the Tag even when its id is valid.
        if (isTypeInvalid(tagType)) {
            Logger.log(1000, TAG, null,
                    "Dropping Tag before sending to server: tagType is invalid or null");
            return null;
        }
        JSONObject json = super.toJSONObject();
        // Super returns null for a blank id or unknown class, in which case tagType is not added.
        if (json == null) {
            return null;
        }
        JSONUtil.put(json, "tagType", this.tagType);
        return json;
    }

    /** Constructs a Tag from its JSON representation, or returns null if the tagType is invalid. */
    public static Tag fromJSONObject(JSONObject json, String id) {
        String tagType = JSONUtil.getString(json, "tagType");
        // Returns early instead of constructing, so the constructor's invalid-type log is never
        // hit from JSON.
        if (isTypeInvalid(tagType)) {
            return null;
        }
        Tag tag = new Tag(id, tagType);
        // The id passed in is kept; setFieldsFromJson never sets it.
        tag.setFieldsFromJson(json);
        return tag;
    }
}
