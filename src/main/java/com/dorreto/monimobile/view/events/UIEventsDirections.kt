/*
 * Provides a NavDirections with no arguments for navigating from the events screen to the
 * Bluetooth device list.
 */
package com.dorreto.monimobile.view.events

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UIEventsDirections private constructor() {
  companion object {
    fun actionUIEventsToUIBluetoothDevicesList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_UIEvents_to_UIBluetoothDevicesList)
  }
}
