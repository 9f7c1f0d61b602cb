/*
 * Describes the navigation action from the device viewer to the device editor. The companion
 * factory wraps the optional device in a private NavDirections object. That object supplies the
 * action id and builds the argument Bundle on each read under the key "bluetoothDevice".
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import java.io.Serializable

class UIBluetoothDevicesViewerDirections private constructor() {
  private data class ActionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(
    val bluetoothDevice: BluetoothDevice? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_UIBluetoothDevicesViewer_to_UIBluetoothDevicesEditor

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the Args class, a type that is neither Parcelable nor Serializable raises no
        // error here; the bundle is simply returned empty.
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          result.putParcelable("bluetoothDevice", this.bluetoothDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          result.putSerializable("bluetoothDevice", this.bluetoothDevice as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(bluetoothDevice: BluetoothDevice? =
        null): NavDirections = ActionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(bluetoothDevice)
  }
}
