/*
 * Applies a backend reply for a custom event send. The executing flag is cleared first. Success
 * sets the status to DONE and calls handleResponse(true), and any other result sets ERROR and
 * calls handleResponse(false). The status message is set after that.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.EventHolder

internal class SendEventCustomResultHandler(
    private val event: EventHolder,
    private val events: VMEvents,
    private val handleResponse: (Boolean) -> Unit,
) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        event.executing.value = false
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
