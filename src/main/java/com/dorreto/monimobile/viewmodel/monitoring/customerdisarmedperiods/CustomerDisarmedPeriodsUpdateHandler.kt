/*
 * Turns the backend reply to a customer disarmed-period update into an editor state. A successful
 * command with content is decoded by AnswerEntityMarshaller; the editor then gets Save.Success
 * with the model or Save.Fail with the message, and every other result only sets the status
 * message.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor.EditorOperation

internal class CustomerDisarmedPeriodsUpdateHandler(
    private val editor: VMCustomerDisarmedPeriodsEditor,
    private val model: CustomerDisarmedPeriods
) {
    fun handle(result: BackendCommand.Result) {
        when (result) {
            is BackendCommand.Result.Completed.Success -> {
                if (result.hasContent == true) {
                    val answer =
                        AnswerEntityMarshaller().marshalDataSize(
                            result.bytes,
                            result.versionRead,
                            result.lengthDataSize
                        )
                    // Unlike the insert path, the outcome here is judged by the message alone: an
                    // empty message counts as success, and any nonempty message ends in Save.Fail.
                    if (answer.message.isEmpty()) {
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
