/*
 * Stores and reads app shortcut rows in the APP_SHORTCUT table. Each row holds a shortcut type,
 * kept as an integer through ShortcutTypeConverter, and a nullable login id. Writes go through
 * prebuilt adapters or shared statements; each is bound from the arguments and run inside a
 * transaction that commits only if the statement finishes without throwing. Reads build a pooled
 * query, walk the cursor and turn each row back into an AppShortcutModel. Every method first
 * asserts it is not inside a suspending transaction, and pooled statements and cursors are always
 * handed back in finally blocks.
 */
package com.dorreto.monimobile.database.dao.shortcut;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.database.converter.ShortcutTypeConverter;
import com.dorreto.monimobile.model.shortcut.AppShortcutModel;
import com.dorreto.monimobile.model.shortcut.Shortcut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppShortcutDao_Impl implements AppShortcutDao {
  private final RoomDatabase __db;

  // One converter instance is shared by every adapter and query, so each Shortcut.Type maps to and
  // from the same integer column value everywhere in this class.
  private final ShortcutTypeConverter __shortcutTypeConverter = new ShortcutTypeConverter();

  // Backs the varargs insert; INSERT OR ABORT makes a conflicting row raise an error instead of
  // overwriting.
  private final EntityInsertionAdapter<AppShortcutModel> __insertionAdapterOfAppShortcutModel;

  // Backs the single-model insert; INSERT OR REPLACE removes any row that conflicts with the new
  // one before inserting it.
  private final EntityInsertionAdapter<AppShortcutModel> __insertionAdapterOfAppShortcutModel_1;

  // Deletes match rows by shortcutType only; the idLogin of the passed model plays no part.
  private final EntityDeletionOrUpdateAdapter<AppShortcutModel> __deletionAdapterOfAppShortcutModel;

  private final EntityDeletionOrUpdateAdapter<AppShortcutModel> __updateAdapterOfAppShortcutModel;

  // Shared statements are compiled once and reused. Callers must acquire, bind and release them,
  // as the delete methods below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdLogin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public AppShortcutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppShortcutModel = new EntityInsertionAdapter<AppShortcutModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `APP_SHORTCUT` (`shortcutType`,`idLogin`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppShortcutModel value) {
        // A null from the converter is bound as SQL NULL rather than passed to bindLong, which
        // takes a primitive long.
        final Integer _tmp;
        _tmp = __shortcutTypeConverter.fromType(value.getShortcutType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // idLogin is a boxed Long, so null is bound as NULL; positions 1 and 2 follow the column
        // list in the query above.
        if (value.getIdLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdLogin());
        }
      }
    };
    this.__insertionAdapterOfAppShortcutModel_1 = new EntityInsertionAdapter<AppShortcutModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `APP_SHORTCUT` (`shortcutType`,`idLogin`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppShortcutModel value) {
        // Binding is the same as in the ABORT adapter; only the conflict clause differs.
        final Integer _tmp;
        _tmp = __shortcutTypeConverter.fromType(value.getShortcutType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getIdLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdLogin());
        }
      }
    };
    this.__deletionAdapterOfAppShortcutModel = new EntityDeletionOrUpdateAdapter<AppShortcutModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `APP_SHORTCUT` WHERE `shortcutType` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppShortcutModel value) {
        // Only the type is bound, because the WHERE clause has a single placeholder. If the
        // converter returns null, shortcutType = NULL is never true in SQL, so no row is deleted.
        final Integer _tmp;
        _tmp = __shortcutTypeConverter.fromType(value.getShortcutType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfAppShortcutModel = new EntityDeletionOrUpdateAdapter<AppShortcutModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `APP_SHORTCUT` SET `shortcutType` = ?,`idLogin` = ? WHERE `shortcutType` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppShortcutModel value) {
        // Parameter 3 repeats the type from parameter 1, so the row is found by its own type and
        // the SET leaves that type unchanged; in effect only idLogin is rewritten. For a model
        // whose type converts to k and whose idLogin is 7, this runs SET shortcutType = k, idLogin
        // = 7 WHERE shortcutType = k.
        final Integer _tmp;
        _tmp = __shortcutTypeConverter.fromType(value.getShortcutType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getIdLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdLogin());
        }
        final Integer _tmp_1;
        _tmp_1 = __shortcutTypeConverter.fromType(value.getShortcutType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteByIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APP_SHORTCUT WHERE idLogin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM APP_SHORTCUT";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APP_SHORTCUT WHERE shortcutType=?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final AppShortcutModel... appShortcutModels) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row from this call, so a batch is stored entirely or not at all.
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; two models yield a two-element list.
      List<Long> _result = __insertionAdapterOfAppShortcutModel.insertAndReturnIdsList(appShortcutModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AppShortcutModel appShortcutModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. With REPLACE, a conflicting old row is dropped
      // first, so this call succeeds where the varargs insert would throw.
      long _result = __insertionAdapterOfAppShortcutModel_1.insertAndReturnId(appShortcutModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppShortcutModel appShortcutModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this model; handleMultiple below runs it once per element
      // inside one transaction.
      __deletionAdapterOfAppShortcutModel.handle(appShortcutModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppShortcutModel... appShortcutModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppShortcutModel.handleMultiple(appShortcutModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppShortcutModel appShortcutModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose type matches no row updates nothing and raises no error.
      __updateAdapterOfAppShortcutModel.handle(appShortcutModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdLogin(final long idLogin) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdLogin.acquire();
    int _argIndex = 1;
    // idLogin is a primitive long here, so it is always bound as a number; rows with a NULL
    // idLogin are never matched.
    _stmt.bindLong(_argIndex, idLogin);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdLogin.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs once with no bound arguments, clearing the table inside its own transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByType(final Shortcut.Type shortcutType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Same null handling as the adapters: a null conversion binds NULL, and the delete then
    // removes nothing.
    _tmp = __shortcutTypeConverter.fromType(shortcutType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public List<AppShortcutModel> getAllByType(final Shortcut.Type shortcutType) {
    final String _sql = "SELECT * FROM APP_SHORTCUT WHERE shortcutType=?";
    // The second argument is the number of placeholders. The query object comes from a pool and
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = __shortcutTypeConverter.fromType(shortcutType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied and no cancellation signal is passed; the
    // cursor is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than reading a wrong index.
      final int _cursorIndexOfShortcutType = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutType");
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      // Presized to the row count; a query with no matches gives an empty list, never null.
      final List<AppShortcutModel> _result = new ArrayList<AppShortcutModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppShortcutModel _item;
        final Shortcut.Type _tmpShortcutType;
        final Integer _tmp_1;
        // A NULL type column becomes a null Integer, which toType receives as is, so the converter
        // decides what a missing type maps to.
        if (_cursor.isNull(_cursorIndexOfShortcutType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfShortcutType);
        }
        _tmpShortcutType = __shortcutTypeConverter.toType(_tmp_1);
        final Long _tmpIdLogin;
        // Checked with isNull first because getLong returns a primitive and cannot report NULL;
        // the model keeps a null login id for such rows.
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        // The model is built from the two read columns in constructor order: type first, then
        // login id.
        _item = new AppShortcutModel(_tmpShortcutType,_tmpIdLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppShortcutModel> getAllByIdLogin(final long idLogin) {
    final String _sql = "SELECT * FROM APP_SHORTCUT WHERE idLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only rows whose idLogin equals the bound value are returned; rows with a NULL idLogin are
    // left out.
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShortcutType = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutType");
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final List<AppShortcutModel> _result = new ArrayList<AppShortcutModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppShortcutModel _item;
        final Shortcut.Type _tmpShortcutType;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShortcutType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShortcutType);
        }
        _tmpShortcutType = __shortcutTypeConverter.toType(_tmp);
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        _item = new AppShortcutModel(_tmpShortcutType,_tmpIdLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppShortcutModel> getAll() {
    final String _sql = "SELECT * FROM APP_SHORTCUT";
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShortcutType = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutType");
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      // Reads every row with the same per-column null handling as the filtered queries above.
      final List<AppShortcutModel> _result = new ArrayList<AppShortcutModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppShortcutModel _item;
        final Shortcut.Type _tmpShortcutType;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShortcutType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShortcutType);
        }
        _tmpShortcutType = __shortcutTypeConverter.toType(_tmp);
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        _item = new AppShortcutModel(_tmpShortcutType,_tmpIdLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM APP_SHORTCUT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even on an empty table, giving 0; the else branch still
      // returns 0 if no row comes back.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByType(final Shortcut.Type shortcutType) {
    final String _sql = "SELECT COUNT(*) FROM APP_SHORTCUT WHERE shortcutType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null conversion binds NULL, and since NULL = NULL is not true, the count is then 0.
    _tmp = __shortcutTypeConverter.fromType(shortcutType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The single COUNT column is read by position 0 rather than by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter has to be supplied from outside; the only one used here is built in the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
