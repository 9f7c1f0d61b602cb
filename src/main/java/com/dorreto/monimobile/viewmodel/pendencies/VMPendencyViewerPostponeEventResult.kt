/*
 * Reads a postpone-event response into the caller's BooleanRef, so the outcome stays visible after
 * this returns. Only a successful response with content changes it, and a null success flag is
 * stored as false.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.model.pendencies.PendencyPostponeResult
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun VMPendencyViewer.handlePostponeEventResult(
    inBackground: Boolean,
    actualSuccess: Ref.BooleanRef,
    result: Result,
) {
    if (result is Result.Completed.Success) {
        if (result.hasContent) {
            EntityMarshaller(PendencyPostponeResult.serializer(), true).marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead).success.let {
                actualSuccess.element = it ?: false
            }
        }
    } else delay(200)
    // Background runs skip the status message. If the flag is still false, a failed response waits
    // 200 ms twice, 400 ms in all.
    if (!inBackground) setStatusMessage(result, actualSuccess.element)
    if (!actualSuccess.element) {
        delay(200)
    }
}
