/*
 * Handles a backend reply for a sent message: commandResponse hands the message to a callback that
 * records the entered text, saves it locally, marks the editor done, then reports success after a
 * delay.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun VMMessagesEditor.sendMessageResult(message: Message, result: BackendCommand.Result) {
    commandResponse(message, result, { message, response ->
        // Store the entered text in the message parameters before saving it locally
        message.params = JSONObject()
        // Throws if no text is set, and discards any earlier params.
        message.params!!.put("text", _text.value!!)

        insertNewMessage {
            // A separate coroutine lets setStateDone run at once, with the success operation
            // following 1.5 seconds later.
            viewModelScope.launch {
                delay(1500)
                setOperation(VMCadastreEditor.EditorOperation.Save.Success(message))
            }
            setStateDone()
        }
    })
}
