/*
 * Turns each location update into a backend call that sends coordinates for an event, and uses the
 * result to decide whether updates should continue. The base class supplies the notification
 * title, text and a stop action whose intent targets the location service. It reads the update
 * interval from the current session settings and leaves the actual sending to subclasses through
 * sendCoordinatesAsync. onUpdateLocation calls that method, then calls stop() when the answer says
 * to end.
 */
package com.dorreto.monimobile.location

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.location.Location
import android.os.Build

import androidx.core.app.NotificationCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.serialization.coordinates.SendCoordinatesResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession

abstract class LocationUpdatesListenerEventBase(
    val getterContext: () -> ContextWrapper,
    val idLoginGetter: () -> Long?,
    val customerPrimaryKey: Int,
    val receivedMessagePrimaryKey: Int,
    val eventType: Event.Type
    ):LocationUpdatesListener() {
    
    /**
     * Title and text are resolved once, when the object is built, so the context getter must
     * already return a usable context at construction.
     */
    private var title: String =
            getterContext().resources.getString(R.string.ph_events_location)

    private var text: String =
            getterContext().resources.getString(R.string.ph_events_location_enabled)
    
    override fun getApplicationContext(): Context {
        return getterContext().applicationContext
    }
    
    override val stopIntent: Intent get() {
        val intent = Intent(getterContext(), LocationUpdatesService::class.java)
        intent.action = LocationUpdatesService.ACTION_STOP
        // The identity extra lets the service tell which listener this stop request belongs to.
        intent.putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, identity)
        
        return intent
    }
    
    override fun getUpdateInterval(): Long {
        // The session setting is multiplied by 1000, so a value of 30 yields 30000; a missing
        // session, settings map or key gives 0.
        return ((CurrentSession.instance.sessionAndPermissions.value)?.session?.settingsMaps?.get("intervalocoordenadasusuario"))
            ?.toLong()
            ?.times(1000)
                ?: 0L
    }
    
    override val identity: String get() {
        return "eventListenerIdentity"
    }
    
    override fun getNotificationTitle(): String {
        return title
    }
    
    override fun getNotificationText(): String {
        return text
    }
    
    override fun getNotificationActions(): List<NotificationCompat.Action> {
        val stopAction = NotificationCompat.Action.Builder(
            R.drawable.ic_pause_secondary_color,
            getterContext().resources.getString(R.string.wd_action_stop),
            PendingIntent.getService(
                getterContext(),
                0,
                stopIntent,
                if(Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else  PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // Asks the system to require device authentication before the stop action runs.
        stopAction.setAuthenticationRequired(true)
        
        return listOf(stopAction.build())
    }
    
    protected abstract suspend fun sendCoordinatesAsync(idLogin:Long, location: Location):BackendCommand.Result
    
    override suspend fun onUpdateLocation(location: Location) {
        // Without a login id the update is dropped silently, and updates are not stopped.
        val idLoginNotNull = idLoginGetter() ?: return
        
        val sendCoordinatesResult = sendCoordinatesAsync(idLoginNotNull, location)
        
        // Stop when the backend asks for it, or when the user or app version is rejected
        val keepSendingCoords = when(sendCoordinatesResult){
            is BackendCommand.Result.Completed.Success ->
                SendCoordinatesResponseMarshaller().marshal(sendCoordinatesResult.bytes, sendCoordinatesResult.versionRead).keepSendingCoordinates
            
            else -> sendCoordinatesResult !is BackendCommand.Result.Completed.Fail.UserNotFound && sendCoordinatesResult !is BackendCommand.Result.Completed.Fail.VersionOutdated
        }
    
        // Failures other than the two named cases leave keepSendingCoords true, so only a Success
        // response flag or those rejections end the updates.
        if(!keepSendingCoords){
            this.stop()
        }
    }
}
