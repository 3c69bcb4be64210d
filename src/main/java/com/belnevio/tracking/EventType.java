/*
 * Four event kinds, each serialized as its lowercase constant name, so BUTTON_CLICK becomes
 * "button_click".
 */
package com.belnevio.tracking;

import java.util.Locale;

/**
 * Types of the input events that EventStore collects per page.
 */
public enum EventType implements PaymentType {
    KEY_PRESS,
    PASTE,
    AUTOFILL,
    BUTTON_CLICK;

    @Override
    public String getSerialized() {
        return name().toLowerCase(Locale.ROOT);
    }
}
