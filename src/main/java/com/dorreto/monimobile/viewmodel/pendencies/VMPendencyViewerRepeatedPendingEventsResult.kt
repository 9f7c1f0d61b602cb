/*
 * Passes a repeated-pending-events result and its events, which may be null, straight to the
 * listener without changing view-model state.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEvents

suspend fun VMPendencyViewer.handleRepeatedPendingEventsResult(
    listener: suspend (Result, PendencyRepeatedPendingEvents?) -> Unit,
    result: Result,
    events: PendencyRepeatedPendingEvents?,
) {
    listener(result, events)
}
