/*
 * Specialises the event listener for PANIC events, with a fixed update interval and a
 * send-coordinates command supplied by the caller.
 */
package com.dorreto.monimobile.location

import android.content.ContextWrapper
import android.location.Location

import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.event.Event

class LocationUpdatesListenerEventForBluetooth(
    getterContext: () -> ContextWrapper,
    idLoginGetter: () -> Long?,
    customerPrimaryKey: Int,
    receivedMessagePrimaryKey: Int,
    private val updateIntervalValue : Long,
    private val sendCoordinatesCommandGetter: () -> BCSendCoordinates
): LocationUpdatesListenerEventBase(
    getterContext,
    idLoginGetter,
    customerPrimaryKey,
    receivedMessagePrimaryKey,
    Event.Type.PANIC
        ) {
    
    override val identity: String get() = super.identity
    
    /**
     * The constructor value replaces the session setting the base class would otherwise read.
     */
    override fun getUpdateInterval(): Long = updateIntervalValue
    
    /**
     * Neither idLogin nor location is passed on; the command is taken from the getter on each
     * update, and its awaited result drives the base class's stop decision.
     */
    override suspend fun sendCoordinatesAsync(idLogin: Long, location: Location):BackendCommand.Result {
        return sendCoordinatesCommandGetter().executeAsync().await()
    }
}
