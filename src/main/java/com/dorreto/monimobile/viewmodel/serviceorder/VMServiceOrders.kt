/*
 * Loads the signed-in user's service orders from the backend and exposes them, with progress
 * flags, status and error text, as LiveData. loadAll picks one of two backend calls by the
 * selected filter. Each call runs in viewModelScope, decodes a successful payload into the order
 * list and hands the result to setStatusMessage. A mode field chooses which progress flag, load or
 * refresh, is raised, and checkExecuting checks both flags so a second load cannot start while one
 * runs. refresh and retryLoad set that mode only when idle, then call loadAll.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.viewmodel.base.VMOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.launch

class VMServiceOrders : VMCadastre<ServiceOrder>() {
    /**
     * Set to true only by defineFilter and never reset here, so callers can tell whether a filter
     * was chosen explicitly.
     */
    private var _filterAlreadySet: Boolean = false
    /**
     * Chooses which progress flag isExecuting writes. It starts as Load, so a first loadAll drives
     * executing.
     */
    private var _execution = Execution.Load

    private val _executingRefresh: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _serviceOrders: MutableLiveData<List<ServiceOrder>> = MutableLiveData()
    private val _executing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _status: MutableLiveData<VMServiceOrder.Status> = MutableLiveData()
    private val _messageError: MutableLiveData<String> = MutableLiveData("")
    private val _api: Api = FactoryApi.getApi()
    /**
     * Defaults to Execution, so loadAll before any defineFilter uses getAllServiceOrdersAsync.
     */
    private val _filter: MutableLiveData<TypeFilter> = MutableLiveData(TypeFilter.Execution)
    private val _showFilter: MutableLiveData<Boolean> = MutableLiveData(false)

    val serviceOrders: LiveData<List<ServiceOrder>>
        get() {
            return _serviceOrders
        }

    enum class Execution {
        Load, Refresh
    }

    enum class TypeFilter {
        Execution, Visualization
    }

    val status: LiveData<VMServiceOrder.Status>
        get() {
            return _status
        }

    val messageError: LiveData<String>
        get() {
            return _messageError
        }

    val executing: LiveData<Boolean>
        get() {
            return _executing
        }

    val executingRefresh: LiveData<Boolean>
        get() {
            return _executingRefresh
        }

    val filter: LiveData<TypeFilter>
        get() {
            return _filter
        }

    val showFilter: LiveData<Boolean>
        get() {
            return _showFilter
        }

    val filterAlreadySet: Boolean
        get() {
            return _filterAlreadySet
        }

    /**
     * Results not matched by any branch change nothing. The Communication and App failures also
     * publish the Error.Command operation. Connect carries no message, so it leaves messageError
     * as it was and publishes Error.Connection instead.
     */
    internal fun setStatusMessage(it: BackendCommand.Result) {
        if (it is BackendCommand.Result.Completed.Success) {
            _status.value = VMServiceOrder.Status.Done
        } else if (it is BackendCommand.Result.Completed.Fail.FailWithMessage.Command) {
            _messageError.value = it.message
            _status.value = VMServiceOrder.Status.FailCommand
            setOperation(VMServiceOrder.Operations.ServiceOrder.Error.Command(it.message))
        } else if (it is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication) {
            _messageError.value = it.message
            _status.value = VMServiceOrder.Status.FailCommunication
            setOperation(VMServiceOrder.Operations.ServiceOrder.Error.Command(it.message))
        } else if (it is BackendCommand.Result.Completed.Fail.FailWithMessage.App) {
            _messageError.value = it.message
            _status.value = VMServiceOrder.Status.FailApp
            setOperation(VMServiceOrder.Operations.ServiceOrder.Error.Command(it.message))
        } else if (it is BackendCommand.Result.Completed.Fail.Connect) {
            _status.value = VMServiceOrder.Status.FailConnect
            setOperation(VMServiceOrder.Operations.ServiceOrder.Error.Connection())
        }
    }

    /**
     * A null flag counts as false, so either flag being true blocks a new load.
     */
    private fun checkExecuting(): Boolean {
        return _executing.value == true || _executingRefresh.value == true
    }

    /**
     * For example, after refresh sets Refresh, isExecuting(true) raises executingRefresh and
     * leaves executing false, so the UI can show a pull-to-refresh spinner instead of a full
     * loader.
     */
    internal fun isExecuting(value: Boolean) {
        when (_execution) {
            Execution.Load -> {
                _executing.value = value
            }

            Execution.Refresh -> {
                _executingRefresh.value = value
            }
        }
    }

    fun loadAll() {
        // With a null filter the else branch runs, so nothing loads and no flag is raised.
        when (_filter.value) {
            TypeFilter.Execution -> {
                loadAllForExecution()
            }

            TypeFilter.Visualization -> {
                loadAllForVisualization()
            }

            else -> {}
        }
    }

    private fun loadAllForVisualization() {
        if (!checkExecuting()) {
            isExecuting(true)
            viewModelScope.launch {
                try {
                    val login = CurrentSession.getInstance().idLogin()
                    // If idLogin returns null the block is skipped, so no status or list is
                    // published and only finally clears the flag.
                    login?.let {
                        _api.getAllServiceOrdersFromUserAsync(it).await().let {
                            handleResultAsync(it) { r ->
                                if (r is BackendCommand.Result.Completed.Success) {
                                    // The success payload is read as a string of lengthDataSize
                                    // from the raw bytes, then unmarshalled into a list using
                                    // versionRead.
                                    _serviceOrders.value = EntityMarshaller(
                                        ServiceOrder.serializer(), true
                                    ).marshalList(
                                        MemoryStream(r.bytes).readSizedString(r.lengthDataSize),
                                        r.versionRead
                                    )
                                }
                                setStatusMessage(r)
                            }
                        }
                    }
                } finally {
                    // Runs even if await throws or the coroutine is cancelled. It relies on the
                    // mode being unchanged since the flag was raised, otherwise the other flag
                    // would be cleared.
                    isExecuting(false)
                }
            }
        }
    }

    private fun loadAllForExecution() {
        if (!checkExecuting()) {
            isExecuting(true)
            viewModelScope.launch {
                try {
                    val login = CurrentSession.getInstance().idLogin()
                    login?.let {
                        val result = _api.getAllServiceOrdersAsync(it).await()
                        handleResultAsync(result) { r ->
                            isExecuting(false)
                            if (r is BackendCommand.Result.Completed.Success) {
                                _serviceOrders.value = EntityMarshaller(
                                    ServiceOrder.serializer(), true
                                ).marshalList(
                                    MemoryStream(r.bytes).readSizedString(r.lengthDataSize),
                                    r.versionRead
                                )
                            }
                            setStatusMessage(r)
                        }
                    }
                } finally {
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Sets the mode before loading. If a load is already running the call is ignored and the mode
     * is left as it is, so that load still clears its own flag.
     */
    fun refresh() {
        // The mode is not reset after the load ends, so a later plain loadAll still drives
        // executingRefresh until retryLoad switches it back.
        if (!checkExecuting()) _execution = Execution.Refresh
        loadAll()
    }

    fun retryLoad() {
        if (!checkExecuting()) _execution = Execution.Load
        loadAll()
    }

    override suspend fun onDelete(model: ServiceOrder) {

    }

    fun defineFilter(value: TypeFilter) {
        // Changing the filter does not reload. The caller must call loadAll to fetch orders for
        // the new filter.
        _filterAlreadySet = true
        _filter.value = value
        _filter.notifyObserver()
    }

    fun defineShowFilter(value: Boolean) {
        _showFilter.value = value
    }
}
