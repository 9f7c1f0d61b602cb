/*
 * Turns the backend reply to a customer disarmed-period insert into an editor state. A successful
 * command with content is decoded by AnswerEntityMarshaller, and its success flag picks
 * Save.Success carrying the inserted model or Save.Fail carrying the answer message. Any other
 * outcome is passed to the editor's status message.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor.EditorOperation

internal class CustomerDisarmedPeriodsInsertHandler(
    private val editor: VMCustomerDisarmedPeriodsEditor,
    private val model: CustomerDisarmedPeriods
) {
    fun handle(result: BackendCommand.Result) {
        when (result) {
            is BackendCommand.Result.Completed.Success -> {
                // hasContent is compared with true, so a null value takes the same status-message
                // path as false.
                if (result.hasContent == true) {
                    val answer =
                        AnswerEntityMarshaller().marshalDataSize(
                            result.bytes,
                            result.versionRead,
                            result.lengthDataSize
                        )
                    if (answer.success) {
                        editor.setOperation(EditorOperation.Save.Success(model))
                    } else {
                        editor.setOperation(EditorOperation.Save.Fail(answer.message))
                    }
                } else {
                    editor.setStatusMessage(result)
                }
            }
            else -> {
                editor.setStatusMessage(result)
            }
        }
    }
}
