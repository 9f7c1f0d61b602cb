/*
 * Describes the navigation actions from the device list: to the editor with no argument (a new
 * device) and to the viewer with the selected device under the key "bluetoothDevice".
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

/**
 * The private constructor means nothing creates instances, so callers reach the actions only
 * through the companion.
 */
class UIBluetoothDevicesDirections private constructor() {
  /**
   * Private, so callers see it only as the NavDirections returned by the companion factory. As a
   * data class, two actions with equal devices are equal.
   */
  private data class ActionUIBluetoothDevicesListToUIBluetoothDevicesViewer(
    val bluetoothDevice: BluetoothDevice
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIBluetoothDevicesList_to_UIBluetoothDevicesViewer

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both checks test the class, not the instance, so every call takes the same branch.
        // Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable)
        } else {
          // Reached only when BluetoothDevice implements neither interface, and then every read of
          // arguments throws.
          throw UnsupportedOperationException(BluetoothDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments, so the editor's Args finds no key and reads a null device.
     */
    fun actionUIBluetoothDevicesListToUIBluetoothDevicesEditor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_UIBluetoothDevicesList_to_UIBluetoothDevicesEditor)

    fun actionUIBluetoothDevicesListToUIBluetoothDevicesViewer(bluetoothDevice: BluetoothDevice):
        NavDirections = ActionUIBluetoothDevicesListToUIBluetoothDevicesViewer(bluetoothDevice)
  }
}
