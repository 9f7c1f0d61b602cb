/*
 * Reads and writes rows of the CENTRAL_PASSWORD table, each holding a password for one (session,
 * customer, central) triple, on top of a Room database. The constructor builds three statement
 * adapters bound to that database: insert, delete and update. Each write method opens a
 * transaction, runs one adapter, marks success and ends the transaction in a finally block, so an
 * exception rolls the whole call back. The two reads bind their arguments to a pooled query and
 * map each cursor row to a new CentralPassword.
 */
package com.dorreto.monimobile.database.dao.alarm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.alarm.CentralPassword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CentralPasswordDao_Impl implements CentralPasswordDao {
  // Every transaction and query below runs on this database, and all three adapters are bound to
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CentralPassword> __insertionAdapterOfCentralPassword;

  private final EntityDeletionOrUpdateAdapter<CentralPassword> __deletionAdapterOfCentralPassword;

  private final EntityDeletionOrUpdateAdapter<CentralPassword> __updateAdapterOfCentralPassword;

  public CentralPasswordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCentralPassword = new EntityInsertionAdapter<CentralPassword>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key conflict abort the statement with an exception, so insert never
        // overwrites an existing password row.
        return "INSERT OR ABORT INTO `CENTRAL_PASSWORD` (`session`,`customer`,`central`,`password`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CentralPassword value) {
        // Bind positions 1 to 4 follow the column list above; a null password is stored as SQL
        // NULL rather than an empty string.
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getCustomer());
        stmt.bindLong(3, value.getCentral());
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
      }
    };
    this.__deletionAdapterOfCentralPassword = new EntityDeletionOrUpdateAdapter<CentralPassword>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on all three of session, customer and central, so the password value in
        // the model plays no part in which row is deleted.
        return "DELETE FROM `CENTRAL_PASSWORD` WHERE `session` = ? AND `customer` = ? AND `central` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CentralPassword value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getCustomer());
        stmt.bindLong(3, value.getCentral());
      }
    };
    this.__updateAdapterOfCentralPassword = new EntityDeletionOrUpdateAdapter<CentralPassword>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take session, customer and central from the same object, so the row
        // is found by its own key, and only the password effectively changes. A model whose key
        // matches no row changes nothing.
        return "UPDATE OR ABORT `CENTRAL_PASSWORD` SET `session` = ?,`customer` = ?,`central` = ?,`password` = ? WHERE `session` = ? AND `customer` = ? AND `central` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CentralPassword value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getCustomer());
        stmt.bindLong(3, value.getCentral());
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        // Positions 5 to 7 fill the WHERE clause with the key used to find the existing row.
        stmt.bindLong(5, value.getSession());
        stmt.bindLong(6, value.getCustomer());
        stmt.bindLong(7, value.getCentral());
      }
    };
  }

  @Override
  public long insert(final CentralPassword model) {
    // Room throws here if a suspending transaction is open on this thread, before this blocking
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row. A conflict throws before
      // setTransactionSuccessful, so endTransaction rolls back.
      long _result = __insertionAdapterOfCentralPassword.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final CentralPassword... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, and the ids come back in array order. One
      // conflicting row rolls back the whole batch.
      List<Long> _result = __insertionAdapterOfCentralPassword.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CentralPassword model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped, so deleting a row that does
      // not exist is a silent no-op.
      __deletionAdapterOfCentralPassword.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CentralPassword... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions commit together or none do.
      __deletionAdapterOfCentralPassword.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CentralPassword model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the password can change, because the WHERE key is taken from the same model.
      __updateAdapterOfCentralPassword.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CentralPassword> allPasswordCentrals(final int session) {
    // The WHERE clause fixes session, so the ordering really sorts by customer and then central.
    // For example, rows (1,5,2), (1,3,9) and (1,3,1) come back as (1,3,1), (1,3,9), (1,5,2).
    final String _sql = "SELECT * FROM CENTRAL_PASSWORD WHERE session=? ORDER BY session, customer, central";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, session);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of returning bad data.
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfCentral = CursorUtil.getColumnIndexOrThrow(_cursor, "central");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      // The list is sized to the row count. A session with no rows gives an empty list, not null.
      final List<CentralPassword> _result = new ArrayList<CentralPassword>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CentralPassword _item;
        final int _tmpSession;
        _tmpSession = _cursor.getInt(_cursorIndexOfSession);
        final int _tmpCustomer;
        _tmpCustomer = _cursor.getInt(_cursorIndexOfCustomer);
        final int _tmpCentral;
        _tmpCentral = _cursor.getInt(_cursorIndexOfCentral);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item = new CentralPassword(_tmpSession,_tmpCustomer,_tmpCentral,_tmpPassword);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CentralPassword get(final int session, final int customer, final int central) {
    final String _sql = "SELECT * FROM CENTRAL_PASSWORD WHERE session=? AND customer=? AND central=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, session);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, central);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfCentral = CursorUtil.getColumnIndexOrThrow(_cursor, "central");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final CentralPassword _result;
      // Only the first row is read. No matching triple returns null, which callers must handle.
      if(_cursor.moveToFirst()) {
        final int _tmpSession;
        _tmpSession = _cursor.getInt(_cursorIndexOfSession);
        final int _tmpCustomer;
        _tmpCustomer = _cursor.getInt(_cursorIndexOfCustomer);
        final int _tmpCentral;
        _tmpCentral = _cursor.getInt(_cursorIndexOfCentral);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result = new CentralPassword(_tmpSession,_tmpCustomer,_tmpCentral,_tmpPassword);
      } else {
        _result = null;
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
