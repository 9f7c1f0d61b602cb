/*
 * Handles a timed-panic cancel result by only setting the status message.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand

internal class SendEventTimedPanicCancelResultHandler(private val events: VMEvents) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        events.setStatusMessage(result)
    }
}
