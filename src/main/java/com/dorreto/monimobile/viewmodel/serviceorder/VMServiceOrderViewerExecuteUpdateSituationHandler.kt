/*
 * Applies the backend reply to a change of service order situation. A success with an empty
 * message updates the situation history, makes the new situation current, keeps or clears the
 * pending-execution reason and reports a saved operation. A message instead reports a failed save,
 * and every result updates the status.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller

internal class VMServiceOrderViewerExecuteUpdateSituationHandler(
    private val viewer: VMServiceOrderViewer,
    private val actionUndo: Boolean
) {
    suspend operator fun invoke(cr: BackendCommand.Result) {
        if (cr is BackendCommand.Result.Completed.Success) {
            val entity = AnswerEntityMarshaller().marshalDataSize(
                cr.bytes, cr.versionRead, cr.lengthDataSize)
            if (entity.message.isEmpty()) {
                viewer._currentSituation.value?.let {situation ->
                    if (actionUndo) {
                        // On undo, situations works as a stack, so the last stored situation is
                        // popped.
                        viewer.situations.removeLast()
                        viewer._actionUndo.value = false
                    } else {
                        // The situation being left is pushed only if it differs from the top, so
                        // saving the same state twice adds one entry.
                        if (viewer.situations.isEmpty() || situation != viewer.situations.last())
                            viewer.situations.add(situation)
                    }
                }

                viewer._currentSituation.value = viewer._newSituation
                // The chosen reason is remembered only for Pending on protocol 17 or later. Any
                // other situation clears it, while Pending below 17 changes neither.
                if (viewer._newSituation == VMServiceOrder.Situation.Pending &&
                    BackendCommand.protocolVersion >= 17) {
                    viewer._lastPendingExecutionReason = viewer.pendingExecutionReason.value
                } else if (viewer._newSituation != VMServiceOrder.Situation.Pending) {
                    viewer.pendingExecutionReason.value = null
                }
                viewer.setOperation(VMServiceOrder.EditorOperation.Save.Success(viewer.model.value as Model))

                val serviceOrder = viewer.model.value
                serviceOrder?.let {
                    // The model stores the situation as its enum ordinal.
                    it.situationExecution = viewer._newSituation.ordinal
                }
            } else {
                viewer.setOperation(VMServiceOrder.EditorOperation.Save.Fail(entity.message))
            }

            viewer.result.value = entity
        }
        viewer.setStatusMessage(cr)
    }
}
