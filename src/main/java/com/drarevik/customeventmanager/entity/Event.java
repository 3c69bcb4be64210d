/*
 * Room entity and plain data holder for one product event, with one column per field. Room reads
 * and writes the private fields through the get/set pairs, so renaming a field or its accessors
 * renames the column. After such a rename, the table no longer matches the schema that
 * AppDatabase_Impl validates. The enum fields are stored by constant name, and EventDao selects
 * rows by them.
 */
package com.drarevik.customeventmanager.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recorded product event, as stored in the Event table (columns named after the fields) and
 * later sent to the event service. eventId 0 lets SQLite pick the key on insert.
 */
@Entity
public class Event {

    /**
     * With autoGenerate, an eventId of 0 is treated as unset on insert, and SQLite assigns the
     * next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int eventId;
    private String channel;
    private String operative_system;
    private String date;
    private String time;
    private String component_id;
    /**
     * Numeric-looking values such as item_id and store are kept as text, matching their TEXT
     * columns.
     */
    private String item_id;
    private String item_anchor;
    private String item_quantity;
    private String customer_type;
    private String customer_id;
    private String removed_by_inventory;
    private String store;
    /**
     * order is an SQL keyword, so the table definition quotes this column.
     */
    private String order;
    /**
     * Stored as the constant's name; EventDao filters on this column.
     */
    private StatusEvent status_event;
    private NameEvent name_event;
    /**
     * Kept as free text; nothing here fixes its format.
     */
    private String timestamp;
    /**
     * A primitive int, so it maps to the NOT NULL column and starts at 0 on a new Event.
     */
    private int attempts;
    /**
     * Boxed so the column can hold NULL when no count was set.
     */
    private Integer impressions;
    private String promoted;
    private String addedCart;
    private String removedCart;
    private String bought;

    public int getEventId() {
        return eventId;
    }

    /**
     * Room calls this when loading rows; setting a non-zero id before an insert makes the insert
     * use that key.
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOperative_system() {
        return operative_system;
    }

    public void setOperative_system(String operative_system) {
        this.operative_system = operative_system;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComponent_id() {
        return component_id;
    }

    public void setComponent_id(String component_id) {
        this.component_id = component_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_anchor() {
        return item_anchor;
    }

    public void setItem_anchor(String item_anchor) {
        this.item_anchor = item_anchor;
    }

    public String getItem_quantity() {
        return item_quantity;
    }

    public void setItem_quantity(String item_quantity) {
        this.item_quantity = item_quantity;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(String customer_type) {
        this.customer_type = customer_type;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getRemoved_by_inventory() {
        return removed_by_inventory;
    }

    public void setRemoved_by_inventory(String removed_by_inventory) {
        this.removed_by_inventory = removed_by_inventory;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public StatusEvent getStatus_event() {
        return status_event;
    }

    public void setStatus_event(StatusEvent status_event) {
        this.status_event = status_event;
    }

    public NameEvent getName_event() {
        return name_event;
    }

    public void setName_event(NameEvent name_event) {
        this.name_event = name_event;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getAttempts() {
        return attempts;
    }

    /**
     * Plain setter; nothing here counts or bounds the value.
     */
    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public Integer getImpressions() {
        return impressions;
    }

    public void setImpressions(Integer impressions) {
        this.impressions = impressions;
    }

    public String getPromoted() {
        return promoted;
    }

    public void setPromoted(String promoted) {
        this.promoted = promoted;
    }

    public String getAddedCart() {
        return addedCart;
    }

    public void setAddedCart(String addedCart) {
        this.addedCart = addedCart;
    }

    public String getRemovedCart() {
        return removedCart;
    }

    public void setRemovedCart(String removedCart) {
        this.removedCart = removedCart;
    }

    public String getBought() {
        return bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }
}
