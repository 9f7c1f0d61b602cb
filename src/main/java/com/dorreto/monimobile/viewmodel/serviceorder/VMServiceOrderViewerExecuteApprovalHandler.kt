/*
 * Handles the backend reply to an approval or rejection. On success it decodes the answer into the
 * shared answerEntity live data, then either applies the approved flag and note to the viewer or
 * shows the returned message.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller

internal class VMServiceOrderViewerExecuteApprovalHandler(
    private val answerEntity: MutableLiveData<AnswerEntity?>,
    private val viewer: VMServiceOrderViewer,
    private val approved: Boolean,
    private val note: String
) {
    suspend operator fun invoke(cr: BackendCommand.Result) {
        if (cr is BackendCommand.Result.Completed.Success) {
            answerEntity.value =
                AnswerEntityMarshaller().marshalDataSize(
                    cr.bytes, cr.versionRead, cr.lengthDataSize)
            answerEntity.value?.let {
                // An empty message is treated as acceptance of the change.
                if (it.message.isEmpty())
                    viewer.updateAuthorization(approved, note)
                else
                    viewer.fillMessage(it.message)
            }
        }
        // These run for every result, success or not, so the edit-in-progress flag is cleared even
        // after a failure.
        viewer.setStatusMessage(cr)
        viewer.isExecutingEdit(false)
    }
}
