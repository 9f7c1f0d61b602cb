/*
 * Holds the editor's one optional navigation argument, the device to edit, under the key
 * "bluetoothDevice"; a missing key or null means a new device. The editor fragment builds its
 * arguments through fromBundle.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

/**
 * The default null lets the editor open with no device. Data-class equality compares only the
 * device.
 */
data class UIBluetoothDevicesEditorArgs(
    val bluetoothDevice: BluetoothDevice? = null
) : NavArgs {
    /**
     * A null device is still written under the key, as null. fromBundle then finds the key and
     * reads null, the same result as a missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable?)
        }
        return result
    }

    /**
     * Same key and type choice as toBundle, but into a SavedStateHandle. If BluetoothDevice
     * implements neither interface, this and toBundle return an empty container instead of
     * throwing.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.set("bluetoothDevice", this.bluetoothDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.set("bluetoothDevice", this.bluetoothDevice as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBluetoothDevicesEditorArgs {
            // Set before any read so that a Parcelable device can be rebuilt with this app's
            // classes.
            bundle.classLoader = UIBluetoothDevicesEditorArgs::class.java.classLoader
            val __bluetoothDevice : BluetoothDevice?
            if (bundle.containsKey("bluetoothDevice")) {
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                    Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    // The cast allows null. A value of another type under the key throws
                    // ClassCastException here.
                    __bluetoothDevice = bundle.get("bluetoothDevice") as BluetoothDevice?
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a stored null both end as a null device, which means a new
                // one.
                __bluetoothDevice = null
            }
            return UIBluetoothDevicesEditorArgs(__bluetoothDevice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIBluetoothDevicesEditorArgs {
            val __bluetoothDevice : BluetoothDevice?
            if (savedStateHandle.contains("bluetoothDevice")) {
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                    Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    __bluetoothDevice = savedStateHandle.get<BluetoothDevice?>("bluetoothDevice")
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bluetoothDevice = null
            }
            return UIBluetoothDevicesEditorArgs(__bluetoothDevice)
        }
    }
}
