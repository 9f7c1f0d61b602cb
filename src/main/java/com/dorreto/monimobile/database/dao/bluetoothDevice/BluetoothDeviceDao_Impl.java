/*
 * Reads and writes BluetoothDevice rows in BLUETOOTH_DEVICES through Room. The constructor
 * prepares three statement adapters, one each for insert, delete by key and update by key. Every
 * write method runs its adapter inside its own transaction, which is marked successful only when
 * the adapter returns. The two queries map cursor rows back into BluetoothDevice objects. The
 * private converters store the DeviceType and DeviceVendor enums as their names, and reading them
 * back relies on the stored text matching one of those names exactly.
 */
package com.dorreto.monimobile.database.dao.bluetoothDevice;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BluetoothDeviceDao_Impl implements BluetoothDeviceDao {
    // The database that owns every transaction and query here; all three adapters are bound to it.
    private final RoomDatabase __db;

    // Uses INSERT OR ABORT, so inserting a device whose customerId and deviceAddress already exist
    // fails instead of replacing the row.
    private final EntityInsertionAdapter<BluetoothDevice> __insertionAdapterOfBluetoothDevice;

    // Deletes by the key pair customerId and deviceAddress; the other fields of the passed entity
    // are ignored.
    private final EntityDeletionOrUpdateAdapter<BluetoothDevice> __deletionAdapterOfBluetoothDevice;

    // Rewrites all five columns of the row found by the entity's own customerId and deviceAddress.
    // It cannot move a row to a new key, because the WHERE clause uses the same values that it
    // sets.
    private final EntityDeletionOrUpdateAdapter<BluetoothDevice> __updateAdapterOfBluetoothDevice;

    public BluetoothDeviceDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBluetoothDevice = new EntityInsertionAdapter<BluetoothDevice>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR ABORT INTO `BLUETOOTH_DEVICES` (`customerId`,`deviceDescription`,`deviceType`,`deviceVendor`,`deviceAddress`) VALUES (?,?,?,?,?)";
            }

            // Binds parameters in the column order of the INSERT. Nullable strings get bindNull,
            // while the enum columns always get a string and so need non-null enum values.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final BluetoothDevice entity) {
                statement.bindLong(1, entity.getCustomerId());
                if (entity.getDeviceDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceDescription());
                }
                // The enum is stored as its name; a null type fails in the converter's switch
                // instead of binding null.
                final String _tmp = __DeviceType_enumToString(entity.getDeviceType());
                statement.bindString(3, _tmp);
                final String _tmp_1 = __DeviceVendor_enumToString(entity.getDeviceVendor());
                statement.bindString(4, _tmp_1);
                if (entity.getDeviceAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDeviceAddress());
                }
            }
        };
        this.__deletionAdapterOfBluetoothDevice = new EntityDeletionOrUpdateAdapter<BluetoothDevice>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `BLUETOOTH_DEVICES` WHERE `customerId` = ? AND `deviceAddress` = ?";
            }

            // Only the two key columns are bound, at positions 1 and 2 of the WHERE clause.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final BluetoothDevice entity) {
                statement.bindLong(1, entity.getCustomerId());
                if (entity.getDeviceAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceAddress());
                }
            }
        };
        this.__updateAdapterOfBluetoothDevice = new EntityDeletionOrUpdateAdapter<BluetoothDevice>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `BLUETOOTH_DEVICES` SET `customerId` = ?,`deviceDescription` = ?,`deviceType` = ?,`deviceVendor` = ?,`deviceAddress` = ? WHERE `customerId` = ? AND `deviceAddress` = ?";
            }

            // Positions 1 to 5 fill the SET list, and positions 6 and 7 repeat customerId and
            // deviceAddress for the WHERE clause, so a device with customerId 3 and address A
            // updates only the row (3, A).
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final BluetoothDevice entity) {
                statement.bindLong(1, entity.getCustomerId());
                if (entity.getDeviceDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceDescription());
                }
                final String _tmp = __DeviceType_enumToString(entity.getDeviceType());
                statement.bindString(3, _tmp);
                final String _tmp_1 = __DeviceVendor_enumToString(entity.getDeviceVendor());
                statement.bindString(4, _tmp_1);
                if (entity.getDeviceAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDeviceAddress());
                }
                statement.bindLong(6, entity.getCustomerId());
                if (entity.getDeviceAddress() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDeviceAddress());
                }
            }
        };
    }

    @Override
    public long insert(final BluetoothDevice model) {
        // Throws if the caller is inside a suspending transaction, where this blocking call is not
        // allowed.
        this.__db.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful has run; an exception from the
        // insert skips that call, so endTransaction rolls back.
        this.__db.beginTransaction();
        try {
            // Returns the new row's rowid; under OR ABORT a key conflict throws instead of
            // returning.
            final long _result = this.__insertionAdapterOfBluetoothDevice.insertAndReturnId(model);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final BluetoothDevice... model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All devices go in one transaction, so a conflict on any one of them rolls back the
            // whole batch; the list holds one rowid per device, in argument order.
            final List<Long> _result = this.__insertionAdapterOfBluetoothDevice.insertAndReturnIdsList(model);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final BluetoothDevice model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so deleting a device that is not
            // stored completes silently.
            this.__deletionAdapterOfBluetoothDevice.handle(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final BluetoothDevice... model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every device is deleted in the same transaction, so a failure undoes the deletions
            // already made.
            this.__deletionAdapterOfBluetoothDevice.handleMultiple(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final BluetoothDevice model) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An entity with no matching row changes nothing, and that is not reported because the
            // count from handle is dropped.
            this.__updateAdapterOfBluetoothDevice.handle(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Returns every device of one customer, in whatever order SQLite yields, because the SQL has
    // no ORDER BY.
    @Override
    public List<BluetoothDevice> getAllByCustomerId(final int customerId) {
        final String _sql = "SELECT * FROM BLUETOOTH_DEVICES WHERE customerId=?";
        // A pooled query with one argument slot; it must be released after use, which the finally
        // block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, customerId);
        this.__db.assertNotSuspendingTransaction();
        // The false flag keeps the cursor as returned instead of copying it, and the null signal
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong data.
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDescription");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDeviceVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVendor");
            final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
            // getCount sizes the list in advance; an empty result gives an empty list, never null.
            final List<BluetoothDevice> _result = new ArrayList<BluetoothDevice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BluetoothDevice _item;
                final int _tmpCustomerId;
                // customerId is NOT NULL in the table, so it is read as an int with no null check.
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                final String _tmpDeviceDescription;
                if (_cursor.isNull(_cursorIndexOfDeviceDescription)) {
                    _tmpDeviceDescription = null;
                } else {
                    _tmpDeviceDescription = _cursor.getString(_cursorIndexOfDeviceDescription);
                }
                final BluetoothDevice.DeviceType _tmpDeviceType;
                final String _tmp;
                // deviceType is NOT NULL in the table, so its text goes straight to the converter,
                // which throws for any name it does not know.
                _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
                final BluetoothDevice.DeviceVendor _tmpDeviceVendor;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDeviceVendor);
                _tmpDeviceVendor = __DeviceVendor_stringToEnum(_tmp_1);
                final String _tmpDeviceAddress;
                if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                    _tmpDeviceAddress = null;
                } else {
                    _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
                }
                _item = new BluetoothDevice(_tmpCustomerId, _tmpDeviceDescription, _tmpDeviceType, _tmpDeviceVendor, _tmpDeviceAddress);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the statement to the pool happen even if mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same mapping as getAllByCustomerId, but covers every customer and binds no
    // arguments.
    @Override
    public List<BluetoothDevice> getAllDevices() {
        final String _sql = "SELECT * FROM BLUETOOTH_DEVICES";
        // Zero argument slots, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDescription");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDeviceVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVendor");
            final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
            final List<BluetoothDevice> _result = new ArrayList<BluetoothDevice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BluetoothDevice _item;
                final int _tmpCustomerId;
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                final String _tmpDeviceDescription;
                if (_cursor.isNull(_cursorIndexOfDeviceDescription)) {
                    _tmpDeviceDescription = null;
                } else {
                    _tmpDeviceDescription = _cursor.getString(_cursorIndexOfDeviceDescription);
                }
                final BluetoothDevice.DeviceType _tmpDeviceType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDeviceType);
                _tmpDeviceType = __DeviceType_stringToEnum(_tmp);
                final BluetoothDevice.DeviceVendor _tmpDeviceVendor;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDeviceVendor);
                _tmpDeviceVendor = __DeviceVendor_stringToEnum(_tmp_1);
                final String _tmpDeviceAddress;
                if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
                    _tmpDeviceAddress = null;
                } else {
                    _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
                }
                _item = new BluetoothDevice(_tmpCustomerId, _tmpDeviceDescription, _tmpDeviceType, _tmpDeviceVendor, _tmpDeviceAddress);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since the private methods below handle the enums.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Stores each DeviceType as its exact constant name. Any constant not listed here throws, so a
    // new enum value needs a case here and in the reverse converter, or writing it will fail.
    private String __DeviceType_enumToString(@NonNull final BluetoothDevice.DeviceType _value) {
        switch (_value) {
            case Unknown:
            return "Unknown";
            case Eddystone:
            return "Eddystone";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // DeviceVendor follows the same scheme, and Unknown and Ztrax are the only values that can be
    // stored.
    private String __DeviceVendor_enumToString(@NonNull final BluetoothDevice.DeviceVendor _value) {
        switch (_value) {
            case Unknown:
            return "Unknown";
            case Ztrax:
            return "Ztrax";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Reverses __DeviceType_enumToString with a case-sensitive match, so stored text written in
    // lower case throws instead of mapping to a constant.
    private BluetoothDevice.DeviceType __DeviceType_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "Unknown":
            return BluetoothDevice.DeviceType.Unknown;
            case "Eddystone":
            return BluetoothDevice.DeviceType.Eddystone;
            default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    // The case-sensitive inverse of __DeviceVendor_enumToString; any other stored text makes the
    // whole query throw.
    private BluetoothDevice.DeviceVendor __DeviceVendor_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "Unknown":
            return BluetoothDevice.DeviceVendor.Unknown;
            case "Ztrax":
            return BluetoothDevice.DeviceVendor.Ztrax;
            default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
