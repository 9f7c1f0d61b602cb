/*
 * Loads the service providers of the current customer's realty from the backend and deletes single
 * providers, exposing the list and the last deletion answer as LiveData. Both flows run in
 * viewModelScope: they read the login id from CurrentSession, mark the model busy, await an api
 * call, then pass the result to handleResultAsync. Only a Success result is decoded, but the busy
 * flag and status message are updated for every result. A successful delete calls loadAll, so the
 * list is fetched again.
 */
package com.dorreto.monimobile.viewmodel.realty.serviceprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import kotlinx.coroutines.launch

class VMServiceProviders : VMListBase<ServiceProvider>() {
    private val _serviceProviders = MutableLiveData<List<ServiceProvider>>()
    val serviceProviders: LiveData<List<ServiceProvider>> get() = _serviceProviders
    var result = MutableLiveData<AnswerEntity>()
    private val api = FactoryApi.api

    override fun loadAll() {
        viewModelScope.launch {
            // Without a login id the coroutine ends before the busy flag is set, so no matching
            // isExecuting(false) is needed.
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            // customerCode and realty must already hold values; the !! calls throw otherwise.
            val result = api.getAllServiceProvidersAsync(
                idLogin,
                customerCode.value!!.toInt(),
                realty.value!!.primaryKey.toShort()
            )
                .await()
            handleResultAsync(result) { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    // The payload is the first lengthDataSize bytes read as a string, then parsed
                    // as a ServiceProvider list using the protocol version the backend reported.
                    _serviceProviders.value = EntityMarshaller(
                        ServiceProvider.serializer(),
                        true
                    )
                        .marshalList(
                            MemoryStream(result.bytes).readSizedString(result.lengthDataSize),
                            result.versionRead
                        )
                    setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                    versionProtocolRead.value = result.versionRead
                }

                isExecuting(false)
                setStatusMessage(result)
            }
        }
    }

    override suspend fun onDelete(model: ServiceProvider) {
        // Launching here makes onDelete return before the request finishes, even though it is a
        // suspend function.
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            val result =
                api.deleteServiceProviderAsync(idLogin, model.customer!!.code!!, model.code).await()
            handleResultAsync(result) { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    // The qualified name is needed because the lambda parameter, also named
                    // result, shadows this field.
                    this@VMServiceProviders.result.value =
                        EntityExclusionResponseMarshaller()
                            .marshalDataSize(result.bytes, result.versionRead, result.lengthDataSize)
                    this@VMServiceProviders.result.value?.let {
                        // An empty message means the deletion went through
                        if (it.message.isEmpty())
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        else {
                            fillMessage(it.message)
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(it.message))
                        }
                    }
                    // Runs for a Success answer even when it carries a failure message, so the
                    // list is refreshed after every delete the backend answers with Success.
                    loadAll()
                }

                setStatusMessage(result)
                isExecuting(false)
            }
        }
    }
}
