/*
 * Forwards a keep-alive result and its inAttendance flag to an optional listener. A null response
 * gives a null flag.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.model.pendencies.PendencyKeepAliveResult

fun handleUpdateAttendanceDateTimeResult(
    listener: ((Result?, inAttendance: Boolean?) -> Unit)?,
    result: Result?,
    inAttendance: PendencyKeepAliveResult?,
) {
    listener?.invoke(result, inAttendance?.inAttendance)
}
