/*
 * Applies an open-event response. A successful payload is decoded into an OpenedPanelPendency held
 * in _pendency, and its notes and cameras then refresh their lists. Any success, even an empty
 * one, resets the concluded and postponed flags before the listener runs.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.utils.MemoryStream

suspend fun VMPendencyViewer.executeOpenEvent2(
    result: Result,
    listener: suspend (Result) -> Unit,
) {
    if (result is Result.Completed.Success) {
        val success = result as Result.Completed.Success
        if (success.hasContent) {
            this._pendency.value = EntityMarshaller(OpenedPanelPendency.serializer(), true).marshal(MemoryStream(success.bytes).readSizedString(success.lengthDataSize), success.versionRead)
            // A null pendency or null list is replaced by an empty list, so the update calls never
            // receive null.
            updateNotes((this._pendency.value as OpenedPanelPendency?)?.notesData ?: mutableListOf())
            updateCameraList((this._pendency.value as OpenedPanelPendency?)?.camerasData ?: mutableListOf(), false)
        }
        eventConcluded = false
        eventPostponed = false
    }
    listener(result)
}
