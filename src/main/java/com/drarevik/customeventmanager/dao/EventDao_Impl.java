/*
 * Maps Event objects to rows of the Event table and back, on Android's SQLite through Room. Writes
 * go through three adapter objects built once in the constructor. Each adapter holds one SQL
 * statement and a bind routine that copies an Event's fields into numbered placeholders, and
 * insert, delete and update each wrap one adapter call in a transaction. The three read methods
 * run SELECT queries, look up each column's index by name, and rebuild one Event per row through
 * its setters. StatusEvent and NameEvent values cross the boundary as their constant names through
 * four private switch converters, so the writing and reading sides must list the same constants.
 */
package com.drarevik.customeventmanager.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.entity.NameEvent;
import com.drarevik.customeventmanager.entity.StatusEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements EventDao against one RoomDatabase. Every public method runs synchronously on the
 * calling thread and returns only after its database work has finished or thrown.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Single database handle shared by the three adapters and the three queries; every transaction
  // below is opened and closed on it.
  private final RoomDatabase __db;

  // Holds the INSERT statement; its SQL is prepared once and reused across insert calls rather
  // than rebuilt each time.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Deletes by key only: of the whole Event passed in, just eventId is read.
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  // Rewrites every column of the row whose eventId matches; handle on this adapter reports a count
  // of affected rows, not a new id.
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Builds the three write adapters against the given database. No SQL runs here; each statement
  // is only described now and is prepared when first used.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Lists 23 columns, and placeholder k receives the k-th column, so bind below must keep
        // this exact order. OR ABORT makes a constraint violation, such as a repeated key, fail
        // the statement with an exception instead of replacing or skipping the row. The first
        // value passes through nullif(?, 0): an eventId of 0 is written as NULL, while 7 is
        // written as 7. If eventId is SQLite's integer primary key, that NULL lets SQLite choose
        // the next rowid.
        return "INSERT OR ABORT INTO `Event` (`eventId`,`channel`,`operative_system`,`date`,`time`,`component_id`,`item_id`,`item_anchor`,`item_quantity`,`customer_type`,`customer_id`,`removed_by_inventory`,`store`,`order`,`status_event`,`name_event`,`timestamp`,`attempts`,`impressions`,`promoted`,`addedCart`,`removedCart`,`bought`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Position 1 is bound as a number with no null branch; the nullif in the SQL, not this
        // code, turns 0 into NULL.
        stmt.bindLong(1, value.getEventId());
        // Each nullable text field follows the same pattern: a null getter value becomes SQL NULL
        // and anything else is stored as given. An empty string therefore stays an empty string
        // rather than becoming NULL.
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel());
        }
        if (value.getOperative_system() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperative_system());
        }
        // date and time are stored as separate text columns, exactly as the getters return them;
        // no formatting or validation happens on the way in.
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getComponent_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponent_id());
        }
        if (value.getItem_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItem_id());
        }
        if (value.getItem_anchor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItem_anchor());
        }
        if (value.getItem_quantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItem_quantity());
        }
        if (value.getCustomer_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_type());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomer_id());
        }
        if (value.getRemoved_by_inventory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemoved_by_inventory());
        }
        if (value.getStore() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStore());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder());
        }
        if (value.getStatus_event() == null) {
          stmt.bindNull(15);
        } else {
          // Enums are stored as their constant names; for example, StatusEvent.IN_REVIEW becomes
          // the text IN_REVIEW. The null check runs first, so the converter only sees non-null
          // values here.
          stmt.bindString(15, __StatusEvent_enumToString(value.getStatus_event()));
        }
        if (value.getName_event() == null) {
          stmt.bindNull(16);
        } else {
          // NameEvent follows the same naming rule. A constant missing from the converter's switch
          // throws IllegalArgumentException, and the insert fails before any row is written.
          stmt.bindString(16, __NameEvent_enumToString(value.getName_event()));
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimestamp());
        }
        // attempts is bound with no null check, so it always gets a numeric value, unlike
        // impressions below, which may be NULL.
        stmt.bindLong(18, value.getAttempts());
        if (value.getImpressions() == null) {
          stmt.bindNull(19);
        } else {
          // impressions is a nullable number: null becomes SQL NULL, and otherwise its value is
          // widened to long for binding.
          stmt.bindLong(19, value.getImpressions());
        }
        if (value.getPromoted() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPromoted());
        }
        if (value.getAddedCart() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddedCart());
        }
        if (value.getRemovedCart() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemovedCart());
        }
        if (value.getBought() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBought());
        }
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Matches on eventId alone. Deleting an Event whose id has no row removes nothing and
        // raises no error.
        return "DELETE FROM `Event` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Only the key is bound, so the other fields of the passed Event may hold any values.
        stmt.bindLong(1, value.getEventId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Has 24 placeholders: 23 in SET, in the same column order as the insert, plus one for the
        // WHERE key. There is no nullif here, so an eventId of 0 is matched literally as 0. OR
        // ABORT turns a constraint violation into an exception that rolls back the surrounding
        // transaction.
        return "UPDATE OR ABORT `Event` SET `eventId` = ?,`channel` = ?,`operative_system` = ?,`date` = ?,`time` = ?,`component_id` = ?,`item_id` = ?,`item_anchor` = ?,`item_quantity` = ?,`customer_type` = ?,`customer_id` = ?,`removed_by_inventory` = ?,`store` = ?,`order` = ?,`status_event` = ?,`name_event` = ?,`timestamp` = ?,`attempts` = ?,`impressions` = ?,`promoted` = ?,`addedCart` = ?,`removedCart` = ?,`bought` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // The key is bound both here (SET eventId) and at position 24 (WHERE) with the same value,
        // so update rewrites a row in place and cannot move it to a new id. For example, an Event
        // with id 5 runs SET eventId = 5 ... WHERE eventId = 5.
        stmt.bindLong(1, value.getEventId());
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel());
        }
        if (value.getOperative_system() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperative_system());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getComponent_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponent_id());
        }
        if (value.getItem_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItem_id());
        }
        if (value.getItem_anchor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItem_anchor());
        }
        if (value.getItem_quantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItem_quantity());
        }
        if (value.getCustomer_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_type());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomer_id());
        }
        if (value.getRemoved_by_inventory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemoved_by_inventory());
        }
        if (value.getStore() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStore());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder());
        }
        if (value.getStatus_event() == null) {
          stmt.bindNull(15);
        } else {
          // The stored text must match what the read converters accept, since reading back a value
          // they do not list throws.
          stmt.bindString(15, __StatusEvent_enumToString(value.getStatus_event()));
        }
        if (value.getName_event() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, __NameEvent_enumToString(value.getName_event()));
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimestamp());
        }
        stmt.bindLong(18, value.getAttempts());
        if (value.getImpressions() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getImpressions());
        }
        if (value.getPromoted() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPromoted());
        }
        if (value.getAddedCart() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddedCart());
        }
        if (value.getRemovedCart() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemovedCart());
        }
        if (value.getBought() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBought());
        }
        // Must stay last, because position 24 is the WHERE placeholder. If the object's eventId
        // has no row, the UPDATE changes zero rows and nothing is reported to the caller.
        stmt.bindLong(24, value.getEventId());
      }
    };
  }

  // Inserts one Event inside its own transaction. This method neither returns the new row id nor
  // writes it back into the passed object, so an id assigned by the database is only visible by
  // reading the table again.
  @Override
  public void insert(final Event event) {
    // Room's guard against running this blocking call while a suspending transaction holds the
    // database; it throws before any work starts.
    __db.assertNotSuspendingTransaction();
    // If the caller already has a transaction open on this thread, this one nests inside it, and
    // nothing is committed until the outer one ends successfully.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      // Reached only if the insert did not throw. Without this flag, endTransaction rolls back,
      // which is how an OR ABORT conflict leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, even when the insert throws; the
      // exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Removes the row whose eventId equals the given Event's. The number of deleted rows is
  // discarded, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key, executes the DELETE and returns the number of affected rows, which
      // is ignored here.
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the matching row with the Event's current values, including setting
  // text columns to NULL wherever the object holds null. Matching zero rows is not an error.
  @Override
  public void update(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(event);
      // As in insert, the change is committed only if handle returned normally; an exception skips
      // this line and the finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of Event into a new list, in whatever order SQLite returns, since no ORDER BY
  // is given. An empty table yields an empty list, not null.
  @Override
  public List<Event> getAllEvents() {
    final String _sql = "SELECT * FROM Event";
    // Borrows a statement object from Room's shared pool, sized for 0 arguments. It must be given
    // back with release once the cursor is finished, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than first copied into memory, and null means
    // the query cannot be cancelled. No transaction is opened for this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, so the code does not depend on
      // the column order of SELECT *. A missing column throws IllegalArgumentException, and the
      // finally still closes the cursor.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfOperativeSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "operative_system");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_anchor");
      final int _cursorIndexOfItemQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "item_quantity");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfRemovedByInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "removed_by_inventory");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfStatusEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "status_event");
      final int _cursorIndexOfNameEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "name_event");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfImpressions = CursorUtil.getColumnIndexOrThrow(_cursor, "impressions");
      final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
      final int _cursorIndexOfAddedCart = CursorUtil.getColumnIndexOrThrow(_cursor, "addedCart");
      final int _cursorIndexOfRemovedCart = CursorUtil.getColumnIndexOrThrow(_cursor, "removedCart");
      final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor, "bought");
      // getCount only presizes the list; the loop, not this number, decides how many Events are
      // added.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0, and the loop
      // ends when it returns false after the last row.
      while(_cursor.moveToNext()) {
        final Event _item;
        final int _tmpEventId;
        // eventId is read as a primitive int without a null check, unlike the nullable text
        // columns that follow.
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        // The Event is built with its no-argument constructor and filled only through setters, in
        // column order.
        _item = new Event();
        _item.setEventId(_tmpEventId);
        final String _tmpChannel;
        // Text columns are checked with isNull first, so a stored NULL becomes a null field rather
        // than whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        final String _tmpOperative_system;
        if (_cursor.isNull(_cursorIndexOfOperativeSystem)) {
          _tmpOperative_system = null;
        } else {
          _tmpOperative_system = _cursor.getString(_cursorIndexOfOperativeSystem);
        }
        _item.setOperative_system(_tmpOperative_system);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpComponent_id;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponent_id = null;
        } else {
          _tmpComponent_id = _cursor.getString(_cursorIndexOfComponentId);
        }
        _item.setComponent_id(_tmpComponent_id);
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItem_id(_tmpItem_id);
        final String _tmpItem_anchor;
        if (_cursor.isNull(_cursorIndexOfItemAnchor)) {
          _tmpItem_anchor = null;
        } else {
          _tmpItem_anchor = _cursor.getString(_cursorIndexOfItemAnchor);
        }
        _item.setItem_anchor(_tmpItem_anchor);
        final String _tmpItem_quantity;
        if (_cursor.isNull(_cursorIndexOfItemQuantity)) {
          _tmpItem_quantity = null;
        } else {
          _tmpItem_quantity = _cursor.getString(_cursorIndexOfItemQuantity);
        }
        _item.setItem_quantity(_tmpItem_quantity);
        final String _tmpCustomer_type;
        if (_cursor.isNull(_cursorIndexOfCustomerType)) {
          _tmpCustomer_type = null;
        } else {
          _tmpCustomer_type = _cursor.getString(_cursorIndexOfCustomerType);
        }
        _item.setCustomer_type(_tmpCustomer_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpRemoved_by_inventory;
        if (_cursor.isNull(_cursorIndexOfRemovedByInventory)) {
          _tmpRemoved_by_inventory = null;
        } else {
          _tmpRemoved_by_inventory = _cursor.getString(_cursorIndexOfRemovedByInventory);
        }
        _item.setRemoved_by_inventory(_tmpRemoved_by_inventory);
        final String _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getString(_cursorIndexOfStore);
        }
        _item.setStore(_tmpStore);
        final String _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        }
        _item.setOrder(_tmpOrder);
        final StatusEvent _tmpStatus_event;
        // status_event is read with getString and no isNull check. The converter maps a null
        // result to null, but it throws on any text other than the four known names, which aborts
        // the whole read, not just this row.
        _tmpStatus_event = __StatusEvent_stringToEnum(_cursor.getString(_cursorIndexOfStatusEvent));
        _item.setStatus_event(_tmpStatus_event);
        final NameEvent _tmpName_event;
        // name_event follows the same rule; a value such as lowercase view_item is not accepted,
        // since the switch compares exact text.
        _tmpName_event = __NameEvent_stringToEnum(_cursor.getString(_cursorIndexOfNameEvent));
        _item.setName_event(_tmpName_event);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpAttempts;
        // attempts is read as a primitive int with no null check, matching the write side, which
        // never binds NULL for it.
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final Integer _tmpImpressions;
        // impressions is the only nullable number: NULL stays null, and anything else is read with
        // getInt and boxed.
        if (_cursor.isNull(_cursorIndexOfImpressions)) {
          _tmpImpressions = null;
        } else {
          _tmpImpressions = _cursor.getInt(_cursorIndexOfImpressions);
        }
        _item.setImpressions(_tmpImpressions);
        final String _tmpPromoted;
        if (_cursor.isNull(_cursorIndexOfPromoted)) {
          _tmpPromoted = null;
        } else {
          _tmpPromoted = _cursor.getString(_cursorIndexOfPromoted);
        }
        _item.setPromoted(_tmpPromoted);
        final String _tmpAddedCart;
        if (_cursor.isNull(_cursorIndexOfAddedCart)) {
          _tmpAddedCart = null;
        } else {
          _tmpAddedCart = _cursor.getString(_cursorIndexOfAddedCart);
        }
        _item.setAddedCart(_tmpAddedCart);
        final String _tmpRemovedCart;
        if (_cursor.isNull(_cursorIndexOfRemovedCart)) {
          _tmpRemovedCart = null;
        } else {
          _tmpRemovedCart = _cursor.getString(_cursorIndexOfRemovedCart);
        }
        _item.setRemovedCart(_tmpRemovedCart);
        final String _tmpBought;
        if (_cursor.isNull(_cursorIndexOfBought)) {
          _tmpBought = null;
        } else {
          _tmpBought = _cursor.getString(_cursorIndexOfBought);
        }
        _item.setBought(_tmpBought);
        // Each row yields a fresh Event; no object is shared between rows or with earlier calls.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps happen
      // whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the rows whose status_event text equals the name of the given constant, each
  // mapped to an Event the same way as in getAllEvents.
  @Override
  public List<Event> getAllEventsByStatus(final StatusEvent status_event) {
    final String _sql = "SELECT * FROM Event WHERE status_event = ?";
    // This time there is one argument slot, filled at index 1 below, because SQL placeholders
    // count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds SQL NULL. Since status_event = NULL is never true in SQL, such a call
    // returns an empty list instead of the rows whose status is NULL.
    if (status_event == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument goes through the same converter as the write path; for example,
      // StatusEvent.PENDING is matched as the text PENDING, so the stored and queried forms agree.
      _statement.bindString(_argIndex, __StatusEvent_enumToString(status_event));
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query; from here on, the body repeats the row-to-Event mapping of
    // getAllEvents.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfOperativeSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "operative_system");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_anchor");
      final int _cursorIndexOfItemQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "item_quantity");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfRemovedByInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "removed_by_inventory");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfStatusEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "status_event");
      final int _cursorIndexOfNameEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "name_event");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfImpressions = CursorUtil.getColumnIndexOrThrow(_cursor, "impressions");
      final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
      final int _cursorIndexOfAddedCart = CursorUtil.getColumnIndexOrThrow(_cursor, "addedCart");
      final int _cursorIndexOfRemovedCart = CursorUtil.getColumnIndexOrThrow(_cursor, "removedCart");
      final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor, "bought");
      // The list holds only matching rows; when nothing matches, the loop body never runs and an
      // empty list is returned.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item = new Event();
        _item.setEventId(_tmpEventId);
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        final String _tmpOperative_system;
        if (_cursor.isNull(_cursorIndexOfOperativeSystem)) {
          _tmpOperative_system = null;
        } else {
          _tmpOperative_system = _cursor.getString(_cursorIndexOfOperativeSystem);
        }
        _item.setOperative_system(_tmpOperative_system);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpComponent_id;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponent_id = null;
        } else {
          _tmpComponent_id = _cursor.getString(_cursorIndexOfComponentId);
        }
        _item.setComponent_id(_tmpComponent_id);
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItem_id(_tmpItem_id);
        final String _tmpItem_anchor;
        if (_cursor.isNull(_cursorIndexOfItemAnchor)) {
          _tmpItem_anchor = null;
        } else {
          _tmpItem_anchor = _cursor.getString(_cursorIndexOfItemAnchor);
        }
        _item.setItem_anchor(_tmpItem_anchor);
        final String _tmpItem_quantity;
        if (_cursor.isNull(_cursorIndexOfItemQuantity)) {
          _tmpItem_quantity = null;
        } else {
          _tmpItem_quantity = _cursor.getString(_cursorIndexOfItemQuantity);
        }
        _item.setItem_quantity(_tmpItem_quantity);
        final String _tmpCustomer_type;
        if (_cursor.isNull(_cursorIndexOfCustomerType)) {
          _tmpCustomer_type = null;
        } else {
          _tmpCustomer_type = _cursor.getString(_cursorIndexOfCustomerType);
        }
        _item.setCustomer_type(_tmpCustomer_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpRemoved_by_inventory;
        if (_cursor.isNull(_cursorIndexOfRemovedByInventory)) {
          _tmpRemoved_by_inventory = null;
        } else {
          _tmpRemoved_by_inventory = _cursor.getString(_cursorIndexOfRemovedByInventory);
        }
        _item.setRemoved_by_inventory(_tmpRemoved_by_inventory);
        final String _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getString(_cursorIndexOfStore);
        }
        _item.setStore(_tmpStore);
        final String _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        }
        _item.setOrder(_tmpOrder);
        final StatusEvent _tmpStatus_event;
        // Every row here already matched the argument, so this conversion gives back the same
        // constant that was passed in.
        _tmpStatus_event = __StatusEvent_stringToEnum(_cursor.getString(_cursorIndexOfStatusEvent));
        _item.setStatus_event(_tmpStatus_event);
        final NameEvent _tmpName_event;
        _tmpName_event = __NameEvent_stringToEnum(_cursor.getString(_cursorIndexOfNameEvent));
        _item.setName_event(_tmpName_event);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final Integer _tmpImpressions;
        if (_cursor.isNull(_cursorIndexOfImpressions)) {
          _tmpImpressions = null;
        } else {
          _tmpImpressions = _cursor.getInt(_cursorIndexOfImpressions);
        }
        _item.setImpressions(_tmpImpressions);
        final String _tmpPromoted;
        if (_cursor.isNull(_cursorIndexOfPromoted)) {
          _tmpPromoted = null;
        } else {
          _tmpPromoted = _cursor.getString(_cursorIndexOfPromoted);
        }
        _item.setPromoted(_tmpPromoted);
        final String _tmpAddedCart;
        if (_cursor.isNull(_cursorIndexOfAddedCart)) {
          _tmpAddedCart = null;
        } else {
          _tmpAddedCart = _cursor.getString(_cursorIndexOfAddedCart);
        }
        _item.setAddedCart(_tmpAddedCart);
        final String _tmpRemovedCart;
        if (_cursor.isNull(_cursorIndexOfRemovedCart)) {
          _tmpRemovedCart = null;
        } else {
          _tmpRemovedCart = _cursor.getString(_cursorIndexOfRemovedCart);
        }
        _item.setRemovedCart(_tmpRemovedCart);
        final String _tmpBought;
        if (_cursor.isNull(_cursorIndexOfBought)) {
          _tmpBought = null;
        } else {
          _tmpBought = _cursor.getString(_cursorIndexOfBought);
        }
        _item.setBought(_tmpBought);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled statement still carries the bound argument and is returned to the pool only
      // after the cursor reading it is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on name_event the way getAllEventsByStatus filters on status_event, with the same null
  // behaviour: a null argument matches no rows.
  @Override
  public List<Event> getAllEventsByEventName(final NameEvent name_event) {
    // The value is bound to the placeholder below rather than concatenated into the SQL, so the
    // enum text is passed as data.
    final String _sql = "SELECT * FROM Event WHERE name_event = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name_event == null) {
      _statement.bindNull(_argIndex);
    } else {
      // For example, NameEvent.ADD_TO_CART_ITEM is compared as the text ADD_TO_CART_ITEM.
      _statement.bindString(_argIndex, __NameEvent_enumToString(name_event));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfOperativeSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "operative_system");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "item_anchor");
      final int _cursorIndexOfItemQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "item_quantity");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfRemovedByInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "removed_by_inventory");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfStatusEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "status_event");
      final int _cursorIndexOfNameEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "name_event");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfImpressions = CursorUtil.getColumnIndexOrThrow(_cursor, "impressions");
      final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
      final int _cursorIndexOfAddedCart = CursorUtil.getColumnIndexOrThrow(_cursor, "addedCart");
      final int _cursorIndexOfRemovedCart = CursorUtil.getColumnIndexOrThrow(_cursor, "removedCart");
      final int _cursorIndexOfBought = CursorUtil.getColumnIndexOrThrow(_cursor, "bought");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // Rows arrive one at a time from the filtered cursor, and each passes through the same
      // field-by-field mapping as in the other two reads.
      while(_cursor.moveToNext()) {
        final Event _item;
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item = new Event();
        _item.setEventId(_tmpEventId);
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        final String _tmpOperative_system;
        if (_cursor.isNull(_cursorIndexOfOperativeSystem)) {
          _tmpOperative_system = null;
        } else {
          _tmpOperative_system = _cursor.getString(_cursorIndexOfOperativeSystem);
        }
        _item.setOperative_system(_tmpOperative_system);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpComponent_id;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponent_id = null;
        } else {
          _tmpComponent_id = _cursor.getString(_cursorIndexOfComponentId);
        }
        _item.setComponent_id(_tmpComponent_id);
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItem_id(_tmpItem_id);
        final String _tmpItem_anchor;
        if (_cursor.isNull(_cursorIndexOfItemAnchor)) {
          _tmpItem_anchor = null;
        } else {
          _tmpItem_anchor = _cursor.getString(_cursorIndexOfItemAnchor);
        }
        _item.setItem_anchor(_tmpItem_anchor);
        final String _tmpItem_quantity;
        if (_cursor.isNull(_cursorIndexOfItemQuantity)) {
          _tmpItem_quantity = null;
        } else {
          _tmpItem_quantity = _cursor.getString(_cursorIndexOfItemQuantity);
        }
        _item.setItem_quantity(_tmpItem_quantity);
        final String _tmpCustomer_type;
        if (_cursor.isNull(_cursorIndexOfCustomerType)) {
          _tmpCustomer_type = null;
        } else {
          _tmpCustomer_type = _cursor.getString(_cursorIndexOfCustomerType);
        }
        _item.setCustomer_type(_tmpCustomer_type);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpRemoved_by_inventory;
        if (_cursor.isNull(_cursorIndexOfRemovedByInventory)) {
          _tmpRemoved_by_inventory = null;
        } else {
          _tmpRemoved_by_inventory = _cursor.getString(_cursorIndexOfRemovedByInventory);
        }
        _item.setRemoved_by_inventory(_tmpRemoved_by_inventory);
        final String _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getString(_cursorIndexOfStore);
        }
        _item.setStore(_tmpStore);
        final String _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        }
        _item.setOrder(_tmpOrder);
        final StatusEvent _tmpStatus_event;
        _tmpStatus_event = __StatusEvent_stringToEnum(_cursor.getString(_cursorIndexOfStatusEvent));
        _item.setStatus_event(_tmpStatus_event);
        final NameEvent _tmpName_event;
        // All rows here carry the requested name, so this reproduces the argument. The status
        // column is still converted and can still throw on unknown text.
        _tmpName_event = __NameEvent_stringToEnum(_cursor.getString(_cursorIndexOfNameEvent));
        _item.setName_event(_tmpName_event);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final Integer _tmpImpressions;
        if (_cursor.isNull(_cursorIndexOfImpressions)) {
          _tmpImpressions = null;
        } else {
          _tmpImpressions = _cursor.getInt(_cursorIndexOfImpressions);
        }
        _item.setImpressions(_tmpImpressions);
        final String _tmpPromoted;
        if (_cursor.isNull(_cursorIndexOfPromoted)) {
          _tmpPromoted = null;
        } else {
          _tmpPromoted = _cursor.getString(_cursorIndexOfPromoted);
        }
        _item.setPromoted(_tmpPromoted);
        final String _tmpAddedCart;
        if (_cursor.isNull(_cursorIndexOfAddedCart)) {
          _tmpAddedCart = null;
        } else {
          _tmpAddedCart = _cursor.getString(_cursorIndexOfAddedCart);
        }
        _item.setAddedCart(_tmpAddedCart);
        final String _tmpRemovedCart;
        if (_cursor.isNull(_cursorIndexOfRemovedCart)) {
          _tmpRemovedCart = null;
        } else {
          _tmpRemovedCart = _cursor.getString(_cursorIndexOfRemovedCart);
        }
        _item.setRemovedCart(_tmpRemovedCart);
        final String _tmpBought;
        if (_cursor.isNull(_cursorIndexOfBought)) {
          _tmpBought = null;
        } else {
          _tmpBought = _cursor.getString(_cursorIndexOfBought);
        }
        _item.setBought(_tmpBought);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor, in the finally, so it returns to the pool even
      // when mapping a row threw.
      _statement.release();
    }
  }

  // Reports that this DAO relies on no external type converter classes; enum columns are handled
  // by the private methods below instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns a StatusEvent into the text stored in the status_event column, mapping each listed
  // constant to its own name. A null value gives null, and a constant not listed in the switch
  // throws IllegalArgumentException.
  private String __StatusEvent_enumToString(final StatusEvent _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SAVED: return "SAVED";
      case PENDING: return "PENDING";
      case IN_REVIEW: return "IN_REVIEW";
      case REFUSED: return "REFUSED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The NameEvent counterpart: it stores each of the five listed constants under its own name, for
  // example CLIC_ITEM as CLIC_ITEM.
  private String __NameEvent_enumToString(final NameEvent _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case VIEW_ITEM: return "VIEW_ITEM";
      case CLIC_ITEM: return "CLIC_ITEM";
      case ADD_TO_CART_ITEM: return "ADD_TO_CART_ITEM";
      case REMOVE_FROM_CART: return "REMOVE_FROM_CART";
      case PURCHASE_ITEM: return "PURCHASE_ITEM";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the StatusEvent writer, used on every row read. Matching is exact and
  // case-sensitive, so the four names here must stay in step with those written above.
  private StatusEvent __StatusEvent_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "SAVED": return StatusEvent.SAVED;
      case "PENDING": return StatusEvent.PENDING;
      case "IN_REVIEW": return StatusEvent.IN_REVIEW;
      case "REFUSED": return StatusEvent.REFUSED;
      // Any other text, including an empty string, throws; the exception leaves the calling read
      // method, which still closes its cursor.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of the NameEvent writer, with the same null pass-through and exact-text rule.
  private NameEvent __NameEvent_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "VIEW_ITEM": return NameEvent.VIEW_ITEM;
      case "CLIC_ITEM": return NameEvent.CLIC_ITEM;
      case "ADD_TO_CART_ITEM": return NameEvent.ADD_TO_CART_ITEM;
      case "REMOVE_FROM_CART": return NameEvent.REMOVE_FROM_CART;
      case "PURCHASE_ITEM": return NameEvent.PURCHASE_ITEM;
      // Unknown text throws here rather than yielding null, so one unreadable row makes the whole
      // list query fail.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
