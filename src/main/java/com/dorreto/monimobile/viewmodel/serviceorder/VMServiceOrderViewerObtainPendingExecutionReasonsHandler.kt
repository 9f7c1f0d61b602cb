/*
 * Loads the reasons a service order can stay pending and decides whether the user must pick one.
 * With no reasons, it goes straight on to the situation update. Otherwise it re-validates the
 * current choice against the list. A failure exposes the error and clears the list, and other
 * results change nothing.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

internal class VMServiceOrderViewerObtainPendingExecutionReasonsHandler(
    private val viewer: VMServiceOrderViewer,
    private val idLogin: Long,
    private val actionUndo: Boolean,
    private val requestReason: Boolean
) {
    suspend operator fun invoke(cr: BackendCommand.Result) {
        if (cr is BackendCommand.Result.Completed.Success) {
            val reasons = EntityMarshaller(
                CodeDescription.serializer()).marshalList(
                MemoryStream(cr.bytes).readSizedString(cr.lengthDataSize),
                cr.versionRead)
            viewer._pendingExecutionReasons.value = reasons
            // Nothing to choose from, so the prompt is off and the update runs with the caller's
            // login and undo flag.
            if (reasons.isEmpty()) {
                viewer._requestPendingExecutionReason.value = false
                viewer._pendingExecutionReasons.value = null
                viewer.executeUpdateSituation(idLogin, actionUndo)
            } else {
                // The earlier choice is matched by code against the fresh list. If that code is no
                // longer offered, the choice becomes null.
                viewer.pendingExecutionReason.value?.let { current ->
                    viewer.pendingExecutionReason.value = reasons.firstOrNull { it.code == current.code }
                }
                // The prompt is shown when no valid choice remains or the caller forced it through
                // requestReason.
                viewer._requestPendingExecutionReason.value = viewer.pendingExecutionReason.value == null ||
                        requestReason
            }
        }
        else if (cr is BackendCommand.Result.Completed.Fail) {
            // Even on failure the prompt is requested, so the error held in the next line can be
            // shown there.
            viewer._requestPendingExecutionReason.value = true
            viewer._pendingExecutionReasonsError.value = cr
            viewer._pendingExecutionReasons.value = null
        }
    }
}
