/*
 * Maps the backend reply to a customer keyword update onto the keyword editor. A successful
 * command with content is decoded into an UpdateCustomerAnswer by
 * UpdateCustomerKeywordAnswerMarshaller; an empty message yields Save.Success with the edited
 * model, and any other message yields Save.Fail carrying it. Results without content, or that are
 * not successful completions, are handed to setStatusMessage instead.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerkeyword

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.model.register.UpdateCustomerAnswer
import com.dorreto.monimobile.serialization.register.UpdateCustomerKeywordAnswerMarshaller
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor.EditorOperation

internal class CustomerKeywordUpdateHandler(
    private val editor: VMCustomerKeywordEditor,
    private val model: CustomerKeyword
) {
    fun handle(result: BackendCommand.Result) {
        when (result) {
            is BackendCommand.Result.Completed.Success -> {
                // A null hasContent fails this comparison, so it is treated like no content and
                // reported through the status message.
                if (result.hasContent == true) {
                    val answer: UpdateCustomerAnswer =
                        UpdateCustomerKeywordAnswerMarshaller().marshalDataSize(
                            result.bytes,
                            result.versionRead,
                            result.lengthDataSize
                        )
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
