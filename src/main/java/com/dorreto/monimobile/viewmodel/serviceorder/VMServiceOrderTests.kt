/*
 * Backs a screen for one service order customer's test mode. Loading stores the details in the
 * inherited model, then starts two independent backend fetches: one replaces the model with fresh
 * test-mode details, the other fills the event list. The enable and disable calls toggle test mode
 * on the server and, on success, re-run both fetches through refreshEvents. Every entry point
 * after load reads model.value with !!, so load must have stored a model first.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase

import kotlinx.coroutines.launch

class VMServiceOrderTests(
) : VMServiceOrderBase<ServiceOrderCustomerDetails>() {

    /**
     * Null means not fetched or fetch in progress, which observers can tell apart from an empty
     * list of events.
     */
    private val _events                         = MutableLiveData<List<ServiceOrderEvent>?>(null)
    private val _executingTestsEvents           = MutableLiveData(false)
    private val _successCommandUpdateTestMode   = MutableLiveData(false)


    val executingTestsEvents: LiveData<Boolean>
        get() = _executingTestsEvents


    /**
     * Each read of this getter builds a new mapped LiveData, so observers should hold one
     * instance; without a model the maximum defaults to 2.
     */
    val testModeMaxPeriod: LiveData<Int>
        get() = model.map { model -> model?.maxTestPeriod ?: 2 }

    /**
     * Defaults to 1, the same value updateTestMode uses when no period is given.
     */
    val testModePeriod: LiveData<Int>
        get() = model.map { model -> model?.customer?.testModeTime ?: 1 }

    val statusTestMode: LiveData<Boolean>
        get() = model.map { model -> model?.customer?.testMode ?: false }

    val successCommandUpdateTestMode: LiveData<Boolean>
        get() = _successCommandUpdateTestMode

    val events: LiveData<List<ServiceOrderEvent>?>
        get() = _events


    /**
     * Resets this class's flags and events before the base reset, whose result is returned.
     */
    override fun clean (): Boolean {
        _events.value = null
        _executingTestsEvents.value = false
        _successCommandUpdateTestMode.value = false

        return super.clean()
    }

    /**
     * The base result only decides whether the model is stored and what is returned; both fetches
     * and the Success operation run even when the base load returns false.
     */
    override fun load(model: ServiceOrderCustomerDetails): Boolean {

        try {

            val result = super.load(model)

            if (result) {
                this.model.value = model
            }

            obtainInfo(model)

            obtainTests(model)

            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))

            return result

        } catch (exception: Exception) {
            // An exception without a message is reported by its description instead.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(exception.message ?: exception.toString()))
        }

        return false
    }

    override fun obtainInfo(model: ServiceOrderCustomerDetails) {

        // A null or non-positive code sends no request, e.g. details built with no code.
        if ((model.code ?: 0) > 0) {

            viewModelScope.launch {

                // Without a login id the coroutine ends before the busy flag is raised, so nothing
                // is left marked as executing.
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

                isExecuting(true)

                handleResultAsync(
                    api.getServiceOrderCustomerTestModeAsync(
                        idLogin,
                        model.code!!
                    ).await(),
                ) { result ->

                    if (result is BackendCommand.Result.Completed.Success) {

                        val marshaller = EntityMarshaller(
                            ServiceOrderCustomerDetails.serializer()
                        )

                        // Replacing the model pushes the new values through testModeMaxPeriod,
                        // testModePeriod and statusTestMode.
                        this@VMServiceOrderTests.model.value = marshaller.marshal(
                            MemoryStream(result.bytes).readSizedString(result.lengthDataSize),
                            result.versionRead
                        )

                        // A response carrying code 0 closes the viewer instead of showing the
                        // record.
                        if (this@VMServiceOrderTests.model.value!!.code == 0) {
                            setOperation(VMCadastreViewer.ViewerOperation.Close())
                        }
                    }

                    isExecuting(false)
                    setStatusMessage(result)
                }
            }
        }
    }

    /**
     * Throws if no model has been loaded yet, since model.value is forced non-null.
     */
    fun updateTestMode(status: Boolean, testModePeriod: Int = 1) {

        if (status) {
            enableTestMode(model.value!!, testModePeriod)
        } else {
            disableTestMode(model.value!!)
        }
    }

    /**
     * On success the success flag is set and both fetches are repeated; the status message is
     * reported in every case.
     */
    private fun disableTestMode(model: ServiceOrderCustomerDetails) {

        if ((model.code ?: 0) > 0) {

            viewModelScope.launch {

                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

                isExecutingEdit(true)

                handleResultAsync(
                    api.disableServiceOrderTestModeAsync(
                        idLogin,
                        model.code!!
                    ).await(),
                ) { result ->

                    if (result is BackendCommand.Result.Completed.Success) {

                        _successCommandUpdateTestMode.value = true

                        // Reuses the operation type defined by VMServiceOrder.
                        setOperation(VMServiceOrder.Operations.ServiceOrder.Done())

                        refreshEvents()

                    } else {
                        _successCommandUpdateTestMode.value = false
                    }

                    isExecutingEdit(false)

                    setStatusMessage(result)
                }
            }
        }
    }

    /**
     * Unlike disableTestMode, this reports the status message only on failure; on success the
     * result is not passed to setStatusMessage.
     */
    private fun enableTestMode(model: ServiceOrderCustomerDetails, period: Int) {

        if ((model.code ?: 0) > 0) {

            viewModelScope.launch {

                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

                isExecutingEdit(true)

                handleResultAsync(
                    api.enableServiceOrderTestModeAsync(
                        idLogin,
                        model.code!!,
                        period
                    ).await(),
                ) { result ->

                    if (result is BackendCommand.Result.Completed.Success) {

                        _successCommandUpdateTestMode.value = true

                        setOperation(VMServiceOrder.Operations.ServiceOrder.Done())

                        refreshEvents()

                    } else {
                        _successCommandUpdateTestMode.value = false
                        setStatusMessage(result)
                    }

                    isExecutingEdit(false)
                }
            }
        }
    }

    private fun obtainTests(model: ServiceOrderCustomerDetails) {

        if ((model.code ?: 0) > 0) {

            // Clears the list at once, so observers see null while the request runs rather than
            // the previous order's events.
            _events.value = null

            viewModelScope.launch {

                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

                _executingTestsEvents.value = true

                handleResultAsync(
                    api.getServiceOrderTestsAsync(
                        idLogin,
                        model.code!!
                    ).await(),
                ) { result ->

                    if (result is BackendCommand.Result.Completed.Success) {

                        val marshaller = EntityMarshaller(ServiceOrderEvent.serializer(), true)

                        // The list is copied into a mutable list so it can be sorted in place.
                        val eventList = marshaller.marshalList(
                            MemoryStream(result.bytes).readSizedString(result.lengthDataSize),
                            result.versionRead
                        ).toMutableList()

                        // Newest events first
                        if (eventList.size > 1) {
                            // Lists of zero or one event are left as they came.
                            eventList.sortByDescending { it.startDateTime }
                        }

                        _events.value = eventList

                        setOperation(VMServiceOrder.Operations.ServiceOrder.Done())
                    }

                    // The loading flag drops after every result, whether or not the list was
                    // replaced.
                    _executingTestsEvents.value = false
                    setStatusMessage(result)
                }
            }
        }
    }

    /**
     * Marks the execution as a refresh, then repeats both fetches for the current model, which
     * must already be loaded.
     */
    fun refreshEvents() {

        execution = Execution.Refresh

        obtainInfo(model.value!!)

        obtainTests(model.value!!)
    }

    override fun retryLoad() {
        super.retryLoad()
        // With no stored model, a default-constructed details object is loaded; its fetches are
        // only sent if that object's code is positive.
        load(model.value ?: ServiceOrderCustomerDetails())
    }
}
