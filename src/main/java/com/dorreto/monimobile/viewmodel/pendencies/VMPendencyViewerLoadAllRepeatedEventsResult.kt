/*
 * Publishes the loaded repeated pending events, which may be null, to _events and hands the result
 * back through the caller's ObjectRef.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEvents
import kotlin.jvm.internal.Ref

fun VMPendencyViewer.handleLoadAllRepeatedEventsResult(
    result: Result,
    events: PendencyRepeatedPendingEvents?,
    loadResult: Ref.ObjectRef<Result>
) {
    _events.value = events
    loadResult.element = result
}
