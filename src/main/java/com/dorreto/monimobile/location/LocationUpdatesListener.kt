/*
 * Base for location tracking clients. Subclasses supply the identity, stop intent, notification
 * content and the suspend handler that receives each location, while this class keeps two flags.
 * start() clears the stopping flag and marks changes as pending. stop() sends the stop intent
 * through LocalBroadcastManager only if it is not already stopping, so repeated calls do nothing
 * until start() runs again. updated() and markToUpdate() clear and set the change flag that
 * hasChanges reports.
 */
package com.dorreto.monimobile.location

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class LocationUpdatesListener {

    private var _stopping = false
    private var _changes = false
    /**
     * Never reassigned, so the default getUpdateInterval returns 0 unless a subclass overrides it.
     */
    private val updateInterval: Long = 0

    abstract val identity: String
    abstract val stopIntent: Intent
    abstract suspend fun onUpdateLocation(location: Location)
    abstract fun getNotificationTitle(): String
    abstract fun getNotificationText(): String
    abstract fun getNotificationActions(): List<NotificationCompat.Action>
    abstract fun getApplicationContext(): Context

    open fun getUpdateInterval(): Long {
        return updateInterval
    }

    val stopping : Boolean
        get() = _stopping

    val hasChanges : Boolean
        get() = _changes

    fun start() {
        _stopping = false
        _changes = true
    }

    fun stop() {
        if (!_stopping) {
            _stopping = true
            if (stopIntent.action != LocationUpdatesService.ACTION_STOP){
                stopIntent.action = LocationUpdatesService.ACTION_STOP
            }
            if (!stopIntent.hasExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY)){
                stopIntent.putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, identity)
            }
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(stopIntent)
        }
    }

    fun updated() {
        _changes = false
    }

    fun markToUpdate() {
        _changes = true
    }
}
