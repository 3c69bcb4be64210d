/*
 * Each constant serializes as its name in lower case, so SCREEN_START becomes "screen_start".
 */
package com.belnevio.tracking;

import java.util.Locale;

/**
 * Types of the screen, app-state and keyboard events that UbaManager records.
 */
public enum UbaEventType implements PaymentType {
    SCREEN_START,
    SCREEN_END,
    APP_MINIMIZE,
    APP_RESTORE,
    KEYBOARD_TYPE;

    @Override
    public String getSerialized() {
        // Locale.ROOT gives the same result on devices whose locale lowercases letters
        // differently.
        return name().toLowerCase(Locale.ROOT);
    }
}
