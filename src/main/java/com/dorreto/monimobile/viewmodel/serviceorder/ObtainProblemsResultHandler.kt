/*
 * Turns a backend command result into viewer state: on success it decodes the payload into a list
 * of code-description problems and marks the operation done, then, whatever the outcome, reports a
 * status message and clears both executing flags.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

internal class ObtainProblemsResultHandler(private val viewer: VMServiceOrderViewer) {
    internal fun handle(result: BackendCommand.Result) {
        if (result is BackendCommand.Result.Completed.Success) {
            // The string is read from the raw result bytes using the result's lengthDataSize, then
            // unmarshalled with versionRead.
            viewer._problems.value = EntityMarshaller(CodeDescription.serializer())
                .marshalList(
                    MemoryStream(result.bytes)
                        .readSizedString(result.lengthDataSize),
                    result.versionRead
                )
            viewer.setOperation(VMServiceOrder.Operations.ServiceOrder.Done())
        }

        // This and the flag resets run for failed results too.
        viewer.setStatusMessage(result)

        viewer._executingProblems.value = false
        viewer.isExecuting(false)
    }
}
