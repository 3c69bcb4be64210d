/*
 * Room generates the SQL behind these methods. Every query returns a full list, which is empty
 * when nothing matches, and runs synchronously on the calling thread.
 */
package com.drarevik.customeventmanager.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.entity.NameEvent;
import com.drarevik.customeventmanager.entity.StatusEvent;

import java.util.List;

/**
 * Room access to the Event table; EventDao_Impl carries out each call.
 */
@Dao
public interface EventDao {
    /**
     * An Event with eventId 0 gets a new key from SQLite.
     */
    @Insert
    void insert(Event event);

    @Delete
    void delete(Event event);

    /**
     * Update and delete find the row by eventId, so the object must carry the key of a stored row.
     */
    @Update
    void update(Event event);

    @Query("SELECT * FROM Event")
    List<Event> getAllEvents();

    @Query("SELECT * FROM Event WHERE status_event = :status_event")
    List<Event> getAllEventsByStatus(StatusEvent status_event);

    @Query("SELECT * FROM Event WHERE name_event = :name_event")
    List<Event> getAllEventsByEventName(NameEvent name_event);
}
