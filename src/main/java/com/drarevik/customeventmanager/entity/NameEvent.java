/*
 * Renaming a constant strands stored rows, because rows hold the constant's name.
 */
package com.drarevik.customeventmanager.entity;

/**
 * The kinds of product event the app records. Stored in the Event table by constant name.
 */
public enum NameEvent {
    VIEW_ITEM,
    CLIC_ITEM,
    ADD_TO_CART_ITEM,
    REMOVE_FROM_CART,
    PURCHASE_ITEM
}
