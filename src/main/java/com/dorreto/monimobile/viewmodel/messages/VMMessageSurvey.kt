/*
 * Backs a survey reply to a message, with editable text and a conclude flag filled from the
 * message's params JSON whenever the model changes. Saving goes through prepareSaveParams, which
 * packs the model, text and flag into an array. onValidateWithParams checks the text in that
 * array. onSaveWithParams unpacks it, shows loading and sends an inspection-message command. On
 * success the params are written back, the message is updated, and the Save success operation and
 * done state are set.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.command.InspectionMessageAction
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VMMessageSurvey : VMMessage<VMMessageSurvey.Validation>() {

    enum class Validation {
        TEXT_REQUIRED
    }


    private val _text = MutableLiveData("")
    val text: MutableLiveData<String>
        get() = _text

    private val _conclude = MutableLiveData(false)
    val conclude: MutableLiveData<Boolean>
        get() = _conclude

    init {
        // Fill the fields from the message parameters whenever the model changes
        _valid.addSource(model) { message ->
            if (message?.params?.has("text") == true) {
                // A missing key leaves the earlier value in place, so text from a previous message
                // can remain unless clearValues runs.
                _text.value = message.params?.getString("text")
            }
            if (message?.params?.has("conclude") == true) {
                _conclude.value = message.params?.getBoolean("conclude")
            }
        }
    }

    val hasSurveyControl : LiveData<Boolean>
        get() = (CurrentSession.getInstance().sessionAndPermissions).map {
            it?.hasPermission(Permission.Type.SurveyControl) ?: false
        }


    fun clearText() {

        _text.value = ""
    }


    override fun onInsert() {

    }


    override suspend fun onValidate() = 0

    override suspend fun onValidateWithParams(vararg params: Any?): Int {
        // Index 1 holds the text because prepareSaveParams puts the message at 0 and the flag at
        // 2.
        val text = params[1] as String

        val valid = mutableListOf<Validation>()

        if(text.isBlank()) {
            valid += Validation.TEXT_REQUIRED
        }

        withContext(Dispatchers.Main) {
            _valid.value = valid
        }

        // This is the count of failed rules, so 0 means valid; text of only spaces gives 1.
        return valid.size
    }


    override fun prepareSaveParams() = arrayOf(model.value!!, _text.value ?: "", _conclude.value ?: false)

    override suspend fun onSaveWithParams(vararg params: Any?) {

        super.onSaveWithParams(*params.copyOf())

        val message = params[0] as Message
        val text = params[1] as String
        val conclude = params[2] as Boolean

        withContext(Dispatchers.Main) {
            setStateLoading()
        }

        sendCommand(message, text, conclude)
    }

    override suspend fun onSave() {
    }


    private suspend fun sendCommand(message: Message, text: String, conclude: Boolean) {

        // The login is read on the main thread; with none, the state returns to normal and no
        // command is sent.
        val idLogin = withContext(Dispatchers.Main) {
            CurrentSession.getInstance().idLogin()
        } ?: run {
            withContext(Dispatchers.Main) {
                setStateNormal()
            }
            return
        }

        delay(1000)

        // The message must have a customer second code, company and partition, and the company is
        // narrowed to Short; the last argument is true for protocol version 8 or lower.
        val command = api.inspectionMessageAsync(
            idLogin,
            message.customerSecondCode!!,
            message.customerCompany!!.toShort(),
            message.customerPartition!!,
            text,
            if(conclude) InspectionMessageAction.Conclusion else InspectionMessageAction.Message,
            message.eventDateTime,
            message.customerCode,
            message.setOfEventCode,
            message.eventCode,
            message.eventIdentOcor,
            BackendCommand.protocolVersion <= 8
        )

        val result = command.await()

        handleResultAsync(result) { commandResult ->

            val alterMessage: suspend (Message, BackendCommand.Result) -> Unit = { message, _ ->

                if(conclude) {
                    // Only a conclusion marks the message Answered; a plain message keeps its
                    // status but still stores text and flag.
                    message.status = Message.Status.Answered
                }

                if(message.params == null) {
                    message.params = JSONObject()
                }

                message.params!!.put("text", text)
                message.params!!.put("conclude", conclude)

                updateMessage(message) {

                    withContext(Dispatchers.Main) {
                        setOperation(VMCadastreEditor.EditorOperation.Save.Success(message))
                        setStateDone()
                    }
                }
            }

            commandResponse(message, commandResult, alterMessage)
        }
    }



    /**
     * Puts text, validation and flag back to their initial values.
     */
    fun clearValues() {
        _text.value = ""
        _valid.value = null
        _conclude.value = false
    }

    override fun load(model: Message): Boolean {

        val loaded = super.load(model)

        if (loaded) {
            // postValue applies the model later on the main thread, so the params are copied into
            // the fields after load returns.
            this.model.postValue(model)
        }

        idle()

        return loaded
    }
}
