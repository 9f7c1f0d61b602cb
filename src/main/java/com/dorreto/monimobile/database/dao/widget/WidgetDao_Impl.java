/*
 * Stores Widget objects in the WIDGET table, with columns type, order and visible, on a
 * RoomDatabase, and reads them back as lists or pages. The type column holds the integer from
 * WidgetTypeConverter and acts as the row key: delete and update find rows with WHERE type = ?.
 * Each write method runs one adapter call inside a transaction. It begins the transaction, calls
 * the adapter, marks it successful and ends it in finally, so an exception leaves the transaction
 * unmarked and it is rolled back. Both read paths rebuild each Widget with the same converter and
 * treat any nonzero visible value as true.
 */
package com.dorreto.monimobile.database.dao.widget;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.database.converter.WidgetTypeConverter;
import com.dorreto.monimobile.model.widget.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDao_Impl implements WidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Widget> __insertionAdapterOfWidget;

  // One converter instance serves all three adapters and both read paths, so written and read type
  // integers go through the same mapping.
  private final WidgetTypeConverter __widgetTypeConverter = new WidgetTypeConverter();

  private final EntityDeletionOrUpdateAdapter<Widget> __deletionAdapterOfWidget;

  private final EntityDeletionOrUpdateAdapter<Widget> __updateAdapterOfWidget;

  public WidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidget = new EntityInsertionAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite raise an error on a constraint conflict instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `WIDGET` (`type`,`order`,`visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        final Integer _tmp;
        _tmp = __widgetTypeConverter.fromType(value.getType());
        // A null from the converter is written as SQL NULL rather than being unboxed, which would
        // throw.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getOrder());
        final int _tmp_1;
        // Booleans are stored as 1 or 0, which is what the visible = 1 filter in visiblePaged
        // relies on.
        _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfWidget = new EntityDeletionOrUpdateAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        // Only type is matched, so order and visible of the passed Widget are ignored. A null type
        // binds NULL, which equals nothing in SQL, so no row is deleted.
        return "DELETE FROM `WIDGET` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        final Integer _tmp;
        _tmp = __widgetTypeConverter.fromType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfWidget = new EntityDeletionOrUpdateAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        // The row is located by its current type and type is rewritten to the same value, so in
        // practice this changes only order and visible.
        return "UPDATE OR ABORT `WIDGET` SET `type` = ?,`order` = ?,`visible` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        final Integer _tmp;
        _tmp = __widgetTypeConverter.fromType(value.getType());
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
        // The key for the WHERE clause is converted a second time and bound as parameter 4.
        _tmp_2 = __widgetTypeConverter.fromType(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
      }
    };
  }

  @Override
  public long insert(final Widget model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the new row, or throws on an ABORT conflict,
      // skipping setTransactionSuccessful.
      long _result = __insertionAdapterOfWidget.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Widget... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing insert rolls back the whole batch. The
      // returned ids follow the argument order.
      List<Long> _result = __insertionAdapterOfWidget.insertAndReturnIdsList(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Widget model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here.
      __deletionAdapterOfWidget.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Widget... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidget.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Widget model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this type, nothing changes and no error is raised.
      __updateAdapterOfWidget.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PagingSource<Integer, Widget> visiblePaged() {
    final String _sql = "SELECT * FROM WIDGET WHERE `visible` = 1 ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource loads pages with LIMIT/OFFSET over this query and invalidates itself
    // when the WIDGET table changes.
    return new LimitOffsetPagingSource<Widget>(_statement, __db, "WIDGET") {
      @Override
      protected List<Widget> convertRows(Cursor cursor) {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(cursor, "visible");
        final List<Widget> _result = new ArrayList<Widget>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Widget _item;
          final Widget.Type _tmpType;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfType);
          }
          _tmpType = __widgetTypeConverter.toType(_tmp);
          final int _tmpOrder;
          _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
          final boolean _tmpVisible;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfVisible);
          // Any nonzero stored value counts as visible, not only 1.
          _tmpVisible = _tmp_1 != 0;
          _item = new Widget(_tmpType,_tmpOrder,_tmpVisible);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public List<Widget> all() {
    // Rows with the same order are listed visible first because of visible DESC.
    final String _sql = "SELECT * FROM WIDGET ORDER BY `order`, `visible` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside a transaction, and the null argument means it cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final List<Widget> _result = new ArrayList<Widget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Widget _item;
        final Widget.Type _tmpType;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfType);
        }
        _tmpType = __widgetTypeConverter.toType(_tmp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _item = new Widget(_tmpType,_tmpOrder,_tmpVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even if row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The DAO declares no type converters that Room must supply, because it creates its own
    // WidgetTypeConverter.
    return Collections.emptyList();
  }
}
