/*
 * Holds the state behind an activations screen: the selected customer, one holder per activation,
 * the last acted-on key, an error message and a running flag. selectCustomer builds the holders,
 * and executeActionStatus and executeAction query or trigger one activation through the backend
 * API. Each request is gated by check, so only one runs at a time in viewModelScope. Replies pass
 * through commandStatus or commandResponse, which decode the bytes with the GPRS marshaller and
 * post any failure text to errorMessage. getContext must be set before any failure text that needs
 * resources is built.
 */
package com.dorreto.monimobile.viewmodel.activations

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.model.alarm.ActivationPgm
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.customer.Customer as BaseCustomer
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.selector.Customer as SelectorCustomer
import com.dorreto.monimobile.serialization.alarm.ActivationStatusMarshaller
import com.dorreto.monimobile.serialization.gprs.GprsReturnMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.gprsError
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VMActivations : VMBackendOperation() {
    /**
     * Must be assigned before a failure reply reaches checkGPRSReturnSuccess, because context()
     * dereferences it with !!, which throws a NullPointerException when it is null.
     */
    var getContext: (() -> Context)? = null
    private fun context(): Context {
        return getContext!!()
    }

    private val _api = FactoryApi.getApi()

    /**
     * Replaced as a whole list by selectCustomer, with one holder per activation of the selected
     * customer.
     */
    private val _activationsHolder = MutableLiveData(emptyList<ActivationHolder>())
    /**
     * Primary key of the activation acted on last; selectCustomer resets it to 0.
     */
    private val _lastPrimaryKey = MutableLiveData(0)
    private val _selectedCustomer = MutableLiveData<Customer?>(null)
    private val _errorMessage = MutableLiveData<String?>(null)
    private val _running = MutableLiveData(false)

    val lastPrimaryKey: LiveData<Int>
        get() = _lastPrimaryKey
    val selectedCustomer: LiveData<Customer?>
        get() = _selectedCustomer
    val activationsHolder: LiveData<List<ActivationHolder>>
        get() = _activationsHolder
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    val running: LiveData<Boolean>
        get() = _running

    val withoutCustomer = _selectedCustomer.map {
        it == null
    }

    val withCustomer = _selectedCustomer.map {
        it != null
    }

    /**
     * Reads withoutCustomer's current value instead of observing it, so this recomputes only when
     * the holder list changes; the result is true only when that value is exactly false and the
     * list is null or empty.
     */
    val withoutActivations = _activationsHolder.map {
        withoutCustomer.value == false && (it == null || it.isEmpty())
    }

    /**
     * A call made while running is true is dropped, not queued; the flag is set before launch so a
     * second tap in the same frame is also rejected.
     */
    private fun check(callback: suspend () -> Unit) {
        if (_running.value == false) {
            _running.value = true
            viewModelScope.launch {
                callback()
                _running.value = false
            }
        }
    }

    internal suspend fun executeCommandActivationStatus(
        activation: Activation,
        handleSuccess: (Boolean, Boolean) -> Unit
    ) {
        // Without a login id no request is sent, and handleSuccess reports a failure.
        val idLogin = CurrentSession.instance.idLogin() ?: return handleSuccess(false, false)
        delay(1000)
        // Falls back to customer key 0 when no customer is selected; the result lambda passes
        // commandStatus's pair on as success, activated.
        handleResultAsync(
                _api.activationStatusAsync(
                        idLogin = idLogin,
                        customer = _selectedCustomer.value?.primaryKey ?: 0,
                        primaryKey = activation.primaryKey,
                        activationPgm = ActivationPgm(activation.pgm)
                ).await()
        ) {
            commandStatus(it).let { state ->
                handleSuccess(state[0], state[1])
            }
        }
    }

    internal suspend fun executeCommandActivation(
        activation: Activation,
        action: Int,
        handleSuccess: (Boolean) -> Unit
    ) {
        // As in the status call, a missing login id reports failure without sending a request.
        val idLogin = CurrentSession.instance.idLogin() ?: return handleSuccess(false)
        delay(1000)
        handleResultAsync(
                _api.activationExecutionAsync(
                        idLogin = idLogin,
                        customerCode = _selectedCustomer.value?.primaryKey ?: 0,
                        primaryKey = activation.primaryKey,
                        activationExecution = ActivationExecution(activation.pgm, action)
                ).await()
        ) {
            // commandResponse records the Execution operation before handleSuccess runs.
            handleSuccess(commandResponse(it))
        }
    }

    // Returns [command succeeded, activation is on]
    internal fun commandStatus(response: BackendCommand.Result): Array<Boolean> {
        // Any exception while decoding is caught and ends in the [false, false] return.
        try {
            when (response) {
                is BackendCommand.Result.Completed.Success -> {
                    // An empty payload skips straight to failure; the status marshaller reads the
                    // raw bytes separately from this stream, so a GPRS success with an activated
                    // status gives [true, true].
                    MemoryStream(response.bytes).let { it ->
                        if (it.size > 0 && checkGPRSReturnSuccess(it, response.versionRead)) {
                            ActivationStatusMarshaller().marshal(response.bytes, response.versionRead).let { status ->
                                return arrayOf(true, status.activated)
                            }
                        }
                    }
                }
                is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                    // The backend's message is surfaced through errorMessage, while the method
                    // still returns [false, false].
                    _errorMessage.postValue(response.message)
                }
                else -> {}
            }
        } catch (exception: Exception) {
        }
        // Reached for empty payloads, GPRS failures, other result kinds and caught exceptions.
        return arrayOf(false, false)
    }

    /**
     * Returns true only when the backend reply decodes to a GPRS success. Every path also records
     * an Execution operation, either Success or Fail.
     */
    internal fun commandResponse(response: BackendCommand.Result): Boolean {
        try {
            when (response) {
                is BackendCommand.Result.Completed.Success -> {
                    MemoryStream(response.bytes).let { it ->
                        if (it.size > 0 && checkGPRSReturnSuccess(it, response.versionRead)) {
                            setOperation(VMActivationsOperations.Execution.Success)
                            return true
                        }
                    }
                }
                is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                    _errorMessage.postValue(response.message)
                }
                else -> {}
            }
            // Reached for every non-throwing failure, such as an empty payload or FailWithMessage.
            setOperation(VMActivationsOperations.Execution.Fail)
        } catch (exception: Exception) {
            setOperation(VMActivationsOperations.Execution.Fail)
        }
        return false
    }

    /**
     * Returns true only on GPRS success; on failure with a reason it posts a message and returns
     * false, and with no reason it returns false without touching errorMessage.
     */
    private fun checkGPRSReturnSuccess(response: MemoryStream, versionRead: Int): Boolean {
        GprsReturnMarshaller().marshal(response, versionRead).let { gprsReport ->
            if (gprsReport.success) {
                return true
            } else if (gprsReport.failReason != null) {
                _errorMessage.postValue(
                        when {
                            // User-friendly reasons of type Code map to a resource text via
                            // gprsError, device-specified ones use the device's own text, and
                            // other types post an empty string; non-friendly reasons get the
                            // generic execute error string.
                            gprsReport.failReason!!.userFriendly -> {
                                when (gprsReport.failReason!!.type) {
                                    FailReason.Type.Code -> {
                                        context().resources.gprsError(
                                                context(),
                                                gprsReport.failReason!!
                                        )
                                    }
                                    FailReason.Type.SpecifiedByDevice -> {
                                        gprsReport.failReason!!.fail
                                    }
                                    else -> {
                                        ""
                                    }
                                }
                            }
                            else -> {
                                context().getString(R.string.ph_error_execute_command)
                            }
                        }
                )
            }
        }
        return false
    }

    /**
     * Used by both execute paths: green when the request succeeded, red otherwise.
     */
    internal fun selectBorder(success: Boolean): ActivationHolder.HolderBorder {
        return when (success) {
            true -> ActivationHolder.HolderBorder.GREEN
            else -> ActivationHolder.HolderBorder.RED
        }
    }

    /**
     * Prefers the Alarms source of the selection and otherwise casts it to the base customer type;
     * when customers is null it returns after clearing the selection, leaving the old holders and
     * last key in place.
     */
    fun selectCustomer(selected: SelectorCustomer, customers: List<Customer>?) {
        _selectedCustomer.postValue(null)
        (selected.getSource(SelectorCustomer.Type.Alarms) ?: selected as BaseCustomer).let { customer ->
            if (customers == null) return
            // Matches by primary key; with no match, both the customer and the holder list are
            // posted as null.
            customers.find { c ->
                c.primaryKey == customer.primaryKey
            }.let {
                _selectedCustomer.postValue(it)
                _lastPrimaryKey.postValue(0)
                _activationsHolder.postValue(
                    it?.activations?.map { activation ->
                        ActivationHolder(activation).apply {
                            // Only on/off activations that report a status start in STATUS mode,
                            // so their state can be queried before it is shown as on or off.
                            if (this.model.hasStatus && this.model.action == Activation.APgmAction.OnOff) {
                                changeStatus(ActivationHolder.HolderStatus.STATUS)
                            }
                        }
                    }
                )
            }
        }
    }

    fun executeActionStatus(
        holder: ActivationHolder,
        handleSuccess: (Boolean, Boolean) -> Unit = { _, _ -> }
    ) = check {
        // Loading is set before the request and cleared inside the callback, after the border and
        // state are updated.
        holder.changeLoading(true)
        clearError()
        executeCommandActivationStatus(holder.model) { success, activated ->
            holder.changeBorder(selectBorder(success))
            // On success the holder leaves STATUS mode and shows the queried on/off value; on
            // failure it keeps STATUS mode with a red border.
            if (success) {
                holder.changeOnOff(activated)
                holder.changeStatus(ActivationHolder.HolderStatus.ON_OFF)
            }
            _lastPrimaryKey.postValue(holder.model.primaryKey)
            holder.changeLoading(false)
            handleSuccess(success, activated)
        }
    }

    fun executeAction(
        holder: ActivationHolder,
        action: Int,
        handleSuccess: (Boolean) -> Unit = {}
    ) = check {
        holder.changeLoading(true)
        clearError()
        executeCommandActivation(holder.model, action) { success ->
            holder.changeBorder(selectBorder(success))
            // The shown state is flipped locally instead of being requeried: for example, off with
            // success becomes on, and off with failure stays off.
            if (holder.isOnOffWithStatus) {
                val actualOnOf = holder.onOff.value ?: false
                val newOnOf = when (success) {
                    true -> !actualOnOf
                    else -> actualOnOf
                }
                holder.changeOnOff(newOnOf)
            }
            // Assigns directly rather than posting, so active observers see the key before
            // handleSuccess runs.
            _lastPrimaryKey.value = holder.model.primaryKey
            holder.changeLoading(false)
            handleSuccess(success)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; the execute paths call it from
     * viewModelScope, which uses the main dispatcher.
     */
    fun clearError() {
        _errorMessage.value = null
    }

    fun reload() {
        // Only resets the operation state to Idle; no request is made here.
        setOperation(VMActivationsOperations.Idle)
    }

    /**
     * States reported through setOperation: Idle from reload, and Execution.Success or
     * Execution.Fail from commandResponse.
     */
    sealed class VMActivationsOperations : BackendCommandOperation() {
        object Idle : VMActivationsOperations()
        sealed class Customer : VMActivationsOperations() {
            object Done : VMActivationsOperations()
            sealed class Error : VMActivationsOperations() {
                object Connection : Error()
                class Command(val message: String) : Error()
            }
        }

        sealed class Execution : VMActivationsOperations() {
            object Success : VMActivationsOperations()
            object Fail : VMActivationsOperations()
        }
    }
}
