/*
 * Loads and deletes a customer's providences through the backend API. The loaded list is published
 * through LiveData, and outcomes are reported through the inherited status and operation setters.
 * Both operations first read the current customer code and the session login, and they silently do
 * nothing if either is missing. Each then launches a coroutine in viewModelScope and flags
 * execution while the deferred call is awaited. A successful response's bytes are decoded with a
 * marshaller, using the version and data size the result carries.
 */
package com.dorreto.monimobile.viewmodel.register.customerprovidence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer

import kotlinx.coroutines.launch

class VMCustomerProvidences : VMRegister<CustomerProvidence>() {
    private val api : Api = FactoryApi.api

    /**
     * Internal visibility lets code in the same module write it, while customerProvidences exposes
     * it read-only; within this class only loadAll assigns it.
     */
    internal val _customerProvidences : MutableLiveData<List<CustomerProvidence>> = MutableLiveData()
    val customerProvidences: LiveData<List<CustomerProvidence>>
        get() = _customerProvidences

    /**
     * Returns as soon as the coroutine is launched, so a caller awaiting onDelete does not wait
     * for the backend deletion; the outcome arrives later through setStatusMessage.
     */
    override suspend fun onDelete(model: CustomerProvidence) {
        val customerCode = customerCode.value ?: return
        val providenceCode = model.code ?: return
        @Suppress("DEPRECATION")
        val idLogin = CurrentSession.instance.idLogin() ?: return
        viewModelScope.launch {
            isExecuting(true)
            val commandResultDeferred = api.deleteCustomerProvidenceAsync(
                idLogin,
                customerCode,
                providenceCode
            )

            val commandResult = commandResultDeferred.await()
            handleResultAsync(commandResult) {
                // A successful response with content can still carry a rejection. An empty message
                // means the delete went through, a non-empty one is shown as a delete failure, and
                // both branches report Status.Done.
                if (it is BackendCommand.Result.Completed.Success && it.hasContent) {
                    val answerEntity =
                        EntityExclusionResponseMarshaller()
                            .marshalDataSize(it.bytes, version = it.versionRead, lengthDataSize = it.lengthDataSize)
                    if(answerEntity.message.isEmpty()) {
                        setStatusMessage(
                            VMCadastreViewer.ViewerOperation.Delete.Success(),
                            VMRegisterViewer.Status.Done
                        )
                    } else {
                        setStatusMessage(
                            VMCadastreViewer.ViewerOperation.Delete.Fail(answerEntity.message),
                            VMRegisterViewer.Status.Done
                        )
                    }
                } else if(it is BackendCommand.Result.Completed.Fail.FailWithMessage.Command) {
                    setStatusMessage(
                        VMCadastreViewer.ViewerOperation.Delete.Fail(it.message),
                        VMRegisterViewer.Status.Done
                    )
                } else {
                    // Any other result, such as success without content or a different failure
                    // kind, goes to the generic setStatusMessage overload.
                    setStatusMessage(it)
                }
            }
            // Cleared after handleResultAsync, outside the handler, so it runs whichever branch
            // was taken.
            isExecuting(false)
        }
    }

    override fun loadAll() {
        val customerCode = customerCode.value ?: return
        @Suppress("DEPRECATION")
        val idLogin = CurrentSession.instance.idLogin() ?: return
        viewModelScope.launch {
            isExecuting(true)
            val commandResultDeferred = api.getAllCustomerProvidencesAsync(
                idLogin,
                customerCode
            )
            val commandResult = commandResultDeferred.await()
            handleResultAsync(commandResult) {
                if (it is BackendCommand.Result.Completed.Success && it.hasContent) {
                    // The JSON text is read from the byte buffer using the data size the result
                    // reports, then parsed as a list according to the response's version.
                    _customerProvidences.value =
                        EntityMarshaller(CustomerProvidence.serializer())
                            .marshalList(
                                data = MemoryStream(bytes = it.bytes).readSizedString(it.lengthDataSize),
                                version = it.versionRead
                            )
                    setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Done())
                }
                // Called for every result, including success, after the list and the operation
                // have been updated.
                setStatusMessage(it)
                // Unlike onDelete, execution is cleared inside the result handler here.
                isExecuting(false)
            }
        }
    }
}
