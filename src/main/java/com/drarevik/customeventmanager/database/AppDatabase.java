/*
 * Hands out one Room database for the event store, built lazily with double-checked locking.
 */
package com.drarevik.customeventmanager.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.drarevik.customeventmanager.dao.EventDao;
import com.drarevik.customeventmanager.entity.Event;

/**
 * The event store: one SQLite file per process, opened through Room (Room finds AppDatabase_Impl
 * by name).
 */
@Database(entities = {Event.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the SQLite database in the app's database directory.
    private static final String DATABASE_NAME = "custom_event_manager.db";

    // volatile makes a fully built instance visible to threads that skip the lock.
    private static volatile AppDatabase instance;

    public abstract EventDao eventDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so an activity
                    // passed in is not held for the life of the process.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }
}
