/*
 * Holds the state for a screen that shows one customer's keyword record. The caller sets the
 * customer code and description first. load then clears any earlier record, runs the base load and
 * calls obtainInfo. obtainInfo fetches the record for the logged-in user in a coroutine and
 * unmarshals the reply bytes into customerKeyword. keyword and backupPassword are derived from
 * that record, so they follow each change to it.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerkeyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.serialization.register.CustomerKeywordMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer
import kotlinx.coroutines.launch

class VMCustomerKeywordViewer : VMRegisterViewer<CustomerKeyword>() {

    private val api: Api = FactoryApi.api

    private val _customerKeyword = MutableLiveData<CustomerKeyword?>(null)
    val customerKeyword: LiveData<CustomerKeyword?> get() = _customerKeyword

    /**
     * Each read of this getter builds a new mapped LiveData, so an observer should keep the
     * instance it got.
     */
    val keyword: LiveData<String> get() = customerKeyword.map { StringUtils.formatString(it?.keyword) }
    val backupPassword: LiveData<String> get() = customerKeyword.map { StringUtils.formatString(it?.backupPassword) }

    private val _customerDescription = MutableLiveData("")
    val customerDescription: LiveData<String> get() = _customerDescription

    private var _customerCode = MutableLiveData<Int?>(null)
    val customerCode: LiveData<Int?> get() = _customerCode

    fun fillCustomerCode(code: Int) {
        _customerCode.value = code
    }

    fun fillCustomerDescription(description: String) {
        _customerDescription.value = description
    }

    override fun load(model: CustomerKeyword): Boolean {
        // Clearing first makes the views show empty values until the fetch finishes, not the
        // previous customer's record.
        _customerKeyword.value = null
        return try {
            val success = super.load(model)
            if (success) {
                this.model.postValue(model)
            }
            obtainInfo(model)
            // Success is reported once the fetch is launched, before any reply arrives; the
            // fetch's own outcome reaches the view through setStatusMessage.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            success
        } catch (e: Exception) {
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message ?: ""))
            false
        }
    }

    override fun obtainInfo(model: CustomerKeyword) {

        // Without a customer code or a logged-in user id, nothing is fetched and customerKeyword
        // stays null, so fillCustomerCode must run before load.
        val code = _customerCode.value ?: return
        val idUser = CurrentSession.instance.idLogin() ?: return

        viewModelScope.launch {
            isExecuting(true)
            handleResultAsync(api.getCustomerKeywordAsync(idUser, code).await()) { result ->
                if (result is BackendCommand.Result.Completed.Success && result.hasContent) {
                    _customerKeyword.value =
                        CustomerKeywordMarshaller().marshalDataSize(
                            result.bytes,
                            result.versionRead,
                            result.lengthDataSize
                        )
                }
                setStatusMessage(result)
                isExecuting(false)
            }
        }
    }

    override fun onDelete() {
        throw Exception("Function not implemented")
    }
}
