/*
 * Reports the device location to the backend as customer coordinates tied to an event, and stops
 * itself when the backend result calls for it. updateEventValues must run before getEvent is read,
 * because _event is lateinit. That method stores the customer and received-message keys that each
 * onUpdateLocation call sends, and it marks a change when the event id differs. The update
 * interval comes from the session settings, and the notification offers a single stop action that
 * targets LocationUpdatesService.
 */
package com.dorreto.monimobile.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.serialization.coordinates.SendCoordinatesResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession

/**
 * getterActivity is called on every use rather than stored, so each resource lookup and intent
 * goes through whatever activity the lambda returns at that moment.
 */
class LocationUpdatesListenerEvent(val getterActivity: () -> AppCompatActivity) : LocationUpdatesListener() {

    private val api : Api = FactoryApi.getApi()
    private lateinit var _event : Event
    private var _customerPrimaryKey = 0
    private var _receivedMessagePrimaryKey : Int = 0

    private var title = ""
    private var text = ""

    public fun getEvent() : Event {
        return _event
    }

    public fun getCustomerPrimaryKey() : Int {
        return _customerPrimaryKey
    }

    public fun getReceivedMessagePrimaryKey() : Int {
        return _receivedMessagePrimaryKey
    }

    override val identity: String
        get() = "eventListenerIdentity"

    /**
     * A new Intent is built on every read, already carrying the stop action and this listener's
     * identity.
     */
    override val stopIntent: Intent
        get() = Intent(getterActivity(), LocationUpdatesService::class.java).apply {
            action = LocationUpdatesService.ACTION_STOP
            putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, identity)
        }

    override suspend fun onUpdateLocation(location: Location) {

        // Without a login id nothing is sent, and the listener keeps running.
        val idLogin = CurrentSession.getInstance().idLogin() ?: return

        val result = api.sendCoordinatesAsync(
                idLogin = idLogin,
                coordinateMessageType = BCSendCoordinates.CoordinateMessageType.Customer,
                customerCode = _customerPrimaryKey,
                mobileReceivedMessageCode = _receivedMessagePrimaryKey,
                latitude = location.latitude,
                longitude = location.longitude
        ).await()

        // Other failures keep the updates running
        var keepSendingCoordinates = true

        // On success the decoded response decides whether to continue, while UserNotFound and
        // VersionOutdated always force a stop.
        when (result) {
            is BackendCommand.Result.Completed.Success -> {keepSendingCoordinates =
                    SendCoordinatesResponseMarshaller().marshal(result.bytes, result.versionRead).keepSendingCoordinates}
            is BackendCommand.Result.Completed.Fail.UserNotFound, is BackendCommand.Result.Completed.Fail.VersionOutdated -> keepSendingCoordinates = false
        }

        if (!keepSendingCoordinates) this@LocationUpdatesListenerEvent.stop()
    }

    override fun getApplicationContext(): Context {
        return getterActivity().applicationContext
    }

    override fun getUpdateInterval(): Long {
        val sessionAndPermissions = CurrentSession.getInstance().sessionAndPermissions.value
        val settingValue = sessionAndPermissions?.session?.settingsMaps?.get("intervalocoordenadasusuario")
        // The setting is multiplied by 1000, so 30 becomes 30000; with no session or no such
        // setting the result is 0.
        return if (settingValue != null) settingValue.toLong() * 1000 else 0
    }

    override fun getNotificationTitle(): String {
        return title
    }

    override fun getNotificationText(): String {
        return text
    }

    override fun getNotificationActions(): List<NotificationCompat.Action> {
        // Uses request code 0 with FLAG_IMMUTABLE on API 23 and later and FLAG_UPDATE_CURRENT
        // below it. Requiring authentication means the device must be unlocked before the stop
        // action fires.
        val action = NotificationCompat.Action.Builder(
                R.drawable.ic_pause_secondary_color,
                getterActivity().resources.getString(R.string.wd_action_stop),
                PendingIntent.getService(getterActivity(), 0, stopIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        ).let {
            it.setAuthenticationRequired(true)
            it.build()
        }

        return listOf(action)
    }

    fun updateEventValues(event: Event, customerPrimaryKey: Int, receivedMessagePrimaryKey: Int) {

        // True on the first call, while _event is still uninitialized, or when the event id
        // differs; new keys for the same event do not mark a change.
        val eventChanged = !::_event.isInitialized || _event.id != event.id

        _event = event
        _customerPrimaryKey = customerPrimaryKey
        _receivedMessagePrimaryKey = receivedMessagePrimaryKey
        title = getterActivity().resources.getString(R.string.ph_events_location)
        text = getterActivity().resources.getString(R.string.ph_events_location_enabled)

        if (eventChanged) markToUpdate()
    }
}
