/*
 * View model for replying to an event message: the user types text and picks between a service
 * request and a conclusion. prepareSaveParams snapshots the message, text and radio choice into an
 * array, and the validation and save methods read that array by position. onSaveWithParams sets
 * the loading state, then sends either a conclusion or a request to the backend. On success the
 * message is marked answered, its params record the reply, it is stored through updateMessage, and
 * Save.Success is reported. Failures go through failWithMessageCallback.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

open class VMMessageEvent : VMMessage<VMMessageEvent.Validation>() {

    enum class Validation {
        TEXT_REQUIRED
    }

    var text = MutableLiveData("")
    var selectedRadio = MutableLiveData(REQUEST_RADIO)

    companion object {
        const val REQUEST_RADIO = 0
        const val CONCLUSION_RADIO = 1
    }

    init {
        // Fills the reply text from a loaded message: it uses params "text" when present and
        // blanks the text only when the message's own text is null. Otherwise it keeps the current
        // text.
        _valid.addSource(model) { it ->
            if(it != null && it.params != null && it.params!!.has("text")) {
                text.value = it.params!!.getString("text")
            } else if(it?.text == null) {
                text.value = ""
            }
        }
    }

    /**
     * Posts the message only when the base class accepted it, but always returns the state to
     * idle.
     */
    override fun load(model: Message): Boolean {
        val res = super.load(model)
        if(res) this.model.postValue(model)
        idle()

        return res
    }

    /**
     * Always passes; the real check is in onValidateWithParams.
     */
    override suspend fun onValidate(): Int {
        return 0
    }

    override suspend fun onValidateWithParams(vararg params: Any?): Int {
        // Index 1 is the text, as ordered by prepareSaveParams.
        val text = params[1] as String
        val errs = ArrayList<Validation>()
        if(text.isBlank()) {
            errs.add(Validation.TEXT_REQUIRED)
        }

        // LiveData value is set on the main thread. The result is the error count, so "   " yields
        // 1 and blocks the save.
        withContext(Dispatchers.Main) {
            _valid.value = errs
        }

        return errs.size
    }

    override suspend fun onSave() {
    }

    override fun onInsert() {
    }

    override fun prepareSaveParams(): Array<Any?> {
        // Order is message, text, radio. model.value!! requires a loaded message.
        return arrayOf(model.value!!, text.value ?: "", selectedRadio.value ?: REQUEST_RADIO)
    }

    override suspend fun onSaveWithParams(vararg params: Any?) {
        super.onSaveWithParams(*params)
        val message = params[0] as Message
        val text = params[1] as String
        val radio = params[2] as Int

        withContext(Dispatchers.Main) {
            setStateLoading()
        }

        // Any radio value other than CONCLUSION_RADIO sends a request.
        if(radio == CONCLUSION_RADIO) {
            sendConclusion(message, text)
        } else {
            sendRequest(message, text)
        }
    }

    private suspend fun sendConclusion(message: Message, text: String) {
        // Reads the login id on the main thread. Without a login the state returns to normal and
        // nothing is sent.
        val idLogin = withContext(Dispatchers.Main) {
            CurrentSession.getInstance().idLogin()
        }

        if(idLogin == null) {
            withContext(Dispatchers.Main) {
                setStateNormal()
            }
            return
        }

        // Waits one second before calling the backend.
        delay(1000)

        // The awaited result goes to commandResponse, which runs the success lambda with the
        // message or hands it to failWithMessageCallback. Both require customerSecondCode,
        // customerCompany and customerPartition to be non-null.
        handleResultAsync(
            api.eventConclusionAsync(
                idLogin, message.customerSecondCode!!, message.customerCompany!!.toShort(),
                message.customerPartition!!, text, message.eventDateTime, message.customerCode,
                message.setOfEventCode, message.eventCode, message.eventIdentOcor).await()
        ) { result ->
            commandResponse(
                message,
                result,
                { msg, _ ->

                    msg.status = Message.Status.Answered
                    // false marks a conclusion rather than a request for attendance; params must
                    // be non-null.
                    msg.params!!.put("requested_attendance", false)
                    msg.params!!.put("text", text)
                    this.updateMessage(msg) {
                        withContext(Dispatchers.Main) {
                            setOperation(
                                VMCadastreEditor.EditorOperation.Save.Success(
                                    msg
                                )
                            )
                            setStateDone()
                        }
                    }
                }, failWithMessageCallback
            )
        }
    }

    private suspend fun sendRequest(message: Message, text: String) {
        val idLogin = withContext(Dispatchers.Main) {
            CurrentSession.getInstance().idLogin()
        }

        if(idLogin == null) {
            withContext(Dispatchers.Main) {
                setStateNormal()
            }
            return
        }

        delay(1000)

        handleResultAsync(
            api.requestServiceAsync(
                idLogin, message.customerSecondCode!!, message.customerPartition!!,
                message.customerCompany!!.toShort(), text, message.eventDateTime,
                message.setOfEventCode, message.customerCode, message.eventIdentOcor,
                message.eventCode).await()
        ) { result ->
            commandResponse(
                message,
                result,
                { msg, _ ->
                    msg.status = Message.Status.Answered
                    // true marks that attendance was requested.
                    msg.params!!.put("requested_attendance", true)
                    msg.params!!.put("text", text)
                    this.updateMessage(msg) {
                        withContext(Dispatchers.Main) {
                            setOperation(
                                VMCadastreEditor.EditorOperation.Save.Success(
                                    msg
                                )
                            )
                            setStateDone()
                        }
                    }
                }, failWithMessageCallback
            )
        }
    }

    // When the backend says the event was already concluded, the message is stored as answered before reporting the failure
    private val failWithMessageCallback: suspend (Message, BackendCommand.Result) -> Unit =
        { msg, res ->
            if((res as BackendCommand.Result.Completed.Fail.FailWithMessage).message == "O evento já foi concluído!") {
                // Expects the result to be FailWithMessage. The stored message is answered with
                // empty text and the view's text is cleared, yet Save.Fail is still reported with
                // the backend message.
                msg.status = Message.Status.Answered
                msg.params!!.put("requested_attendance", false)
                msg.params!!.put("text", "")
                this.text.postValue("")

                this.updateMessage(msg) {
                    withContext(Dispatchers.Main) {
                        setOperation(
                            VMCadastreEditor.EditorOperation.Save.Fail(
                                res.message
                            )
                        )
                        setStateNormal()
                    }
                }
            } else {
                // Any other failure leaves the message unchanged and returns the editor to normal.
                withContext(Dispatchers.Main) {
                    setOperation(
                        VMCadastreEditor.EditorOperation.Save.Fail(
                            res.message
                        )
                    )
                    setStateNormal()
                }
            }
        }


    /**
     * Resets the text, the validation errors and the radio to REQUEST_RADIO. It uses setValue, so
     * it must be called on the main thread.
     */
    fun clearText() {
        text.value = ""
        _valid.value = null
        selectedRadio.value = VMMessageEvent.REQUEST_RADIO
    }
}
