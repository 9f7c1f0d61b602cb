/*
 * Provides a base view model for service-order screens, exposing the shown order together with
 * observable error, progress, status and navigation state. The order is the model inherited from
 * VMCadastreViewer. load sets the execution mode to Load, and isExecuting then routes the busy
 * flag to either the load or the refresh indicator according to that mode. setStatusMessage turns
 * a BackendCommand.Result, plus any AnswerEntity stored in result, into a status value and an
 * error message, and for failures an error operation passed to setOperation. Subclasses fill json
 * through prepareJson, and checkChanges tells whether it holds any key.
 */
package com.dorreto.monimobile.viewmodel.serviceorder.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder

import org.json.JSONObject

abstract class  VMServiceOrderBase<T: Model> : VMCadastreViewer<T>() {

    /**
     * Returns the same LiveData as the inherited model, so a write through either one reaches the
     * observers of both.
     */
    val serviceOrder: MutableLiveData<T?>
        get() = model

    private val _navigateOnReturn = MutableLiveData(false)
    val navigateOnReturn: MutableLiveData<Boolean>
        get() = _navigateOnReturn

    //Show for the user message of error if occurred problems

    private val _messageError = MutableLiveData("")
    val messageError: LiveData<String>
        get() = _messageError

    //Informs if page is executing. Works like progress bar. If false the page is showing normally

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean>
        get() = _executing


    private val _executingRefresh = MutableLiveData(false)
    val executingRefresh: LiveData<Boolean>
        get() = _executingRefresh

    private val _executingEdit = MutableLiveData(false)
    val executingEdit: LiveData<Boolean>
        get() = _executingEdit

    private val _status = MutableLiveData<VMServiceOrder.Status>()
    val status: LiveData<VMServiceOrder.Status>
        get()  = _status


    /**
     * Chooses which progress flag isExecuting drives; load resets it to Load, so a subclass has to
     * set Refresh itself before a refresh run.
     */
    protected var execution: Execution = Execution.Load
    /**
     * Holds the change set for the backend; prepareJson replaces it with an empty object, and
     * checkChanges reports true once it holds at least one key.
     */
    protected var json: JSONObject = JSONObject()

    override fun load(model: T): Boolean {
        execution = Execution.Load
        return super.load(model)
    }

    protected abstract fun obtainInfo(model: T)


    /**
     * Clears status and message before delegating; _messageError starts as an empty string but
     * becomes null here, so observers see both values.
     */
    override fun clean():Boolean {
        _status.value = null
        _messageError.value = null
        return super.clean()
    }


    //Store the result of backend operation
    val result =  MutableLiveData<AnswerEntity>()



    //Backend api class
    protected val api: Api = FactoryApi.api


    override fun onDelete() {


    }

    protected open fun prepareJson() {
        json = JSONObject()
    }

    private val _errorMessages = MutableLiveData<MutableList<String>>(mutableListOf())
    val errorMessages: LiveData<MutableList<String>>
        get() = _errorMessages

    /**
     * Takes the current list, or a new one if the value is null, adds to it in place, then
     * reassigns it so that LiveData notifies observers.
     */
    fun addErrorMessage(errorMessage:String) {
        val actualListError = _errorMessages.value ?: mutableListOf()
        _errorMessages.value = actualListError.also { it.add(errorMessage) }
    }
    fun clearErrorMessages() {
        _errorMessages.value = mutableListOf()
    }

    fun fillMessage(message: String) {
        _messageError.value = message
    }

    private fun prepareOperation(operation: VMServiceOrder.Operations) {
        setOperation(operation)
    }


    protected fun checkChanges(): Boolean {
        return json.length() >= 1
    }

    enum class Execution {
        Load,Refresh
    }

    /**
     * For example, Success with a stored answer whose success is false copies its message and sets
     * FailCommand, while Success with no stored answer sets Done and leaves the message unchanged.
     * Connect failures set no message, and all three FailWithMessage kinds pass their message on
     * as an Error.Command operation.
     */
    fun setStatusMessage(result: BackendCommand.Result) {
        when (result) {

            is BackendCommand.Result.Completed.Success -> {
                // A Success command result can still carry a negative backend answer, so the
                // stored AnswerEntity decides between FailCommand and Done.
                if (this.result.value != null) {
                    if (!this.result.value!!.success) {
                        _messageError.value = this.result.value!!.message
                        _status.value = VMServiceOrder.Status.FailCommand
                    } else {
                        _messageError.value = null
                        _status.value = VMServiceOrder.Status.Done

                    }
                } else {
                    _status.value = VMServiceOrder.Status.Done
                }
            }

            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                _messageError.value = result.message
                _status.value = VMServiceOrder.Status.FailCommand
                prepareOperation(VMServiceOrder.Operations.ServiceOrder.Error.Command(result.message))
            }

            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                _messageError.value = result.message
                _status.value = VMServiceOrder.Status.FailCommunication
                prepareOperation(VMServiceOrder.Operations.ServiceOrder.Error.Command(result.message))
            }

            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                _messageError.value = result.message
                _status.value = VMServiceOrder.Status.FailApp
                prepareOperation(VMServiceOrder.Operations.ServiceOrder.Error.Command(result.message))
            }

            is BackendCommand.Result.Completed.Fail.Connect -> {
                _status.value = VMServiceOrder.Status.FailConnect
                prepareOperation(VMServiceOrder.Operations.ServiceOrder.Error.Connection())
            }
            else -> {
            }
        }

    }


    /**
     * For example, after load, isExecuting(true) sets executing; with execution set to Refresh,
     * the same call sets executingRefresh instead.
     */
    open fun isExecuting(isExecuting: Boolean) {
        when (execution) {
            Execution.Load -> {
                _executing.value = isExecuting
            }
            Execution.Refresh -> {
                _executingRefresh.value = isExecuting
            }
            else -> {}
        }
    }

    open fun isExecutingEdit(value: Boolean) {
        _executingEdit.value = value
    }

    protected fun checkExecutingEdit(): Boolean? {
        return _executingEdit.value
    }

    open fun retryLoad() {
    }

    fun updateStatus(value: VMServiceOrder.Status) {
        _status.value = value
    }


    open fun setNavigateOnReturn(value: Boolean) {
        _navigateOnReturn.value = value
    }


}
