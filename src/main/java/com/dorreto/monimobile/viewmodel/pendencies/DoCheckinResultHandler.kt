/*
 * Handles the backend reply to a check-in of pending events. A successful reply with content is
 * decoded into a CheckinPendingEventsResult and its id is written into the shared IntRef. A
 * command failure stops event checking. onConclude runs when the IntRef holds zero or more, and
 * the status message is set afterwards in every case.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.pendencies.CheckinPendingEventsResult
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlin.jvm.internal.Ref

internal class DoCheckinResultHandler(
    private val eventsResult: Ref.IntRef,
    private val pendencies: VMPendencies,
    private val onConclude: () -> Unit
) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        when {
            result is BackendCommand.Result.Completed.Success && result.hasContent -> {
                val resultData = EntityMarshaller(
                    CheckinPendingEventsResult.serializer(),
                    true
                ).marshal(
                    MemoryStream(result.bytes).readSizedString(result.lengthDataSize),
                    result.versionRead
                )

                // A null id stores -1. For example, a reply with id 12 stores 12 and triggers
                // onConclude, while a reply without an id does not.
                eventsResult.element = resultData.id ?: -1
            }
            result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                pendencies.stopCheckEvents()
            }
            else -> Unit
        }

        if (eventsResult.element > -1) onConclude()

        pendencies.setStatusMessage(result)
    }
}
