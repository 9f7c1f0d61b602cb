/*
 * Relays location-service broadcasts into LiveData: a location broadcast updates location, and a
 * removal broadcast publishes the listener identity in remove, then clears it.
 */
package com.dorreto.monimobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.location.LocationUpdatesService

class LocationReceiver : BroadcastReceiver() {
    private val _location : MutableLiveData<Location?> = MutableLiveData(null)
    val location : LiveData<Location?> = _location

    private val _remove : MutableLiveData<String?> = MutableLiveData(null)
    val remove : LiveData<String?> = _remove

    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent != null) {
            if (intent.action == LocationUpdatesService.ACTION_BROADCAST) {
                // A broadcast without the extra gives null, which is still published.
                val location : Location? = intent.getParcelableExtra<Location>(LocationUpdatesService.EXTRA_LOCATION)
                Log.d("TESTE","Received a new location by LocationReceiver broadcast. ${location}")
                _location.value = location
            }
            else if(intent.action == LocationUpdatesService.ACTION_REMOVE){
                _remove.value = intent.getStringExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY)
                // Reset at once so only observers active right now see the identity; observers
                // attaching later get null instead of a stale removal.
                _remove.value = null
            }
        }
    }
}
