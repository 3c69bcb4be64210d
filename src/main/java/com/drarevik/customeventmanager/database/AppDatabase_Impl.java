/*
 * Room implementation of AppDatabase that builds the open helper. On a fresh file it creates the
 * Event table and the master row holding the identity hash. On every open, RoomOpenHelper checks
 * the stored hash, and then onValidateSchema compares the real Event columns with eventColumns.
 * CREATE_EVENT_TABLE, TEXT_COLUMNS and Event must therefore change together, and IDENTITY_HASH
 * must change with the schema. eventDao lazily builds one EventDao_Impl per database.
 */
package com.drarevik.customeventmanager.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drarevik.customeventmanager.dao.EventDao;
import com.drarevik.customeventmanager.dao.EventDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * What Room.databaseBuilder looks up for AppDatabase (the name AppDatabase + "_Impl"): creates the
 * Event table, checks an existing one against the entity, and hands out EventDao_Impl.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Stored in room_master_table and compared on each open; a file holding a different hash is
     * refused rather than read.
     */
    private static final String IDENTITY_HASH = "custom_event_manager_event_v1";

    /**
     * order is quoted because ORDER is an SQL keyword; attempts is the only NOT NULL column apart
     * from the key.
     */
    private static final String CREATE_EVENT_TABLE = "CREATE TABLE IF NOT EXISTS `Event` ("
            + "`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel` TEXT, "
            + "`operative_system` TEXT, `date` TEXT, `time` TEXT, `component_id` TEXT, "
            + "`item_id` TEXT, `item_anchor` TEXT, `item_quantity` TEXT, `customer_type` TEXT, "
            + "`customer_id` TEXT, `removed_by_inventory` TEXT, `store` TEXT, `order` TEXT, "
            + "`status_event` TEXT, `name_event` TEXT, `timestamp` TEXT, "
            + "`attempts` INTEGER NOT NULL, `impressions` INTEGER, `promoted` TEXT, "
            + "`addedCart` TEXT, `removedCart` TEXT, `bought` TEXT)";

    /**
     * The 20 nullable TEXT columns; together with eventId, attempts and impressions they make up
     * the 23 columns of CREATE_EVENT_TABLE, and a column missing from either list fails
     * validation.
     */
    private static final String[] TEXT_COLUMNS = {"channel", "operative_system", "date", "time",
            "component_id", "item_id", "item_anchor", "item_quantity", "customer_type",
            "customer_id", "removed_by_inventory", "store", "order", "status_event", "name_event",
            "timestamp", "promoted", "addedCart", "removedCart", "bought"};

    /**
     * volatile lets the double-checked lock in eventDao hand a fully built DAO to other threads.
     */
    private volatile EventDao eventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 matches the @Database version of AppDatabase.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_EVENT_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 keeps a single hash row; INSERT OR REPLACE overwrites it
                // instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                        new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Event`");
                // mCallbacks holds the callbacks added on the builder and is null when none were
                // added.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open connection is stored before the invalidation tracker is set up on it
                // and before the user callbacks run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // TableInfo equality compares the name, columns, foreign keys and indices. No keys
                // or indices are expected here, and each column must agree in type affinity, NOT
                // NULL and primary-key position.
                TableInfo expected = new TableInfo("Event", eventColumns(),
                        new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
                TableInfo existing = TableInfo.read(db, "Event");
                if (!expected.equals(existing)) {
                    // The message shows both table shapes so a mismatch can be traced.
                    return new RoomOpenHelper.ValidationResult(false,
                            "Event(com.drarevik.customeventmanager.entity.Event).\n Expected:\n"
                                    + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same hash serves as both the current and the legacy hash, so only one stored value
        // passes.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(callback)
                        .build());
    }

    /**
     * The column arguments are name, type, NOT NULL, primary-key position (1 for eventId, 0 for
     * the rest), default and origin; they mirror CREATE_EVENT_TABLE.
     */
    private static Map<String, TableInfo.Column> eventColumns() {
        Map<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY));
        columns.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY));
        columns.put("impressions", new TableInfo.Column("impressions", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY));
        for (String name : TEXT_COLUMNS) {
            columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY));
        }
        return columns;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the Event table is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(),
                new HashMap<String, java.util.Set<String>>(), "Event");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Event`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint writes the WAL back into the main file so the emptied table reaches
            // disk.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // Lists the type converters EventDao_Impl needs, so Room can check that they were
        // provided.
        converters.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public EventDao eventDao() {
        // Double-checked locking on this database: the first call builds the DAO, and later calls
        // return the same one.
        if (eventDao == null) {
            synchronized (this) {
                if (eventDao == null) {
                    eventDao = new EventDao_Impl(this);
                }
            }
        }
        return eventDao;
    }
}
