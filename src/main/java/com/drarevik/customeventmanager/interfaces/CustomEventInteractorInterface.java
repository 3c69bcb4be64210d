/*
 * Each callback receives the Event that was sent, so the receiver can act on that stored row.
 */
package com.drarevik.customeventmanager.interfaces;

import com.drarevik.customeventmanager.entity.Event;

/**
 * What the interactor reports about one sent event: delivered, refused by the service, or left
 * pending.
 */
public interface CustomEventInteractorInterface {
    void eventSuccess(Event event);

    void eventError(Event event);

    void eventPending(Event event);
}
