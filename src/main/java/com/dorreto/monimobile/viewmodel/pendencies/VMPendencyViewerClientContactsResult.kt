/*
 * Handles a client-contacts query response: a successful result that has content is decoded as
 * PendencyQueryClientContacts and published to _clientContacts.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientContacts
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

suspend fun VMPendencyViewer.handleClientContactsResult(
    result: Result,
    listener: suspend (Result) -> Unit,
) {
    val serializer = EntityMarshaller(PendencyQueryClientContacts.serializer(), true)
    if (result is Result.Completed.Success && result.hasContent) {
        _clientContacts.value = serializer.marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
    }
    // The listener runs for every result, including failures and empty successes, after any
    // contact update, so callers are always notified.
    listener(result)
}
