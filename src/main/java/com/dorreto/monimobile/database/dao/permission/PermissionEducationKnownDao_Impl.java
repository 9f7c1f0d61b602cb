/*
 * Records through Room, for each permission name, whether its explanation is marked as known. The
 * constructor builds insert, delete and update adapters that bind a PermissionEducationKnown's
 * name and flag to positional parameters. Each write runs one adapter call inside its own
 * transaction on the shared database, committing only if the call returns normally. isKnown
 * answers a single existence check, and all returns every stored row. Both reads close the cursor
 * and release the query in a finally block.
 */
package com.dorreto.monimobile.database.dao.permission;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.permission.PermissionEducationKnown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps PermissionEducationKnown rows in the PERMISSION_EDUCATION_KNOWN table, keyed by the
 * permission name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionEducationKnownDao_Impl implements PermissionEducationKnownDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionEducationKnown> __insertionAdapterOfPermissionEducationKnown;

  private final EntityDeletionOrUpdateAdapter<PermissionEducationKnown> __deletionAdapterOfPermissionEducationKnown;

  private final EntityDeletionOrUpdateAdapter<PermissionEducationKnown> __updateAdapterOfPermissionEducationKnown;

  public PermissionEducationKnownDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionEducationKnown = new EntityInsertionAdapter<PermissionEducationKnown>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE, as BaseDao declares: a name already stored is skipped and reported as -1.
        return "INSERT OR IGNORE INTO `PERMISSION_EDUCATION_KNOWN` (`name`,`known`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionEducationKnown value) {
        // A null name is bound as SQL NULL rather than passed as a value.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final int _tmp;
        // The flag is stored as 1 or 0.
        _tmp = value.getKnown() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfPermissionEducationKnown = new EntityDeletionOrUpdateAdapter<PermissionEducationKnown>(__db) {
      @Override
      public String createQuery() {
        // The row is found by name alone. A null name gives name = NULL, which matches nothing.
        return "DELETE FROM `PERMISSION_EDUCATION_KNOWN` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionEducationKnown value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfPermissionEducationKnown = new EntityDeletionOrUpdateAdapter<PermissionEducationKnown>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, so update() ends its transaction unmarked and
        // rolls back.
        return "UPDATE OR ABORT `PERMISSION_EDUCATION_KNOWN` SET `name` = ?,`known` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionEducationKnown value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final int _tmp;
        _tmp = value.getKnown() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The name both sets and finds the row, so update can only change known. It cannot rename
        // a row, and a null name matches no row.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  @Override
  public long insert(final PermissionEducationKnown model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the name is already stored, so a second insert never changes the known
      // flag; only update does that.
      final long _result = __insertionAdapterOfPermissionEducationKnown.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final PermissionEducationKnown... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for all rows, with -1 in the list at the place of each name already
      // stored.
      final List<Long> _result = __insertionAdapterOfPermissionEducationKnown.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PermissionEducationKnown model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPermissionEducationKnown.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PermissionEducationKnown... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is deleted by name within the single transaction, and names not stored are
      // skipped.
      __deletionAdapterOfPermissionEducationKnown.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PermissionEducationKnown model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPermissionEducationKnown.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isKnown(final String permission) {
    // This tests only that a row with this name exists, not its known column. A row stored with
    // known false still makes this return true.
    final String _sql = "SELECT EXISTS(SELECT * FROM PERMISSION_EDUCATION_KNOWN WHERE name = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permission == null) {
      // With a null permission the condition is name = NULL, which is never true, so the result is
      // false.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permission);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always returns one row, so the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // EXISTS yields 1 or 0, mapped here to true or false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PermissionEducationKnown> all() {
    // There is no ORDER BY, so SQLite chooses the row order and callers can't rely on it.
    final String _sql = "SELECT * FROM PERMISSION_EDUCATION_KNOWN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "known");
      final List<PermissionEducationKnown> _result = new ArrayList<PermissionEducationKnown>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermissionEducationKnown _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpKnown;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfKnown);
        // Any non-zero value reads as true.
        _tmpKnown = _tmp != 0;
        _item = new PermissionEducationKnown(_tmpName,_tmpKnown);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The columns are a String and a boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
