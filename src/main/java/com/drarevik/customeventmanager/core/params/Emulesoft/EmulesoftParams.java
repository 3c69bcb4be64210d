/*
 * Request body that Gson turns into JSON for ApiClient.sendEvent. Each field carries its JSON key
 * in @SerializedName, so Java names can differ from the wire names. The setters only store values;
 * nothing is checked or converted. Numbers are boxed Integers so an unset value stays null, and
 * Gson leaves null fields out of the output by default.
 */
package com.drarevik.customeventmanager.core.params.Emulesoft;

import com.google.gson.annotations.SerializedName;

/**
 * The body of one event sent to the event service. Numeric fields stay null (and are left out of
 * the JSON) unless set.
 */
public class EmulesoftParams {

    @SerializedName("channel")
    private String channel;
    /**
     * The wire key is "operative_system" even though the Java field is named operative.
     */
    @SerializedName("operative_system")
    private String operative;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("component_id")
    private String componentId;
    @SerializedName("customer_type")
    private String customerType;
    /**
     * item_id and the numbers that follow go out as JSON numbers, while the Event table keeps the
     * same columns as text.
     */
    @SerializedName("item_id")
    private Integer itemId;
    @SerializedName("item_anchor")
    private Integer itemAnchor;
    @SerializedName("customer_id")
    private Integer customerId;
    @SerializedName("item_quantity")
    private Integer itemQuantity;
    @SerializedName("order")
    private Integer order;
    @SerializedName("store")
    private Integer store;
    /**
     * The key removed_by_inventory matches the Event column of that name, not the Java field
     * removed.
     */
    @SerializedName("removed_by_inventory")
    private String removed;
    /**
     * impressions is the one number that Event also keeps as an Integer.
     */
    @SerializedName("impressions")
    private Integer impressions;
    @SerializedName("promoted")
    private String promoted;
    /**
     * added_cart and removed_cart use underscores here, while the Event table columns are
     * addedCart and removedCart.
     */
    @SerializedName("added_cart")
    private String addedCart;
    @SerializedName("removed_cart")
    private String removedCart;
    @SerializedName("bought")
    private String bought;

    /**
     * Each setter stores its value as given; passing null clears the field and leaves its key out
     * of the JSON.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOperative(String operative) {
        this.operative = operative;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setItemAnchor(Integer itemAnchor) {
        this.itemAnchor = itemAnchor;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setItemQuantity(Integer itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setStore(Integer store) {
        this.store = store;
    }

    public void setRemoved(String removed) {
        this.removed = removed;
    }

    public void setImpressions(Integer impressions) {
        this.impressions = impressions;
    }

    public void setPromoted(String promoted) {
        this.promoted = promoted;
    }

    public void setAddedCart(String addedCart) {
        this.addedCart = addedCart;
    }

    public void setRemovedCart(String removedCart) {
        this.removedCart = removedCart;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }
}
