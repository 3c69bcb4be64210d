/*
 * Gathers an order id, its line items and a total, and writes them as one JSON object; each line
 * item is serialised through LineItem.toJSONObject.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A completed purchase: its id, its line items and its total.
 */
public class Order {

    public String orderId;
    public List<LineItem> lineItems;
    public Double totalValue;

    public Order(String orderId, List<LineItem> lineItems, Double totalValue) {
        this.orderId = orderId;
        this.lineItems = lineItems;
        this.totalValue = totalValue;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        JSONUtil.put(json, "orderId", orderId);
        JSONArray items = new JSONArray();
        if (lineItems != null) {
            // The loop walks a copy of the list. Null entries and line items without a sendable
            // product are skipped, so three lines where one has a null product give an array of
            // two.
            for (LineItem lineItem : new ArrayList<>(lineItems)) {
                JSONUtil.arrayPut(items, lineItem == null ? null : lineItem.toJSONObject(), true);
            }
        }
        // lineItems is always written, as an empty array when the list is null or nothing
        // serialises; a null orderId or totalValue is left out.
        JSONUtil.put(json, "lineItems", items);
        JSONUtil.put(json, "totalValue", totalValue);
        return json;
    }
}
