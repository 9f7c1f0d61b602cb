/*
 * Loads the telephone numbers of one customer and exposes them, together with a busy flag and an
 * error text, as LiveData. load stores a customer code and fetches only when the code changes,
 * while reload fetches again for the stored code. A fetch needs both a stored code and a session
 * id. It sets executing, awaits the API call in viewModelScope and decodes a successful reply into
 * phoneNumbers. Every result, or an exception thrown while handling it, becomes a
 * VMPendencyCustomerOperations state through setOperation, and executing is cleared afterwards.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientTelephoneNumbers
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch
import org.json.JSONObject

class VMPendencyCustomer : VMBackendOperation() {

    private var _customerCode: Int? = null
    private val _api = FactoryApi.api

    internal val _executing = MutableLiveData(false)
    private val _errorMessage = MutableLiveData("")
    internal val _phoneNumbers = MutableLiveData<PendencyQueryClientTelephoneNumbers?>(null)

    val executing: LiveData<Boolean>
        get() = _executing

    val errorMessage: LiveData<String>
        get() = _errorMessage

    val phoneNumbers: LiveData<PendencyQueryClientTelephoneNumbers?>
        get() = _phoneNumbers

    fun load(customerCode: Int) {
        // Repeating a code does nothing. For example, load(7) followed by load(7) fetches once,
        // and a later load(8) fetches again. Use reload to force a fetch.
        if ((_customerCode == null || _customerCode != customerCode) && _executing.value != true) {
            _customerCode = customerCode
            loadClientPhoneNumbers()
        }
    }

    fun reload() {
        loadClientPhoneNumbers()
    }

    private fun loadClientPhoneNumbers() {
        // A call made while a fetch is running is dropped, not queued.
        if (_executing.value == true) return

        // Returns quietly when no customer code is stored yet, for example when reload is called
        // before any load.
        val params = loadClientPhoneNumbersParams() ?: return

        // Without a session id nothing is fetched and executing stays false.
        CurrentSession.instance.idLogin()?.let { idSession ->
            _executing.value = true

            viewModelScope.launch {
                handleResultAsync(
                    _api.queryClientTelephoneNumbersEventPanelAsync(idSession, params).await()
                ) { result ->
                    try {
                        // A success without content keeps the previously loaded phone numbers.
                        if (result is BackendCommand.Result.Completed.Success && result.hasContent) {
                            _phoneNumbers.value = EntityMarshaller(
                                PendencyQueryClientTelephoneNumbers.serializer(),
                                true
                            ).marshal(
                                MemoryStream(result.bytes).readSizedString(result.lengthDataSize),
                                result.versionRead
                            )
                        }

                        setStatusMessage(result)
                    } catch (e: Exception) {
                        // A decoding exception is reported as FailApp, with an empty message when
                        // the exception has no localized text.
                        setStatusMessage(
                            BackendCommand.Result.Completed.Fail.FailWithMessage.App(
                                e.localizedMessage ?: "", emptyList()
                            )
                        )
                    } finally {
                        // Cleared in finally so that later load or reload calls are not blocked by
                        // the guard above, even after an exception.
                        _executing.value = false
                    }
                }
            }
        }
    }

    /**
     * Builds {"clientCode": code}, or returns null when no code is stored.
     */
    private fun loadClientPhoneNumbersParams(): JSONObject? =
        _customerCode?.let { clientCode ->
            JSONObject().apply { put("clientCode", clientCode) }
        }

    internal fun setStatusMessage(result: BackendCommand.Result) {
        // Only completed results change the operation; any other result leaves the current state
        // unchanged.
        when (result) {
            is BackendCommand.Result.Completed.Success ->
                setOperation(VMPendencyCustomerOperations.Done)
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command ->
                setOperation(VMPendencyCustomerOperations.Error.FailCommand(result.message))
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication ->
                setOperation(VMPendencyCustomerOperations.Error.FailCommunication(result.message))
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App ->
                setOperation(VMPendencyCustomerOperations.Error.FailApp(result.message))
            is BackendCommand.Result.Completed.Fail.Connect ->
                setOperation(VMPendencyCustomerOperations.Error.FailConnect)
            else -> {}
        }
    }

    fun setError(message: String) {
        _errorMessage.value = message
    }

    /**
     * Clears the error text and returns the operation to Idle.
     */
    fun idle() {
        _errorMessage.value = ""
        setOperation(VMPendencyCustomerOperations.Idle)
    }

    /**
     * The states published through setOperation: Done on success, one Error subtype per failure
     * kind, and Idle after a reset.
     */
    sealed class VMPendencyCustomerOperations :
        VMBackendOperation.BackendCommandOperation() {

        object Done : VMPendencyCustomerOperations()

        sealed class Error : VMPendencyCustomerOperations() {
            class FailCommand(val message: String) : Error()
            class FailCommunication(val message: String) : Error()
            class FailApp(val message: String) : Error()
            object FailConnect : Error()
        }

        object Idle : VMPendencyCustomerOperations()
    }
}
