/*
 * Reads and writes SecondarySelector rows through Room. Each write method opens its own
 * transaction around one adapter or the shared delete statement. Each read binds a pooled
 * RoomSQLiteQuery, walks the cursor, then closes the cursor and releases the query. The single
 * insert uses the replacing adapter and the varargs insert uses the ignoring one, so the two
 * overloads treat an existing customerId and type pair differently. Type values enter and leave
 * SQL only through __TypeToString and __TypeToEnum, which know Undefined and Dvr, and every public
 * method first asserts it is not inside a suspending transaction.
 */
package com.dorreto.monimobile.database.dao.selector;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.selector.SecondarySelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps SecondarySelector rows in the SECONDARY_SELECTOR table, keyed by customerId and type. The
 * type is stored as its enum name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SecondarySelectorDao_Impl implements SecondarySelectorDao {
  // Runs every statement and owns the transaction each method opens and ends.
  private final RoomDatabase __db;

  // Used only by the varargs insert; it binds customerId, selectedId and the name of type, in that
  // order.
  private final EntityInsertionAdapter<SecondarySelector> __insertionAdapterOfSecondarySelector;

  // Used only by the single insert; its bind matches the first adapter's and only the conflict
  // clause differs, so a new column must be added to both.
  private final EntityInsertionAdapter<SecondarySelector> __insertionAdapterOfSecondarySelector_1;

  // Matches on the customerId and type pair only; selectedId is not bound, so the row goes
  // whatever it currently points at.
  private final EntityDeletionOrUpdateAdapter<SecondarySelector> __deletionAdapterOfSecondarySelector;

  // Used by update; the key pair is bound twice, once as new values and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SecondarySelector> __updateAdapterOfSecondarySelector;

  // One prepared statement reused across deleteAllByType calls; each acquire must be paired with a
  // release so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByType;

  public SecondarySelectorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecondarySelector = new EntityInsertionAdapter<SecondarySelector>(__db) {
      @Override
      public String createQuery() {
        // The varargs insert keeps BaseDao's OR IGNORE.
        return "INSERT OR IGNORE INTO `SECONDARY_SELECTOR` (`customerId`,`selectedId`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondarySelector value) {
        // bindString is never given null; a missing customerId is bound as SQL NULL.
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        // selectedId is an int widened to long here; getAllByType narrows it back with getInt.
        stmt.bindLong(2, value.getSelectedId());
        // A null type fails in __TypeToString's switch with a NullPointerException before anything
        // is written.
        stmt.bindString(3, __TypeToString(value.getType()));
      }
    };
    this.__insertionAdapterOfSecondarySelector_1 = new EntityInsertionAdapter<SecondarySelector>(__db) {
      @Override
      public String createQuery() {
        // The single insert replaces, so saving a customer's selector again overwrites it.
        return "INSERT OR REPLACE INTO `SECONDARY_SELECTOR` (`customerId`,`selectedId`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondarySelector value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getSelectedId());
        stmt.bindString(3, __TypeToString(value.getType()));
      }
    };
    this.__deletionAdapterOfSecondarySelector = new EntityDeletionOrUpdateAdapter<SecondarySelector>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SECONDARY_SELECTOR` WHERE `customerId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondarySelector value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindString(2, __TypeToString(value.getType()));
      }
    };
    this.__updateAdapterOfSecondarySelector = new EntityDeletionOrUpdateAdapter<SecondarySelector>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 4 and 5 repeat customerId and type from the same object, so the key cannot
        // change and only selectedId is in effect rewritten; OR ABORT undoes this statement on a
        // constraint conflict.
        return "UPDATE OR ABORT `SECONDARY_SELECTOR` SET `customerId` = ?,`selectedId` = ?,`type` = ? WHERE `customerId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondarySelector value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getSelectedId());
        stmt.bindString(3, __TypeToString(value.getType()));
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        stmt.bindString(5, __TypeToString(value.getType()));
      }
    };
    this.__preparedStmtOfDeleteAllByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the selector of every customer for one type.
        final String _query = "DELETE FROM SECONDARY_SELECTOR WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SecondarySelector model) {
    // Throws when called inside a suspending transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; a conflicting key pair is replaced rather than
      // failing the call.
      final long _result = __insertionAdapterOfSecondarySelector_1.insertAndReturnId(model);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final SecondarySelector... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per argument, in argument order, with -1 for a row skipped by OR IGNORE; the batch
      // shares one transaction, so an exception leaves none written.
      final List<Long> _result = __insertionAdapterOfSecondarySelector.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SecondarySelector model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped; deleting a row that is not stored is silent.
      __deletionAdapterOfSecondarySelector.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SecondarySelector... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element in turn under the one transaction, so a failure undoes the whole
      // batch.
      __deletionAdapterOfSecondarySelector.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SecondarySelector model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose key pair has no stored row updates nothing and raises no error.
      __updateAdapterOfSecondarySelector.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByType(final SecondarySelector.Type type) {
    __db.assertNotSuspendingTransaction();
    // The type is bound before the transaction opens; the outer finally releases the statement
    // even if begin or execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByType.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, __TypeToString(type));
    try {
      __db.beginTransaction();
      try {
        // May remove any number of rows, including none.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByType.release(_stmt);
    }
  }

  @Override
  public List<SecondarySelector> getAllByType(final SecondarySelector.Type type) {
    final String _sql = "SELECT * FROM SECONDARY_SELECTOR WHERE type = ?";
    // Pooled query with one argument slot, returned to the pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __TypeToString(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfSelectedId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Presized to the row count; no matches give an empty list, not null.
      final List<SecondarySelector> _result = new ArrayList<SecondarySelector>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecondarySelector _item;
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final int _tmpSelectedId;
        _tmpSelectedId = _cursor.getInt(_cursorIndexOfSelectedId);
        final SecondarySelector.Type _tmpType;
        // A stored type string other than Undefined or Dvr throws from __TypeToEnum and fails the
        // whole read.
        _tmpType = __TypeToEnum(_cursor.getString(_cursorIndexOfType));
        _item = new SecondarySelector(_tmpCustomerId,_tmpSelectedId,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSelectedId(final String customerId, final SecondarySelector.Type type) {
    // Placeholders follow the query text: type first, then customerId.
    final String _sql = "SELECT selectedId FROM SECONDARY_SELECTOR WHERE type = ? AND customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __TypeToString(type));
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With no stored selector the primitive result is 0.
      if(_cursor.moveToFirst()) {
        // Only the first matching row is read, and column 0 is selectedId, the only selected
        // column; a stored selectedId of 0 cannot be told apart from no row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the enum column is handled by the private helpers below, not by a converter
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __TypeToString(@NonNull final SecondarySelector.Type _value) {
    // Maps each constant to its exact name, so Dvr becomes "Dvr"; a constant added to Type without
    // a case here falls to default and throws.
    switch (_value) {
      case Undefined: return "Undefined";
      case Dvr: return "Dvr";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
          + _value);
    }
  }

  private SecondarySelector.Type __TypeToEnum(@NonNull final String _value) {
    // Case-sensitive exact match: "dvr" is rejected with IllegalArgumentException.
    switch (_value) {
      case "Undefined": return SecondarySelector.Type.Undefined;
      case "Dvr": return SecondarySelector.Type.Dvr;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
