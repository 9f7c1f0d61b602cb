/*
 * Handles the backend reply to a pending-events query. A successful reply with content is decoded
 * into a QueryPendingEventsResult, its query result replaces the VMPendencies list, and the filter
 * steps rerun in a fixed order. A command failure stops event checking. The caller's onConclude
 * runs whenever the shared IntRef holds zero or more, and the status message is always set last.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.pendencies.QueryPendingEventsResult
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlin.jvm.internal.Ref

internal class CheckForEventsResultHandler(
    private val eventsResult: Ref.IntRef,
    private val pendencies: VMPendencies,
    private val onConclude: () -> Unit
) {
    suspend operator fun invoke(result: BackendCommand.Result) {
        when {
            result is BackendCommand.Result.Completed.Success && result.hasContent -> {
                val resultData = EntityMarshaller(
                    QueryPendingEventsResult.serializer(),
                    true
                ).marshal(
                    MemoryStream(result.bytes).readSizedString(result.lengthDataSize),
                    result.versionRead
                )

                resultData.queryResult?.let { queryResult ->
                    pendencies._pendencies.value = queryResult
                    pendencies.cleanInvalidFilters()
                    pendencies.filterPendencies()
                    pendencies.updateAllFilters()
                }

                // A missing lastQueryId stores -1, which keeps onConclude from running below. The
                // id is updated even when queryResult is null and the list is left as it was.
                eventsResult.element = resultData.lastQueryId ?: -1
            }
            result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                pendencies.stopCheckEvents()
            }
            else -> Unit
        }

        if (eventsResult.element > -1) onConclude()

        pendencies.setStatusMessage(result)
    }
}
