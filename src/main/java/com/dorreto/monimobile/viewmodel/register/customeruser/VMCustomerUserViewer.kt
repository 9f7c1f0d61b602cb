/*
 * Holds one customer user for viewing and deletion. load clears the held user, runs the base load,
 * posts the model when the base accepts it, stores the user through obtainInfo and reports a load
 * operation. number and name are derived from the held user and read as empty strings while it is
 * null. onDelete calls the backend from viewModelScope, decodes a successful reply into result,
 * and reports success or the returned message.
 */
package com.dorreto.monimobile.viewmodel.register.customeruser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer

import kotlinx.coroutines.launch

class VMCustomerUserViewer : VMRegisterViewer<CustomerUser>() {
    private val _customerUser = MutableLiveData<CustomerUser>(null)
    val customerUser: LiveData<CustomerUser> get() { return _customerUser }
    /**
     * Each access builds a new mapped LiveData, so an observer should keep one reference; a number
     * of 42 becomes "42", and a missing number becomes "".
     */
    val number: LiveData<String> get() { return _customerUser.map { it?.number?.toString() ?: ""  } }
    val name: LiveData<String> get() { return _customerUser.map { if (it == null) "" else StringUtils.formatString(it.name) } }
    private val api: Api = FactoryApi.getApi()

    val result = MutableLiveData<AnswerEntity>()

    override fun load(model: CustomerUser): Boolean {
        var result: Boolean

        // Cleared first so that, if the base load throws, observers do not keep showing the
        // previous user.
        _customerUser.value = null
        try {
            result = super.load(model)
            if(result)
                this.model.postValue(model)
            // Runs whatever super.load returned, so the user is stored and Success is reported
            // even when result is false.
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
        }
        catch(ex: Exception) {
            result = false
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
        }
        return result
    }

    override fun onDelete() {
        val customerUser = _customerUser.value
        if(customerUser != null) {
            val userNumber = customerUser.number
            if(userNumber != null) {
                viewModelScope.launch {
                    // Without a login the coroutine ends here, before the executing flag is
                    // raised.
                    val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                    isExecuting(true)
                    // The customer code is read from the current value when the deletion runs
                    val customerCode = _customerUser.value?.customer?.code ?: 0
                    val deferred = api.deleteCustomerUserAsync(idLogin, customerCode, userNumber)
                    val result = deferred.await()
                    handleResultAsync(result) {
                        if (it is BackendCommand.Result.Completed.Success) {
                            // The decoded reply is kept in the result LiveData and read back at
                            // once to choose the outcome.
                            this@VMCustomerUserViewer.result.value =
                                EntityExclusionResponseMarshaller().marshalDataSize(
                                    it.bytes,
                                    it.versionRead,
                                    it.lengthDataSize
                                )
                            val answer = this@VMCustomerUserViewer.result.value
                            if (answer != null) {
                                // An empty message in the reply counts as a successful deletion;
                                // any text is shown and reported as the failure reason.
                                if (answer.message.isEmpty())
                                    setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                                else {
                                    fillMessage(answer.message)
                                    setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message))
                                }
                            }
                        }
                        // These run for every result passed to the handler, not only successes, so
                        // the status and executing flag are reset after failures too.
                        setStatusMessage(it)
                        isExecuting(false)
                    }
                }
            }
        }
    }

    /**
     * Only sets the held user; load calls it right after clearing the value.
     */
    override fun obtainInfo(model: CustomerUser) {
        _customerUser.value = model
    }
}
