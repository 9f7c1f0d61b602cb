/*
 * Backs a viewer screen for one service provider access rule. load records the rule and then
 * fetches its full data from the backend; onDelete asks the backend to remove it. Both backend
 * calls run in viewModelScope, end early when there is no login id, and set isExecuting(true)
 * before the request and false inside the result handler. Outcomes go out through setOperation.
 * The fetched rule is decoded into rule, and delete responses go into result.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer

import kotlinx.coroutines.launch

class VMServiceProviderRuleViewer : VMAccessRuleViewer<ServiceProviderRule>() {
    private val ruleValue = MutableLiveData<ServiceProviderRule>()
    /**
     * The base class's rule is backed by ruleValue; serviceProviderRule exposes the same holder
     * read-only.
     */
    override val rule: MutableLiveData<ServiceProviderRule> get() = ruleValue
    val serviceProviderRule: LiveData<ServiceProviderRule> get() = rule
    var result = MutableLiveData<AnswerEntity>()
    private val api: Api = FactoryApi.getApi()

    override fun load(model: ServiceProviderRule): Boolean {
        try {
            // Only posting the model depends on ret: obtainInfo runs and Load.Success is reported
            // even when the base load returns false.
            val ret = super.load(model)
            if (ret) this.model.postValue(model)
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            return ret
        } catch (e: Exception) {
            // An exception without a message is reported by its string form.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message ?: e.toString())); return false }
    }
    override fun unload(): Boolean {
        // Clears the fetched rule before the base class unloads.
        rule.value = null
        return super.unload() }

    override fun obtainInfo(model: ServiceProviderRule) {
        // Without a customer no request is made, and rule keeps its previous value.
        if (model.customer != null) {
            viewModelScope.launch {
                // With no login id the coroutine stops before isExecuting(true), so the busy flag
                // is left untouched.
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                isExecuting(true)
                val deferred = api.getServiceProviderRuleInfoAsync(idLogin, model.customer!!.code!!, model.code!!)
                val result = deferred.await()
                handleResultAsync(result) { status ->
                    if (status is BackendCommand.Result.Completed.Success) {
                        val data = (status).bytes
                        val marshaller = EntityMarshaller(ServiceProviderRule.serializer())
                        // Reads a sized string from the response bytes using lengthDataSize, then
                        // unmarshals it at the version the backend reported.
                        rule.value = marshaller.marshal(MemoryStream(data).readSizedString((status).lengthDataSize), (status).versionRead)
                            val loadedRule = rule.value
                        // A returned rule with code 0 closes the viewer
                        when(loadedRule?.code){
                            0 -> setOperation(VMCadastreViewer.ViewerOperation.Close())
                        }
                    }
                    else setOperation(VMCadastreViewer.ViewerOperation.Close())
                    // Clears the busy flag after either branch, success or close.
                    isExecuting(false)
                } }
        }
    }

    override fun onDelete() {
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            isExecuting(true)
            // model.value, its customer and both codes are dereferenced with !!, so a delete must
            // follow a load that set them.
            val deferred = api.deleteServiceProviderRuleAsync(idLogin, model.value!!.customer!!.code!!, model.value!!.code!!)
            val result = deferred.await()
            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    val marshaller = EntityExclusionResponseMarshaller()
                    this@VMServiceProviderRuleViewer.result.value = marshaller.marshalDataSize(it.bytes,
                        it.versionRead, it.lengthDataSize)
                    this@VMServiceProviderRuleViewer.result.value?.apply {
                        // An empty message in the exclusion response means success; any other text
                        // is passed to Delete.Fail as the reason.
                        when (this.message.isEmpty()) {
                            true -> setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                            else -> setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(message))
                        }
                    }
                } else this@VMServiceProviderRuleViewer.setStatusMessage(it)
                // Runs after both the success and the status-message branches.
                isExecuting(false)
            }
        }
    }
}
