/*
 * Room DAO that reads stored Bluetooth devices, either all of them or those of one customer.
 */
package com.dorreto.monimobile.database.dao.bluetoothDevice

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice

@Dao
interface BluetoothDeviceDao : BaseDao<BluetoothDevice> {
    @Query("SELECT * FROM $TABLE_NAME_BLUETOOTH_DEVICES")
    fun getAllDevices(): List<BluetoothDevice>

    /**
     * The column name customerId is written literally here, so renaming that entity field also
     * means editing this query string.
     */
    @Query("SELECT * FROM $TABLE_NAME_BLUETOOTH_DEVICES WHERE customerId = :customerId")
    fun getAllByCustomerId(customerId: Int): List<BluetoothDevice>
}

// The table name the queries above are written with.
private const val TABLE_NAME_BLUETOOTH_DEVICES = "BLUETOOTH_DEVICES"
