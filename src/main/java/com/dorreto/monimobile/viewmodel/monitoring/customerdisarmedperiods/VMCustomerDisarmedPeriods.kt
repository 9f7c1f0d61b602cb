/*
 * Loads and deletes a customer's disarmed periods through the backend API, exposes the loaded list
 * as LiveData, and reports outcomes through the inherited status and operation setters. Both paths
 * read the customer code from the base view model and the login from the current session, and do
 * nothing if either is missing. They then launch in viewModelScope, raise the executing flag,
 * await the API call, decode the response bytes and finally lower the flag.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer
import kotlinx.coroutines.launch

class VMCustomerDisarmedPeriods : VMRegister<CustomerDisarmedPeriods>() {

    private val api = FactoryApi.api
    private val _customerDisarmedPeriods = MutableLiveData<List<CustomerDisarmedPeriods>>()
    val customerDisarmedPeriods: LiveData<List<CustomerDisarmedPeriods>>
        get() = _customerDisarmedPeriods

    /**
     * The work runs in a separately launched coroutine, so this returns before the backend
     * answers. A model without a code returns with no status reported.
     */
    override suspend fun onDelete(model: CustomerDisarmedPeriods) {
        val customerCode = customerCode.value ?: return
        val period = model.code ?: return
        val login = CurrentSession.getInstance().idLogin() ?: return
        viewModelScope.launch {
            isExecuting(true)
            val deferred = api.deleteCustomerDisarmedPeriodsAsync(
                login, customerCode, period
            )
            handleResultAsync(deferred.await()) { r ->
                if (r is BackendCommand.Result.Completed.Success) {
                    if (r.hasContent) {
                        // The response body is decoded with the version and data size taken from
                        // the result.
                        val answer = EntityExclusionResponseMarshaller().marshalDataSize(
                            r.bytes, r.versionRead, r.lengthDataSize
                        )
                        // An empty message means the deletion was accepted
                        if (answer.message.isEmpty()) {
                            setStatusMessage(
                                VMCadastreViewer.ViewerOperation.Delete.Success(),
                                VMRegisterViewer.Status.Done
                            )
                        } else setStatusMessage(
                            VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message),
                            VMRegisterViewer.Status.Done
                        )
                    } else setStatusMessage(r)
                } else {
                    setStatusMessage(r)
                }
            }
            // Lowered only after the result handler has finished, whichever branch it took.
            isExecuting(false)
        }

    }

    /**
     * Only a success that carries content replaces the list and signals Customer.Done. Any other
     * result leaves the previous list in place but still reports a status.
     */
    override fun loadAll() {
        val customerCode = customerCode.value ?: return
        val login = CurrentSession.getInstance().idLogin() ?: return

        viewModelScope.launch {
            isExecuting(true)
            handleResultAsync(api.getAllCustomerDisarmedPeriodsAsync(login, customerCode).await()) { result ->
                if (result is BackendCommand.Result.Completed.Success && result.hasContent) {
                    _customerDisarmedPeriods.value = EntityMarshaller(CustomerDisarmedPeriods.serializer())
                        .marshalList(
                            MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead
                        )
                    setOperation(
                        VMRegisterViewer.VMRegisterOperations.Customer.Done()
                    )
                }
                setStatusMessage(result)
                isExecuting(false)
            }
        }
    }
}
