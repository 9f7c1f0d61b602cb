/*
 * A view model that loads and deletes the access rules of one service provider within a realty.
 * Callers set the title, then call fillServiceProvider, which stores the provider and starts
 * loadAll. loadAll fetches the rules, decodes the response bytes into the list published by
 * serviceProvidersRules, and updates the busy, status and has-items state. onDelete calls the
 * delete endpoint, turns the response message into a success or fail operation, and on success
 * reloads the list.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules
import kotlinx.coroutines.launch

class VMServiceProviderRules : VMAccessRules<ServiceProviderRule>() {

    private val api: Api = FactoryApi.getApi()

    private val _serviceProvidersRules = MutableLiveData<List<ServiceProviderRule>>()
    val serviceProvidersRules: LiveData<List<ServiceProviderRule>> get() = _serviceProvidersRules


    private var _serviceProvider = MutableLiveData<ServiceProvider>()
    val serviceProvider: LiveData<ServiceProvider> get() = _serviceProvider

    override val titleToolbar = MutableLiveData<String>()

    override val subtitleToolbar = MutableLiveData<String>()

    /**
     * Order matters: the provider must be stored before loadAll, which reads serviceProvider.value
     * with !!. realty must already hold a Realty, or the !! throws.
     */
    fun fillServiceProvider(serviceProviderSelected: ServiceProvider) {
        subtitleToolbar.value = realty.value!!.description
        _serviceProvider.value = serviceProviderSelected
        loadAll()
    }

    fun setTitleToolbar(title: String) {
        titleToolbar.value = title
    }


    override fun loadAll() {
        viewModelScope.launch {
            // Without a login id the coroutine ends before isExecuting(true), so the busy flag is
            // left untouched.
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            // customerCode, realty and serviceProvider must all be set already; a null here throws
            // inside the coroutine.
            val customerCode = customerCode.value!!
            val realtyId = realty.value!!.primaryKey.toShort()
            val serviceProviderId = serviceProvider.value!!.code
            val result = api.getAllServiceProviderRulesAsync(idLogin, customerCode, realtyId, serviceProviderId).await()

            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    // The payload is read as a sized string using lengthDataSize, then decoded as
                    // a list using the version in the response.
                    _serviceProvidersRules.value = EntityMarshaller(
                        ServiceProviderRule.serializer())
                        .marshalList(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                    setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                }
                // The status message and busy reset run for every result, not just success.
                setStatusMessage(it)
                isExecuting(false)
                // After a failed load the previous list is kept, so hasItems reflects the last
                // successful load; before any success it stays unset.
                if (serviceProvidersRules.value != null)
                    setHasItems( serviceProvidersRules.value!!.isNotEmpty())
            }
        }
    }

    /**
     * Although declared suspend, this launches its own coroutine and returns at once, so callers
     * do not wait for the deletion.
     */
    override suspend fun onDelete(model: ServiceProviderRule) {
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)

            // The rule, its customer and the customer code must be non-null, or this throws.
            val result = api.deleteServiceProviderRuleAsync(idLogin,  model.customer!!.code!!, model.code!!).await()

            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    this@VMServiceProviderRules.result.value = EntityExclusionResponseMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)
                    val answer = this@VMServiceProviderRules.result.value
                    if (answer != null)
                        // An empty message means the deletion succeeded; any other text is shown
                        // as the failure reason.
                        if (answer.message.isEmpty())
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        else{
                            setOperation( VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message))
                        }

                    // The list is reloaded after every successful response, whether the message
                    // reports success or failure.
                    loadAll()
                }
                setStatusMessage(it)
                isExecuting(false)

            }

        }
    }
}
