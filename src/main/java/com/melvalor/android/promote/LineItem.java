/*
 * Pairs a product with a quantity and serialises them as an object with "item" and "quantity"
 * keys.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import org.json.JSONObject;

/**
 * A quantity of one product, in a cart or an order.
 */
public class LineItem {

    public Product product;
    public Integer quantity;

    public LineItem(Product product, Integer quantity) {
        this.product = product;
        this.quantity = quantity;
    }

    /** Null without a product that can be sent. */
    public JSONObject toJSONObject() {
        // A null product, or one whose toJSONObject returns null, yields null, and Order then
        // skips the line.
        JSONObject productJson = product == null ? null : product.toJSONObject();
        if (productJson == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        JSONUtil.put(json, "item", productJson);
        // A null quantity leaves the key out, because put with a null value removes it.
        JSONUtil.put(json, "quantity", quantity);
        return json;
    }
}
