/*
 * Waits 1.5 seconds, then reports the message as successfully saved using the cadastre editor's
 * operation type.
 */
package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.delay

suspend fun VMMessagesEditor.finishUserMessage(message: Message) {
    delay(1500)
    setOperation(VMCadastreEditor.EditorOperation.Save.Success(message))
}
