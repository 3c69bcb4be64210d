/*
 * Rows are selected by these values through EventDao.getAllEventsByStatus, so a renamed constant
 * no longer matches stored rows.
 */
package com.drarevik.customeventmanager.entity;

/**
 * Where a stored event stands: saved and waiting, pending a retry, being sent, or refused by the
 * service. Stored in the Event table by constant name.
 */
public enum StatusEvent {
    SAVED,
    PENDING,
    IN_REVIEW,
    REFUSED
}
