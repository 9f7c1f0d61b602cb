/*
 * Loads the monitoring customers for the logged-in user and holds the selected one, exposing both
 * as LiveData along with an executing flag. loadCustomers runs through checkExecuting, so only one
 * backend request is in flight at a time. The backend result is decoded into customers, and the
 * outcome is published as an Operations instance through setOperation. clearValues resets every
 * field and returns to Idle.
 */
package com.dorreto.monimobile.viewmodel.monitoring

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.monitoring.MonitoringCustomer
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.serialization.monitoring.MonitoringCustomerMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.launch

class VMMonitoring(

) : VMBackendOperation(

) {

    // region Operations

    abstract class Operations private constructor(

    ) : VMBackendOperation.BackendCommandOperation(

    ) {

        /**
         * Equality is by identity, so two separately created operations of the same kind, such as
         * two Idle() instances, never compare equal.
         */
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)

        class Idle

        : Operations()

        /**
         * Only groups the customer-loading outcomes: Done and the Error kinds extend Operations
         * directly, not this class.
         */
        abstract class Customer private constructor(

        ) : Operations() {

            override fun equals(other: Any?): Boolean = this === other

            override fun hashCode(): Int = System.identityHashCode(this)

            class Done

            : Operations()

            abstract class Error private constructor(

            ) : Operations() {

                class Connection

                : Error()

                class FailCommand constructor(

                    val message: String

                ) : Error()

                class FailCommunication constructor(

                    val message: String

                ) : Error()

                class FailApp constructor(

                    val message: String

                ) : Error()

                class FailConnect

                : Error()

            }

        }


    }

    // endregion

    // region Fields

    private val api: Api = FactoryApi.getApi()

    /**
     * Guard read by checkExecuting; true while a load is running.
     */
    private val _executing = androidx.lifecycle.MutableLiveData(false)
    val executing: androidx.lifecycle.LiveData<Boolean>
        get() = _executing

    /**
     * Stays null until the first successful load, and again after clearValues.
     */
    private val _customers = androidx.lifecycle.MutableLiveData<List<MonitoringCustomer>?>(null)
    val customers: androidx.lifecycle.LiveData<List<MonitoringCustomer>?>
        get() = _customers

    private val _selectedCustomer = androidx.lifecycle.MutableLiveData<MonitoringCustomer?>(null)
    val selectedCustomer: androidx.lifecycle.LiveData<MonitoringCustomer?>
        get() = _selectedCustomer


    // endregion

    // region Public implementation

    override fun loadCustomers() {
        // If checkExecuting refuses because a load is already running, the call does nothing and
        // reports no operation.
        checkExecuting {
            // Without a login id the callback returns early; no operation is set and the executing
            // flag is still reset.
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@checkExecuting

            val deferredResult = api.getMonitoringAllClientsAsync(idLogin)
            val result = deferredResult.await()

            // Each completed result kind maps to exactly one Operations instance; failures carry
            // the backend message where one exists.
            handleResultAsync(result) { command ->
                when (command) {
                    is BackendCommand.Result.Completed.Success -> {
                        // The payload bytes are decoded as a list, using the version reported with
                        // the result.
                        val customers = MemoryStream(command.bytes).let { memoryStream ->
                            MonitoringCustomerMarshaller().marshalList(
                                memoryStream,
                                command.versionRead
                            )
                        }

                        _customers.value = customers

                        setOperation(Operations.Customer.Done())
                    }

                    is BackendCommand.Result.Completed.Fail.FailWithMessage.Command ->
                        setOperation(Operations.Customer.Error.FailCommand(command.message))

                    is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication ->
                        setOperation(Operations.Customer.Error.FailCommunication(command.message))

                    is BackendCommand.Result.Completed.Fail.FailWithMessage.App ->
                        setOperation(Operations.Customer.Error.FailApp(command.message))

                    is BackendCommand.Result.Completed.Fail.Connect ->
                        setOperation(Operations.Customer.Error.FailConnect())
                }
            }
        }
    }

    // endregion

    // region Private implementation

    // Runs the callback only when nothing else is executing, flagging the execution meanwhile
    private fun checkExecuting(callback: suspend () -> Unit) {
        // Any value other than false, including null, blocks a new run.
        if (_executing.value != false)
            return

        // Set before launching, so a second call made before the coroutine starts is already
        // rejected.
        _executing.value = true

        viewModelScope.launch {
            callback()

            // Reset only after the callback, including its await, has finished.
            _executing.value = false
        }
    }

    /**
     * Takes the Monitoring source of a selector Customer; a missing source, or one that is not a
     * MonitoringCustomer, clears the selection.
     */
    fun setCustomerSelected(customer: Customer) {
        val monitoringCustomer =
            customer.getSource(Customer.Type.Monitoring)
                    as? MonitoringCustomer

        if (monitoringCustomer == null) {
            _selectedCustomer.value = null
        } else {
            // Stores a new MonitoringCustomer filled by assignTo, not the source instance itself.
            _selectedCustomer.value = MonitoringCustomer()
                .also {
                    monitoringCustomer.assignTo(it)
                }
        }
    }

    /**
     * Clears the stored values and returns to the idle operation
     */
    fun clearValues() {
        // Clearing the flag lets the next loadCustomers call pass checkExecuting.
        _executing.value = false

        _customers.value = null
        _selectedCustomer.value = null

        idle()
    }

    fun idle() {
        // A new Idle instance is created on every call, so it never equals the previous one.
        setOperation(Operations.Idle())
    }

    // endregion

}
