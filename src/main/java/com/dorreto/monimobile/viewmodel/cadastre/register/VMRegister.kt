/*
 * Base view model for register screens that load records of a Model type and report backend
 * results to the view. A mode field decides whether the busy flag goes to executing or
 * executingRefresh, and refresh switches that mode before calling the subclass's loadAll. Backend
 * results become a Status plus an operation handed to setOperation. Error text, the selected
 * customer and the deleted code are kept in LiveData for observers.
 */
package com.dorreto.monimobile.viewmodel.cadastre.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre

abstract class VMRegister<T : Model> : VMCadastre<T>() {
    /**
     * Starts as Load and only refresh changes it; isExecuting sets it back to Load when that
     * refresh finishes.
     */
    private var _execution = Execution.Load
    private val _executingRefresh = MutableLiveData(false)
    private val _executing = MutableLiveData(false)
    private val _status = MutableLiveData<VMRegisterViewer.Status>()
    val status: LiveData<VMRegisterViewer.Status> get() = _status
    private val _messageError = MutableLiveData("")
    val messageError: LiveData<String> get() = _messageError
    private var _customerCode = MutableLiveData<Int>()
    val customerCode: LiveData<Int> get() = _customerCode
    private var _customerDescription = MutableLiveData("")
    val customerDescription: LiveData<String> get() = _customerDescription
    val executing: LiveData<Boolean> get() = _executing
    private val _deletedCode = MutableLiveData<Int>()
    val deletedCode: LiveData<Int> get() = _deletedCode
    val executingRefresh: LiveData<Boolean> get() = _executingRefresh
    fun refresh() {
        _execution = Execution.Refresh
        loadAll()
    }
    abstract fun loadAll()
    /**
     * Routes the busy flag by the current mode. For example, true during Refresh sets
     * executingRefresh while executing keeps its last value.
     */
    fun isExecuting(isExecuting: Boolean) {
        when (_execution) {
            Execution.Load -> _executing.value = isExecuting
            Execution.Refresh -> {
                _executingRefresh.value = isExecuting
                if (!isExecuting) _execution = Execution.Load
            }
        }
    }
    fun fillCodeDeleted(value: Int){
        _deletedCode.value = value
    }
    fun fillCustomer(customerSelected: Int) {
        _customerCode.value = customerSelected
    }
    fun fillCustomerDescription(customerDescription: String) {
        _customerDescription.value = customerDescription
    }
    fun clearMessage(){
        _messageError.value = ""
    }
    fun fillMessage(message: String){
        _messageError.value = message
    }
    /**
     * Success sets Done only. Command and communication failures report their message through the
     * same Error.Command operation and differ only in status. App failures also copy the message
     * into messageError, and Connect failures use a message-less Error.Connection.
     */
    fun setStatusMessage(it: BackendCommand.Result){
        when (it) {
            is BackendCommand.Result.Completed.Success ->
                _status.value = VMRegisterViewer.Status.Done
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _status.value = VMRegisterViewer.Status.FailCommand
                setOperation(
                    VMRegisterViewer.VMRegisterOperations.Customer.Error.Command(
                        it.message
                    )
                )
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                _status.value = VMRegisterViewer.Status.FailCommunication
                setOperation(
                    VMRegisterViewer.VMRegisterOperations.Customer.Error.Command(
                        it.message
                    )
                )
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                _messageError.value = it.message
                _status.value = VMRegisterViewer.Status.FailApp
                setOperation(
                    VMRegisterViewer.VMRegisterOperations.Customer.Error.Command(
                        it.message
                    )
                )
            }
            is BackendCommand.Result.Completed.Fail.Connect -> {
                _status.value = VMRegisterViewer.Status.FailConnect
                setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Error.Connection())
            }
        }
    }
    /**
     * Lets callers set status and operation directly; the status is assigned before the operation
     * is passed on.
     */
    fun setStatusMessage(operation: VMBackendOperation.BackendCommandOperation, status: VMRegisterViewer.Status) {
        _status.value = status
        setOperation(operation)
    }
    /**
     * Resets only status and message; customer values, deleted code and busy flags keep their
     * values.
     */
    fun unload(){
        _status.value = VMRegisterViewer.Status.None
        _messageError.value = ""
    }
    enum class Execution {
        Load,
        Refresh
    }
    /**
     * Clears the busy flag for the current mode and sets an Idle operation before the base class
     * handles the stop.
     */
    override fun onCantProceed() {
        isExecuting(false)
        setOperation(VMRegisterViewer.VMRegisterOperations.Idle())
        super.onCantProceed()
    }
}
