/*
 * Common contract for event-type enums, giving each one the string stored as the event's type.
 */
package com.belnevio.tracking;

/**
 * The type of a tracked event, written under "type" by PaymentEvent in its serialized form.
 * Input events are EventType, screen and app events UbaEventType.
 */
public interface PaymentType {
    String getSerialized();
}
