/*
 * Base view model for showing a register model. It exposes one executing flag, a status and an
 * error message, and turns backend results into a Status and a VMRegisterOperations value. It also
 * defines the Status enum and the operation hierarchy that VMRegisterEditor uses as well.
 * Subclasses supply obtainInfo. unload resets the status and message, clears the model, and then
 * delegates to the base class.
 */
package com.dorreto.monimobile.viewmodel.cadastre.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

abstract class VMRegisterViewer<T : Model> : VMCadastreViewer<T>() {

    /**
     * None is the reset value that unload sets and Done marks success. Each Fail value matches one
     * failure kind of BackendCommand.Result.
     */
    enum class Status {
        None,
        FailCommand,
        FailCommunication,
        FailApp,
        FailConnect,
        Done
    }

    /**
     * Has no initial value, so status reads null until something first sets it.
     */
    private val _status = MutableLiveData<Status>()
    private val _messageError = MutableLiveData("")
    private val _executing = MutableLiveData(false)

    val status: LiveData<Status> get() = _status
    val messageError: LiveData<String> get() = _messageError
    val executing: LiveData<Boolean> get() = _executing

    /**
     * Abstract hook that each subclass implements for a given model.
     */
    protected abstract fun obtainInfo(model: T)

    fun isExecuting(isExecuting: Boolean){
        _executing.value = isExecuting
    }

    /**
     * Lets a caller show a message without a backend result, since setStatusMessage fills
     * messageError only for App failures.
     */
    fun fillMessage(message: String) {
        _messageError.value = message
    }

    fun setStatusMessage(it: BackendCommand.Result) {
        when (it) {
            is BackendCommand.Result.Completed.Success -> {
                _status.value = Status.Done
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _status.value = Status.FailCommand
                setOperation(VMRegisterOperations.Customer.Error.Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                _status.value = Status.FailCommunication
                setOperation(VMRegisterOperations.Customer.Error.Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                _messageError.value = it.message
                _status.value = Status.FailApp
                setOperation(VMRegisterOperations.Customer.Error.Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.Connect -> {
                _status.value = Status.FailConnect
                setOperation(VMRegisterOperations.Customer.Error.Connection())
            }
        }
    }

    /**
     * Overload for callers that already know both the outcome and the operation. The status is
     * assigned before the operation is posted.
     */
    fun setStatusMessage(operation: VMBackendOperation.BackendCommandOperation, status: Status) {
        _status.value = status
        setOperation(operation)
    }

    /**
     * The model is set to null and the message emptied before super.unload.
     */
    override fun unload(): Boolean {
        _status.value = Status.None
        super.model.value = null
        _messageError.value = ""
        _status.value = Status.None
        return super.unload()
    }

    override fun onCantProceed() {
        this.isExecuting(false)
        // Posts the editor's Idle operation, not VMRegisterOperations.Idle.
        setOperation(VMCadastreEditor.EditorOperation.Idle())
        super.onCantProceed()
    }

    /**
     * Error.Command carries the backend message, while Error.Connection carries none and is used
     * for Connect failures.
     */
    sealed class VMRegisterOperations : VMBackendOperation.BackendCommandOperation() {
        class Idle : VMRegisterOperations()

        // The classes nested here derive from VMRegisterOperations directly, not from Customer.
        sealed class Customer : VMRegisterOperations() {
            sealed class Error : VMRegisterOperations() {
                class Command(val message: String) : Error()
                class Connection : Error()
            }
            /**
             * Customer.Done and the outer Done are separate classes, so a check for one does not
             * match the other.
             */
            class Done : VMRegisterOperations()
        }

        class Done : VMRegisterOperations()
    }
}
