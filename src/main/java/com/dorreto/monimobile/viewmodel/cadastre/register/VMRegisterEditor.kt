/*
 * Base view model for editing a single register model: it keeps pending field changes in a JSON
 * object, chooses insert or update on save, and turns backend results into a Status plus an error
 * operation. One busy signal is routed to either the executing or the refreshing LiveData,
 * depending on whether the last call was load or refresh. Calling refresh() switches that routing
 * until the next load. unload clears the model, the pending changes and the message, and sets the
 * status back to None, so one instance can be reused for another record.
 */
package com.dorreto.monimobile.viewmodel.cadastre.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer.Status
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class VMRegisterEditor<T : Model> : VMCadastreEditor<T>() {

    enum class Execution { Load, Refresh }

    /**
     * Chooses which flag isExecuting drives. load sets it to Load and refresh sets it to Refresh,
     * and it keeps that value until the other one is called.
     */
    private var _execution: Execution = Execution.Load

    private val _refreshing = MutableLiveData(false)
    private val _executing = MutableLiveData(false)

    private val _status = MutableLiveData<Status>()
    private val _messageError = MutableLiveData("")
    private val _isInsert = MutableLiveData(true)

    val status: LiveData<Status> get() = _status
    val messageError: LiveData<String> get() = _messageError
    val executing: LiveData<Boolean> get() = _executing
    val refreshing: LiveData<Boolean> get() = _refreshing
    val isInsert: LiveData<Boolean> get() = _isInsert
    /**
     * Pending changes to send. checkChanges treats an empty object as nothing to save, and unload
     * replaces it with a fresh empty one.
     */
    protected var json: JSONObject = JSONObject()
    protected var codeCustomer: MutableLiveData<Int?> = MutableLiveData()

    override fun load(model: T): Boolean {
        _execution = Execution.Load
        return super.load(model)
    }

    /**
     * For example, after refresh(), calling isExecuting(true) sets refreshing to true and leaves
     * executing as it was.
     */
    fun isExecuting(isExecuting: Boolean) {
        when (_execution) {
            Execution.Load -> _executing.value = isExecuting
            Execution.Refresh -> _refreshing.value = isExecuting
        }
    }

    fun fillCustomer(customerSelected: Int) {
        codeCustomer.value = customerSelected
    }

    // With no pending changes the save is reported as done without calling the backend.
    protected fun checkChanges() : Boolean {
        return if (json.length() < 1) {
            // Needs a loaded model, because the non-null assertion throws if the model value is
            // null, as it is after unload. Returning false tells the caller to skip the backend
            // call.
            setOperation(EditorOperation.Save.Success(model.value!!))
            false
        }
        else true
    }

    /**
     * Success only sets Done, and every failure also posts an error operation. Only App failures
     * store their text in messageError, and Communication failures post the same Command error as
     * Command failures.
     */
    fun setStatusMessage(it: BackendCommand.Result) {
        when (it) {
            is BackendCommand.Result.Completed.Success -> {
                _status.value = Status.Done
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _status.value = Status.FailCommand
                setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Error.Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                _status.value = Status.FailCommunication
                setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Error.Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                _messageError.value = it.message
                _status.value = Status.FailApp
                setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Error.Command(it.message))
            }
            is BackendCommand.Result.Completed.Fail.Connect -> {
                _status.value = Status.FailConnect
                setOperation(VMRegisterViewer.VMRegisterOperations.Customer.Error.Connection())
            }
        }
    }

    fun isInsert(value: Boolean) {
        _isInsert.value = value
    }

    /**
     * Starts onValidate in viewModelScope, so this returns before validation finishes.
     */
    fun validateFields() {
        viewModelScope.launch {
            onValidate()
        }
    }
    override fun unload(): Boolean {
        super.model.value = null
        json = JSONObject()
        _messageError.value = ""
        _status.value = Status.None
        return super.unload()
    }

    abstract fun insertRegister()
    abstract fun updateRegister()

    override suspend fun onSave() {
        // Any value other than true, including null, takes the update path.
        if(isInsert.value == true) {
            insertRegister()
        }
        else updateRegister()

    }

    /**
     * Starts no work itself. It only switches the routing so that later isExecuting calls drive
     * refreshing.
     */
    open fun refresh() {
        _execution = Execution.Refresh
    }

    /**
     * Clears the busy flag of whichever mode is active and resets the operation to Idle before
     * delegating to the base class.
     */
    override fun onCantProceed() {
        this.isExecuting(false)
        setOperation(EditorOperation.Idle())
        super.onCantProceed()
    }
}
