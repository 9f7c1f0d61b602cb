/*
 * Keeps the per-customer ordering and visibility of events in the EVENT_ORDERED table through
 * Room. Three adapters built in the constructor bind an EventOrdered to the insert, delete and
 * update statements, and a shared statement empties the table. Each write runs inside its own
 * transaction on the shared database and commits only if it returns normally. All five list reads
 * pass their fixed SQL to one private mapper, which turns each cursor row into an EventOrdered.
 * The reads differ only in their visible filter and sort order.
 */
package com.dorreto.monimobile.database.dao.event;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.event.EventOrdered;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps EventOrdered rows in the EVENT_ORDERED table, keyed by eventId and customerId. Each row
 * belongs to a SESSION row and is deleted with it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventOrderedDao_Impl implements EventOrderedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventOrdered> __insertionAdapterOfEventOrdered;

  private final EntityDeletionOrUpdateAdapter<EventOrdered> __deletionAdapterOfEventOrdered;

  private final EntityDeletionOrUpdateAdapter<EventOrdered> __updateAdapterOfEventOrdered;

  // Holds the fixed DELETE used by deleteAll(). It is acquired and released around each call so
  // the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventOrderedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventOrdered = new EntityInsertionAdapter<EventOrdered>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE, as BaseDao declares: an (eventId, customerId) pair already stored is skipped
        // and reported as -1. A sessionId with no SESSION row still fails the foreign key.
        return "INSERT OR IGNORE INTO `EVENT_ORDERED` (`sessionId`,`eventId`,`order`,`visible`,`customerId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOrdered value) {
        // All five fields are primitives, so nothing here is checked for null.
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getOrder());
        final int _tmp;
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCustomerId());
      }
    };
    this.__deletionAdapterOfEventOrdered = new EntityDeletionOrUpdateAdapter<EventOrdered>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on the pair (eventId, customerId). sessionId, order and visible
        // play no part, so a model holding a stale order still deletes its row.
        return "DELETE FROM `EVENT_ORDERED` WHERE `eventId` = ? AND `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOrdered value) {
        stmt.bindLong(1, value.getEventId());
        stmt.bindLong(2, value.getCustomerId());
      }
    };
    this.__updateAdapterOfEventOrdered = new EntityDeletionOrUpdateAdapter<EventOrdered>(__db) {
      @Override
      public String createQuery() {
        // order is back-quoted because ORDER is an SQL keyword. OR ABORT makes a constraint
        // failure throw, such as a sessionId with no SESSION row, and update() then rolls back.
        return "UPDATE OR ABORT `EVENT_ORDERED` SET `sessionId` = ?,`eventId` = ?,`order` = ?,`visible` = ?,`customerId` = ? WHERE `eventId` = ? AND `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOrdered value) {
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getOrder());
        final int _tmp;
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCustomerId());
        // Parameters 6 and 7 repeat the key from the same model, so the key columns get their own
        // values back and only sessionId, order and visible can change.
        stmt.bindLong(6, value.getEventId());
        stmt.bindLong(7, value.getCustomerId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EVENT_ORDERED";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EventOrdered model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEventOrdered.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final EventOrdered... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every row: a throw part way through undoes the earlier rows too,
      // and each already-stored pair yields -1 in its place in the list.
      final List<Long> _result = __insertionAdapterOfEventOrdered.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventOrdered model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventOrdered.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventOrdered... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is deleted by its key pair within one transaction, and pairs not stored are
      // skipped.
      __deletionAdapterOfEventOrdered.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EventOrdered model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key pair that is not stored matches no row, and nothing changes.
      __updateAdapterOfEventOrdered.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row for every session in one statement. The count of deleted rows is not
        // returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement is handed back even when the
      // transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EventOrdered> allMain() {
    // Rows whose visible flag was stored as false (0), in ascending order value.
    return __query("SELECT * FROM EVENT_ORDERED WHERE visible = 0 ORDER BY `order`");
  }

  @Override
  public List<EventOrdered> allNotMain() {
    // Rows whose visible flag was stored as true (1), in ascending order value.
    return __query("SELECT * FROM EVENT_ORDERED WHERE visible = 1 ORDER BY `order`");
  }

  @Override
  public List<EventOrdered> all() {
    return __query("SELECT * FROM EVENT_ORDERED ORDER BY `order`");
  }

  @Override
  public List<EventOrdered> getAll() {
    // Same query as all(). Rows with equal order values come back in an order SQLite chooses.
    return __query("SELECT * FROM EVENT_ORDERED ORDER BY `order`");
  }

  @Override
  public List<EventOrdered> getAllSorted() {
    // Rows with visible stored as 1 sort before those with 0, and each group is then sorted by
    // order. For example, (visible 0, order 1), (1, 5) and (1, 2) come back as (1, 2), (1, 5), (0,
    // 1).
    return __query("SELECT * FROM EVENT_ORDERED ORDER BY visible DESC, `order`");
  }

  private List<EventOrdered> __query(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * works whatever their position, and a missing
      // column throws.
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      // Sized from the row count so the list is not regrown while rows are added.
      final List<EventOrdered> _result = new ArrayList<EventOrdered>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventOrdered _item;
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        // Any non-zero value reads as true.
        _tmpVisible = _tmp != 0;
        _item = new EventOrdered(_tmpSessionId,_tmpEventId,_tmpOrder,_tmpVisible);
        // customerId is not a constructor parameter, so it is set through its property.
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to an int or a boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
