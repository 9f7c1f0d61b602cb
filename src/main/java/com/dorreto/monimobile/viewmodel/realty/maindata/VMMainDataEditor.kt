/*
 * Edits a realty's phone data and sends only the changed fields to the backend. When the model
 * changes, the text fields ddd, phone and branchLine are filled from it. Edits to ddd and phone
 * are compared with the model, recorded in json under backend keys, and written back to the model.
 * onSave launches a coroutine that sends json through updateRealtyInfoAsync and turns the reply
 * into status, message and an editor operation. Call setRealtyAndCustomer before saving any
 * changes, because the request reads both values with !!.
 */
package com.dorreto.monimobile.viewmodel.realty.maindata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.VMRealty

import kotlinx.coroutines.launch

import org.json.JSONObject

class VMMainDataEditor
    : VMCadastreEditor<Realty>() {

    // Has no constants, so any list carried by valid is empty.
    enum class Validation{

    }

    private val api = FactoryApi.api

    private val codeCustomer = MutableLiveData<Int>()
    private val realtySelected = MutableLiveData<com.dorreto.monimobile.model.virtualconcierge.Realty?>(null)

    // Holds the last decoded backend answer. onSave reads its message to choose between
    // Save.Success and Save.Fail.
    internal val result = MutableLiveData<AnswerEntity?>(null)

    // Never given a value itself; it only hosts the source callbacks in init. MediatorLiveData
    // runs those callbacks only while it has an active observer, so field filling and change
    // tracking depend on something observing valid.
    private val _valid : MediatorLiveData<List<Validation>> = MediatorLiveData()
    private val _executing = MutableLiveData(false)
    val executing : LiveData<Boolean> get() = _executing

    internal val _status = MutableLiveData<VMRealty.Status>()
    val status : LiveData<VMRealty.Status> get() = _status

    private val _message = MutableLiveData("")
    val message : LiveData<String> get() = _message
    val valid : LiveData<List<Validation>> get() = _valid

    // Collects the changed fields. If it is empty when onSave runs, the save is reported as a
    // success without any request. unload replaces it with a new, empty object.
    private var json = JSONObject()

    val ddd = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val branchLine = MutableLiveData<String>()

    init {
        _valid.addSource(model){ model ->
            model?.let {
                ddd.value = StringUtils.formatString(it.ddd.toString())
                phone.value = StringUtils.formatString(it.phone.toString())
                branchLine.value = StringUtils.formatString(it.branchLine)
            }
        }

        // Filling ddd from the model re-enters this callback with the same formatted text, so a
        // non-null ddd records nothing. Example: the model holds 11 and the user types "21", so
        // json gets "ddd":"21" and the model's ddd becomes 21. Non-numeric text sets the model's
        // ddd to null, but json still keeps the raw text.
        _valid.addSource(ddd){ddd ->
            model.value?.let {
                if (StringUtils.formatString(it.ddd?.toString()) != ddd){
                    json.put("ddd", ddd)
                }
                it.ddd = ddd.toIntOrNull()
            }
        }

        // Works like the ddd callback, but stores the value under the key "telefone". Only ddd and
        // phone edits reach json.
        _valid.addSource(phone){phone ->
            model.value?.let {
                if (StringUtils.formatString(it.phone?.toString()) != phone){
                    json.put("telefone", phone)
                }
                it.phone = phone.toIntOrNull()
            }
        }
    }

    // The model is published with postValue, so the fields are filled later, on the main thread.
    // idle() runs whether or not super.load succeeds.
    override fun load(model: Realty) =
        if (super.load(model)){
            this.model.postValue(model)
            idle()
            true
        } else {
            idle()
            false
        }

    // Drops pending changes so that the next realty starts with nothing marked as changed.
    override fun unload() : Boolean {
        json = JSONObject()
        _status.value = VMRealty.Status.None
        _message.value = ""
        return super.unload()
    }

    override suspend fun onValidate(): Int {
        return 0
    }

    override fun onInsert() {

    }

    override suspend fun onSave() {

        // If there is no customer, nothing is launched: no operation is set and executing does not
        // change.
        if (model.value?.customer != null){

            viewModelScope.launch {

                // onSave runs on the IO dispatcher; the busy flag is checked and raised here on the
                // main thread, so a second save queued behind this one sees it and stops.
                if (_executing.value == true) return@launch
                _executing.value = true

                if (json.length() < 1){
                    setOperation(
                        EditorOperation.Save.Success(model.value!!)
                    )
                    _executing.postValue(false)
                    return@launch
                }

                // Without a login id, the save stops quietly and only clears the busy flag.
                val loginId : Long = CurrentSession.instance.idLogin() ?: run {
                    _executing.postValue(false)
                    return@launch
                }

                // await suspends until the backend replies. The !! reads throw if
                // setRealtyAndCustomer was never called.
                handleResultAsync(api.updateRealtyInfoAsync(
                    loginId,
                    codeCustomer.value!!,
                    realtySelected.value!!.primaryKey,
                    json
                ).await()) {
                    // A completed reply sets status to Done even when its message reports a
                    // failure. Only an empty message leads to Save.Success.
                    when (it){
                        is BackendCommand.Result.Completed.Success -> {
                            result.value = AnswerEntityMarshaller()
                                .marshalDataSize(
                                    it.bytes,
                                    it.versionRead,
                                    it.lengthDataSize
                                )
                            _status.value = VMRealty.Status.Done

                            result.value?.let { result ->

                                if (result.message.isEmpty()){
                                    setOperation(
                                        EditorOperation.Save.Success(model.value!!)
                                    )
                                } else {
                                    setOperation(
                                        EditorOperation.Save.Fail(result.message)
                                    )
                                }

                            }

                        }
                        else -> {
                            setStatusMessage(it)
                        }
                    }
                }

                // The busy flag is cleared only after the result handler runs.
                _executing.postValue(false)

            }

        }

    }

    // Supplies the customer code and the realty key used by the update request. These are kept
    // separately from the model set by load.
    fun setRealtyAndCustomer(
        realty : com.dorreto.monimobile.model.virtualconcierge.Realty,
        customer : Int
    ){
        realtySelected.value = realty
        codeCustomer.value = customer
    }

    // Command and Communication failures both emit the Command error, each with its own status.
    // Only App failures set message. Connect emits a Connection error with no text. Any other
    // result matches no branch and changes nothing.
    internal fun setStatusMessage(commandResult: BackendCommand.Result){
        when {
            commandResult is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _status.value = VMRealty.Status.FailCommand
                setOperation(VMRealty.VMRealtyOperations.Customer.Error.Command(commandResult.message))
            }
            commandResult is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                _status.value = VMRealty.Status.FailCommunication
                setOperation(VMRealty.VMRealtyOperations.Customer.Error.Command(commandResult.message))
            }
            commandResult is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                _message.value = commandResult.message
                _status.value = VMRealty.Status.FailApp
                setOperation(VMRealty.VMRealtyOperations.Customer.Error.Command(commandResult.message))
            }
            commandResult is BackendCommand.Result.Completed.Fail.Connect -> {
                _status.value = VMRealty.Status.FailConnect
                setOperation(VMRealty.VMRealtyOperations.Customer.Error.Connection())
            }
        }
    }

}
