/*
 * Stores partition descriptions in the PARTITIONS_DESCRIPTION table, keyed on partition code plus
 * centralCode, through a Room database. The constructor builds two insert adapters that differ
 * only in conflict handling, plus delete and update adapters and a reusable DELETE statement for
 * one central. Each write runs inside its own transaction that commits only if no exception
 * occurs. The reads list one central's partitions, or the distinct central codes that have any
 * partitions.
 */
package com.dorreto.monimobile.database.dao.alarm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.alarm.Partition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartitionsDescriptionDao_Impl implements PartitionsDescriptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Partition> __insertionAdapterOfPartition;

  // This REPLACE variant serves only the single-object insert; the varargs insert uses the ABORT
  // adapter above.
  private final EntityInsertionAdapter<Partition> __replacementAdapterOfPartition;

  private final EntityDeletionOrUpdateAdapter<Partition> __deletionAdapterOfPartition;

  private final EntityDeletionOrUpdateAdapter<Partition> __updateAdapterOfPartition;

  // A single compiled statement, reused across calls to deleteUnusedPartitions.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnusedPartitions;

  public PartitionsDescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartition = new EntityInsertionAdapter<Partition>(__db) {
      @Override
      public String createQuery() {
        // A duplicate (code, centralCode) pair makes this statement abort with an exception.
        return "INSERT OR ABORT INTO `PARTITIONS_DESCRIPTION` (`code`,`centralCode`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partition value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindLong(2, value.getCentralCode());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__replacementAdapterOfPartition = new EntityInsertionAdapter<Partition>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict, SQLite deletes the existing row and inserts this one, so the
        // description is overwritten.
        return "INSERT OR REPLACE INTO `PARTITIONS_DESCRIPTION` (`code`,`centralCode`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partition value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindLong(2, value.getCentralCode());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfPartition = new EntityDeletionOrUpdateAdapter<Partition>(__db) {
      @Override
      public String createQuery() {
        // The key is the pair (code, centralCode); the description is ignored when matching.
        return "DELETE FROM `PARTITIONS_DESCRIPTION` WHERE `code` = ? AND `centralCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partition value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindLong(2, value.getCentralCode());
      }
    };
    this.__updateAdapterOfPartition = new EntityDeletionOrUpdateAdapter<Partition>(__db) {
      @Override
      public String createQuery() {
        // The key pair is bound for both SET and WHERE from the same object, so only the
        // description effectively changes.
        return "UPDATE OR ABORT `PARTITIONS_DESCRIPTION` SET `code` = ?,`centralCode` = ?,`description` = ? WHERE `code` = ? AND `centralCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partition value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindLong(2, value.getCentralCode());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getCode());
        stmt.bindLong(5, value.getCentralCode());
      }
    };
    this.__preparedStmtOfDeleteUnusedPartitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PARTITIONS_DESCRIPTION WHERE centralCode=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final Partition... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs form uses ABORT, so one duplicate throws and rolls back the whole batch. This
      // differs from the single insert below, which replaces.
      List<Long> _result = __insertionAdapterOfPartition.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Partition model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single form uses REPLACE, so saving a partition whose key already exists overwrites
      // its row. It returns the rowid of the row written.
      long _result = __replacementAdapterOfPartition.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Partition model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a model with no matching row is a silent no-op.
      __deletionAdapterOfPartition.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Partition... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions commit together or none do.
      __deletionAdapterOfPartition.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Partition model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose key matches no row leaves the table unchanged.
      __updateAdapterOfPartition.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnusedPartitions(final int centralCode) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnusedPartitions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, centralCode);
    __db.beginTransaction();
    try {
      // This removes every partition row of the given central, whatever its code; if none match,
      // nothing happens.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnusedPartitions.release(_stmt);
    }
  }

  @Override
  public List<Partition> getAllCentralPartitions(final int centralCode) {
    // There is no ORDER BY, so callers cannot rely on the order of the partitions.
    final String _sql = "SELECT * FROM PARTITIONS_DESCRIPTION WHERE centralCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, centralCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<Partition> _result = new ArrayList<Partition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Partition _item;
        // Each Partition is built with its no-argument constructor and then filled through
        // setters.
        _item = new Partition();
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final int _tmpCentralCode;
        _tmpCentralCode = _cursor.getInt(_cursorIndexOfCentralCode);
        _item.setCentralCode(_tmpCentralCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllPartitionsDistinct() {
    // Returns central codes, not partitions. For example, rows with centralCode 4, 4 and 7 give
    // [4, 7], in no guaranteed order; an empty table gives an empty list.
    final String _sql = "SELECT DISTINCT centralCode FROM PARTITIONS_DESCRIPTION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL centralCode would become a null element rather than 0, so the list may contain
        // nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters, so an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
