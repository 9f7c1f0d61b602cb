/*
 * Reports the device location to the backend as inspector coordinates with zero customer and
 * message codes, and stops itself when the backend result calls for it. It works like the event
 * listener, except that it holds no per-event state, reads its interval from a different session
 * setting, takes its notification text straight from resources and supplies no notification
 * actions.
 */
package com.dorreto.monimobile.location

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.serialization.coordinates.SendCoordinatesResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession

class LocationUpdatesListenerTechnician(val getterActivity: () -> AppCompatActivity) : LocationUpdatesListener() {

    private val api: Api = FactoryApi.getApi()

    override val identity: String
        get() = "technicianListenerIdentity"

    /**
     * Rebuilt on every read with the stop action and this listener's identity.
     */
    override val stopIntent: Intent
        get() = Intent(getterActivity(), LocationUpdatesService::class.java).apply {
            action = LocationUpdatesService.ACTION_STOP
            putExtra(LocationUpdatesService.EXTRA_LISTENER_IDENTITY, identity)
        }

    override suspend fun onUpdateLocation(location: Location) {

        // With no login id the location is dropped and updates continue.
        val idLogin = CurrentSession.getInstance().idLogin() ?: return

        val result = api.sendCoordinatesAsync(
                idLogin = idLogin,
                coordinateMessageType = BCSendCoordinates.CoordinateMessageType.Inspector,
                customerCode = 0,
                mobileReceivedMessageCode = 0,
                latitude = location.latitude,
                longitude = location.longitude
        ).await()

        // Other failures keep the updates running
        var keepSendingCoordinates = true

        // On success the decoded keep-sending flag decides, while UserNotFound and VersionOutdated
        // stop the listener.
        when (result) {
            is BackendCommand.Result.Completed.Success -> {keepSendingCoordinates =
                    SendCoordinatesResponseMarshaller().marshal(result.bytes, result.versionRead).keepSendingCoordinates}
            is BackendCommand.Result.Completed.Fail.UserNotFound, is BackendCommand.Result.Completed.Fail.VersionOutdated -> keepSendingCoordinates = false
        }

        if (!keepSendingCoordinates) this@LocationUpdatesListenerTechnician.stop()
    }

    override fun getApplicationContext(): Context {
        return getterActivity().applicationContext
    }

    override fun getUpdateInterval(): Long {
        val sessionAndPermissions = CurrentSession.getInstance().sessionAndPermissions.value
        val settingValue = sessionAndPermissions?.session?.settingsMaps?.get("intervalocoordenadastecnico")
        // The setting is multiplied by 1000, so 15 becomes 15000; a missing session or setting
        // yields 0.
        return if (settingValue != null) settingValue.toLong() * 1000 else 0
    }

    override fun getNotificationTitle(): String {
        // Resolved from the current activity's resources on each call.
        return getterActivity().resources.getString(R.string.ph_location_notification_title)
    }

    override fun getNotificationText(): String {
        return getterActivity().resources.getString(R.string.ph_location_notification_text)
    }

    override fun getNotificationActions(): List<NotificationCompat.Action> {
        // Empty, so unlike the event listener no stop action is offered.
        return listOf()
    }
}
