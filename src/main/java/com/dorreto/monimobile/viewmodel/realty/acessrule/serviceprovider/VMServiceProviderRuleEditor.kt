/*
 * Edits one service provider access rule: it loads an existing rule or starts a blank one, takes
 * the chosen service provider from the screen, and sends inserts or updates to the backend. Both
 * save paths run in viewModelScope only when no request is running and the session has a login id.
 * They set the executing flag, await the Api call, decode the reply with AnswerEntityMarshaller
 * into result, and report Save.Success or Save.Fail through setOperation. Results other than
 * success go to setStatusMessage, and the flag is cleared after the reply is handled.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor
import kotlinx.coroutines.launch

class VMServiceProviderRuleEditor : VMAccessRulesEditor<ServiceProviderRule>() {
    /**
     * Set only by fillServiceProvider; insertRegister reads it with !!, so a provider must be
     * chosen before inserting.
     */
    private val serviceProvider = MutableLiveData<ServiceProvider>()
    /**
     * Holds the decoded answer of the most recent save, whether it was an insert or an update.
     */
    internal val result = MutableLiveData<AnswerEntity>()
    private val api: Api = FactoryApi.api

    /**
     * Delegates to the base load and posts the model only when that returns true; idle() runs in
     * either case.
     */
    override fun load(model: ServiceProviderRule): Boolean {
        return super.load(model).also {
            if (it) {
                this.model.postValue(model)
            }
        }.also { idle() }
    }

    fun fillServiceProvider(serviceProviderSelected: ServiceProvider) {
        serviceProvider.value = serviceProviderSelected
    }

    override fun insertRegister() {
        // Executing must be exactly false, so a null flag also blocks the insert, and a model must
        // be present.
        if (executing.value == false && model.value != null) {
            viewModelScope.launch {
                CurrentSession.instance.idLogin()?.let { idLogin ->
                    isExecuting(true)
                    // Customer code, realty code, provider and every boolean flag are read with
                    // !!, so an unset one throws inside the coroutine. Null or empty date and hour
                    // strings are sent as null; a value such as 08:30 is parsed with the HH:mm
                    // pattern.
                    api.insertServiceProviderRuleAsync(
                        idLogin,
                        codeCustomer.value!!.toInt(),
                        codeRealty.value!!.toInt().toShort(),
                        this@VMServiceProviderRuleEditor.serviceProvider.value!!.code.toShort(),
                        startDate.value?.takeIf { it.isNotEmpty() }
                            ?.let { DateTimeUtils.toDate(it, "dd/MM/yyyy") },
                        endDate.value?.takeIf { it.isNotEmpty() }
                            ?.let { DateTimeUtils.toDate(it, "dd/MM/yyyy") },
                        anyDate.value!!,
                        startHour.value?.takeIf { it.isNotEmpty() }
                            ?.let { DateTimeUtils.toDate(it, "HH:mm") },
                        endHour.value?.takeIf { it.isNotEmpty() }
                            ?.let { DateTimeUtils.toDate(it, "HH:mm") },
                        anyHour.value!!, monday.value!!, tuesday.value!!,
                        wednesday.value!!, thursday.value!!, friday.value!!,
                        saturday.value!!, sunday.value!!,
                        holiday.value!!,
                        anyDay.value!!, block.value!!
                    ).await()
                }?.handleResultAsync { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        this@VMServiceProviderRuleEditor.result.value =
                            AnswerEntityMarshaller().marshalDataSize(
                                result.bytes, result.versionRead,
                                result.lengthDataSize
                            )
                        this@VMServiceProviderRuleEditor.result.value?.apply {
                            // Success needs an empty message and a model; with no model it reports
                            // Fail, even if the message is empty.
                            if (message.isEmpty() && model.value != null) {
                                setOperation(
                                    VMCadastreEditor.EditorOperation.Save.Success(
                                        model.value!!
                                    )
                                )
                            } else {
                                setOperation(
                                    VMCadastreEditor.EditorOperation.Save.Fail(
                                        message
                                    )
                                )
                            }
                        }
                    } else {
                        setStatusMessage(result)
                    }
                    // Reached only inside handleResultAsync; when idLogin is null, nothing is sent
                    // and the flag was never set.
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Starts an insert from a rule built with default values, posted asynchronously.
     */
    override fun onInsert() {
        model.postValue(
            ServiceProviderRule(
            )
        )
    }

    override fun updateRegister() {
        // Updates need a loaded rule with a customer, because the request is keyed by the customer
        // code and the rule code.
        if (model.value?.customer == null) return
        if (executing.value == false) {
            viewModelScope.launch {
                // When checkChanges returns false, nothing is sent and the executing flag stays
                // unchanged.
                if (!checkChanges()) return@launch
                CurrentSession.instance.idLogin()?.let { idLogin ->
                    isExecuting(true)
                    val serviceProviderRule = this@VMServiceProviderRuleEditor.model.value!!
                    // Sends the inherited json as the new rule data; customer code and rule code
                    // are read with !!.
                    api.updateServiceProviderRuleInfoAsync(
                        idLogin,
                        serviceProviderRule.customer!!.code!!,
                        serviceProviderRule.code!!,
                        json
                    ).await()
                }?.handleResultAsync { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        this@VMServiceProviderRuleEditor.result.value =
                            AnswerEntityMarshaller().marshalDataSize(
                                result.bytes, result.versionRead,
                                result.lengthDataSize
                            )
                        this@VMServiceProviderRuleEditor.result.value?.apply {
                            // Unlike the insert path, success here does not check the model, and
                            // model.value!! below throws if it was cleared meanwhile.
                            if (message.isNotEmpty()) {
                                setOperation(
                                    VMCadastreEditor.EditorOperation.Save.Fail(
                                        message
                                    )
                                )
                            } else {
                                setOperation(
                                    VMCadastreEditor.EditorOperation.Save.Success(
                                        model.value!!
                                    )
                                )
                            }
                        }
                    } else {
                        setStatusMessage(result)
                    }
                    isExecuting(false)
                }
            }
        }
    }

}
