/*
 * Syncs the view model's event-sending state with the location service. If the service has a
 * non-stopping event listener, that listener's event and received message key go to vmEvents;
 * otherwise sending is cancelled.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.location.LocationUpdatesListenerEvent
import com.dorreto.monimobile.location.LocationUpdatesService

internal suspend fun MainActivity.checkSendingEventOnService(service: LocationUpdatesService) {
    try {
        service.safeCheckListeners { listeners ->
            val listener =
                listeners.firstOrNull { it.identity == "eventListenerIdentity" }
            if (listener == null || listener.stopping ||
                listener !is LocationUpdatesListenerEvent
            ) {
                vmEvents.cancelSendingUpdates()
            } else {
                vmEvents.updateSendingCoordinates(
                    listener.getEvent(),
                    listener.getReceivedMessagePrimaryKey()
                )
            }
        }
    } finally {
        // Clears the in-progress flag even when the check throws.
        checkingEventOnService = false
    }
}
