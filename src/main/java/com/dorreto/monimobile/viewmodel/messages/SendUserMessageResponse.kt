/*
 * Handles a backend result for a user message: on success it replaces the message params with the
 * current text and user code, then calls insertNewMessage with a follow-up block.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun VMMessagesEditor.sendUserMessageResponse(message: Message, result: BackendCommand.Result) {
    commandResponse(
        successCallback = { m, _ ->
            m.params = JSONObject()
            m.params!!.put ("text", _text.value!!)
            m.params!!.put ("userId", _userCode.value!!)
            insertNewMessage {
                // This is launched separately, so setStateDone runs without waiting for
                // finishUserMessage.
                viewModelScope.launch {
                    finishUserMessage(m)
                }
                setStateDone()
            }
        },
        message = message,
        response = result
    )
}
