/*
 * Loads and deletes the sectors linked to the current customer through the backend API and exposes
 * the list as LiveData for the UI. Both paths first read the customer code and the session login,
 * and they return silently if either is missing. They then set the busy flag, await the async call
 * and decode the bytes of a successful result. A successful delete call is followed by a reload,
 * so observers of customerSector see the change.
 */
package com.dorreto.monimobile.viewmodel.register.customersector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer

import kotlinx.coroutines.launch

class VMCustomerSectors: VMRegister<CustomerSector>() {

    private val _customerSectors = MutableLiveData<List<CustomerSector>>()

    val customerSector: LiveData<List<CustomerSector>> get() = _customerSectors

    private val api = FactoryApi.api

    var result=MutableLiveData<AnswerEntity>()

    override suspend fun onDelete(model: CustomerSector) {
        // Returns before launching anything if no customer is selected or the model has no sector,
        // so the busy flag is never raised.
        val customerCode = customerCode.value ?: return
        val sectorCode = model.sector ?: return

        // The work runs in viewModelScope, so this suspend function returns before the deletion
        // has finished.
        viewModelScope.launch {
            val currentIdLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting((true))
            val cmdResult = api.deleteCustomerSectorAsync(currentIdLogin,customerCode,sectorCode).await()
            handleResultAsync(cmdResult) {
                if (it is BackendCommand.Result.Completed.Success) {
                    result.value= EntityExclusionResponseMarshaller().marshalDataSize(it.bytes,it.versionRead,it.lengthDataSize)
                    // An empty message means the backend accepted the deletion
                    result.value?.let { answer ->
                        if (answer.message.isEmpty())
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        else {
                            fillMessage(answer.message)
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message))
                        }

                    }
                    // The reload runs after every Success result, whether the backend accepted or
                    // refused the deletion.
                    loadAll()
                }

                // These two calls run for every result, not only for success, so a failed call
                // still clears the busy state.
                setStatusMessage(it)
                isExecuting(false)
            }

        }
    }

    override fun loadAll() {
        val customerCode = customerCode.value ?: return
        viewModelScope.launch {
            val currentIdLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting((true))
            val cmdResult = api.getCustomerSectorsAsync(currentIdLogin,customerCode).await()
            handleResultAsync(cmdResult) {
                if (it is BackendCommand.Result.Completed.Success) {
                    val marshaller = EntityMarshaller(CustomerSector.serializer())
                    val stream = MemoryStream(it.bytes)
                    // The JSON text is read from the response bytes using lengthDataSize and then
                    // decoded for the versionRead that the response reports.
                    val json = stream.readSizedString(it.lengthDataSize)
                    // The decoded list replaces the previous one in full.
                    _customerSectors.value = marshaller.marshalList(json, it.versionRead)
                    setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Done())
                }
                setStatusMessage(it)
                isExecuting((false))
            }
        }
    }
}
