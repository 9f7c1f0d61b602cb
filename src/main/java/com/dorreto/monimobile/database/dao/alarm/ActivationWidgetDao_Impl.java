/*
 * Persists ActivationWidgetModel objects in the ACTIVATION_WIDGET table of a Room database and
 * reads them back. Each public method runs synchronously in its own transaction. Entity writes go
 * through insertion, deletion and update adapters that bind the model's fourteen fields by
 * position. Bulk edits reuse shared compiled statements, acquired before the work and released
 * after it. Reads walk a cursor and rebuild models, turning text columns back into enums with the
 * private switch converters and 0/1 integers back into booleans, so what the writers store must
 * always be text those converters accept.
 */
package com.dorreto.monimobile.database.dao.alarm;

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

import com.dorreto.monimobile.database.converter.DateConverter;
import com.dorreto.monimobile.model.alarm.Activation;
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements ActivationWidgetDao over one RoomDatabase passed to the constructor. Every public
 * method blocks the calling thread and holds no state between calls apart from the reusable
 * statements created once here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationWidgetDao_Impl implements ActivationWidgetDao {
  // Database behind every adapter, statement and query in this class; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // One converter instance serves both directions: binding lastAccess as text and rebuilding the
  // Date on read. Both therefore use the same text form.
  private final DateConverter __dateConverter = new DateConverter();

  // Used by the varargs insert. Its INSERT OR ABORT makes a constraint conflict throw instead of
  // overwriting an existing row.
  private final EntityInsertionAdapter<ActivationWidgetModel> __insertionAdapterOfActivationWidgetModel;

  // Used by the single-model insert. Its INSERT OR REPLACE removes a conflicting row and writes
  // the new one in its place.
  private final EntityInsertionAdapter<ActivationWidgetModel> __insertionAdapterOfActivationWidgetModel_1;

  // Deletes by the model's login, customerCode and activationCode; every other field of the model
  // is ignored.
  private final EntityDeletionOrUpdateAdapter<ActivationWidgetModel> __deletionAdapterOfActivationWidgetModel;

  // Rewrites all fourteen columns of the row found by the model's login, customerCode and
  // activationCode.
  private final EntityDeletionOrUpdateAdapter<ActivationWidgetModel> __updateAdapterOfActivationWidgetModel;

  // Each shared statement below is compiled from its createQuery SQL and handed to successive
  // callers. A caller must acquire, bind, execute and release, in that order, and must release
  // even when execution fails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdLogin;

  // Backs deleteByLogin; the login comparison ignores ASCII letter case.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLogin;

  // Backs updateIdLogin, with the same case-insensitive login matching as deleteByLogin.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdLogin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteOldActivations; the age rule is written into its SQL in the constructor.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldActivations;

  // Backs setExecutionStatusNone, which resets one column on every row.
  private final SharedSQLiteStatement __preparedStmtOfSetExecutionStatusNone;

  // Backs cleanAllStatus, which resets three status columns on every row at once.
  private final SharedSQLiteStatement __preparedStmtOfCleanAllStatus;

  private final SharedSQLiteStatement __preparedStmtOfCleanIdLogin;

  // Builds every adapter and shared statement up front. Each one supplies its SQL through
  // createQuery and, for the adapters, fills placeholders through bind; nothing is executed here.
  public ActivationWidgetDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivationWidgetModel = new EntityInsertionAdapter<ActivationWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // The fourteen placeholders map one-to-one onto the column list, and bind fills them by
        // position. Adding or reordering a column means changing the SQL and bind together.
        return "INSERT OR ABORT INTO `ACTIVATION_WIDGET` (`idLogin`,`login`,`lastAccess`,`customerCode`,`customerName`,`activationCode`,`pgm`,`action`,`description`,`hasStatus`,`onOffStatus`,`showOnWidget`,`executingCommand`,`executingStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ActivationWidgetModel value) {
        // Nullable values get bindNull. A null idLogin is stored as SQL NULL, which is the state
        // deleteOldActivations looks for.
        if (value.getIdLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdLogin());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin());
        }
        // lastAccess is stored as the converter's text. When the converter returns null, the
        // column is set to SQL NULL.
        final String _tmp = __dateConverter.fromDate(value.getLastAccess());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // customerCode, activationCode and pgm are primitive ints, so they are bound without any
        // null check.
        stmt.bindLong(4, value.getCustomerCode());
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        stmt.bindLong(6, value.getActivationCode());
        stmt.bindLong(7, value.getPgm());
        // The action enum is stored as its exact constant name; for example, Pulse becomes
        // "Pulse". Because the converter switches on the value, a null action throws before the
        // statement runs.
        final String _tmp_1 = __actionToString(value.getAction());
        stmt.bindString(8, _tmp_1);
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        // Each boolean is stored as 1 or 0. Readers treat any nonzero integer as true, so this
        // round-trips exactly.
        final int _tmp_2 = value.getHasStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The on/off state is stored as "Unknown", "Off" or "On", the names __stringToOnOffStatus
        // accepts on read.
        final String _tmp_3 = __onOffStatusToString(value.getOnOffStatus());
        stmt.bindString(11, _tmp_3);
        final int _tmp_4 = value.getShowOnWidget() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getExecutingCommand() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // The execution result is stored as "None", "Fail" or "Success". These are the same
        // literals that the status-reset statements write directly in SQL.
        final String _tmp_6 = __executingStatusToString(value.getExecutingStatus());
        stmt.bindString(14, _tmp_6);
      }
    };
    // Binding is identical to the first adapter; only the conflict clause in its SQL differs.
    this.__insertionAdapterOfActivationWidgetModel_1 = new EntityInsertionAdapter<ActivationWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // With REPLACE, a row that clashes on a uniqueness constraint is dropped whole before the
        // insert. Its old values are discarded, not merged with the new ones.
        return "INSERT OR REPLACE INTO `ACTIVATION_WIDGET` (`idLogin`,`login`,`lastAccess`,`customerCode`,`customerName`,`activationCode`,`pgm`,`action`,`description`,`hasStatus`,`onOffStatus`,`showOnWidget`,`executingCommand`,`executingStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ActivationWidgetModel value) {
        if (value.getIdLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdLogin());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin());
        }
        final String _tmp = __dateConverter.fromDate(value.getLastAccess());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getCustomerCode());
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        stmt.bindLong(6, value.getActivationCode());
        stmt.bindLong(7, value.getPgm());
        final String _tmp_1 = __actionToString(value.getAction());
        stmt.bindString(8, _tmp_1);
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        final int _tmp_2 = value.getHasStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final String _tmp_3 = __onOffStatusToString(value.getOnOffStatus());
        stmt.bindString(11, _tmp_3);
        final int _tmp_4 = value.getShowOnWidget() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getExecutingCommand() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final String _tmp_6 = __executingStatusToString(value.getExecutingStatus());
        stmt.bindString(14, _tmp_6);
      }
    };
    this.__deletionAdapterOfActivationWidgetModel = new EntityDeletionOrUpdateAdapter<ActivationWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // All three values must match. login is compared with plain =, so a model with a null
        // login deletes nothing, because NULL = NULL is never true in SQL.
        return "DELETE FROM `ACTIVATION_WIDGET` WHERE `login` = ? AND `customerCode` = ? AND `activationCode` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ActivationWidgetModel value) {
        if (value.getLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogin());
        }
        // customerCode and activationCode fill positions 2 and 3, the order the WHERE clause names
        // them.
        stmt.bindLong(2, value.getCustomerCode());
        stmt.bindLong(3, value.getActivationCode());
      }
    };
    this.__updateAdapterOfActivationWidgetModel = new EntityDeletionOrUpdateAdapter<ActivationWidgetModel>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 14 carry the new values and 15 to 17 locate the row. Both sets come
        // from the same model, so the three key columns are rewritten with the values they already
        // hold. Under OR ABORT, a constraint failure throws and the surrounding transaction rolls
        // back.
        return "UPDATE OR ABORT `ACTIVATION_WIDGET` SET `idLogin` = ?,`login` = ?,`lastAccess` = ?,`customerCode` = ?,`customerName` = ?,`activationCode` = ?,`pgm` = ?,`action` = ?,`description` = ?,`hasStatus` = ?,`onOffStatus` = ?,`showOnWidget` = ?,`executingCommand` = ?,`executingStatus` = ? WHERE `login` = ? AND `customerCode` = ? AND `activationCode` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ActivationWidgetModel value) {
        if (value.getIdLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdLogin());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin());
        }
        final String _tmp = __dateConverter.fromDate(value.getLastAccess());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getCustomerCode());
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        stmt.bindLong(6, value.getActivationCode());
        stmt.bindLong(7, value.getPgm());
        final String _tmp_1 = __actionToString(value.getAction());
        stmt.bindString(8, _tmp_1);
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        final int _tmp_2 = value.getHasStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final String _tmp_3 = __onOffStatusToString(value.getOnOffStatus());
        stmt.bindString(11, _tmp_3);
        final int _tmp_4 = value.getShowOnWidget() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getExecutingCommand() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final String _tmp_6 = __executingStatusToString(value.getExecutingStatus());
        stmt.bindString(14, _tmp_6);
        // The locating values are bound a second time, after the fourteen SET values, to fill
        // positions 15 to 17.
        if (value.getLogin() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogin());
        }
        stmt.bindLong(16, value.getCustomerCode());
        stmt.bindLong(17, value.getActivationCode());
      }
    };
    this.__preparedStmtOfDeleteByIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // idLogin=? never matches a NULL idLogin, so rows detached by cleanIdLogin survive this
        // delete.
        final String _query = "DELETE FROM ACTIVATION_WIDGET WHERE idLogin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite's NOCASE folds only ASCII letters. For example, "Alice" removes rows stored as
        // "alice", but accented letters still compare exactly.
        final String _query = "DELETE FROM ACTIVATION_WIDGET WHERE login=? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new idLogin and 2 is the login. This is why updateIdLogin binds its
        // arguments in the reverse of its parameter order.
        final String _query = "UPDATE ACTIVATION_WIDGET SET idLogin=? WHERE login=? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes, whatever its login or idLogin.
        final String _query = "DELETE FROM ACTIVATION_WIDGET";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldActivations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strftime('%s', ...) yields Unix seconds, and 2592000 is 30 × 86400, so a row is removed
        // once lastAccess is at least 30 days old and idLogin is NULL. Only the first 19
        // characters of lastAccess are parsed. If they are not a date SQLite can read, strftime
        // gives NULL, the comparison is not true, and the row is kept. SQLite reads 'now' as UTC.
        final String _query = "\n        DELETE FROM ACTIVATION_WIDGET\n        WHERE idLogin IS NULL\n          AND strftime('%s', 'now') - strftime('%s', substr(lastAccess, 1, 19)) >= 2592000\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfSetExecutionStatusNone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The text written here must be a name __stringToExecutingStatus accepts; otherwise every
        // later read of any row throws.
        final String _query = "UPDATE ACTIVATION_WIDGET SET executingStatus=\"None\"";
        return _query;
      }
    };
    this.__preparedStmtOfCleanAllStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Puts every row back to a neutral state in one statement: on/off unknown, no command
        // running, no result. The literals match the enum names the readers decode.
        final String _query = "UPDATE ACTIVATION_WIDGET SET onOffStatus=\"Unknown\", executingCommand=0, executingStatus=\"None\"";
        return _query;
      }
    };
    this.__preparedStmtOfCleanIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Detaches every row from its idLogin. Afterwards the idLogin-based lookups and count
        // match nothing until updateIdLogin assigns a value again, and deleteOldActivations can
        // start removing rows by age.
        final String _query = "UPDATE ACTIVATION_WIDGET SET idLogin=NULL";
        return _query;
      }
    };
  }

  // Inserts all models in one transaction and returns their row ids in argument order. If any
  // model conflicts, the abort throws, setTransactionSuccessful is skipped, and endTransaction
  // rolls back the models already inserted. No arguments yield an empty list.
  @Override
  public List<Long> insert(final ActivationWidgetModel... model) {
    // Rejects the call while a suspending transaction is active, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfActivationWidgetModel.insertAndReturnIdsList(model);
      // Marks the work to be committed. Without this line, endTransaction would roll everything
      // back even on success.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is always closed: committed if marked successful,
      // rolled back otherwise.
      __db.endTransaction();
    }
  }

  // Inserts or replaces one model and returns its row id. Unlike the varargs overload, a
  // uniqueness conflict replaces the old row instead of throwing.
  @Override
  public long insert(final ActivationWidgetModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfActivationWidgetModel_1.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the one row matching the model's three key values. A model with no stored row changes
  // nothing and raises no error.
  @Override
  public void delete(final ActivationWidgetModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivationWidgetModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each model in turn inside one transaction. Either all matching rows are removed or, if
  // a delete throws, none are.
  @Override
  public void delete(final ActivationWidgetModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivationWidgetModel.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole model over its stored row. The affected-row count is dropped, so a model with
  // no matching row is ignored without notice.
  @Override
  public void update(final ActivationWidgetModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivationWidgetModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row tied to this idLogin and leaves rows with a different or NULL idLogin in
  // place.
  @Override
  public void deleteByIdLogin(final long idLogin) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired here and released in the outer finally, so the next caller can
    // reuse it even if this delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdLogin.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idLogin);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed; this method discards that count.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdLogin.release(_stmt);
    }
  }

  // Removes every row of a login, ignoring ASCII case. A null login binds SQL NULL, which matches
  // nothing.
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

  // Assigns one idLogin to all rows of a login, ignoring ASCII case; rows of other logins keep
  // their values.
  @Override
  public void updateIdLogin(final String login, final long idLogin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdLogin.acquire();
    int _argIndex = 1;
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

  // Empties the table in one statement inside a transaction.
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

  // Runs the age-based cleanup. Rows still tied to an idLogin are never touched, however old their
  // lastAccess is.
  @Override
  public void deleteOldActivations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldActivations.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldActivations.release(_stmt);
    }
  }

  // Clears only the last execution result and leaves onOffStatus and executingCommand unchanged;
  // cleanAllStatus clears all three.
  @Override
  public void setExecutionStatusNone() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetExecutionStatusNone.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetExecutionStatusNone.release(_stmt);
    }
  }

  // Resets the three status columns on every row, for all logins alike.
  @Override
  public void cleanAllStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanAllStatus.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCleanAllStatus.release(_stmt);
    }
  }

  // Sets idLogin to NULL on the whole table in one transaction.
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

  // Returns every row of one customer across all logins and idLogins, or an empty list when none
  // match. There is no ORDER BY, so row order is whatever SQLite yields.
  @Override
  public List<ActivationWidgetModel> getAllByCustomer(final int customerCode) {
    final String _sql = "SELECT * FROM ACTIVATION_WIDGET WHERE customerCode=?";
    // The pooled query has one argument slot. It returns to the pool only in the finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerCode);
    __db.assertNotSuspendingTransaction();
    // false requests the cursor as-is without copying it, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // result throws here, before any row is read.
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStatus");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      // The list is sized from the cursor's row count, so it never grows while filling.
      final List<ActivationWidgetModel> _result = new ArrayList<ActivationWidgetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivationWidgetModel _item;
        final Long _tmpIdLogin;
        // idLogin stays a boxed Long, so a NULL column comes back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        final Date _tmpLastAccess;
        // The stored text goes back through the same converter that produced it on write.
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpActivationCode;
        _tmpActivationCode = _cursor.getInt(_cursorIndexOfActivationCode);
        final int _tmpPgm;
        _tmpPgm = _cursor.getInt(_cursorIndexOfPgm);
        final Activation.APgmAction _tmpAction;
        final String _tmp_1;
        // The value is read without a NULL check. The converter accepts only the three exact
        // names, so any other stored text makes the whole call fail.
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _tmpAction = __stringToAction(_tmp_1);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpHasStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasStatus);
        // Any nonzero integer reads as true; the 1 written by bind therefore round-trips to true.
        _tmpHasStatus = _tmp_2 != 0;
        final ActivationWidgetModel.OnOffStatus _tmpOnOffStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOnOffStatus);
        _tmpOnOffStatus = __stringToOnOffStatus(_tmp_3);
        final boolean _tmpShowOnWidget;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_4 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_5 != 0;
        final ActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfExecutingStatus);
        _tmpExecutingStatus = __stringToExecutingStatus(_tmp_6);
        // Arguments are passed in the constructor's positional order, which has to line up with
        // ActivationWidgetModel's parameter list.
        _item = new ActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpPgm,_tmpAction,_tmpDescription,_tmpHasStatus,_tmpOnOffStatus,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when a converter throws mid-loop,
      // so neither resource leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by login, customer and activation. It returns null when nothing matches; when
  // several rows match, only the first the cursor yields is used.
  @Override
  public ActivationWidgetModel getByCustomerAndActivation(final String login, final int customerCode,
      final int activationCode) {
    final String _sql = "SELECT * FROM ACTIVATION_WIDGET WHERE login=? AND customerCode=? AND activationCode=? COLLATE NOCASE";
    // Three argument slots, bound in the placeholder order: login, then customerCode, then
    // activationCode.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null login binds SQL NULL, so the lookup finds nothing and returns null.
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerCode);
    _argIndex = 3;
    _statement.bindLong(_argIndex, activationCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStatus");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final ActivationWidgetModel _result;
      // moveToFirst is false for an empty result, which takes the null branch below.
      if(_cursor.moveToFirst()) {
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        final Date _tmpLastAccess;
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpActivationCode;
        _tmpActivationCode = _cursor.getInt(_cursorIndexOfActivationCode);
        final int _tmpPgm;
        _tmpPgm = _cursor.getInt(_cursorIndexOfPgm);
        final Activation.APgmAction _tmpAction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _tmpAction = __stringToAction(_tmp_1);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpHasStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasStatus);
        _tmpHasStatus = _tmp_2 != 0;
        final ActivationWidgetModel.OnOffStatus _tmpOnOffStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOnOffStatus);
        _tmpOnOffStatus = __stringToOnOffStatus(_tmp_3);
        final boolean _tmpShowOnWidget;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_4 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_5 != 0;
        final ActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfExecutingStatus);
        _tmpExecutingStatus = __stringToExecutingStatus(_tmp_6);
        // Rows after the first are never visited; only this one model is built.
        _result = new ActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpPgm,_tmpAction,_tmpDescription,_tmpHasStatus,_tmpOnOffStatus,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the rows owned by one idLogin. Rows with a NULL idLogin never match, because NULL = ? is
  // not true.
  @Override
  public List<ActivationWidgetModel> getAllByIdLogin(final long idLogin) {
    final String _sql = "SELECT * FROM ACTIVATION_WIDGET WHERE idLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the whole result is converted before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStatus");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final List<ActivationWidgetModel> _result = new ArrayList<ActivationWidgetModel>(_cursor.getCount());
      // Each row is fully converted before the cursor moves on. A bad enum text in any row
      // therefore throws, and the rows already built are discarded.
      while (_cursor.moveToNext()) {
        final ActivationWidgetModel _item;
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        final Date _tmpLastAccess;
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpActivationCode;
        _tmpActivationCode = _cursor.getInt(_cursorIndexOfActivationCode);
        final int _tmpPgm;
        _tmpPgm = _cursor.getInt(_cursorIndexOfPgm);
        final Activation.APgmAction _tmpAction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _tmpAction = __stringToAction(_tmp_1);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpHasStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasStatus);
        _tmpHasStatus = _tmp_2 != 0;
        final ActivationWidgetModel.OnOffStatus _tmpOnOffStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOnOffStatus);
        _tmpOnOffStatus = __stringToOnOffStatus(_tmp_3);
        final boolean _tmpShowOnWidget;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_4 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_5 != 0;
        final ActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfExecutingStatus);
        _tmpExecutingStatus = __stringToExecutingStatus(_tmp_6);
        _item = new ActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpPgm,_tmpAction,_tmpDescription,_tmpHasStatus,_tmpOnOffStatus,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists a login's rows ignoring ASCII case. This is the same matching deleteByLogin and
  // updateIdLogin use, so reading, relinking and deleting by login affect the same rows.
  @Override
  public List<ActivationWidgetModel> getAllByLogin(final String login) {
    final String _sql = "SELECT * FROM ACTIVATION_WIDGET WHERE login=? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null login binds NULL and yields an empty list.
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStatus");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final List<ActivationWidgetModel> _result = new ArrayList<ActivationWidgetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivationWidgetModel _item;
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        final Date _tmpLastAccess;
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpActivationCode;
        _tmpActivationCode = _cursor.getInt(_cursorIndexOfActivationCode);
        final int _tmpPgm;
        _tmpPgm = _cursor.getInt(_cursorIndexOfPgm);
        final Activation.APgmAction _tmpAction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _tmpAction = __stringToAction(_tmp_1);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpHasStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasStatus);
        _tmpHasStatus = _tmp_2 != 0;
        final ActivationWidgetModel.OnOffStatus _tmpOnOffStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOnOffStatus);
        _tmpOnOffStatus = __stringToOnOffStatus(_tmp_3);
        final boolean _tmpShowOnWidget;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_4 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_5 != 0;
        final ActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfExecutingStatus);
        _tmpExecutingStatus = __stringToExecutingStatus(_tmp_6);
        _item = new ActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpPgm,_tmpAction,_tmpDescription,_tmpHasStatus,_tmpOnOffStatus,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows of one idLogin without loading them; rows with a NULL idLogin are never
  // counted.
  @Override
  public int count(final long idLogin) {
    final String _sql = "SELECT COUNT(*) FROM ACTIVATION_WIDGET WHERE idLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns its result in column 0 of a single row; a count with no matches reads as
      // 0 there.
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

  // Loads the whole table, one model per row, with the same per-column conversion as the filtered
  // readers.
  @Override
  public List<ActivationWidgetModel> getAll() {
    final String _sql = "SELECT * FROM ACTIVATION_WIDGET";
    // Zero argument slots, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStatus");
      final int _cursorIndexOfOnOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffStatus");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      // The capacity equals the table's row count at query time.
      final List<ActivationWidgetModel> _result = new ArrayList<ActivationWidgetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivationWidgetModel _item;
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        final Date _tmpLastAccess;
        _tmpLastAccess = __dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final int _tmpActivationCode;
        _tmpActivationCode = _cursor.getInt(_cursorIndexOfActivationCode);
        final int _tmpPgm;
        _tmpPgm = _cursor.getInt(_cursorIndexOfPgm);
        final Activation.APgmAction _tmpAction;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _tmpAction = __stringToAction(_tmp_1);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpHasStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasStatus);
        _tmpHasStatus = _tmp_2 != 0;
        final ActivationWidgetModel.OnOffStatus _tmpOnOffStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOnOffStatus);
        _tmpOnOffStatus = __stringToOnOffStatus(_tmp_3);
        final boolean _tmpShowOnWidget;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_4 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_5 != 0;
        final ActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfExecutingStatus);
        _tmpExecutingStatus = __stringToExecutingStatus(_tmp_6);
        _item = new ActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpPgm,_tmpAction,_tmpDescription,_tmpHasStatus,_tmpOnOffStatus,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Names no converter types for the database to supply; the only one used, DateConverter, is
  // created by this class as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the action into its stored text, the constant's name. It must stay in step with
  // __stringToAction, because a name the reader does not know makes every later read of that row
  // fail.
  private String __actionToString(@NonNull final Activation.APgmAction _value) {
    switch (_value) {
      case OnOff: return "OnOff";
      case Pulse: return "Pulse";
      case Execute: return "Execute";
      // Reached only by a constant with no case above, for example one added to the enum without
      // updating this switch.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
          + _value);
    }
  }

  // Text form of the on/off state. "Unknown" is also the literal cleanAllStatus writes directly.
  private String __onOffStatusToString(@NonNull final ActivationWidgetModel.OnOffStatus _value) {
    switch (_value) {
      case Unknown: return "Unknown";
      case Off: return "Off";
      case On: return "On";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
          + _value);
    }
  }

  // Text form of the execution result, paired with __stringToExecutingStatus for reads.
  private String __executingStatusToString(@NonNull final ActivationWidgetModel.ExecutingStatus _value) {
    switch (_value) {
      case None: return "None";
      case Fail: return "Fail";
      case Success: return "Success";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
          + _value);
    }
  }

  // Turns stored text back into an action. Matching is exact and case-sensitive, so "pulse" throws
  // rather than mapping to Pulse.
  private Activation.APgmAction __stringToAction(@NonNull final String _value) {
    switch (_value) {
      case "OnOff": return Activation.APgmAction.OnOff;
      case "Pulse": return Activation.APgmAction.Pulse;
      case "Execute": return Activation.APgmAction.Execute;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of __onOffStatusToString; it accepts exact names only, and anything else throws.
  private ActivationWidgetModel.OnOffStatus __stringToOnOffStatus(@NonNull final String _value) {
    switch (_value) {
      case "Unknown": return ActivationWidgetModel.OnOffStatus.Unknown;
      case "Off": return ActivationWidgetModel.OnOffStatus.Off;
      case "On": return ActivationWidgetModel.OnOffStatus.On;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of __executingStatusToString. The "None" literal in the reset statements must stay
  // equal to the name matched here, or reads after a reset would throw.
  private ActivationWidgetModel.ExecutingStatus __stringToExecutingStatus(@NonNull final String _value) {
    switch (_value) {
      case "None": return ActivationWidgetModel.ExecutingStatus.None;
      case "Fail": return ActivationWidgetModel.ExecutingStatus.Fail;
      case "Success": return ActivationWidgetModel.ExecutingStatus.Success;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
