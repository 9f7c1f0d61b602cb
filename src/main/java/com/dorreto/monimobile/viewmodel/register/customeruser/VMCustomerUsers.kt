/*
 * Lists and deletes the users of one customer through the backend Api. Both `loadAll` and
 * `onDelete` need a customer code and a login id from `CurrentSession`, and they wrap an awaited
 * Api call in `isExecuting(true)` and `isExecuting(false)`. They decode the payload only when the
 * result is a Success. A successful delete stores its answer in `result` and picks a Success or
 * Fail operation from the answer's message, then calls `loadAll` so `customerUsers` is refilled.
 */
package com.dorreto.monimobile.viewmodel.register.customeruser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer
import kotlinx.coroutines.launch

class VMCustomerUsers : VMRegister<CustomerUser>() {

    val customerUsers: LiveData<List<CustomerUser>> get() = _customerUsers

    /**
     * Each successful `loadAll` replaces this whole list, and a failed load leaves the previous
     * list in place.
     */
    val _customerUsers = MutableLiveData<List<CustomerUser>>()

    val isTechnical: LiveData<Boolean> get() = _isTechnical

    private val _isTechnical = MutableLiveData(false)

    private val api: Api = FactoryApi.getApi()

    /**
     * Holds the decoded answer of the last successful delete; its message decides which delete
     * operation is reported.
     */
    val result = MutableLiveData<AnswerEntity>()

    override suspend fun onDelete(model: CustomerUser) {
        // With no customer code or user number set, the method returns without setting any
        // operation, status or busy flag.
        val customerCode = customerCode.value ?: return
        val userNumber =  model.number ?: return
        // Because the work runs in a new coroutine, this suspend function returns before the
        // delete request finishes.
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            isExecuting(true)
            val operationResponse = api.deleteCustomerUserAsync(idLogin, customerCode, userNumber).await()
            handleResultAsync(operationResponse) { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    this@VMCustomerUsers.result.value = EntityExclusionResponseMarshaller().marshalDataSize(
                        result.bytes,
                        result.versionRead,
                        result.lengthDataSize
                    )
                    // An empty message counts as success; any text goes to `fillMessage` and is
                    // also carried by the Fail operation.
                    result@this@VMCustomerUsers.result.value?.let {
                        if(it.message.isEmpty()) {
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        } else {
                            fillMessage(it.message)
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(it.message))
                        }
                    }
                    // The list is reloaded only after a Success, so a failed request leaves
                    // `customerUsers` unchanged.
                    loadAll()
                }
                // These two calls run for every result, so the busy flag is cleared on failure as
                // well.
                setStatusMessage(result)
                isExecuting(false)
            }
        }
    }

    override fun loadAll() {
        val customerCode = customerCode.value ?: return
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            isExecuting(true)
            val operationResponse = api.getCustomerUsersAsync(idLogin, customerCode).await()
            handleResultAsync(operationResponse) { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    // Reads a string of `lengthDataSize` from the raw bytes, then decodes it into
                    // a list with the `CustomerUser` serializer according to `versionRead`.
                    val data = EntityMarshaller(CustomerUser.serializer())
                        .marshalList(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                    _customerUsers.value = data
                    setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Done())
                }
                setStatusMessage(result)
                isExecuting(false)
            }
        }
    }

    /**
     * Only stores the flag; no code in this class reads it back.
     */
    fun technicalOperation(value: Boolean) {
        _isTechnical.value = value
    }

}
