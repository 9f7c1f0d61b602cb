/*
 * Turns a backend command result into event state on VMEvents. A success has its bytes read as a
 * sized JSON string, which is decoded with the reply's version into events that VMEvents
 * organizes. Any other result sets both event lists to null.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

internal class CustomerEventsResultHandler(private val events: VMEvents) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        if (result is BackendCommand.Result.Completed.Success) {
            val eventsJson = MemoryStream(result.bytes).readSizedString(result.lengthDataSize)
            EntityMarshaller(Event.serializer()).marshalList(eventsJson, result.versionRead).also {
                events.organizeEvents(it)
            }
        } else {
            events._events.value = null
            events._orderedEvents.value = null
        }
        // Runs for both branches.
        events.setStatusMessage(result)
    }
}
