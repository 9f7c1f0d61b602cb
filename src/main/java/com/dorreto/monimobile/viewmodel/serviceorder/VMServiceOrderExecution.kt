/*
 * Holds the execution-details text of a service order for editing and sends it to the backend.
 * load passes the order to the base class and keeps it when that succeeds, then obtainInfo fills
 * the details from it and sets the status to Done. updateExecution builds the JSON, checks for
 * changes and sends it with the session login id. The details LiveData is shared by these steps:
 * clean empties it, and the answer's message decides between a save success and a failure.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase
import kotlinx.coroutines.launch

open class VMServiceOrderExecution : VMServiceOrderBase<ServiceOrder>() {

    companion object {
        private const val JSON_PROPERTY_EXECUTION = "detalhesexecucao"
    }

    private val _details = MutableLiveData<String>("")
    val details : MutableLiveData<String> get() = _details

    override fun load(model: ServiceOrder): Boolean {
        return try {
            val result = super.load(model)
            if(result)
                this.model.value = model

            // Runs even when the base load returned false, so details and status are still set
            // from the given order.
            obtainInfo(model)

            // success
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))

            // Success is reported whenever no exception is thrown, but the base result is returned
            // unchanged.
            result
        } catch(ex: Exception) {
            // fail
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
            false
        }
    }

    override fun obtainInfo(model: ServiceOrder) {

        model.let{
            // take the details from the model only while none were entered
            if(_details.value ?: "" == "")
                // A null or empty details value takes the model's formatted text; otherwise the
                // typed text is written back into the model.
                _details.value = StringUtils.formatString(it.executionDetails)
            else
                model.executionDetails = _details.value
        }

        // update status
        updateStatus(VMServiceOrder.Status.Done)
    }

    override fun clean(): Boolean {
        // Clearing the details means the next load takes its text from the new model again.
        result.value = null
        _details.value = ""

        return super.clean()
    }

    override fun prepareJson() {
        super.prepareJson()

        // Trimmed, so "  done " is sent as "done"; this relies on details never being null.
        json.put(JSON_PROPERTY_EXECUTION, _details.value!!.trim())
    }

    fun updateExecution(){

        // Needs a loaded model, and only orders with a positive code are sent.
        if(model.value!!.code > 0){

            // Fills json before checkChanges and the request use it.
            prepareJson()

            if(checkChanges()) {

                viewModelScope.launch {

                    // VALIDATE LOGIN
                    val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

                    isExecutingEdit(true)

                    val result = api.updateServiceOrderAsync(idLogin, model.value!!.code, json).await()

                    handleResultAsync(
                        result
                    ) { commandResult ->

                        // check result
                        if (commandResult is BackendCommand.Result.Completed.Success) {
                            this@VMServiceOrderExecution.result.value = AnswerEntityMarshaller().marshalDataSize(commandResult.bytes, commandResult.versionRead, commandResult.lengthDataSize)

                            if (this@VMServiceOrderExecution.result.value != null) {
                                // An empty message means the save worked; only then does the model
                                // take the saved details.
                                if (this@VMServiceOrderExecution.result.value!!.message.isEmpty()) {
                                    model.value!!.executionDetails = _details.value
                                    setOperation(VMServiceOrder.EditorOperation.Save.Success(model.value!!))
                                } else
                                    setOperation(VMServiceOrder.EditorOperation.Save.Fail(this@VMServiceOrderExecution.result.value!!.message))
                            }
                        }
                        // Runs for every command result, including failures that are not Success,
                        // so the busy flag is always cleared.
                        isExecutingEdit(false)
                        setStatusMessage(commandResult)
                    }
                }
            }
        }
    }

    override fun retryLoad() {
        super.retryLoad()
        // After the base retry, the update is sent again with the current details.
        updateExecution()
    }
}
