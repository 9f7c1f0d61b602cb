/*
 * Holds the state for replying to a message with free text. The reply text lives in a LiveData
 * that is filled from the loaded message's "text" param, checked to be non-blank, and then sent to
 * the backend. prepareSaveParams packs the message and the text in that order, and
 * onValidateWithParams and onSaveWithParams read them back by position. After a successful send,
 * the message is updated and a reply row is inserted, and only then are the success operation and
 * the done state set on the main thread.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.json.JSONObject

class VMMessageText : VMMessage<VMMessageText.Validation>() {
    private val _text: MutableLiveData<String> = MutableLiveData("")
    val text: MutableLiveData<String>
        get() = _text

    init {
        // Each time model changes, a "text" param replaces the current text; a message without
        // that key leaves the text unchanged.
        _valid.addSource(model) {
            it?.let {
                if (it.params?.has("text") == true)
                    _text.value = it.params?.getString("text")
            }
        }
    }

    fun clearText() {
        _text.value = ""
    }

    fun clearValues() {
        clearText()
        // A null value, not an empty list, clears the validation results.
        _valid.value = null
    }

    override fun load(model: Message): Boolean {
        // apply keeps super.load's Boolean as the return value. The model is posted only when
        // loading succeeded, while idle() runs in both cases.
        return super.load(model).apply {
            if (this) {
                this@VMMessageText.model.postValue(model)
            }
        }.also {
            idle()
        }
    }

    override suspend fun onValidate(): Int {
        return 0
    }

    override suspend fun onValidateWithParams(vararg params: Any?): Int {
        // Index 1 is the text from prepareSaveParams and index 0 is the message; a non-String at
        // index 1 throws ClassCastException.
        val text = params[1] as String
        val validations = arrayListOf<Validation>()

        if (text.isBlank())
            validations.add(Validation.TEXT_REQUIRED)
        withContext(Dispatchers.Main) {
            // The returned count equals the number of failed checks, so 0 means valid; "   " gives
            // 1.
            _valid.value = validations
        }
        return validations.size
    }

    override suspend fun onSave() {

    }

    override fun onInsert() {
    }

    override fun prepareSaveParams(): Array<Any> {
        // model.value!! throws if this runs before any message is loaded; a null text is sent as
        // "".
        return arrayOf(model.value!!, text.value ?: "")
    }

    override suspend fun onSaveWithParams(vararg params: Any?) {
        super.onSaveWithParams(*params)
        val message = params[0] as Message
        val text = params[1] as String

        withContext(Dispatchers.Main) {
            setStateLoading()
        }
        sendCommand(message, text)
    }

    private suspend fun sendCommand(message: Message, text: String) {
        // The login id is read on the main thread; with no login the send is skipped and the
        // loading state set by onSaveWithParams is set back to normal.
        val idLogin: Long = withContext(Dispatchers.Main) {
            CurrentSession.getInstance().idLogin().also { if (it == null) setStateNormal() }
        } ?: return
        delay(1000)
        val command = api.messageAsync(idLogin, text).await()
        // On success, the message is set to Answered and its params are replaced by a new object
        // that holds only the sent text.
        handleResultAsync(command) { response ->
            commandResponse(message, response, successCallback = { updatedMessage: Message, commandResponse: BackendCommand.Result ->
                updatedMessage.status = Message.Status.Answered
                updatedMessage.params = JSONObject()
                updatedMessage.params!!.put("text", text)
                updateMessage(updatedMessage) {
                    insertMessageResponse(message = updatedMessage, text = text) {
                        withContext(Dispatchers.Main) {
                            setOperation(VMCadastreEditor.EditorOperation.Save.Success(updatedMessage))
                            setStateDone()
                        }
                    }
                }
            })
        }
    }

    internal suspend fun insertMessageResponse(
        message: Message,
        text: String,
        afterUpdate: (suspend () -> Unit)? = null
    ) {
        // The reply copies date, type and id from the answered message but takes the new text and
        // the NotReaded status.
        com.dorreto.monimobile.model.message.Message(
            dateTime = message.dateTime,
            text = text,
            status = com.dorreto.monimobile.model.message.Message.Status.NotReaded,
            type = message.type,
            id = message.id
        )
            .also {
                AppDataBase.getInstance().messageDao().insert(it)
            }.apply {
                // afterUpdate runs only after the insert call has returned.
                afterUpdate?.invoke()
            }
    }


    /**
     * Enums
     */
    enum class Validation {
        TEXT_REQUIRED
    }
}
