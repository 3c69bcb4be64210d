/*
 * Two callbacks from the storage side: one after each stored event, and one carrying the batch to
 * send.
 */
package com.drarevik.customeventmanager.interfaces;

import com.drarevik.customeventmanager.entity.Event;

import java.util.List;

/**
 * What the persistence layer reports: an event was stored, and the stored events due for sending.
 */
public interface CustomEventPersistanceInterface {
    void eventSaved();

    void eventsPendingAndSaved(List<Event> events);
}
