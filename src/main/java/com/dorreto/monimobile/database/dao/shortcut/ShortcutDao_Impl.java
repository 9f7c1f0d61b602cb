/*
 * Reads and writes Shortcut rows through Room. Each write runs one adapter inside its own
 * transaction. The two list queries differ only in their WHERE clause and share __readShortcuts to
 * map rows. Shortcut.Type is stored as an Integer from ShortcutTypeConverter, through fromType on
 * write and toType on read, and visible is stored as 1 or 0. Both queries sort by `order` and then
 * by the stored type integer, and every public method asserts it is not inside a suspending
 * transaction before touching the database.
 */
package com.dorreto.monimobile.database.dao.shortcut;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.database.converter.ShortcutTypeConverter;
import com.dorreto.monimobile.model.shortcut.Shortcut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps Shortcut rows in the SHORTCUTS table. The `type` column is the row key: delete and update
 * both match on it alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortcutDao_Impl implements ShortcutDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shortcut> __insertionAdapterOfShortcut;

  // One converter instance serves every adapter's bind and __readShortcuts.
  private final ShortcutTypeConverter __shortcutTypeConverter = new ShortcutTypeConverter();

  private final EntityDeletionOrUpdateAdapter<Shortcut> __deletionAdapterOfShortcut;

  private final EntityDeletionOrUpdateAdapter<Shortcut> __updateAdapterOfShortcut;

  public ShortcutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShortcut = new EntityInsertionAdapter<Shortcut>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE, as BaseDao declares: a type already stored is skipped and reported as -1.
        return "INSERT OR IGNORE INTO `SHORTCUTS` (`type`,`order`,`visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortcut value) {
        final Integer _tmp;
        // The converter may return null, which is bound as SQL NULL in the key column.
        _tmp = __shortcutTypeConverter.fromType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // order is an int widened to long; __readShortcuts narrows it back with getInt.
        stmt.bindLong(2, value.getOrder());
        final int _tmp_1;
        // SQLite has no boolean type, so visible is stored as 1 or 0, and allVisible filters on 1.
        _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfShortcut = new EntityDeletionOrUpdateAdapter<Shortcut>(__db) {
      @Override
      public String createQuery() {
        // Only type is bound; the model's order and visible play no part in matching.
        return "DELETE FROM `SHORTCUTS` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortcut value) {
        final Integer _tmp;
        _tmp = __shortcutTypeConverter.fromType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfShortcut = new EntityDeletionOrUpdateAdapter<Shortcut>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 4 both come from the model's type, so an update cannot move a row to
        // another key; it rewrites order and visible, and OR ABORT undoes the statement on a
        // constraint conflict.
        return "UPDATE OR ABORT `SHORTCUTS` SET `type` = ?,`order` = ?,`visible` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortcut value) {
        final Integer _tmp;
        _tmp = __shortcutTypeConverter.fromType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final Integer _tmp_2;
        // Converted a second time for the WHERE placeholder from the same input, so it equals
        // placeholder 1.
        _tmp_2 = __shortcutTypeConverter.fromType(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
      }
    };
  }

  @Override
  public long insert(final Shortcut model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skips the row.
      final long _result = __insertionAdapterOfShortcut.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Shortcut... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per argument, in argument order, with -1 for each skipped type; one transaction
      // covers the whole batch.
      final List<Long> _result = __insertionAdapterOfShortcut.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Shortcut model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped; deleting a type that is not stored is silent.
      __deletionAdapterOfShortcut.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Shortcut... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn under the single transaction, so an exception undoes the
      // whole batch.
      __deletionAdapterOfShortcut.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Shortcut model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates nothing, without error, when no row has this type.
      __updateAdapterOfShortcut.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Shortcut> allVisible() {
    // SQLite table names are case-insensitive, so lower-case shortcuts reaches SHORTCUTS. Example:
    // rows (type 2, order 0) and (type 1, order 0) come back with type 1 first.
    final String _sql = "SELECT * FROM shortcuts WHERE visible = 1 ORDER BY `order`, type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readShortcuts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Shortcut> all() {
    // Uses the same ordering as allVisible but keeps hidden rows.
    final String _sql = "SELECT * FROM shortcuts ORDER BY `order`, type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readShortcuts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Leaves the cursor open; each caller closes it and releases its query in a finally block.
  // Indexes are resolved by name once, so the column order of SELECT * does not matter.
  private List<Shortcut> __readShortcuts(final Cursor _cursor) {
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
    final List<Shortcut> _result = new ArrayList<Shortcut>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Shortcut _item;
      final Shortcut.Type _tmpType;
      final Integer _tmp;
      // Checked before getInt so that a NULL type column reaches toType as null.
      if (_cursor.isNull(_cursorIndexOfType)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfType);
      }
      _tmpType = __shortcutTypeConverter.toType(_tmp);
      final int _tmpOrder;
      _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
      final boolean _tmpVisible;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
      // Any non-zero value counts as visible.
      _tmpVisible = _tmp_1 != 0;
      _item = new Shortcut(_tmpType,_tmpOrder,_tmpVisible);
      _result.add(_item);
    }
    return _result;
  }

  // Returns no converter classes; the one converter in use is created in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
