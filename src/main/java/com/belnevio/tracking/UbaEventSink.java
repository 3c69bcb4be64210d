/*
 * Declares a one-method callback through which PaymentEvent objects are handed over as UBA events.
 */
package com.belnevio.tracking;

public interface UbaEventSink {
    public void addUbaEvent(PaymentEvent e);
}
