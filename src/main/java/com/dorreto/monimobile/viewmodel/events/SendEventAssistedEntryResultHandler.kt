/*
 * Applies a backend reply for an assisted-entry event send. Success sets the VMEvents status to
 * DONE and calls handleResponse(true), and anything else sets ERROR and calls
 * handleResponse(false). The status message is set after that, and the holder's executing flag is
 * cleared last.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.EventHolder

internal class SendEventAssistedEntryResultHandler(
    private val events: VMEvents,
    private val handleResponse: (Boolean) -> Unit,
    private val event: EventHolder,
) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        if (result is BackendCommand.Result.Completed.Success) {
            events._status.value = EventHolder.HolderStatus.DONE
            handleResponse(true)
        } else {
            events._status.value = EventHolder.HolderStatus.ERROR
            handleResponse(false)
        }
        events.setStatusMessage(result)
        event.executing.value = false
    }
}
