/*
 * Stores and reads the company record through Room. The constructor builds one insert, one delete
 * and one update adapter, and each binds a CompanyData's fields to the positional parameters of
 * its own SQL statement. Every write method opens a transaction on the shared database, runs one
 * adapter call, marks the transaction successful and then ends it, so a call that throws leaves
 * nothing behind. Each of the three reads acquires a pooled query, maps the first cursor row if
 * there is one, and closes the cursor and releases the query in a finally block. getName and getId
 * read whichever row SQLite returns first, so they give one definite answer only while the table
 * holds at most one row.
 */
package com.dorreto.monimobile.database.dao.company;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.company.CompanyData;

import java.util.Collections;
import java.util.List;

/**
 * Maps CompanyData rows in the COMPANY_DATA table, keyed by the company id the backend gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl implements CompanyDao {
  // Every transaction begins and ends on this database. A write called inside a transaction the
  // caller already holds therefore joins that transaction and is committed only when the outer one
  // ends.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyData> __insertionAdapterOfCompanyData;

  private final EntityDeletionOrUpdateAdapter<CompanyData> __deletionAdapterOfCompanyData;

  // Built once here, like the other two adapters, and reused on every call instead of being
  // rebuilt.
  private final EntityDeletionOrUpdateAdapter<CompanyData> __updateAdapterOfCompanyData;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyData = new EntityInsertionAdapter<CompanyData>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE, as BaseDao declares: a company id already stored is skipped and reported as
        // -1.
        return "INSERT OR IGNORE INTO `COMPANY_DATA` (`id`,`companyName`,`hasLogo`,`logoData`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyData value) {
        // A nullable field can't be bound as a value, so each one is checked first and a null goes
        // in as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and get() reads any non-zero value back as true.
        _tmp = value.getHasLogo() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLogoData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getLogoData());
        }
      }
    };
    this.__deletionAdapterOfCompanyData = new EntityDeletionOrUpdateAdapter<CompanyData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `COMPANY_DATA` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyData value) {
        // With a null id the condition becomes id = NULL, which is never true in SQL, so nothing
        // is deleted and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCompanyData = new EntityDeletionOrUpdateAdapter<CompanyData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. The surrounding transaction in update() is
        // then ended without being marked successful, so it rolls back.
        return "UPDATE OR ABORT `COMPANY_DATA` SET `id` = ?,`companyName` = ?,`hasLogo` = ?,`logoData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        final int _tmp;
        _tmp = value.getHasLogo() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLogoData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getLogoData());
        }
        // The WHERE parameter comes from the same getId() as the SET parameter. The key is
        // rewritten with its own value, so update can't move a row to a different id, and a null
        // id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final CompanyData model) {
    // Room's check that no suspending transaction is open here, since this method runs its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCompanyData.insertAndReturnId(model);
      // Marking success is what lets endTransaction commit. If the insert throws, this line is
      // skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final CompanyData... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a throw on any row also undoes the rows before
      // it. The list holds one entry per argument, in order, and an ignored duplicate shows as -1:
      // inserting ids 3 and 5 when 3 is stored gives [-1, the new rowid].
      final List<Long> _result = __insertionAdapterOfCompanyData.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompanyData model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompanyData.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompanyData... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is deleted by id within this single transaction, and ids that are not stored
      // are skipped silently.
      __deletionAdapterOfCompanyData.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CompanyData model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose id is not stored affects no row and does not throw.
      __updateAdapterOfCompanyData.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompanyData get(final int id) {
    final String _sql = "SELECT * FROM COMPANY_DATA WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int, so this lookup can never ask for a null id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfHasLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLogo");
      final int _cursorIndexOfLogoData = CursorUtil.getColumnIndexOrThrow(_cursor, "logoData");
      final CompanyData _result;
      // Only the first row is read, and an empty result gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final boolean _tmpHasLogo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasLogo);
        // Any non-zero value reads as true, not just 1.
        _tmpHasLogo = _tmp != 0;
        final byte[] _tmpLogoData;
        if (_cursor.isNull(_cursorIndexOfLogoData)) {
          _tmpLogoData = null;
        } else {
          _tmpLogoData = _cursor.getBlob(_cursorIndexOfLogoData);
        }
        _result = new CompanyData(_tmpId,_tmpCompanyName,_tmpHasLogo,_tmpLogoData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the pooled RoomSQLiteQuery is always handed back for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getName() {
    // There is no WHERE and no ORDER BY, so with more than one company row SQLite decides which
    // name comes back.
    final String _sql = "SELECT companyName FROM COMPANY_DATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The first row's name; null when no company is stored.
      if(_cursor.moveToFirst()) {
        // A stored row whose name is NULL also yields null, so a null result does not prove the
        // table is empty.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getId() {
    // Reads the same way as getName. The boxed Integer lets an empty table, or a NULL id, come
    // back as null.
    final String _sql = "SELECT id FROM COMPANY_DATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps straight to a primitive, a String or a byte array, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
