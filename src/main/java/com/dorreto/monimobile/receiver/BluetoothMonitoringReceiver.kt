/*
 * Turns broadcasts from BluetoothMonitoringService into three LiveData flags that screens can
 * observe. onReceive ignores null intents and any action other than the service's
 * ACTION_BROADCAST. Each matching broadcast overwrites the panic and bluetooth error flags, while
 * the location-update flag keeps its last value unless the broadcast carries that extra.
 */
package com.dorreto.monimobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService

/**
 * BroadcastReceiver that receive the messages from bluetooth monitoring service, that are related
 * to panic error, location update, and bluetooth error. The info received is provided as LiveData.
 */
class BluetoothMonitoringReceiver: BroadcastReceiver() {

    private val _isPanicError = MutableLiveData(false)
    val isPanicError: LiveData<Boolean> = _isPanicError

    /**
     * Starts as null rather than false, so observers can tell that no broadcast has reported it
     * yet.
     */
    private val _isRequestingLocationUpdate = MutableLiveData<Boolean?>(null)
    val isRequestingLocationUpdate: LiveData<Boolean?> = _isRequestingLocationUpdate

    private val _isBluetoothError = MutableLiveData(false)
    val isBluetoothError: LiveData<Boolean> = _isBluetoothError

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (BluetoothMonitoringService.ACTION_BROADCAST == intent.action) {
                // An absent extra reads as false, so a broadcast without it clears an earlier
                // panic flag.
                _isPanicError.value = intent.getBooleanExtra(BluetoothMonitoringService.EXTRA_PANIC_ERROR, false)
                _isBluetoothError.value = intent.getBooleanExtra(BluetoothMonitoringService.EXTRA_BLUETOOTH_ERROR, false)
                if (intent.hasExtra(BluetoothMonitoringService.EXTRA_PANIC_REQUESTING_LOCATION_UPDATE)) {
                    _isRequestingLocationUpdate.value = intent.getBooleanExtra(BluetoothMonitoringService.EXTRA_PANIC_REQUESTING_LOCATION_UPDATE, false)
                }
            }
        }
    }

}
