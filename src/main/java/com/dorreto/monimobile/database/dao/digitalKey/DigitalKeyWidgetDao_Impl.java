/*
 * Stores and reads DigitalKeyActivationWidgetModel rows in the SQLite table DIGITAL_KEY_WIDGET
 * through Room, mapping each of its 19 columns to and from one constructor argument or getter.
 * Writes go through insert, delete and update adapters and shared statements built once in the
 * constructor and reused for every call. Each write runs in its own transaction, which commits
 * only when the statement finishes without throwing. Reads bind a RoomSQLiteQuery, look up column
 * indexes by name and turn each cursor row into a model, converting the two enum columns with the
 * private string switches and lastAccess with the shared DateConverter. Every method runs
 * synchronously on the calling thread and must not be called from inside a suspending Room
 * transaction.
 */
package com.dorreto.monimobile.database.dao.digitalKey;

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
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every adapter and shared statement is tied to the database passed to the constructor, so an
 * instance serves only that database and keeps its compiled statements for reuse across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DigitalKeyWidgetDao_Impl implements DigitalKeyWidgetDao {
  // Database that every adapter, shared statement and query runs against; it also owns the
  // transactions each write method opens and ends.
  private final RoomDatabase __db;

  // One converter instance shared by all three write adapters and all four row readers to turn
  // lastAccess between Date and its stored text; getRequiredConverters returns an empty list
  // because this field creates the converter itself.
  private final DateConverter __dateConverter = new DateConverter();

  // Insert adapter used by the varargs insert; its INSERT OR ABORT makes a key or constraint clash
  // throw instead of overwriting the existing row.
  private final EntityInsertionAdapter<DigitalKeyActivationWidgetModel> __insertionAdapterOfDigitalKeyActivationWidgetModel;

  // Insert adapter used by the single-model insert; INSERT OR REPLACE removes any row that clashes
  // on a unique key and writes the new one in its place, so that call acts as an upsert.
  private final EntityInsertionAdapter<DigitalKeyActivationWidgetModel> __insertionAdapterOfDigitalKeyActivationWidgetModel_1;

  // Deletes the one row matched by login, customerCode, activationCode and digitalKeyCode taken
  // from the passed model; all other fields of the model are ignored.
  private final EntityDeletionOrUpdateAdapter<DigitalKeyActivationWidgetModel> __deletionAdapterOfDigitalKeyActivationWidgetModel;

  // Rewrites all 19 columns of the row matched by the same four columns the delete adapter uses.
  private final EntityDeletionOrUpdateAdapter<DigitalKeyActivationWidgetModel> __updateAdapterOfDigitalKeyActivationWidgetModel;

  // Shared statement behind deleteByIdLogin; acquire hands out one compiled statement and release
  // returns it, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdLogin;

  // Shared statement behind deleteByLogin, matching login without regard to ASCII case.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLogin;

  // Shared statement behind updateIdLogin; its two placeholders are idLogin first and login
  // second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdLogin;

  // Shared statement behind deleteAll; it has no placeholders, so nothing is bound before running
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement behind deleteOldActivations; its age test is computed entirely inside SQLite
  // from the stored lastAccess text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldActivations;

  // Shared statement behind cleanIdLogin, which clears idLogin on every row at once.
  private final SharedSQLiteStatement __preparedStmtOfCleanIdLogin;

  // Shared statement behind cleanExecutingStatus, which resets the status text on every row at
  // once.
  private final SharedSQLiteStatement __preparedStmtOfCleanExecutingStatus;

  // Builds every write adapter and shared statement up front; each one supplies its SQL through
  // createQuery when Room prepares it, so the SQL text and the bind indexes below must always
  // agree.
  public DigitalKeyWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below follows the column list in createQuery: placeholder n receives column
    // n. Adding or moving a column means editing both the list and every index, and the same
    // change must be made in the REPLACE and update adapters.
    this.__insertionAdapterOfDigitalKeyActivationWidgetModel = new EntityInsertionAdapter<DigitalKeyActivationWidgetModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `DIGITAL_KEY_WIDGET` (`idLogin`,`login`,`action`,`lastAccess`,`customerCode`,`customerName`,`activationCode`,`digitalKeyCode`,`pgm`,`digitalKeyDescription`,`activationDescription`,`showOnWidget`,`executingCommand`,`executingStatus`,`validateLocation`,`latitude`,`longitude`,`radius`,`keyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          DigitalKeyActivationWidgetModel entity) {
        // Nullable reference columns bind SQL NULL instead of passing null to bindLong or
        // bindString; a missing idLogin therefore becomes NULL, and only such rows are candidates
        // for deleteOldActivations.
        if (entity.getIdLogin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdLogin());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogin());
        }
        // action has no null check: pgmActionToString switches on it, and a switch on a null enum
        // throws NullPointerException, so no row is written and the surrounding transaction is not
        // marked successful.
        statement.bindString(3, DigitalKeyWidgetDao_Impl.this.pgmActionToString(entity.getAction()));
        final String _tmp;
        // The stored text for lastAccess comes entirely from DateConverter; when it returns null
        // the column becomes NULL. deleteOldActivations later parses only the first 19 characters
        // of this text.
        _tmp = DigitalKeyWidgetDao_Impl.this.__dateConverter.fromDate(entity.getLastAccess());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Primitive columns such as customerCode, the codes, pgm, radius and keyType are widened
        // through bindLong and can never be NULL.
        statement.bindLong(5, entity.getCustomerCode());
        if (entity.getCustomerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerName());
        }
        statement.bindLong(7, entity.getActivationCode());
        statement.bindLong(8, entity.getDigitalKeyCode());
        statement.bindLong(9, entity.getPgm());
        if (entity.getDigitalKeyDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDigitalKeyDescription());
        }
        if (entity.getActivationDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getActivationDescription());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0; countVisible depends on showOnWidget being exactly 1 for
        // true, and readers treat any non-zero value as true.
        _tmp_1 = entity.getShowOnWidget() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getExecutingCommand() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // executingStatus is stored as the constant's text, so Success becomes "Success"; a null
        // status throws NullPointerException just like a null action.
        statement.bindString(14, DigitalKeyWidgetDao_Impl.this.executingStatusToString(entity.getExecutingStatus()));
        final int _tmp_3;
        _tmp_3 = entity.getValidateLocation() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        // Latitude and longitude are bound as SQLite floating values and read back with getDouble,
        // so no precision is lost beyond what a double holds.
        statement.bindDouble(16, entity.getLatitude());
        statement.bindDouble(17, entity.getLongitude());
        statement.bindLong(18, entity.getRadius());
        statement.bindLong(19, entity.getKeyType());
      }
    };
    // Same bindings as the ABORT adapter; only the conflict clause in createQuery differs, so the
    // two bind methods must be kept identical.
    this.__insertionAdapterOfDigitalKeyActivationWidgetModel_1 = new EntityInsertionAdapter<DigitalKeyActivationWidgetModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A clash on the table's key removes the old row before writing this one, so a repeated
        // insert of the same key replaces every column, including idLogin and executingStatus.
        return "INSERT OR REPLACE INTO `DIGITAL_KEY_WIDGET` (`idLogin`,`login`,`action`,`lastAccess`,`customerCode`,`customerName`,`activationCode`,`digitalKeyCode`,`pgm`,`digitalKeyDescription`,`activationDescription`,`showOnWidget`,`executingCommand`,`executingStatus`,`validateLocation`,`latitude`,`longitude`,`radius`,`keyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          DigitalKeyActivationWidgetModel entity) {
        // Placeholders 1 to 19 here carry the same conversions and null handling as the ABORT
        // adapter.
        if (entity.getIdLogin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdLogin());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogin());
        }
        statement.bindString(3, DigitalKeyWidgetDao_Impl.this.pgmActionToString(entity.getAction()));
        final String _tmp;
        _tmp = DigitalKeyWidgetDao_Impl.this.__dateConverter.fromDate(entity.getLastAccess());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getCustomerCode());
        if (entity.getCustomerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerName());
        }
        statement.bindLong(7, entity.getActivationCode());
        statement.bindLong(8, entity.getDigitalKeyCode());
        statement.bindLong(9, entity.getPgm());
        if (entity.getDigitalKeyDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDigitalKeyDescription());
        }
        if (entity.getActivationDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getActivationDescription());
        }
        final int _tmp_1;
        _tmp_1 = entity.getShowOnWidget() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getExecutingCommand() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindString(14, DigitalKeyWidgetDao_Impl.this.executingStatusToString(entity.getExecutingStatus()));
        final int _tmp_3;
        _tmp_3 = entity.getValidateLocation() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindDouble(16, entity.getLatitude());
        statement.bindDouble(17, entity.getLongitude());
        statement.bindLong(18, entity.getRadius());
        statement.bindLong(19, entity.getKeyType());
      }
    };
    // Only the four key columns are bound, so a model whose descriptive fields differ from the
    // stored row still deletes it.
    this.__deletionAdapterOfDigitalKeyActivationWidgetModel = new EntityDeletionOrUpdateAdapter<DigitalKeyActivationWidgetModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // login is compared with plain =, so its case must match exactly, unlike the COLLATE
        // NOCASE lookups; a null login binds NULL, and login = NULL is never true, so no row is
        // deleted.
        return "DELETE FROM `DIGITAL_KEY_WIDGET` WHERE `login` = ? AND `customerCode` = ? AND `activationCode` = ? AND `digitalKeyCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          DigitalKeyActivationWidgetModel entity) {
        if (entity.getLogin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLogin());
        }
        // The key values come from the same getters the insert uses, so a model read back from any
        // query can be passed here unchanged to remove its row.
        statement.bindLong(2, entity.getCustomerCode());
        statement.bindLong(3, entity.getActivationCode());
        statement.bindLong(4, entity.getDigitalKeyCode());
      }
    };
    // Adapter used by update; its WHERE clause reuses the key values of the same model, so it can
    // only rewrite a row that already has that key.
    this.__updateAdapterOfDigitalKeyActivationWidgetModel = new EntityDeletionOrUpdateAdapter<DigitalKeyActivationWidgetModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 19 set every column and 20 to 23 select the row, so the four key
        // columns are written back with the very values used to find it; changing a key needs
        // delete followed by insert.
        return "UPDATE OR ABORT `DIGITAL_KEY_WIDGET` SET `idLogin` = ?,`login` = ?,`action` = ?,`lastAccess` = ?,`customerCode` = ?,`customerName` = ?,`activationCode` = ?,`digitalKeyCode` = ?,`pgm` = ?,`digitalKeyDescription` = ?,`activationDescription` = ?,`showOnWidget` = ?,`executingCommand` = ?,`executingStatus` = ?,`validateLocation` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`keyType` = ? WHERE `login` = ? AND `customerCode` = ? AND `activationCode` = ? AND `digitalKeyCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          DigitalKeyActivationWidgetModel entity) {
        // The SET part uses the same conversions as the insert adapters, so a null action or
        // status throws here before any row is touched.
        if (entity.getIdLogin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdLogin());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogin());
        }
        statement.bindString(3, DigitalKeyWidgetDao_Impl.this.pgmActionToString(entity.getAction()));
        final String _tmp;
        _tmp = DigitalKeyWidgetDao_Impl.this.__dateConverter.fromDate(entity.getLastAccess());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getCustomerCode());
        if (entity.getCustomerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerName());
        }
        statement.bindLong(7, entity.getActivationCode());
        statement.bindLong(8, entity.getDigitalKeyCode());
        statement.bindLong(9, entity.getPgm());
        if (entity.getDigitalKeyDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDigitalKeyDescription());
        }
        if (entity.getActivationDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getActivationDescription());
        }
        final int _tmp_1;
        _tmp_1 = entity.getShowOnWidget() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getExecutingCommand() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindString(14, DigitalKeyWidgetDao_Impl.this.executingStatusToString(entity.getExecutingStatus()));
        final int _tmp_3;
        _tmp_3 = entity.getValidateLocation() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindDouble(16, entity.getLatitude());
        statement.bindDouble(17, entity.getLongitude());
        statement.bindLong(18, entity.getRadius());
        statement.bindLong(19, entity.getKeyType());
        // The WHERE values are read from the same getters as placeholders 2, 5, 7 and 8; if a
        // model's key fields were changed after it was read, the statement matches no row rather
        // than the old one.
        if (entity.getLogin() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLogin());
        }
        statement.bindLong(21, entity.getCustomerCode());
        statement.bindLong(22, entity.getActivationCode());
        statement.bindLong(23, entity.getDigitalKeyCode());
      }
    };
    this.__preparedStmtOfDeleteByIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // idLogin is matched exactly; rows whose idLogin is NULL never match and are left in
        // place.
        final String _query = "DELETE FROM DIGITAL_KEY_WIDGET WHERE idLogin=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // COLLATE NOCASE folds only ASCII letters, so "User" and "user" match while letters
        // outside ASCII still compare by case.
        final String _query = "DELETE FROM DIGITAL_KEY_WIDGET WHERE login=? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Stamps one idLogin onto every row of a login regardless of case, overwriting any idLogin
        // those rows already held.
        final String _query = "UPDATE DIGITAL_KEY_WIDGET SET idLogin=? WHERE login=? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the whole table for every login and customer.
        final String _query = "DELETE FROM DIGITAL_KEY_WIDGET";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldActivations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only rows with no idLogin whose lastAccess lies at least 2592000 seconds before
        // the current time: strftime('%s') turns both times into Unix seconds, and substr keeps
        // the first 19 characters of the stored text, so anything after them is ignored. Example:
        // now 3,000,000 and lastAccess 300,000 give 2,700,000, so the row is removed; lastAccess
        // 2,000,000 gives 1,000,000 and the row stays. A NULL or unparsable lastAccess makes
        // strftime yield NULL, the comparison is NULL and the row is kept.
        final String _query = "\n"
                + "        DELETE FROM DIGITAL_KEY_WIDGET\n"
                + "        WHERE idLogin IS NULL\n"
                + "          AND strftime('%s', 'now') - strftime('%s', substr(lastAccess, 1, 19)) >= 2592000\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfCleanIdLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Detaches every row from its login id, which makes all rows candidates for
        // deleteOldActivations once their lastAccess is old enough.
        final String _query = "UPDATE DIGITAL_KEY_WIDGET SET idLogin=NULL";
        return _query;
      }
    };
    this.__preparedStmtOfCleanExecutingStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Resets every row; the stored text must stay "None" so that executingStatusFromString
        // maps it back to ExecutingStatus.None on the next read.
        final String _query = "UPDATE DIGITAL_KEY_WIDGET SET executingStatus=\"None\"";
        return _query;
      }
    };
  }

  // Inserts all models in one transaction with INSERT OR ABORT and returns their row ids in
  // argument order. If any model clashes, the exception skips setTransactionSuccessful and
  // endTransaction rolls back, so none of the rows are kept. An empty array writes nothing and
  // returns an empty list.
  @Override
  public List<Long> insert(final DigitalKeyActivationWidgetModel... model) {
    // This Room check runs before beginTransaction so a call from a suspending transaction fails
    // without opening anything.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDigitalKeyActivationWidgetModel.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-model upsert through the REPLACE adapter: a clash replaces the stored row instead of
  // throwing, and the id of the written row is returned.
  @Override
  public long insert(final DigitalKeyActivationWidgetModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDigitalKeyActivationWidgetModel_1.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the affected-row count, which is dropped here, so deleting a row that does not
  // exist is silent.
  @Override
  public void delete(final DigitalKeyActivationWidgetModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDigitalKeyActivationWidgetModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletes share one transaction; each model is matched on its own key, missing rows are
  // skipped, and a throw from any model rolls back the whole batch.
  @Override
  public void delete(final DigitalKeyActivationWidgetModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDigitalKeyActivationWidgetModel.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matching no row is not an error: the count from handle is discarded, so callers cannot tell
  // whether anything changed.
  @Override
  public void update(final DigitalKeyActivationWidgetModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDigitalKeyActivationWidgetModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The pattern shared by every shared-statement write below: acquire, bind, execute inside a
  // transaction, then release in the outer finally so the statement returns for reuse even when
  // execution or commit throws.
  @Override
  public void deleteByIdLogin(final long idLogin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdLogin.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idLogin);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows, which is unused, so deleting an
        // unknown idLogin simply changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdLogin.release(_stmt);
    }
  }

  // A null login binds NULL, and login = NULL is never true, so that call deletes nothing.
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

  // idLogin fills placeholder 1 and login placeholder 2 because the SET clause comes before the
  // WHERE clause in the statement text.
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

  // The statement has no placeholders, so it is executed straight after acquire; every row for
  // every login is removed in one transaction.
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

  // The age test lives entirely in the SQL above. Only rows left without an idLogin, by
  // cleanIdLogin or by an insert with a null idLogin, can ever be removed here.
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

  // Clears idLogin on all rows in one statement. Afterwards count returns 0 and getAllByIdLogin
  // returns an empty list for every id until updateIdLogin or a new insert assigns ids again.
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

  // Every row gets the "None" status in one statement; executingCommand and all other columns are
  // left unchanged.
  @Override
  public void cleanExecutingStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanExecutingStatus.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCleanExecutingStatus.release(_stmt);
    }
  }

  // Returns the rows for one customerCode across all logins; the result is an empty list, never
  // null, when nothing matches.
  @Override
  public List<DigitalKeyActivationWidgetModel> getAllByCustomer(final int customerCode) {
    final String _sql = "SELECT * FROM DIGITAL_KEY_WIDGET WHERE customerCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerCode);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in the finally block, even when converting
    // a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop because SELECT * fixes no column order;
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // table.
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfDigitalKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfDigitalKeyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyDescription");
      final int _cursorIndexOfActivationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDescription");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final int _cursorIndexOfValidateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "validateLocation");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
      // getCount sizes the list up front; rows are then added in cursor order, which the query
      // leaves unspecified because it has no ORDER BY.
      final List<DigitalKeyActivationWidgetModel> _result = new ArrayList<DigitalKeyActivationWidgetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DigitalKeyActivationWidgetModel _item;
        final Long _tmpIdLogin;
        // idLogin is checked with isNull so that a NULL stays null instead of getLong returning 0.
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
        final Activation.APgmAction _tmpAction;
        // action is read without an isNull check: a NULL yields a null string, and switching on
        // null in pgmActionFromString throws NullPointerException, aborting the whole read.
        _tmpAction = DigitalKeyWidgetDao_Impl.this.pgmActionFromString(_cursor.getString(_cursorIndexOfAction));
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        // toDate receives null for a NULL lastAccess, and whatever it returns goes into the model
        // unchanged.
        _tmpLastAccess = DigitalKeyWidgetDao_Impl.this.__dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final short _tmpActivationCode;
        // getShort narrows the stored integer, so a value outside -32768 to 32767 wraps; for
        // example 40000 reads back as -25536. Values inside that range round-trip exactly.
        _tmpActivationCode = _cursor.getShort(_cursorIndexOfActivationCode);
        final short _tmpDigitalKeyCode;
        _tmpDigitalKeyCode = _cursor.getShort(_cursorIndexOfDigitalKeyCode);
        final short _tmpPgm;
        _tmpPgm = _cursor.getShort(_cursorIndexOfPgm);
        final String _tmpDigitalKeyDescription;
        if (_cursor.isNull(_cursorIndexOfDigitalKeyDescription)) {
          _tmpDigitalKeyDescription = null;
        } else {
          _tmpDigitalKeyDescription = _cursor.getString(_cursorIndexOfDigitalKeyDescription);
        }
        final String _tmpActivationDescription;
        if (_cursor.isNull(_cursorIndexOfActivationDescription)) {
          _tmpActivationDescription = null;
        } else {
          _tmpActivationDescription = _cursor.getString(_cursorIndexOfActivationDescription);
        }
        final boolean _tmpShowOnWidget;
        final int _tmp_1;
        // Any non-zero integer reads as true and only 0 as false, the inverse of the 1 or 0 the
        // adapters write.
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_1 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_2 != 0;
        final DigitalKeyActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        // Like action, unknown text in this column makes executingStatusFromString throw
        // IllegalArgumentException, and no list is returned.
        _tmpExecutingStatus = DigitalKeyWidgetDao_Impl.this.executingStatusFromString(_cursor.getString(_cursorIndexOfExecutingStatus));
        final boolean _tmpValidateLocation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfValidateLocation);
        _tmpValidateLocation = _tmp_3 != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final short _tmpRadius;
        _tmpRadius = _cursor.getShort(_cursorIndexOfRadius);
        final short _tmpKeyType;
        _tmpKeyType = _cursor.getShort(_cursorIndexOfKeyType);
        // The arguments follow the constructor's parameter order, which is also the column order
        // of the insert statements, so all three must change together.
        _item = new DigitalKeyActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpAction,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpDigitalKeyCode,_tmpPgm,_tmpDigitalKeyDescription,_tmpActivationDescription,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus,_tmpValidateLocation,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpKeyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its four key columns, comparing login without regard to ASCII case, and
  // returns null when nothing matches. If several rows differ only in the case of login, only the
  // first row the cursor yields is returned.
  @Override
  public DigitalKeyActivationWidgetModel getByCustomerAndActivation(final String login,
      final int customerCode, final short activationCode, final short digitalKeyCode) {
    final String _sql = "SELECT * FROM DIGITAL_KEY_WIDGET WHERE login=? COLLATE NOCASE AND customerCode=? AND activationCode=? AND digitalKeyCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    // The short codes are widened through bindLong, matching how the adapters stored them, so
    // equal values compare equal in SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerCode);
    _argIndex = 3;
    _statement.bindLong(_argIndex, activationCode);
    _argIndex = 4;
    _statement.bindLong(_argIndex, digitalKeyCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfDigitalKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfDigitalKeyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyDescription");
      final int _cursorIndexOfActivationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDescription");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final int _cursorIndexOfValidateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "validateLocation");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
      final DigitalKeyActivationWidgetModel _result;
      // moveToFirst decides between building a model and returning null; any further matching rows
      // are ignored.
      if (_cursor.moveToFirst()) {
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
        final Activation.APgmAction _tmpAction;
        _tmpAction = DigitalKeyWidgetDao_Impl.this.pgmActionFromString(_cursor.getString(_cursorIndexOfAction));
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = DigitalKeyWidgetDao_Impl.this.__dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final short _tmpActivationCode;
        _tmpActivationCode = _cursor.getShort(_cursorIndexOfActivationCode);
        final short _tmpDigitalKeyCode;
        _tmpDigitalKeyCode = _cursor.getShort(_cursorIndexOfDigitalKeyCode);
        final short _tmpPgm;
        _tmpPgm = _cursor.getShort(_cursorIndexOfPgm);
        final String _tmpDigitalKeyDescription;
        if (_cursor.isNull(_cursorIndexOfDigitalKeyDescription)) {
          _tmpDigitalKeyDescription = null;
        } else {
          _tmpDigitalKeyDescription = _cursor.getString(_cursorIndexOfDigitalKeyDescription);
        }
        final String _tmpActivationDescription;
        if (_cursor.isNull(_cursorIndexOfActivationDescription)) {
          _tmpActivationDescription = null;
        } else {
          _tmpActivationDescription = _cursor.getString(_cursorIndexOfActivationDescription);
        }
        final boolean _tmpShowOnWidget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_1 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_2 != 0;
        final DigitalKeyActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        _tmpExecutingStatus = DigitalKeyWidgetDao_Impl.this.executingStatusFromString(_cursor.getString(_cursorIndexOfExecutingStatus));
        final boolean _tmpValidateLocation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfValidateLocation);
        _tmpValidateLocation = _tmp_3 != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final short _tmpRadius;
        _tmpRadius = _cursor.getShort(_cursorIndexOfRadius);
        final short _tmpKeyType;
        _tmpKeyType = _cursor.getShort(_cursorIndexOfKeyType);
        _result = new DigitalKeyActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpAction,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpDigitalKeyCode,_tmpPgm,_tmpDigitalKeyDescription,_tmpActivationDescription,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus,_tmpValidateLocation,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpKeyType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows linked to one login id. Rows with a NULL idLogin can never appear, because
  // idLogin=? is never true for NULL.
  @Override
  public List<DigitalKeyActivationWidgetModel> getAllByIdLogin(final long idLogin) {
    final String _sql = "SELECT * FROM DIGITAL_KEY_WIDGET WHERE idLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfDigitalKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfDigitalKeyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyDescription");
      final int _cursorIndexOfActivationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDescription");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final int _cursorIndexOfValidateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "validateLocation");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
      // Each row is decoded with the same conversions as in getAllByCustomer, so a bad enum text
      // in any one row throws and nothing is returned.
      final List<DigitalKeyActivationWidgetModel> _result = new ArrayList<DigitalKeyActivationWidgetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DigitalKeyActivationWidgetModel _item;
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
        final Activation.APgmAction _tmpAction;
        _tmpAction = DigitalKeyWidgetDao_Impl.this.pgmActionFromString(_cursor.getString(_cursorIndexOfAction));
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = DigitalKeyWidgetDao_Impl.this.__dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final short _tmpActivationCode;
        _tmpActivationCode = _cursor.getShort(_cursorIndexOfActivationCode);
        final short _tmpDigitalKeyCode;
        _tmpDigitalKeyCode = _cursor.getShort(_cursorIndexOfDigitalKeyCode);
        final short _tmpPgm;
        _tmpPgm = _cursor.getShort(_cursorIndexOfPgm);
        final String _tmpDigitalKeyDescription;
        if (_cursor.isNull(_cursorIndexOfDigitalKeyDescription)) {
          _tmpDigitalKeyDescription = null;
        } else {
          _tmpDigitalKeyDescription = _cursor.getString(_cursorIndexOfDigitalKeyDescription);
        }
        final String _tmpActivationDescription;
        if (_cursor.isNull(_cursorIndexOfActivationDescription)) {
          _tmpActivationDescription = null;
        } else {
          _tmpActivationDescription = _cursor.getString(_cursorIndexOfActivationDescription);
        }
        final boolean _tmpShowOnWidget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_1 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_2 != 0;
        final DigitalKeyActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        _tmpExecutingStatus = DigitalKeyWidgetDao_Impl.this.executingStatusFromString(_cursor.getString(_cursorIndexOfExecutingStatus));
        final boolean _tmpValidateLocation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfValidateLocation);
        _tmpValidateLocation = _tmp_3 != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final short _tmpRadius;
        _tmpRadius = _cursor.getShort(_cursorIndexOfRadius);
        final short _tmpKeyType;
        _tmpKeyType = _cursor.getShort(_cursorIndexOfKeyType);
        _item = new DigitalKeyActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpAction,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpDigitalKeyCode,_tmpPgm,_tmpDigitalKeyDescription,_tmpActivationDescription,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus,_tmpValidateLocation,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpKeyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Case-insensitive match on login for ASCII letters; a null argument binds NULL and yields an
  // empty list.
  @Override
  public List<DigitalKeyActivationWidgetModel> getAllByLogin(final String login) {
    final String _sql = "SELECT * FROM DIGITAL_KEY_WIDGET WHERE login=? COLLATE NOCASE";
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
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfDigitalKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfDigitalKeyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyDescription");
      final int _cursorIndexOfActivationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDescription");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final int _cursorIndexOfValidateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "validateLocation");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
      final List<DigitalKeyActivationWidgetModel> _result = new ArrayList<DigitalKeyActivationWidgetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DigitalKeyActivationWidgetModel _item;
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
        final Activation.APgmAction _tmpAction;
        _tmpAction = DigitalKeyWidgetDao_Impl.this.pgmActionFromString(_cursor.getString(_cursorIndexOfAction));
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = DigitalKeyWidgetDao_Impl.this.__dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final short _tmpActivationCode;
        _tmpActivationCode = _cursor.getShort(_cursorIndexOfActivationCode);
        final short _tmpDigitalKeyCode;
        _tmpDigitalKeyCode = _cursor.getShort(_cursorIndexOfDigitalKeyCode);
        final short _tmpPgm;
        _tmpPgm = _cursor.getShort(_cursorIndexOfPgm);
        final String _tmpDigitalKeyDescription;
        if (_cursor.isNull(_cursorIndexOfDigitalKeyDescription)) {
          _tmpDigitalKeyDescription = null;
        } else {
          _tmpDigitalKeyDescription = _cursor.getString(_cursorIndexOfDigitalKeyDescription);
        }
        final String _tmpActivationDescription;
        if (_cursor.isNull(_cursorIndexOfActivationDescription)) {
          _tmpActivationDescription = null;
        } else {
          _tmpActivationDescription = _cursor.getString(_cursorIndexOfActivationDescription);
        }
        final boolean _tmpShowOnWidget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_1 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_2 != 0;
        final DigitalKeyActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        _tmpExecutingStatus = DigitalKeyWidgetDao_Impl.this.executingStatusFromString(_cursor.getString(_cursorIndexOfExecutingStatus));
        final boolean _tmpValidateLocation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfValidateLocation);
        _tmpValidateLocation = _tmp_3 != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final short _tmpRadius;
        _tmpRadius = _cursor.getShort(_cursorIndexOfRadius);
        final short _tmpKeyType;
        _tmpKeyType = _cursor.getShort(_cursorIndexOfKeyType);
        _item = new DigitalKeyActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpAction,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpDigitalKeyCode,_tmpPgm,_tmpDigitalKeyDescription,_tmpActivationDescription,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus,_tmpValidateLocation,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpKeyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows for one idLogin. COUNT(*) always produces exactly one row, so the 0 fallback
  // covers only an empty cursor.
  @Override
  public int count(final long idLogin) {
    final String _sql = "SELECT COUNT(*) FROM DIGITAL_KEY_WIDGET WHERE idLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The single COUNT column is read by position, since it has no fixed name to look up.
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

  // Counts only the rows stored with showOnWidget equal to 1, which is what the adapters write for
  // true; other non-zero values that readers would treat as true are not counted.
  @Override
  public int countVisible(final long idLogin) {
    final String _sql = "SELECT COUNT(*) FROM DIGITAL_KEY_WIDGET WHERE idLogin=? AND showOnWidget=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns every row of the table for every login, unfiltered and unordered; an empty table gives
  // an empty list.
  @Override
  public List<DigitalKeyActivationWidgetModel> getAll() {
    final String _sql = "SELECT * FROM DIGITAL_KEY_WIDGET";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfDigitalKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyCode");
      final int _cursorIndexOfPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "pgm");
      final int _cursorIndexOfDigitalKeyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalKeyDescription");
      final int _cursorIndexOfActivationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDescription");
      final int _cursorIndexOfShowOnWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnWidget");
      final int _cursorIndexOfExecutingCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "executingCommand");
      final int _cursorIndexOfExecutingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "executingStatus");
      final int _cursorIndexOfValidateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "validateLocation");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfKeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyType");
      final List<DigitalKeyActivationWidgetModel> _result = new ArrayList<DigitalKeyActivationWidgetModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DigitalKeyActivationWidgetModel _item;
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
        final Activation.APgmAction _tmpAction;
        _tmpAction = DigitalKeyWidgetDao_Impl.this.pgmActionFromString(_cursor.getString(_cursorIndexOfAction));
        final Date _tmpLastAccess;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastAccess);
        }
        _tmpLastAccess = DigitalKeyWidgetDao_Impl.this.__dateConverter.toDate(_tmp);
        final int _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final short _tmpActivationCode;
        _tmpActivationCode = _cursor.getShort(_cursorIndexOfActivationCode);
        final short _tmpDigitalKeyCode;
        _tmpDigitalKeyCode = _cursor.getShort(_cursorIndexOfDigitalKeyCode);
        final short _tmpPgm;
        _tmpPgm = _cursor.getShort(_cursorIndexOfPgm);
        final String _tmpDigitalKeyDescription;
        if (_cursor.isNull(_cursorIndexOfDigitalKeyDescription)) {
          _tmpDigitalKeyDescription = null;
        } else {
          _tmpDigitalKeyDescription = _cursor.getString(_cursorIndexOfDigitalKeyDescription);
        }
        final String _tmpActivationDescription;
        if (_cursor.isNull(_cursorIndexOfActivationDescription)) {
          _tmpActivationDescription = null;
        } else {
          _tmpActivationDescription = _cursor.getString(_cursorIndexOfActivationDescription);
        }
        final boolean _tmpShowOnWidget;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnWidget);
        _tmpShowOnWidget = _tmp_1 != 0;
        final boolean _tmpExecutingCommand;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExecutingCommand);
        _tmpExecutingCommand = _tmp_2 != 0;
        final DigitalKeyActivationWidgetModel.ExecutingStatus _tmpExecutingStatus;
        _tmpExecutingStatus = DigitalKeyWidgetDao_Impl.this.executingStatusFromString(_cursor.getString(_cursorIndexOfExecutingStatus));
        final boolean _tmpValidateLocation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfValidateLocation);
        _tmpValidateLocation = _tmp_3 != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final short _tmpRadius;
        _tmpRadius = _cursor.getShort(_cursorIndexOfRadius);
        final short _tmpKeyType;
        _tmpKeyType = _cursor.getShort(_cursorIndexOfKeyType);
        _item = new DigitalKeyActivationWidgetModel(_tmpIdLogin,_tmpLogin,_tmpAction,_tmpLastAccess,_tmpCustomerCode,_tmpCustomerName,_tmpActivationCode,_tmpDigitalKeyCode,_tmpPgm,_tmpDigitalKeyDescription,_tmpActivationDescription,_tmpShowOnWidget,_tmpExecutingCommand,_tmpExecutingStatus,_tmpValidateLocation,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpKeyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes each action as its constant's name. The text must stay identical to the cases in
  // pgmActionFromString, or stored rows will fail to read back. A constant with no case here
  // reaches default and throws IllegalArgumentException, which aborts the calling write's
  // transaction.
  private String pgmActionToString(@NonNull final Activation.APgmAction _value) {
    switch (_value) {
      case OnOff: return "OnOff";
      case Execute: return "Execute";
      case Pulse: return "Pulse";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same contract for the status: the text written here, and the literal "None" written by
  // cleanExecutingStatus, must match the cases in executingStatusFromString exactly.
  private String executingStatusToString(
      @NonNull final DigitalKeyActivationWidgetModel.ExecutingStatus _value) {
    switch (_value) {
      case None: return "None";
      case Fail: return "Fail";
      case Success: return "Success";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of pgmActionToString. Matching is exact and case-sensitive, so "pulse" throws
  // IllegalArgumentException, and a null argument throws NullPointerException from the switch.
  private Activation.APgmAction pgmActionFromString(@NonNull final String _value) {
    switch (_value) {
      case "OnOff": return Activation.APgmAction.OnOff;
      case "Execute": return Activation.APgmAction.Execute;
      case "Pulse": return Activation.APgmAction.Pulse;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of executingStatusToString. It is called for every row read, so a single unknown value
  // in any row makes the whole query method throw.
  private DigitalKeyActivationWidgetModel.ExecutingStatus executingStatusFromString(
      @NonNull final String _value) {
    switch (_value) {
      case "None": return DigitalKeyActivationWidgetModel.ExecutingStatus.None;
      case "Fail": return DigitalKeyActivationWidgetModel.ExecutingStatus.Fail;
      case "Success": return DigitalKeyActivationWidgetModel.ExecutingStatus.Success;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports no converters to be supplied from outside, because DateConverter is created directly
  // in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
