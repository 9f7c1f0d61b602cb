/*
 * Holds the one required navigation argument for the device viewer and converts it to and from a
 * Bundle or a SavedStateHandle under the key "bluetoothDevice". Each conversion checks at runtime
 * whether BluetoothDevice implements Parcelable or Serializable. If it implements neither, the
 * conversion throws UnsupportedOperationException. When reading, a missing key or a null value
 * throws IllegalArgumentException. The viewer fragment builds its arguments through fromBundle.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

data class UIBluetoothDevicesViewerArgs(
    val bluetoothDevice: BluetoothDevice
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable)
        } else {
            throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same type checks as toBundle but writes to a SavedStateHandle, which a view
     * model can read with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.set("bluetoothDevice", this.bluetoothDevice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
            result.set("bluetoothDevice", this.bluetoothDevice as Serializable)
        } else {
            throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBluetoothDevicesViewerArgs {
            // Sets the class loader so the bundle can rebuild the device class when it unparcels.
            bundle.classLoader = UIBluetoothDevicesViewerArgs::class.java.classLoader
            val __bluetoothDevice : BluetoothDevice?
            if (bundle.containsKey("bluetoothDevice")) {
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                    Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    // The cast fails with a ClassCastException if something other than a
                    // BluetoothDevice was stored under the key.
                    __bluetoothDevice = bundle.get("bluetoothDevice") as BluetoothDevice?
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__bluetoothDevice == null) {
                    throw IllegalArgumentException("Argument \"bluetoothDevice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bluetoothDevice\" is missing and does not have an android:defaultValue")
            }
            return UIBluetoothDevicesViewerArgs(__bluetoothDevice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIBluetoothDevicesViewerArgs {
            val __bluetoothDevice : BluetoothDevice?
            if (savedStateHandle.contains("bluetoothDevice")) {
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                    Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    // Unlike fromBundle, this path needs no class loader, because the handle
                    // already holds live objects.
                    __bluetoothDevice = savedStateHandle.get<BluetoothDevice?>("bluetoothDevice")
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bluetoothDevice == null) {
                    throw IllegalArgumentException("Argument \"bluetoothDevice\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bluetoothDevice\" is missing and does not have an android:defaultValue")
            }
            return UIBluetoothDevicesViewerArgs(__bluetoothDevice)
        }
    }
}
