/*
 * Edits a visitor access rule: it loads an existing rule, records the chosen visitor, and sends
 * either an update or an insert to the backend through the Api taken from FactoryApi. Both save
 * paths run in viewModelScope, proceed only while the inherited executing flag is false, switch
 * that flag on around the call, and decode a successful reply with AnswerEntityMarshaller into
 * result. A non-empty message in that reply becomes a save failure, otherwise a save success
 * carrying the current model. fillVisitor must run before insertRegister, which reads the
 * visitor's code with a non-null assertion.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule.visitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor

import kotlinx.coroutines.launch

class VMVisitorRuleEditor:VMAccessRulesEditor<VisitorRule>() {


    /**
     * Set only by fillVisitor and read only by insertRegister, which converts the visitor's code
     * to Short.
     */
    private val visitor: MutableLiveData<Visitor> = MutableLiveData()
    /**
     * Holds the decoded answer of the latest successful backend reply, so observers can read its
     * message.
     */
    val result: MutableLiveData<AnswerEntity> = MutableLiveData()
    private val api: Api = FactoryApi.api

    /**
     * Delegates to the parent load and calls idle() whether or not loading succeeded, then returns
     * the parent's result.
     */
    override fun load(model: VisitorRule): Boolean {
        val load = super.load(model)
        if(load) {
            // postValue applies the value later on the main thread, so model.value may still hold
            // the old rule right after load returns.
            this.model.postValue(model)
        }
        idle()
        return load
    }

    fun fillVisitor(visitorSelected: Visitor) {
        visitor.value = visitorSelected
    }

    override fun updateRegister() {
        // A null executing value also blocks the update, since only an exact false passes.
        if (model.value?.customer != null && executing.value == false) {
            viewModelScope
                .launch {
                    // Both early returns here and below happen before isExecuting(true), so no
                    // flag needs resetting.
                    if(!checkChanges())
                        return@launch
                    val idLogged = CurrentSession.instance.idLogin() ?: return@launch
                    isExecuting(true)
                    val rule = model.value!!

                    // Sends the rule's customer code and rule code with the inherited json
                    // payload; a null customer or rule code throws here.
                    val command = api.updateVisitorRuleInfoAsync(idLogged, rule.customer!!.code!!, rule.code!!, json)
                    handleResultAsync(command.await()){result ->
                        if (result is BackendCommand.Result.Completed.Success) {
                            this@VMVisitorRuleEditor.result.value = AnswerEntityMarshaller()
                                .marshalDataSize(
                                    result.bytes, result.versionRead, result.lengthDataSize
                                )

                            // If the marshaller yields null, no editor operation is set, but the
                            // status message and executing flag are still updated below.
                            if(this@VMVisitorRuleEditor.result.value != null) {
                                if (this@VMVisitorRuleEditor.result.value!!.message.isNotEmpty()) {
                                    setOperation(
                                        VMCadastreEditor.EditorOperation.Save.Fail(
                                            this@VMVisitorRuleEditor.result.value!!.message
                                        )
                                    )
                                } else {
                                    setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
                                }
                            }
                        }
                        // These run for every result, not only on success, so a failed call still
                        // clears the executing flag.
                        setStatusMessage(result)
                        isExecuting(false)
                    }
                }
            }
    }

    override fun insertRegister() {
        if (executing.value == false && model.value != null) {
            viewModelScope
                .launch {
                    val idLogged = CurrentSession.instance.idLogin() ?: return@launch
                    isExecuting(true)

                    // Arguments come from the inherited form fields: empty date or hour strings
                    // are sent as null, dates are parsed as dd/MM/yyyy and hours as HH:mm; the
                    // realty code goes through Int before narrowing to Short.
                    val command = api.insertVisitorRuleAsync(
                        idLogged,
                        codeCustomer.value!!.toInt(),
                        codeRealty.value!!.toInt().toShort(),
                        visitor.value!!.code.toShort(),
                        if (startDate.value.isNullOrEmpty()) null else DateTimeUtils.toDate(startDate.value, "dd/MM/yyyy"),
                        if (endDate.value.isNullOrEmpty()) null else DateTimeUtils.toDate(endDate.value, "dd/MM/yyyy"),
                        anyDate.value!!,
                        if (startHour.value.isNullOrEmpty()) null else DateTimeUtils.toDate(startHour.value, "HH:mm"),
                        if (endHour.value.isNullOrEmpty()) null else DateTimeUtils.toDate(endHour.value, "HH:mm"),
                        anyHour.value!!,
                        monday.value!!,
                        tuesday.value!!,
                        wednesday.value!!,
                        thursday.value!!,
                        friday.value!!,
                        saturday.value!!,
                        sunday.value!!,
                        holiday.value!!,
                        anyDay.value!!,
                        block.value!!
                        )

                    handleResultAsync(command.await()){result->
                        if (result is BackendCommand.Result.Completed.Success) {
                            this@VMVisitorRuleEditor.result.value = AnswerEntityMarshaller()
                                .marshalDataSize(
                                    result.bytes, result.versionRead, result.lengthDataSize
                                )
                            if(this@VMVisitorRuleEditor.result.value != null) {
                                // Unlike the update path, a model that became null also counts as
                                // failure, reporting the reply's message even when it is empty.
                                if (this@VMVisitorRuleEditor.result.value!!.message.isNotEmpty() || model.value == null) {
                                    setOperation(
                                        VMCadastreEditor.EditorOperation.Save.Fail(
                                            this@VMVisitorRuleEditor.result.value!!.message
                                        )
                                    )
                                } else {
                                    setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
                                }
                            }
                        }
                        // Here the flag is cleared before the status message is set, the reverse
                        // of the order in updateRegister.
                        isExecuting(false)
                        setStatusMessage(result)
                    }
                }
        }
    }

    /**
     * Starts a new entry by posting an empty VisitorRule as the model.
     */
    override fun onInsert() {
        model.postValue(VisitorRule())
    }
}
