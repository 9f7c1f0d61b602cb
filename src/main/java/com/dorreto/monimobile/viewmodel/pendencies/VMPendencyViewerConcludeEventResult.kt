/*
 * Turns a conclude-event response into view-model state. The payload's success flag, decoded from
 * PendencyConcludeResult, decides the concluded flag, the error flag set to its inverse, and the
 * status message.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.model.pendencies.PendencyConcludeResult
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

fun VMPendencyViewer.handleConcludeEventResult(result: Result) {
    val isSuccess = result is Result.Completed.Success

    // actualSuccess is set with the status of the conclude event
    val actualSuccess = isSuccess && true == with(EntityMarshaller(PendencyConcludeResult.serializer(), true)) {
        val success = result as Result.Completed.Success
        if (success.hasContent) {
            this.marshal(MemoryStream(success.bytes).readSizedString(success.lengthDataSize), success.versionRead).success
        } else {
            // With no payload this yields null, and the true == comparison maps null to false, so
            // an empty success counts as not concluded.
            null
        }
    }

    _concludeError.value = !actualSuccess
    eventConcluded = actualSuccess
    setStatusMessage(result, eventConcluded)
}
