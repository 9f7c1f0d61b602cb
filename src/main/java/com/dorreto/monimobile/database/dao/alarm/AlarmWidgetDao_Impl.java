/*
 * Stores and reads AlarmWidgetModel rows in the ALARM_WIDGET SQLite table through Room, mapping
 * thirteen columns to the model's constructor arguments and back. Writes go through adapter
 * objects built once in the constructor. Each adapter pairs an SQL string with a bind routine that
 * fills placeholders by position. The custom deletes and updates reuse shared prepared statements
 * that are acquired and released around each call. Every write runs in its own transaction, and
 * reads bind a pooled query, walk a cursor and release both in finally. Rows are matched by login,
 * customerCode and centralCode, while idLogin is what cleanIdLogin clears and
 * deleteOldAlarmsConfig tests.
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

import com.dorreto.monimobile.database.converter.DateConverter;
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements every AlarmWidgetDao method against one RoomDatabase. All methods block the calling
 * thread. All fields are final and set in the constructor, so the only changing state is inside
 * the database and the reusable statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmWidgetDao_Impl implements AlarmWidgetDao {
  // Database that every adapter and statement is created from. Each write brackets its work with
  // beginTransaction, setTransactionSuccessful and endTransaction on it, and every read runs its
  // query through it.
  private final RoomDatabase __db;

  // Insert adapter using OR ABORT. Only the varargs insert uses it, so one conflicting row in a
  // batch throws and rolls back the whole batch.
  private final EntityInsertionAdapter<AlarmWidgetModel> __insertionAdapterOfAlarmWidgetModel;

  // Single converter shared by all bind and read paths, turning lastAccess between Date and stored
  // text. The text it produces is what deleteOldAlarmsConfig later parses with strftime.
  private final DateConverter __dateConverter = new DateConverter();

  // Insert adapter using OR REPLACE. Only the single-object insert uses it, so saving a model
  // whose key already exists overwrites the old row instead of throwing.
  private final EntityInsertionAdapter<AlarmWidgetModel> __insertionAdapterOfAlarmWidgetModelReplace;

  // Deletes by the login, customerCode and centralCode taken from the model. Every other field of
  // the model is ignored.
  private final EntityDeletionOrUpdateAdapter<AlarmWidgetModel> __deletionAdapterOfAlarmWidgetModel;

  // Rewrites all thirteen columns of the row found by the same three columns the deletion adapter
  // matches on.
  private final EntityDeletionOrUpdateAdapter<AlarmWidgetModel> __updateAdapterOfAlarmWidgetModel;

  // Reused compiled statement behind deleteByLoginCustomer. It is compiled once and rebound on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLoginCustomer;

  // Reused statement behind deleteByIdLogin.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdLogin;

  // Reused statement behind deleteByLogin.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLogin;

  // Reused statement behind updateIdLogin. Its SET value comes before its WHERE value in
  // placeholder order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdLogin;

  // Reused statement behind deleteAll. It has no placeholders, so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement behind cleanIdLogin. It also has no placeholders.
  private final SharedSQLiteStatement __preparedStmtOfCleanIdLogin;

  // Reused statement behind the age-based purge, whose conditions are spelled out where its query
  // text is built below.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldAlarmsConfig;

  // Builds every adapter and statement up front against the given database. The SQL strings are
  // only handed to SQLite when a statement is first acquired, so constructing the DAO does no
  // database work.
  public AlarmWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmWidgetModel = new EntityInsertionAdapter<AlarmWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder positions that bind fills: idLogin is 1,
        // lastAccess 2, login 3, and so on up to mobileCommandTimeout at 13. Reordering the
        // columns without changing bind would store values in the wrong columns.
        return "INSERT OR ABORT INTO `ALARM_WIDGET` (`idLogin`,`lastAccess`,`login`,`customerCode`,`customerSecondCode`,`partition`,`customerName`,`centralCode`,`centralName`,`hasPassword`,`password`,`multipleArmDisarm`,`mobileCommandTimeout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmWidgetModel value) {
        // idLogin is a boxed Long, so a null model value is stored as SQL NULL. A NULL idLogin is
        // the state cleanIdLogin produces and the state deleteOldAlarmsConfig looks for.
        if (value.getIdLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdLogin());
        }
        // lastAccess goes through the converter first. Whenever the converter returns null, NULL
        // is stored, and such a row can never be removed by the age-based purge, because strftime
        // of NULL is NULL.
        final String _tmp = __dateConverter.fromDate(value.getLastAccess());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin());
        }
        // customerCode is a primitive int, so it is always bound and never NULL. The same holds
        // for centralCode and mobileCommandTimeout below.
        stmt.bindLong(4, value.getCustomerCode());
        if (value.getCustomerSecondCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerSecondCode());
        }
        if (value.getPartition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartition());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerName());
        }
        stmt.bindLong(8, value.getCentralCode());
        if (value.getCentralName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCentralName());
        }
        // Booleans are stored as 1 for true and 0 for false. The readers turn any nonzero stored
        // value back into true.
        final int _tmp_1 = value.getHasPassword() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        final int _tmp_2 = value.getMultipleArmDisarm() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getMobileCommandTimeout());
      }
    };
    // Same column list and bind order as the abort adapter; only the conflict clause differs. Both
    // bind bodies, and the update adapter's, must change together whenever a column is added or
    // moved.
    this.__insertionAdapterOfAlarmWidgetModelReplace = new EntityInsertionAdapter<AlarmWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // On a unique-constraint collision, OR REPLACE deletes the existing row and inserts a new
        // one. The row id returned for it can therefore differ from the old row's id.
        return "INSERT OR REPLACE INTO `ALARM_WIDGET` (`idLogin`,`lastAccess`,`login`,`customerCode`,`customerSecondCode`,`partition`,`customerName`,`centralCode`,`centralName`,`hasPassword`,`password`,`multipleArmDisarm`,`mobileCommandTimeout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmWidgetModel value) {
        if (value.getIdLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdLogin());
        }
        // Same date handling as the abort adapter: the converter's null result becomes NULL at
        // position 2.
        final String _tmp = __dateConverter.fromDate(value.getLastAccess());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin());
        }
        stmt.bindLong(4, value.getCustomerCode());
        if (value.getCustomerSecondCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerSecondCode());
        }
        if (value.getPartition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartition());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerName());
        }
        stmt.bindLong(8, value.getCentralCode());
        if (value.getCentralName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCentralName());
        }
        // hasPassword at position 10 and multipleArmDisarm at 12 use the same 1/0 encoding as the
        // abort adapter, so rows written by either insert read back identically.
        final int _tmp_1 = value.getHasPassword() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        final int _tmp_2 = value.getMultipleArmDisarm() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getMobileCommandTimeout());
      }
    };
    this.__deletionAdapterOfAlarmWidgetModel = new EntityDeletionOrUpdateAdapter<AlarmWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // The three match values come from the model. A null login binds NULL, and `login = NULL`
        // is never true in SQL, so such a model deletes nothing. This comparison has no COLLATE
        // NOCASE, unlike the custom login statements below.
        return "DELETE FROM `ALARM_WIDGET` WHERE `login` = ? AND `customerCode` = ? AND `centralCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmWidgetModel value) {
        if (value.getLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogin());
        }
        // customerCode and centralCode fill positions 2 and 3 in the order of the WHERE clause.
        stmt.bindLong(2, value.getCustomerCode());
        stmt.bindLong(3, value.getCentralCode());
      }
    };
    this.__updateAdapterOfAlarmWidgetModel = new EntityDeletionOrUpdateAdapter<AlarmWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // Thirteen SET placeholders followed by three WHERE placeholders give sixteen positions.
        // OR ABORT makes a constraint conflict throw and undo this update.
        return "UPDATE OR ABORT `ALARM_WIDGET` SET `idLogin` = ?,`lastAccess` = ?,`login` = ?,`customerCode` = ?,`customerSecondCode` = ?,`partition` = ?,`customerName` = ?,`centralCode` = ?,`centralName` = ?,`hasPassword` = ?,`password` = ?,`multipleArmDisarm` = ?,`mobileCommandTimeout` = ? WHERE `login` = ? AND `customerCode` = ? AND `centralCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AlarmWidgetModel value) {
        if (value.getIdLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdLogin());
        }
        final String _tmp = __dateConverter.fromDate(value.getLastAccess());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin());
        }
        stmt.bindLong(4, value.getCustomerCode());
        if (value.getCustomerSecondCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerSecondCode());
        }
        if (value.getPartition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartition());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerName());
        }
        stmt.bindLong(8, value.getCentralCode());
        if (value.getCentralName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCentralName());
        }
        final int _tmp_1 = value.getHasPassword() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassword());
        }
        final int _tmp_2 = value.getMultipleArmDisarm() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getMobileCommandTimeout());
        // Positions 14 to 16 repeat login, customerCode and centralCode from the same object. An
        // update can therefore only reach the row whose stored values already equal the model's
        // current ones. Changing any of those three fields on the model makes the update look for
        // a different row, and if none matches nothing changes.
        if (value.getLogin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLogin());
        }
        stmt.bindLong(15, value.getCustomerCode());
        stmt.bindLong(16, value.getCentralCode());
      }
    };
    this.__preparedStmtOfDeleteByLoginCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOCASE makes SQLite ignore case for ASCII letters only: "Abc" matches "abc", but
        // non-ASCII letters still compare exactly. customerCode is compared as given.
        final String _query = "DELETE FROM ALARM_WIDGET WHERE login=? COLLATE NOCASE AND customerCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL idLogin never equals a bound number, so rows detached by cleanIdLogin survive
        // this delete.
        final String _query = "DELETE FROM ALARM_WIDGET WHERE idLogin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the login's rows across all customers and centrals, ignoring ASCII case.
        final String _query = "DELETE FROM ALARM_WIDGET WHERE login=? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new idLogin is placeholder 1 and the login is placeholder 2, matching the bind order
        // in updateIdLogin. Every row of that login, in any ASCII letter case, gets the same id.
        final String _query = "UPDATE ALARM_WIDGET SET idLogin=? WHERE login=? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows for every login, customer and central are removed.
        final String _query = "DELETE FROM ALARM_WIDGET";
        return _query;
      }
    };
    this.__preparedStmtOfCleanIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Detaches every row from its idLogin. Afterwards every row can be removed by
        // deleteOldAlarmsConfig once its lastAccess is old enough.
        final String _query = "UPDATE ALARM_WIDGET SET idLogin=NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldAlarmsConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows with NULL idLogin whose lastAccess is at least 2592000 seconds (30 ×
        // 86400) before now. strftime parses the first 19 characters of the stored text to Unix
        // seconds. If that text is NULL or not a time string SQLite understands, the difference is
        // NULL, the test fails and the row is kept. Dropping everything past character 19 discards
        // any zone suffix, so the text is read as UTC, like 'now'. Example: a row accessed 2592000
        // seconds ago is deleted, while one accessed 2591999 seconds ago is kept.
        final String _query = "\n"
                + "        DELETE FROM ALARM_WIDGET\n"
                + "        WHERE idLogin IS NULL\n"
                + "          AND strftime('%s', 'now') - strftime('%s', substr(lastAccess, 1, 19)) >= 2592000\n"
                + "    ";
        return _query;
      }
    };
  }

  // Inserts all given models in one transaction with the abort adapter and returns their row ids
  // in argument order. If any insert throws, setTransactionSuccessful is skipped, so
  // endTransaction rolls back the rows this call had already inserted.
  @Override
  public List<Long> insert(final AlarmWidgetModel... p) {
    // Room rejects this blocking call on a thread inside a suspending transaction. The check runs
    // before any work, so nothing is written when it throws.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. endTransaction in
    // finally always closes it, rolling back when an exception escaped.
    __db.beginTransaction();
    try {
      List<Long> _result =  __insertionAdapterOfAlarmWidgetModel.insertAndReturnIdsList(p);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the varargs overload, this one uses the replace adapter, so a model whose key already
  // exists overwrites that row instead of throwing. It returns the row id of the inserted row.
  @Override
  public long insert(final AlarmWidgetModel p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result =  __insertionAdapterOfAlarmWidgetModelReplace.insertAndReturnId(p);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose login, customerCode and centralCode equal the model's. A model matching
  // no row leaves the table unchanged and raises nothing.
  @Override
  public void delete(final AlarmWidgetModel p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlarmWidgetModel.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete for each model inside one transaction, so either all deletions apply or, if
  // one throws, none do.
  @Override
  public void delete(final AlarmWidgetModel... p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlarmWidgetModel.handleMultiple(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the matching row with every field of item, under the matching rule described in the
  // update adapter. Nothing is returned, so a caller cannot tell from here whether a row was
  // found.
  @Override
  public void update(final AlarmWidgetModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmWidgetModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row for this login (ASCII case ignored) and customer, whatever its centralCode.
  @Override
  public void deleteByLoginCustomer(final String login, final int customerCode) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the values bound next stay on it until
    // release. That is why release sits in the outer finally: it runs even when the delete or the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLoginCustomer.acquire();
    int _argIndex = 1;
    // A null login binds NULL, which equals nothing, so the call deletes no rows.
    if (login == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, login);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customerCode);
    // Binding happens before the transaction opens; the transaction covers only the execution.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLoginCustomer.release(_stmt);
    }
  }

  // Removes every row carrying this idLogin. Rows whose idLogin is NULL are never matched.
  @Override
  public void deleteByIdLogin(final long idLogin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdLogin.acquire();
    int _argIndex = 1;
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

  // Removes every row whose login equals the argument ignoring ASCII case, across all customers
  // and centrals. A null login deletes nothing.
  @Override
  public void deleteByLogin(final String login) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLogin.acquire();
    int _argIndex = 1;
    if (login == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, login);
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
      __preparedStmtOfDeleteByLogin.release(_stmt);
    }
  }

  // Sets idLogin on all rows of the login in one statement. A later cleanIdLogin undoes this for
  // every row, so the order of these two calls decides the final state.
  @Override
  public void updateIdLogin(final String login, final long idLogin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdLogin.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL, SET value first and WHERE value second, not the order of this
    // method's parameters.
    _stmt.bindLong(_argIndex, idLogin);
    _argIndex = 2;
    if (login == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, login);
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
      __preparedStmtOfUpdateIdLogin.release(_stmt);
    }
  }

  // Empties the table inside one transaction; the statement is released in finally even if the
  // delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets idLogin to NULL on every row and leaves all other columns as they were. From then on
  // those rows no longer match deleteByIdLogin, getAllByIdLogin or count.
  @Override
  public void cleanIdLogin() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanIdLogin.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCleanIdLogin.release(_stmt);
    }
  }

  // Runs the age-based purge. Only rows already detached from an idLogin and with a parseable
  // lastAccess old enough are removed.
  @Override
  public void deleteOldAlarmsConfig() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldAlarmsConfig.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldAlarmsConfig.release(_stmt);
    }
  }

  // Returns every row for the customer across all logins and centrals. The query has no ORDER BY,
  // so the order is whatever SQLite yields. The list is empty when nothing matches.
  @Override
  public List<AlarmWidgetModel> getAllByCustomer(final int customerCode) {
    final String _sql = "SELECT * FROM ALARM_WIDGET WHERE customerCode=?";
    // The pooled query object holds one argument slot. It is returned to the pool in finally,
    // together with closing the cursor, so neither leaks if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerCode);
    __db.assertNotSuspendingTransaction();
    // Runs the read with no cancellation signal. The assertion just before it applies the same
    // suspending-transaction rule as the writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these names, so a renamed column fails here instead of
      // producing wrong data.
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfCentralName = CursorUtil.getColumnIndexOrThrow(_cursor, "centralName");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMultipleArmDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleArmDisarm");
      final int _cursorIndexOfMobileCommandTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCommandTimeout");
      // Sizing the list to the cursor's row count up front avoids regrowing it while rows are
      // added.
      final List<AlarmWidgetModel> _result = new ArrayList<AlarmWidgetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmWidgetModel _item;
        final Long _tmpIdLogin;
        // Each nullable column is checked with isNull first, so a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        // The stored text, or null, is handed to the converter, which alone decides how it becomes
        // a Date.
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final int _tmpCustomerCode;
        // Read as a plain int with no null check, mirroring the primitive it was stored from.
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpPartition;
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _tmpPartition = null;
        } else {
          _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpCentralCode;
        _tmpCentralCode = _cursor.getInt(_cursorIndexOfCentralCode);
        final String _tmpCentralName;
        if (_cursor.isNull(_cursorIndexOfCentralName)) {
          _tmpCentralName = null;
        } else {
          _tmpCentralName = _cursor.getString(_cursorIndexOfCentralName);
        }
        final boolean _tmpHasPassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPassword);
        // Any nonzero stored value reads as true; only 0 reads as false.
        _tmpHasPassword = _tmp_1 != 0;
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpMultipleArmDisarm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMultipleArmDisarm);
        _tmpMultipleArmDisarm = _tmp_2 != 0;
        final int _tmpMobileCommandTimeout;
        _tmpMobileCommandTimeout = _cursor.getInt(_cursorIndexOfMobileCommandTimeout);
        // The constructor arguments follow the insert's column order. Swapping two same-typed
        // arguments, such as two of the String columns, would still compile but would quietly mix
        // up fields.
        _item = new AlarmWidgetModel(_tmpIdLogin,_tmpLastAccess,_tmpLogin,_tmpCustomerCode,_tmpCustomerSecondCode,_tmpPartition,_tmpCustomerName,_tmpCentralCode,_tmpCentralName,_tmpHasPassword,_tmpPassword,_tmpMultipleArmDisarm,_tmpMobileCommandTimeout);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows for this login (ASCII case ignored) and customer across all centrals. A null
  // login yields an empty list, because NULL matches nothing.
  @Override
  public List<AlarmWidgetModel> getAllByLoginAndCustomer(final String login, final int customerCode) {
    final String _sql = "SELECT * FROM ALARM_WIDGET WHERE login=? COLLATE NOCASE AND customerCode=?";
    // Two slots: login at position 1 and customerCode at 2, in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Row mapping from here on repeats getAllByCustomer, so a column change must be made in
      // every reader of this class.
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfCentralName = CursorUtil.getColumnIndexOrThrow(_cursor, "centralName");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMultipleArmDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleArmDisarm");
      final int _cursorIndexOfMobileCommandTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCommandTimeout");
      final List<AlarmWidgetModel> _result = new ArrayList<AlarmWidgetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmWidgetModel _item;
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpPartition;
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _tmpPartition = null;
        } else {
          _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpCentralCode;
        _tmpCentralCode = _cursor.getInt(_cursorIndexOfCentralCode);
        final String _tmpCentralName;
        if (_cursor.isNull(_cursorIndexOfCentralName)) {
          _tmpCentralName = null;
        } else {
          _tmpCentralName = _cursor.getString(_cursorIndexOfCentralName);
        }
        final boolean _tmpHasPassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPassword);
        _tmpHasPassword = _tmp_1 != 0;
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpMultipleArmDisarm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMultipleArmDisarm);
        _tmpMultipleArmDisarm = _tmp_2 != 0;
        final int _tmpMobileCommandTimeout;
        _tmpMobileCommandTimeout = _cursor.getInt(_cursorIndexOfMobileCommandTimeout);
        _item = new AlarmWidgetModel(_tmpIdLogin,_tmpLastAccess,_tmpLogin,_tmpCustomerCode,_tmpCustomerSecondCode,_tmpPartition,_tmpCustomerName,_tmpCentralCode,_tmpCentralName,_tmpHasPassword,_tmpPassword,_tmpMultipleArmDisarm,_tmpMobileCommandTimeout);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the model for this login (ASCII case ignored), customer and central, or null when none
  // matches. If several rows match, for instance logins differing only in letter case, only the
  // first one the cursor yields is returned.
  @Override
  public AlarmWidgetModel getByCustomerAndCentral(final String login, final int customerCode,
      final int centralCode) {
    final String _sql = "SELECT * FROM ALARM_WIDGET WHERE login=? COLLATE NOCASE AND customerCode=? AND centralCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerCode);
    _argIndex = 3;
    _statement.bindLong(_argIndex, centralCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfCentralName = CursorUtil.getColumnIndexOrThrow(_cursor, "centralName");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMultipleArmDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleArmDisarm");
      final int _cursorIndexOfMobileCommandTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCommandTimeout");
      final AlarmWidgetModel _result;
      // moveToFirst reads at most one row, and the null branch is the not-found result callers
      // must handle.
      if(_cursor.moveToFirst()) {
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpPartition;
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _tmpPartition = null;
        } else {
          _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpCentralCode;
        _tmpCentralCode = _cursor.getInt(_cursorIndexOfCentralCode);
        final String _tmpCentralName;
        if (_cursor.isNull(_cursorIndexOfCentralName)) {
          _tmpCentralName = null;
        } else {
          _tmpCentralName = _cursor.getString(_cursorIndexOfCentralName);
        }
        final boolean _tmpHasPassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPassword);
        _tmpHasPassword = _tmp_1 != 0;
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpMultipleArmDisarm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMultipleArmDisarm);
        _tmpMultipleArmDisarm = _tmp_2 != 0;
        final int _tmpMobileCommandTimeout;
        _tmpMobileCommandTimeout = _cursor.getInt(_cursorIndexOfMobileCommandTimeout);
        _result = new AlarmWidgetModel(_tmpIdLogin,_tmpLastAccess,_tmpLogin,_tmpCustomerCode,_tmpCustomerSecondCode,_tmpPartition,_tmpCustomerName,_tmpCentralCode,_tmpCentralName,_tmpHasPassword,_tmpPassword,_tmpMultipleArmDisarm,_tmpMobileCommandTimeout);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows bound to this idLogin. Rows whose idLogin is NULL are never included.
  @Override
  public List<AlarmWidgetModel> getAllByIdLogin(final long idLogin) {
    final String _sql = "SELECT * FROM ALARM_WIDGET WHERE idLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfCentralName = CursorUtil.getColumnIndexOrThrow(_cursor, "centralName");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMultipleArmDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleArmDisarm");
      final int _cursorIndexOfMobileCommandTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCommandTimeout");
      final List<AlarmWidgetModel> _result = new ArrayList<AlarmWidgetModel>(_cursor.getCount());
      // Same mapping as the other list readers; a row's idLogin here always equals the argument,
      // since the query filters on it.
      while(_cursor.moveToNext()) {
        final AlarmWidgetModel _item;
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpPartition;
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _tmpPartition = null;
        } else {
          _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpCentralCode;
        _tmpCentralCode = _cursor.getInt(_cursorIndexOfCentralCode);
        final String _tmpCentralName;
        if (_cursor.isNull(_cursorIndexOfCentralName)) {
          _tmpCentralName = null;
        } else {
          _tmpCentralName = _cursor.getString(_cursorIndexOfCentralName);
        }
        final boolean _tmpHasPassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPassword);
        _tmpHasPassword = _tmp_1 != 0;
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpMultipleArmDisarm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMultipleArmDisarm);
        _tmpMultipleArmDisarm = _tmp_2 != 0;
        final int _tmpMobileCommandTimeout;
        _tmpMobileCommandTimeout = _cursor.getInt(_cursorIndexOfMobileCommandTimeout);
        _item = new AlarmWidgetModel(_tmpIdLogin,_tmpLastAccess,_tmpLogin,_tmpCustomerCode,_tmpCustomerSecondCode,_tmpPartition,_tmpCustomerName,_tmpCentralCode,_tmpCentralName,_tmpHasPassword,_tmpPassword,_tmpMultipleArmDisarm,_tmpMobileCommandTimeout);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the login's rows across all customers and centrals, ignoring ASCII case. A null login
  // returns an empty list.
  @Override
  public List<AlarmWidgetModel> getAllByLogin(final String login) {
    final String _sql = "SELECT * FROM ALARM_WIDGET WHERE login=? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfCentralName = CursorUtil.getColumnIndexOrThrow(_cursor, "centralName");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMultipleArmDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleArmDisarm");
      final int _cursorIndexOfMobileCommandTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCommandTimeout");
      final List<AlarmWidgetModel> _result = new ArrayList<AlarmWidgetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmWidgetModel _item;
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpPartition;
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _tmpPartition = null;
        } else {
          _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpCentralCode;
        _tmpCentralCode = _cursor.getInt(_cursorIndexOfCentralCode);
        final String _tmpCentralName;
        if (_cursor.isNull(_cursorIndexOfCentralName)) {
          _tmpCentralName = null;
        } else {
          _tmpCentralName = _cursor.getString(_cursorIndexOfCentralName);
        }
        final boolean _tmpHasPassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPassword);
        _tmpHasPassword = _tmp_1 != 0;
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpMultipleArmDisarm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMultipleArmDisarm);
        _tmpMultipleArmDisarm = _tmp_2 != 0;
        final int _tmpMobileCommandTimeout;
        _tmpMobileCommandTimeout = _cursor.getInt(_cursorIndexOfMobileCommandTimeout);
        _item = new AlarmWidgetModel(_tmpIdLogin,_tmpLastAccess,_tmpLogin,_tmpCustomerCode,_tmpCustomerSecondCode,_tmpPartition,_tmpCustomerName,_tmpCentralCode,_tmpCentralName,_tmpHasPassword,_tmpPassword,_tmpMultipleArmDisarm,_tmpMobileCommandTimeout);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows that carry this idLogin. Rows cleared by cleanIdLogin are not counted.
  @Override
  public int count(final long idLogin) {
    final String _sql = "SELECT COUNT(*) FROM ALARM_WIDGET WHERE idLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the 0 branch only guards a cursor that is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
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

  // Returns every row regardless of login, customer or idLogin. Binding no arguments, the pooled
  // query is acquired with zero slots.
  @Override
  public List<AlarmWidgetModel> getAll() {
    final String _sql = "SELECT * FROM ALARM_WIDGET";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfCentralName = CursorUtil.getColumnIndexOrThrow(_cursor, "centralName");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfMultipleArmDisarm = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleArmDisarm");
      final int _cursorIndexOfMobileCommandTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCommandTimeout");
      // With no WHERE clause the list can be as large as the whole table, and it is sized from the
      // cursor count before mapping.
      final List<AlarmWidgetModel> _result = new ArrayList<AlarmWidgetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmWidgetModel _item;
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpPartition;
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _tmpPartition = null;
        } else {
          _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpCentralCode;
        _tmpCentralCode = _cursor.getInt(_cursorIndexOfCentralCode);
        final String _tmpCentralName;
        if (_cursor.isNull(_cursorIndexOfCentralName)) {
          _tmpCentralName = null;
        } else {
          _tmpCentralName = _cursor.getString(_cursorIndexOfCentralName);
        }
        final boolean _tmpHasPassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPassword);
        _tmpHasPassword = _tmp_1 != 0;
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpMultipleArmDisarm;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMultipleArmDisarm);
        _tmpMultipleArmDisarm = _tmp_2 != 0;
        final int _tmpMobileCommandTimeout;
        _tmpMobileCommandTimeout = _cursor.getInt(_cursorIndexOfMobileCommandTimeout);
        _item = new AlarmWidgetModel(_tmpIdLogin,_tmpLastAccess,_tmpLogin,_tmpCustomerCode,_tmpCustomerSecondCode,_tmpPartition,_tmpCustomerName,_tmpCentralCode,_tmpCentralName,_tmpHasPassword,_tmpPassword,_tmpMultipleArmDisarm,_tmpMobileCommandTimeout);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters have to be supplied from outside. DateConverter is created
  // directly in this class's field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
