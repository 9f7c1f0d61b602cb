/*
 * Turns the backend result of a panic event into view-model state. On success it reads any
 * returned key into the events model, marks the status DONE, sends coordinates and reports true.
 * Any other result marks ERROR and reports false.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.utils.MemoryStream

internal class SendEventPanicResultHandler(
    private val events: VMEvents,
    private val event: EventHolder,
    private val handleResponse: (Boolean) -> Unit
) {
    /**
     * Any exception thrown inside, including from the marshaller or sendCoordinatesForEvent,
     * becomes ERROR status, an App failure message and a false response.
     */
    suspend operator fun invoke(result: BackendCommand.Result) {
        try {
            if (result !is BackendCommand.Result.Completed.Success) {
                events._status.value = EventHolder.HolderStatus.ERROR
                handleResponse(false)
            } else {
                if (result.hasContent)
                    ModelPrimaryKeyMarshaller<ModelPrimaryKey>().marshal(events._mobileReceivedMessage, MemoryStream(result.bytes), result.versionRead)
                events._status.value = EventHolder.HolderStatus.DONE
                events.sendCoordinatesForEvent(event)
                handleResponse(true)
            }
            // The status message comes from the result on both branches, but only when nothing
            // threw.
            events.setStatusMessage(result)
        } catch (e: Exception) {
            events._status.value = EventHolder.HolderStatus.ERROR
            events.setStatusMessage(BackendCommand.Result.Completed.Fail.FailWithMessage.App(e.message ?: ""))
            handleResponse(false)
        }
    }

}
