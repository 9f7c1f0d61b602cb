/*
 * Maps rows of the MESSAGES table to Message objects and back, on top of a Room database. Writes
 * go through an insert adapter, a delete adapter, an update adapter and one shared delete
 * statement, and each write runs inside its own transaction. Reads compile SQL, walk a cursor and
 * rebuild a Message or Customer one column at a time. The paged reads instead return a
 * LimitOffsetPagingSource that does the cursor walk itself for each page. The three converter
 * fields are shared by the write and read paths, so dates, status and params are turned into
 * column values and back the same way in every method.
 */
package com.dorreto.monimobile.database.dao.message;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.database.converter.DateConverter;
import com.dorreto.monimobile.database.converter.JSONConverter;
import com.dorreto.monimobile.database.converter.StatusMessageConverter;
import com.dorreto.monimobile.model.message.Customer;
import com.dorreto.monimobile.model.message.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class MessageDao_Impl implements MessageDao {
  /**
   * The database that every adapter, shared statement and query in this class is created over.
   * Each transaction begins and ends on it, and each read runs its cursor through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Message as one new row. Both the single and the varargs insert methods use it.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * Removes rows by matching only the id column. All other fields of the Message passed in are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  /**
   * Rewrites every column of the row whose id equals the Message's id. It is used by update.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  /**
   * One pooled DELETE statement that deleteBeforePeriod acquires, binds, runs and releases on each
   * call, so the SQL is compiled once and then reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBeforePeriod;

  /**
   * Date columns are written with fromDate and read back with toDate through this one instance.
   * The stored text is therefore whatever this converter produces, and the SQLite date functions
   * in deleteBeforePeriod, getCountByDate and getCountByDateAndCustomerFilter work on that same
   * text.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Converts the status between Message.Status and an Integer column value, in both directions.
   */
  private final StatusMessageConverter __statusMessageConverter = new StatusMessageConverter();

  /**
   * Converts the params field between JSONObject and text. The bind methods use fromJSON and the
   * row readers use toJSON.
   */
  private final JSONConverter __jSONConverter = new JSONConverter();

  /**
   * Only builds the four write helpers over the given database. No SQL runs here, so an instance
   * can be made before any table is touched.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The position of each column in this list is the placeholder index used in bind below,
        // from id at 1 to eventIdentOcor at 20. Adding, removing or reordering a column means
        // changing this list, both bind methods, the UPDATE text and every row reader together. OR
        // ABORT makes a constraint conflict throw, and that ends the surrounding transaction
        // without committing.
        return "INSERT OR ABORT INTO `MESSAGES` (`id`,`remoteId`,`dateTime`,`receivedDateTime`,`visualizedDateTime`,`type`,`customerSecondCode`,`customerPartition`,`customerCompany`,`customerName`,`text`,`status`,`parentMessageId`,`canInteract`,`params`,`eventDateTime`,`customerCode`,`setOfEventCode`,`eventCode`,`eventIdentOcor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Each nullable boxed field is bound as SQL NULL when it is null, because the primitive
        // bindLong and bindString overloads cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        // The Date goes through DateConverter first. A null text result, for example from a null
        // Date, is stored as NULL.
        final String _tmp = __dateConverter.fromDate(value.getDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __dateConverter.fromDate(value.getReceivedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __dateConverter.fromDate(value.getVisualizedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // type is bound without a null check, so every inserted row has a non-NULL type. The
        // readers rely on this when they call getInt on it without checking.
        stmt.bindLong(6, value.getType());
        if (value.getCustomerSecondCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerSecondCode());
        }
        if (value.getCustomerPartition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerPartition());
        }
        if (value.getCustomerCompany() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCustomerCompany());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getText());
        }
        // Status is stored as the Integer the converter gives back. If that Integer is null, the
        // column is NULL.
        final Integer _tmp_3 = __statusMessageConverter.fromStatus(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getParentMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParentMessageId());
        }
        // A Boolean has three states, stored as 1 for true, 0 for false and NULL for null. The
        // readers map any non-zero value back to true.
        final Integer _tmp_4;
        if (value.getCanInteract() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getCanInteract() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // params is stored as text produced by JSONConverter. A null result leaves the column
        // NULL.
        final String _tmp_5 = __jSONConverter.fromJSON(value.getParams());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6 = __dateConverter.fromDate(value.getEventDateTime());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCustomerCode());
        }
        // The Short is widened to long for binding. For example, a setOfEventCode of 7 is stored
        // as the integer 7. The readers narrow it back with getShort.
        if (value.getSetOfEventCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSetOfEventCode().shortValue());
        }
        // Same widening as setOfEventCode, at placeholder 19.
        if (value.getEventCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getEventCode().shortValue());
        }
        if (value.getEventIdentOcor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEventIdentOcor());
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 is bound. A Message whose id is null binds NULL, and because id =
        // NULL is never true in SQL, such a Message deletes nothing.
        return "DELETE FROM `MESSAGES` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // The id is the only value this adapter binds.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The statement has 21 placeholders. Indexes 1 to 20 follow the same column order as the
        // insert, and index 21 is the WHERE id. OR ABORT makes a constraint conflict throw instead
        // of being skipped.
        return "UPDATE OR ABORT `MESSAGES` SET `id` = ?,`remoteId` = ?,`dateTime` = ?,`receivedDateTime` = ?,`visualizedDateTime` = ?,`type` = ?,`customerSecondCode` = ?,`customerPartition` = ?,`customerCompany` = ?,`customerName` = ?,`text` = ?,`status` = ?,`parentMessageId` = ?,`canInteract` = ?,`params` = ?,`eventDateTime` = ?,`customerCode` = ?,`setOfEventCode` = ?,`eventCode` = ?,`eventIdentOcor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Indexes 1 to 20 are bound exactly as in the insert adapter, so any change to one bind
        // method must be made to the other as well.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final String _tmp = __dateConverter.fromDate(value.getDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __dateConverter.fromDate(value.getReceivedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __dateConverter.fromDate(value.getVisualizedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // As in the insert, type is always written and is never NULL.
        stmt.bindLong(6, value.getType());
        if (value.getCustomerSecondCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerSecondCode());
        }
        if (value.getCustomerPartition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerPartition());
        }
        if (value.getCustomerCompany() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCustomerCompany());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getText());
        }
        // Status goes through the same converter as on insert, so an updated row reads back the
        // same way as an inserted one.
        final Integer _tmp_3 = __statusMessageConverter.fromStatus(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getParentMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParentMessageId());
        }
        // The same three-state Boolean mapping as on insert: 1, 0 or NULL.
        final Integer _tmp_4;
        if (value.getCanInteract() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getCanInteract() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final String _tmp_5 = __jSONConverter.fromJSON(value.getParams());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6 = __dateConverter.fromDate(value.getEventDateTime());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCustomerCode());
        }
        if (value.getSetOfEventCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSetOfEventCode().shortValue());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getEventCode().shortValue());
        }
        if (value.getEventIdentOcor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEventIdentOcor());
        }
        // The WHERE value comes from the same getId as SET id, so the row keeps its id and is
        // found by it. A null id binds NULL here and updates no row.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteBeforePeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound period is joined into a date modifier string. For example, period 30 becomes
        // '-30 days', and date('now', '-30 days') gives the calendar date thirty days before today
        // in SQLite's UTC clock. Rows whose stored dateTime compares less than or equal to that
        // date are deleted. With period 0 the cut-off is today's date.
        final String _query = "DELETE FROM MESSAGES WHERE (dateTime <= date('now', '-'|| ? ||' days'))";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Message model) {
    // This guard runs before the transaction so that a blocking call made while a suspending Room
    // transaction is open fails at once instead of mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in the
    // finally block then commits, or rolls back when the success flag was never set.
    __db.beginTransaction();
    try {
      // The returned long is the row id SQLite assigned to the new row. A constraint conflict
      // throws from here instead of returning.
      final long _result = __insertionAdapterOfMessage.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Message... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every Message is inserted inside one transaction, and the returned ids follow the order of
      // the arguments. If one insert throws, no row from the batch is committed.
      final List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once for this Message. The number of rows it affected is not returned to
      // the caller.
      __deletionAdapterOfMessage.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Message is deleted by its id within a single transaction, so either all of these
      // deletes are committed or none are.
      __deletionAdapterOfMessage.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All columns of the matching row are overwritten, including those the caller did not
      // change, so the Message passed in must carry every field the row should keep.
      __updateAdapterOfMessage.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBeforePeriod(final int period) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. The period is bound
    // as a long at the only placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeforePeriod.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, period);
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. The count of removed rows it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, and in the finally block, so it goes
      // back to the shared slot even when the delete throws. Without the release, later calls
      // could not reuse the cached statement.
      __preparedStmtOfDeleteBeforePeriod.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, Message> allPaged() {
    // Messages are listed newest id first, with no filter.
    final String _sql = "SELECT * FROM MESSAGES ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging source takes ownership of the acquired statement. Passing the table name lets
    // writes to MESSAGES invalidate the source so that pages are reloaded.
    return new LimitOffsetPagingSource<Message>(_statement, __db, "MESSAGES") {
      @Override
      protected List<Message> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page, and the lookup throws if a column
        // is missing. Because of this the SELECT * column order does not matter, but a renamed
        // column does.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
        final int _cursorIndexOfReceivedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "receivedDateTime");
        final int _cursorIndexOfVisualizedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "visualizedDateTime");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(cursor, "customerSecondCode");
        final int _cursorIndexOfCustomerPartition = CursorUtil.getColumnIndexOrThrow(cursor, "customerPartition");
        final int _cursorIndexOfCustomerCompany = CursorUtil.getColumnIndexOrThrow(cursor, "customerCompany");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "parentMessageId");
        final int _cursorIndexOfCanInteract = CursorUtil.getColumnIndexOrThrow(cursor, "canInteract");
        final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(cursor, "params");
        final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "eventDateTime");
        final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(cursor, "customerCode");
        final int _cursorIndexOfSetOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "setOfEventCode");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "eventCode");
        final int _cursorIndexOfEventIdentOcor = CursorUtil.getColumnIndexOrThrow(cursor, "eventIdentOcor");
        // The list is sized to the cursor's row count, which is at most one page.
        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
        // Each cursor row becomes one Message. Every nullable column is checked with isNull before
        // it is read, because getInt and getString cannot express NULL.
        while (cursor.moveToNext()) {
          final Message _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpRemoteId;
          if (cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
          }
          final Date _tmpDateTime;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDateTime)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDateTime);
          }
          // toDate is also called when the column is NULL, and it receives null in that case. What
          // it returns for null is up to DateConverter.
          _tmpDateTime = __dateConverter.toDate(_tmp);
          final Date _tmpReceivedDateTime;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfReceivedDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfReceivedDateTime);
          }
          _tmpReceivedDateTime = __dateConverter.toDate(_tmp_1);
          final Date _tmpVisualizedDateTime;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfVisualizedDateTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfVisualizedDateTime);
          }
          _tmpVisualizedDateTime = __dateConverter.toDate(_tmp_2);
          final int _tmpType;
          // type is read without an isNull check. This matches the write side, which always stores
          // a value.
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final String _tmpCustomerSecondCode;
          if (cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
            _tmpCustomerSecondCode = null;
          } else {
            _tmpCustomerSecondCode = cursor.getString(_cursorIndexOfCustomerSecondCode);
          }
          final String _tmpCustomerPartition;
          if (cursor.isNull(_cursorIndexOfCustomerPartition)) {
            _tmpCustomerPartition = null;
          } else {
            _tmpCustomerPartition = cursor.getString(_cursorIndexOfCustomerPartition);
          }
          final Integer _tmpCustomerCompany;
          if (cursor.isNull(_cursorIndexOfCustomerCompany)) {
            _tmpCustomerCompany = null;
          } else {
            _tmpCustomerCompany = cursor.getInt(_cursorIndexOfCustomerCompany);
          }
          final String _tmpCustomerName;
          if (cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final Message.Status _tmpStatus;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfStatus);
          }
          // A NULL status column reaches toStatus as a null Integer, so the converter decides what
          // status a NULL becomes.
          _tmpStatus = __statusMessageConverter.toStatus(_tmp_3);
          final Integer _tmpParentMessageId;
          if (cursor.isNull(_cursorIndexOfParentMessageId)) {
            _tmpParentMessageId = null;
          } else {
            _tmpParentMessageId = cursor.getInt(_cursorIndexOfParentMessageId);
          }
          final Boolean _tmpCanInteract;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfCanInteract)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfCanInteract);
          }
          // Any non-zero integer becomes true. For example, 1 reads as true, 0 as false, and NULL
          // stays null.
          final Integer _tmp_5 = _tmp_4;
          if (_tmp_5 == null) {
            _tmpCanInteract = null;
          } else {
            _tmpCanInteract = _tmp_5 != 0;
          }
          final JSONObject _tmpParams;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfParams)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfParams);
          }
          // The stored text, or null, is parsed back into a JSONObject by JSONConverter.
          _tmpParams = __jSONConverter.toJSON(_tmp_6);
          final Date _tmpEventDateTime;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfEventDateTime)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfEventDateTime);
          }
          _tmpEventDateTime = __dateConverter.toDate(_tmp_7);
          final Integer _tmpCustomerCode;
          if (cursor.isNull(_cursorIndexOfCustomerCode)) {
            _tmpCustomerCode = null;
          } else {
            _tmpCustomerCode = cursor.getInt(_cursorIndexOfCustomerCode);
          }
          final Short _tmpSetOfEventCode;
          if (cursor.isNull(_cursorIndexOfSetOfEventCode)) {
            _tmpSetOfEventCode = null;
          } else {
            // getShort narrows the stored integer to a short, matching the shortValue used when it
            // was written.
            _tmpSetOfEventCode = cursor.getShort(_cursorIndexOfSetOfEventCode);
          }
          final Short _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getShort(_cursorIndexOfEventCode);
          }
          final String _tmpEventIdentOcor;
          if (cursor.isNull(_cursorIndexOfEventIdentOcor)) {
            _tmpEventIdentOcor = null;
          } else {
            _tmpEventIdentOcor = cursor.getString(_cursorIndexOfEventIdentOcor);
          }
          // The constructor arguments follow the column order of the table. A new column must be
          // inserted at the matching position in every Message construction in this class.
          _item = new Message(_tmpId,_tmpRemoteId,_tmpDateTime,_tmpReceivedDateTime,_tmpVisualizedDateTime,_tmpType,_tmpCustomerSecondCode,_tmpCustomerPartition,_tmpCustomerCompany,_tmpCustomerName,_tmpText,_tmpStatus,_tmpParentMessageId,_tmpCanInteract,_tmpParams,_tmpEventDateTime,_tmpCustomerCode,_tmpSetOfEventCode,_tmpEventCode,_tmpEventIdentOcor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public List<Integer> all() {
    // Only the id column is selected, newest first. This is a single list read, not a paged one.
    final String _sql = "SELECT id FROM MESSAGES ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id becomes a null element in the list instead of being skipped, so the list
        // length always equals the number of rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both are done even
      // if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Message get(final int id) {
    // Looks up one Message by its id and returns null when no row matches.
    final String _sql = "SELECT * FROM MESSAGES WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for the single placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfReceivedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDateTime");
      final int _cursorIndexOfVisualizedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizedDateTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfCustomerPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPartition");
      final int _cursorIndexOfCustomerCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCompany");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
      final int _cursorIndexOfCanInteract = CursorUtil.getColumnIndexOrThrow(_cursor, "canInteract");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDateTime");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfSetOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setOfEventCode");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
      final int _cursorIndexOfEventIdentOcor = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdentOcor");
      final Message _result;
      // moveToFirst decides the result. If there is no row the method returns null, and if several
      // rows share the id only the first one is mapped.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // This block reads each column the same way as the paged row readers, with the same null
          // rules and the same converters.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Date _tmpDateTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDateTime);
        }
        _tmpDateTime = __dateConverter.toDate(_tmp);
        final Date _tmpReceivedDateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReceivedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReceivedDateTime);
        }
        _tmpReceivedDateTime = __dateConverter.toDate(_tmp_1);
        final Date _tmpVisualizedDateTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVisualizedDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVisualizedDateTime);
        }
        _tmpVisualizedDateTime = __dateConverter.toDate(_tmp_2);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpCustomerPartition;
        if (_cursor.isNull(_cursorIndexOfCustomerPartition)) {
          _tmpCustomerPartition = null;
        } else {
          _tmpCustomerPartition = _cursor.getString(_cursorIndexOfCustomerPartition);
        }
        final Integer _tmpCustomerCompany;
        if (_cursor.isNull(_cursorIndexOfCustomerCompany)) {
          _tmpCustomerCompany = null;
        } else {
          _tmpCustomerCompany = _cursor.getInt(_cursorIndexOfCustomerCompany);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Message.Status _tmpStatus;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = __statusMessageConverter.toStatus(_tmp_3);
        final Integer _tmpParentMessageId;
        if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
          _tmpParentMessageId = null;
        } else {
          _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
        }
        final Boolean _tmpCanInteract;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanInteract)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCanInteract);
        }
        final Integer _tmp_5 = _tmp_4;
        if (_tmp_5 == null) {
          _tmpCanInteract = null;
        } else {
          _tmpCanInteract = _tmp_5 != 0;
        }
        final JSONObject _tmpParams;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfParams);
        }
        _tmpParams = __jSONConverter.toJSON(_tmp_6);
        final Date _tmpEventDateTime;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventDateTime);
        }
        _tmpEventDateTime = __dateConverter.toDate(_tmp_7);
        final Integer _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        }
        final Short _tmpSetOfEventCode;
        if (_cursor.isNull(_cursorIndexOfSetOfEventCode)) {
          _tmpSetOfEventCode = null;
        } else {
          _tmpSetOfEventCode = _cursor.getShort(_cursorIndexOfSetOfEventCode);
        }
        final Short _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getShort(_cursorIndexOfEventCode);
        }
        final String _tmpEventIdentOcor;
        if (_cursor.isNull(_cursorIndexOfEventIdentOcor)) {
          _tmpEventIdentOcor = null;
        } else {
          _tmpEventIdentOcor = _cursor.getString(_cursorIndexOfEventIdentOcor);
        }
        _result = new Message(_tmpId,_tmpRemoteId,_tmpDateTime,_tmpReceivedDateTime,_tmpVisualizedDateTime,_tmpType,_tmpCustomerSecondCode,_tmpCustomerPartition,_tmpCustomerCompany,_tmpCustomerName,_tmpText,_tmpStatus,_tmpParentMessageId,_tmpCanInteract,_tmpParams,_tmpEventDateTime,_tmpCustomerCode,_tmpSetOfEventCode,_tmpEventCode,_tmpEventIdentOcor);
      } else {
        // The caller receives null, not an exception, when the id is absent.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, Message> customerPaged(final String customerId,
      final String customerPartition) {
    // Both columns must equal their bound values. A null argument binds NULL, and a comparison
    // with = against NULL is never true in SQL, so a null customerId or customerPartition gives an
    // empty source. The bound statement is captured here, so the filter stays fixed for the life
    // of the returned source.
    final String _sql = "SELECT * FROM MESSAGES WHERE (customerSecondCode=?) and (customerPartition=?) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // customerId is bound to the customerSecondCode placeholder, and customerPartition to the
    // second placeholder.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerPartition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerPartition);
    }
    // Writes to MESSAGES invalidate this filtered source in the same way as allPaged, because it
    // is given the same table name.
    return new LimitOffsetPagingSource<Message>(_statement, __db, "MESSAGES") {
      @Override
      protected List<Message> convertRows(Cursor cursor) {
        // The row-to-Message mapping is the same as in allPaged, so a change to one copy must be
        // repeated in all of them.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
        final int _cursorIndexOfReceivedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "receivedDateTime");
        final int _cursorIndexOfVisualizedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "visualizedDateTime");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(cursor, "customerSecondCode");
        final int _cursorIndexOfCustomerPartition = CursorUtil.getColumnIndexOrThrow(cursor, "customerPartition");
        final int _cursorIndexOfCustomerCompany = CursorUtil.getColumnIndexOrThrow(cursor, "customerCompany");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "parentMessageId");
        final int _cursorIndexOfCanInteract = CursorUtil.getColumnIndexOrThrow(cursor, "canInteract");
        final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(cursor, "params");
        final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "eventDateTime");
        final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(cursor, "customerCode");
        final int _cursorIndexOfSetOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "setOfEventCode");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "eventCode");
        final int _cursorIndexOfEventIdentOcor = CursorUtil.getColumnIndexOrThrow(cursor, "eventIdentOcor");
        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Message _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpRemoteId;
          if (cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
          }
          final Date _tmpDateTime;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDateTime)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDateTime);
          }
          _tmpDateTime = __dateConverter.toDate(_tmp);
          final Date _tmpReceivedDateTime;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfReceivedDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfReceivedDateTime);
          }
          _tmpReceivedDateTime = __dateConverter.toDate(_tmp_1);
          final Date _tmpVisualizedDateTime;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfVisualizedDateTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfVisualizedDateTime);
          }
          _tmpVisualizedDateTime = __dateConverter.toDate(_tmp_2);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final String _tmpCustomerSecondCode;
          if (cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
            _tmpCustomerSecondCode = null;
          } else {
            _tmpCustomerSecondCode = cursor.getString(_cursorIndexOfCustomerSecondCode);
          }
          final String _tmpCustomerPartition;
          if (cursor.isNull(_cursorIndexOfCustomerPartition)) {
            _tmpCustomerPartition = null;
          } else {
            _tmpCustomerPartition = cursor.getString(_cursorIndexOfCustomerPartition);
          }
          final Integer _tmpCustomerCompany;
          if (cursor.isNull(_cursorIndexOfCustomerCompany)) {
            _tmpCustomerCompany = null;
          } else {
            _tmpCustomerCompany = cursor.getInt(_cursorIndexOfCustomerCompany);
          }
          final String _tmpCustomerName;
          if (cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final Message.Status _tmpStatus;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpStatus = __statusMessageConverter.toStatus(_tmp_3);
          final Integer _tmpParentMessageId;
          if (cursor.isNull(_cursorIndexOfParentMessageId)) {
            _tmpParentMessageId = null;
          } else {
            _tmpParentMessageId = cursor.getInt(_cursorIndexOfParentMessageId);
          }
          final Boolean _tmpCanInteract;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfCanInteract)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfCanInteract);
          }
          final Integer _tmp_5 = _tmp_4;
          if (_tmp_5 == null) {
            _tmpCanInteract = null;
          } else {
            _tmpCanInteract = _tmp_5 != 0;
          }
          final JSONObject _tmpParams;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfParams)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfParams);
          }
          _tmpParams = __jSONConverter.toJSON(_tmp_6);
          final Date _tmpEventDateTime;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfEventDateTime)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfEventDateTime);
          }
          _tmpEventDateTime = __dateConverter.toDate(_tmp_7);
          final Integer _tmpCustomerCode;
          if (cursor.isNull(_cursorIndexOfCustomerCode)) {
            _tmpCustomerCode = null;
          } else {
            _tmpCustomerCode = cursor.getInt(_cursorIndexOfCustomerCode);
          }
          final Short _tmpSetOfEventCode;
          if (cursor.isNull(_cursorIndexOfSetOfEventCode)) {
            _tmpSetOfEventCode = null;
          } else {
            _tmpSetOfEventCode = cursor.getShort(_cursorIndexOfSetOfEventCode);
          }
          final Short _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getShort(_cursorIndexOfEventCode);
          }
          final String _tmpEventIdentOcor;
          if (cursor.isNull(_cursorIndexOfEventIdentOcor)) {
            _tmpEventIdentOcor = null;
          } else {
            _tmpEventIdentOcor = cursor.getString(_cursorIndexOfEventIdentOcor);
          }
          _item = new Message(_tmpId,_tmpRemoteId,_tmpDateTime,_tmpReceivedDateTime,_tmpVisualizedDateTime,_tmpType,_tmpCustomerSecondCode,_tmpCustomerPartition,_tmpCustomerCompany,_tmpCustomerName,_tmpText,_tmpStatus,_tmpParentMessageId,_tmpCanInteract,_tmpParams,_tmpEventDateTime,_tmpCustomerCode,_tmpSetOfEventCode,_tmpEventCode,_tmpEventIdentOcor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, Message> getLastThree() {
    // The query already stops at three rows, the newest by id. The paging source applies its own
    // limit and offset on top of it, so the pages together never hold more than three messages.
    final String _sql = "SELECT * FROM MESSAGES ORDER BY id DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to MESSAGES invalidates the source, so a newer message changes which three are
    // shown.
    return new LimitOffsetPagingSource<Message>(_statement, __db, "MESSAGES") {
      @Override
      protected List<Message> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
        final int _cursorIndexOfReceivedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "receivedDateTime");
        final int _cursorIndexOfVisualizedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "visualizedDateTime");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(cursor, "customerSecondCode");
        final int _cursorIndexOfCustomerPartition = CursorUtil.getColumnIndexOrThrow(cursor, "customerPartition");
        final int _cursorIndexOfCustomerCompany = CursorUtil.getColumnIndexOrThrow(cursor, "customerCompany");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "parentMessageId");
        final int _cursorIndexOfCanInteract = CursorUtil.getColumnIndexOrThrow(cursor, "canInteract");
        final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(cursor, "params");
        final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "eventDateTime");
        final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(cursor, "customerCode");
        final int _cursorIndexOfSetOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "setOfEventCode");
        final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(cursor, "eventCode");
        final int _cursorIndexOfEventIdentOcor = CursorUtil.getColumnIndexOrThrow(cursor, "eventIdentOcor");
        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Message _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpRemoteId;
          if (cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
          }
          final Date _tmpDateTime;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDateTime)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDateTime);
          }
          _tmpDateTime = __dateConverter.toDate(_tmp);
          final Date _tmpReceivedDateTime;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfReceivedDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfReceivedDateTime);
          }
          _tmpReceivedDateTime = __dateConverter.toDate(_tmp_1);
          final Date _tmpVisualizedDateTime;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfVisualizedDateTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfVisualizedDateTime);
          }
          _tmpVisualizedDateTime = __dateConverter.toDate(_tmp_2);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final String _tmpCustomerSecondCode;
          if (cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
            _tmpCustomerSecondCode = null;
          } else {
            _tmpCustomerSecondCode = cursor.getString(_cursorIndexOfCustomerSecondCode);
          }
          final String _tmpCustomerPartition;
          if (cursor.isNull(_cursorIndexOfCustomerPartition)) {
            _tmpCustomerPartition = null;
          } else {
            _tmpCustomerPartition = cursor.getString(_cursorIndexOfCustomerPartition);
          }
          final Integer _tmpCustomerCompany;
          if (cursor.isNull(_cursorIndexOfCustomerCompany)) {
            _tmpCustomerCompany = null;
          } else {
            _tmpCustomerCompany = cursor.getInt(_cursorIndexOfCustomerCompany);
          }
          final String _tmpCustomerName;
          if (cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final Message.Status _tmpStatus;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpStatus = __statusMessageConverter.toStatus(_tmp_3);
          final Integer _tmpParentMessageId;
          if (cursor.isNull(_cursorIndexOfParentMessageId)) {
            _tmpParentMessageId = null;
          } else {
            _tmpParentMessageId = cursor.getInt(_cursorIndexOfParentMessageId);
          }
          final Boolean _tmpCanInteract;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfCanInteract)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfCanInteract);
          }
          final Integer _tmp_5 = _tmp_4;
          if (_tmp_5 == null) {
            _tmpCanInteract = null;
          } else {
            _tmpCanInteract = _tmp_5 != 0;
          }
          final JSONObject _tmpParams;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfParams)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfParams);
          }
          _tmpParams = __jSONConverter.toJSON(_tmp_6);
          final Date _tmpEventDateTime;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfEventDateTime)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfEventDateTime);
          }
          _tmpEventDateTime = __dateConverter.toDate(_tmp_7);
          final Integer _tmpCustomerCode;
          if (cursor.isNull(_cursorIndexOfCustomerCode)) {
            _tmpCustomerCode = null;
          } else {
            _tmpCustomerCode = cursor.getInt(_cursorIndexOfCustomerCode);
          }
          final Short _tmpSetOfEventCode;
          if (cursor.isNull(_cursorIndexOfSetOfEventCode)) {
            _tmpSetOfEventCode = null;
          } else {
            _tmpSetOfEventCode = cursor.getShort(_cursorIndexOfSetOfEventCode);
          }
          final Short _tmpEventCode;
          if (cursor.isNull(_cursorIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = cursor.getShort(_cursorIndexOfEventCode);
          }
          final String _tmpEventIdentOcor;
          if (cursor.isNull(_cursorIndexOfEventIdentOcor)) {
            _tmpEventIdentOcor = null;
          } else {
            _tmpEventIdentOcor = cursor.getString(_cursorIndexOfEventIdentOcor);
          }
          _item = new Message(_tmpId,_tmpRemoteId,_tmpDateTime,_tmpReceivedDateTime,_tmpVisualizedDateTime,_tmpType,_tmpCustomerSecondCode,_tmpCustomerPartition,_tmpCustomerCompany,_tmpCustomerName,_tmpText,_tmpStatus,_tmpParentMessageId,_tmpCanInteract,_tmpParams,_tmpEventDateTime,_tmpCustomerCode,_tmpSetOfEventCode,_tmpEventCode,_tmpEventIdentOcor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public int getCount() {
    // COUNT(id) counts only rows whose id is not NULL. An aggregate always returns exactly one
    // row, even on an empty table, where the count is 0.
    final String _sql = "SELECT COUNT(id) FROM MESSAGES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This fallback only matters if the cursor has no row at all. For a COUNT query it keeps
        // the result at 0 instead of failing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getAllCustomers() {
    // DISTINCT applies to all four columns together. One customerSecondCode that appears with two
    // different names, companies or partitions therefore yields two Customer entries. Rows whose
    // customerSecondCode is NULL are left out.
    final String _sql = "SELECT DISTINCT customerSecondCode, customerName, customerCompany, customerPartition FROM MESSAGES WHERE (customerSecondCode is not null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by their position in the SELECT: 0 is the code, 1 the name, 2 the company
      // and 3 the partition.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(0)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(0);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(1)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(1);
        }
        final short _tmpCustomerCompany;
        // customerCompany is read as a primitive short with no isNull check, which is narrower
        // than the Integer used for the same column in Message.
        _tmpCustomerCompany = _cursor.getShort(2);
        final String _tmpCustomerPartition;
        if (_cursor.isNull(3)) {
          _tmpCustomerPartition = null;
        } else {
          _tmpCustomerPartition = _cursor.getString(3);
        }
        // The constructor takes the partition before the company, which is the reverse of the
        // SELECT order. The arguments are reordered here on purpose, and swapping them would mix
        // the two fields up.
        _item = new Customer(_tmpCustomerSecondCode,_tmpCustomerName,_tmpCustomerPartition,_tmpCustomerCompany);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByDate(final Date date) {
    // Both sides are reduced to a year-month-day string. For example, a stored dateTime and a
    // bound date on the same calendar day compare equal whatever their times of day. In the SQL,
    // datetime names the dateTime column, because SQLite column names ignore case. If either value
    // is NULL or is text strftime cannot parse, strftime gives NULL and that row is not counted.
    final String _sql = "SELECT COUNT(id) FROM MESSAGES where strftime('%Y-%m-%d', datetime)=strftime('%Y-%m-%d', ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Date is turned into text with the same converter used for storage, so both strftime
    // calls see the same format. A null date binds NULL and the count comes out 0.
    final String _tmp = __dateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single aggregate row holds the count, which is 0 when no message falls on that day.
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
  public int getCountByDateAndCustomerFilter(final Date date, final String customerId) {
    // The count is for one customerSecondCode on one calendar day. A null customerId, bound to
    // both of the first two placeholders, counts the day's messages of every customer.
    final String _sql = "SELECT COUNT(id) FROM MESSAGES where (? IS NULL OR customerSecondCode=?) and strftime('%Y-%m-%d', datetime)=strftime('%Y-%m-%d', ?)";
    // The statement has three placeholders. The first two both take customerId: the first for the
    // IS NULL test, the second for the equality.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    // The date takes the third placeholder and goes through the same DateConverter text form as
    // getCountByDate.
    final String _tmp = __dateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // As with the other counts, the aggregate always returns one row, so the else branch is
        // only a fallback.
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

  /**
   * The converter instances are created as fields of this class and are not supplied by the
   * database, so the list of converters that must be provided is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
