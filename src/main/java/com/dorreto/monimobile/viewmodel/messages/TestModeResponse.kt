/*
 * Handles a backend result for switching test mode: on success it fills the message params with
 * the text, customer code, partition and company code, then calls insertMessageTestMode with the
 * activate flag and a follow-up block. Each read uses !!, so any null field throws.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun VMMessagesEditor.testModeResponse(message: Message, activate: Boolean, result: BackendCommand.Result) {
    commandResponse(
        successCallback = { m, _ ->
            m.params = JSONObject()
            m.params!!.put ("text", _text.value!!)
            m.params!!.put ("customerCode", _customerCode.value!!)
            m.params!!.put ("partition", _partition.value!!)
            m.params!!.put ("companyCode", _companyCode.value!!)
            insertMessageTestMode(activate) {
                viewModelScope.launch {
                    // report the save as successful after a short pause
                    delay(1500)
                    setOperation(VMCadastreEditor.EditorOperation.Save.Success(m))
                }
                // This runs right away, so the state is set done about 1500 ms before the
                // Save.Success operation is set.
                setStateDone()
            }
        },
        message = message,
        response = result
    )
}
