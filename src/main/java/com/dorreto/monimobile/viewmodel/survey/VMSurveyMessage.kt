/*
 * Composes and sends a survey message. onSave blocks re-entry using the LOADING state, then
 * sendMessage posts the text to the server with the current login and customer key. On a success
 * reply it stores a local unread copy through insertNewMessage, marks the state done and later
 * emits a Save.Success operation carrying the reply with the text added. Call
 * setCustomerPrimaryKey before saving, or 0 is sent.
 */
package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VMSurveyMessage: VMMessage<VMSurveyMessage.Validation>() {

    enum class Validation {
        TEXT_REQUIRED;
    }

    private var _customerPrimaryKey: Int? = null

    val text = MutableLiveData("")

    fun setCustomerPrimaryKey(value: Int?) {
        _customerPrimaryKey = value
    }

    override suspend fun onSave() {
        // Ignores saves while a send is in progress, so repeated taps don't send twice.
        if (commandState.value != VMMessage.State.LOADING) {
            withContext(Dispatchers.Main) {
                setStateLoading()
            }
            sendMessage()
        }
    }

    override fun onInsert() {
        model.value = Message(null,
            null, Date(), null, null, Message.TYPE_OTHERS, null, null, null, null,
            text.value ?: "", Message.Status.NotReaded, null, null, null, null, null, null, null, null)
    }

    override suspend fun onValidate() : Int {
        val list = ArrayList<Validation>()
        text.value?.let {
            // Whitespace-only text counts as missing; a null text adds no entry.
            if (it.isEmpty() || it.isBlank()) {
                list.add(Validation.TEXT_REQUIRED)
            }
        }
        _valid.value = list
        // Returns the number of failed rules; 0 means the text passed.
        return list.size
    }

    private fun sendMessage() {
        model.value?.let { message ->

            viewModelScope.launch {
                // Without a login id the coroutine ends before anything is sent.
                val idUser = CurrentSession.getInstance().idLogin() ?: run {
                    setStateNormal()
                    return@launch
                }
                delay(1000)
                handleResultAsync(api.messageAsync(idUser,
                    text.value ?: "").await()) {
                    commandResponse(message, it, { updatedMessage, response ->
                        updatedMessage.params = JSONObject()
                        updatedMessage.params!!.put("text", text.value ?: "")
                        // The callback runs as soon as the insert is launched, so setStateDone
                        // comes first and Success follows about 1.5 s later.
                        insertNewMessage {
                            viewModelScope.launch {
                                delay(1500)
                                setOperation(VMCadastreEditor.EditorOperation.Save.Success(
                                    updatedMessage))
                            }
                            setStateDone()
                        }
                    })
                }
            }
        }
    }

    fun insertNewMessage(afterUpdate: (()->Unit)? = null) {
        val message = Message(null,
            null, Date(), null, null, Message.TYPE_OTHERS, null, null, null, null,
            text.value ?: "", Message.Status.NotReaded, 0, null, null,null,null,null,null, null)

        val dao = AppDataBase.getInstance().messageDao()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dao.insert(message)
            }
        }
        // Invoked right after launching the insert, not after the row is written.
        afterUpdate?.invoke()
    }
}
