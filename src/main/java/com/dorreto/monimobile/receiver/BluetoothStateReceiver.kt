/*
 * Follows the Bluetooth adapter while a screen keeps it registered for
 * BluetoothAdapter.ACTION_STATE_CHANGED and offers its on/off state as LiveData. The turning-on and
 * turning-off states and any other action leave the value as it was.
 */
package com.dorreto.monimobile.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * BroadcastReceiver that receive the bluetooth adapter state changes. The state received is
 * provided as LiveData.
 */
class BluetoothStateReceiver: BroadcastReceiver() {

    /**
     * Starts as null rather than false, so observers can tell that no broadcast has reported it
     * yet.
     */
    private val _isEnabled = MutableLiveData<Boolean?>(null)
    val isEnabled: LiveData<Boolean?> = _isEnabled

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> _isEnabled.value = true
                    BluetoothAdapter.STATE_OFF -> _isEnabled.value = false
                }
            }
        }
    }

}
