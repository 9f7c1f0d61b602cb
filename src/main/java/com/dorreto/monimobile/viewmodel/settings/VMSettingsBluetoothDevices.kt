/*
 * Holds the Bluetooth devices toggle, loading it from Settings and writing it back on save, plus a
 * flag showing when the Bluetooth permission is missing.
 */
package com.dorreto.monimobile.viewmodel.settings

import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * ViewModel for Bluetooth Device Integration settings
 */
class VMSettingsBluetoothDevices : VMBase() {

    val isBluetoothDevicesEnabled = MutableLiveData(false)
    val hasBluetoothPermission = MutableLiveData(false)
    val isLoaded = MutableLiveData(false)

    /**
     * Always false below Android 12 (S), whatever the permission state.
     */
    val bluetoothPermissionIsMissing = hasBluetoothPermission.map { hasBluetoothPermission ->
        !hasBluetoothPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun loadSetting() {
        Settings.get {
            isBluetoothDevicesEnabled.value = it.isBluetoothDevicesEnabled
        }
        // Set after the Settings.get call returns.
        isLoaded.value = true
    }

    fun saveSetting() {
        Settings.edit {
            // A null toggle value is stored as false.
            it.setBluetoothDevicesEnabled(isBluetoothDevicesEnabled.value ?: false)
            it.apply()
        }
    }
}
