/*
 * Handles a timed panic result. Failure sets ERROR and reports false. Success stores any returned
 * key and sets DONE. It then counts down once per second and, unless cancelled, reports true and
 * sends coordinates.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.utils.MemoryStream

import kotlinx.coroutines.delay

internal class SendEventTimedPanicResultHandler(
    private val events: VMEvents,
    private val handleResponse: (Boolean) -> Unit,
    private val event: EventHolder
) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        if (result !is BackendCommand.Result.Completed.Success) {
            events._status.value = EventHolder.HolderStatus.ERROR
            handleResponse(false)
        }else{

            if (result.hasContent)
                ModelPrimaryKeyMarshaller<ModelPrimaryKey>().marshal(events._mobileReceivedMessage, MemoryStream(result.bytes), result.versionRead)

            events._status.value = EventHolder.HolderStatus.DONE

            // With no configured value the countdown starts at 10; e.g. 3 publishes 3, 2 and 1 one
            // second apart, then 0.
            var seconds = events._panicTempSeconds.value?:10
            // The cancel flag is read before each tick, so a cancel ends the loop within about one
            // second.
            while(!events._cancelTimedPanic && seconds>0){
                events._countDownTimedPanic.value = seconds--
                delay(1000)
            }

            events._countDownTimedPanic.value = 0

            // Checking the flag again means a cancel during the last delay still suppresses the
            // response.
            if(!events._cancelTimedPanic){
                handleResponse(true)
                events.sendCoordinatesForEvent(event)
            }
        }

        events.setStatusMessage(result)
    }

}
