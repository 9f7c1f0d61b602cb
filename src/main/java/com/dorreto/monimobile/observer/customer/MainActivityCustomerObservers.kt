/*
 * Connects the activity to the customer selector by showing the chosen customer in a text view,
 * loading customer lists for whichever selector type VMCustomer requests, and opening the selector
 * dialog when the user must choose. A requested type triggers that feature's loadCustomers, and
 * its Done or Error operation becomes submitCustomers or withError on VMCustomer. View models come
 * lazily from the activity's ViewModelProvider, so they are shared within that activity. Nothing
 * happens until startObserver registers the three VMCustomer observers, all bound to the
 * activity's lifecycle.
 */
package com.dorreto.monimobile.observer.customer

import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.selector.Customer as SelectorCustomer
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.customer.UICustomerSelector
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.bankslips.VMBankSlips
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.monitoring.VMMonitoring
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer

class MainActivityCustomerObservers(val activity: FragmentActivity) {
    /**
     * Assigned by the owner; while it is null, selection updates are silently skipped.
     */
    var selectedCustomerTextView: TextView? = null
    private val vmAlarm: VMAlarm by lazy { ViewModelProvider(activity).get(VMAlarm::class.java) }
    private val vmCameras: VMCameras by lazy { ViewModelProvider(activity).get(VMCameras::class.java) }
    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(activity).get(VMCustomer::class.java) }
    private val vmBankSlip: VMBankSlips by lazy { ViewModelProvider(activity).get(VMBankSlips::class.java) }
    private val vmRealtyViewer: VMRealtyViewer by lazy { ViewModelProvider(activity).get(VMRealtyViewer::class.java) }
    private val vmDigitalKeys: VMDigitalKeys by lazy { ViewModelProvider(activity).get(VMDigitalKeys::class.java) }
    private val vmEvents: VMEvents by lazy { ViewModelProvider(activity).get(VMEvents::class.java) }
    private val vmMonitoring: VMMonitoring by lazy { ViewModelProvider(activity).get(VMMonitoring::class.java) }

    private val selectedObserver = Observer<Customer?> { customer ->
        if (customer == null) {
            // With no selected customer, the prompt string is shown instead of customer details.
            selectedCustomerTextView?.text = activity.resources.getString(R.string.ph_customer_please_select_account)
        } else {
            selectedCustomerTextView?.text = StringUtils.formatCustomer(customer.code, customer.partition, customer.name)
        }
    }

    /**
     * Turns an alarm customer load result into selector input; any other operation value,
     * including null, is ignored.
     */
    private val alarmOperationObserver = Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
        if (operation is VMAlarm.VMAlarmOperations.Customer.Done) {
            vmCameras.updateCustomers(vmAlarm.customers.value)
            // An absent list is submitted as empty so the selector still gets an answer.
            vmCustomer.submitCustomers(SelectorCustomer.Type.Alarms, vmAlarm.customers.value ?: ArrayList())
        } else if (operation is VMAlarm.VMAlarmOperations.Customer.Error) {
            vmCustomer.withError()
        }
    }

    // Types whose operation is already observed, so a type required again only reloads.
    private val observedTypes = mutableSetOf<SelectorCustomer.Type>()

    /**
     * Reacts to the selector asking for a customer type by starting that feature's load and making
     * sure its result is forwarded. For example, asking for Realty twice calls loadCustomers twice
     * but registers the Realty observer only once.
     */
    private val requiredObserver = Observer<SelectorCustomer.Type?> { type ->
        when (type) {
            SelectorCustomer.Type.Alarms -> {
                vmAlarm.loadCustomers()
                // Alarms is not tracked in observedTypes; the same alarmOperationObserver instance
                // is passed each time, and LiveData ignores an owner and observer pair it already
                // holds, so results are not forwarded twice.
                vmAlarm.operation.observe(activity, alarmOperationObserver)
            }
            SelectorCustomer.Type.BankSlip -> {
                vmBankSlip.loadCustomers()
                // add returns true only the first time a type is seen, which gates the one-time
                // observe, while the load itself runs on every request.
                if (observedTypes.add(type)) vmBankSlip.operation.observe(activity, Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
                    if (operation is VMBankSlips.VMBankSlipsOperations.BankSlip.Done) {
                        // Each inline observer submits under its own type, so results stay
                        // labelled by the feature that produced them.
                        vmCustomer.submitCustomers(SelectorCustomer.Type.BankSlip, vmBankSlip.customers.value ?: ArrayList())
                    } else if (operation is VMBankSlips.VMBankSlipsOperations.BankSlip.Error) {
                        vmCustomer.withError()
                    }
                })
            }
            SelectorCustomer.Type.Realty -> {
                vmRealtyViewer.loadCustomers()
                if (observedTypes.add(type)) vmRealtyViewer.operation.observe(activity, Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
                    if (operation is VMRealty.VMRealtyOperations.Customer.Done) {
                        vmCustomer.submitCustomers(SelectorCustomer.Type.Realty, vmRealtyViewer.customers.value ?: ArrayList())
                    } else if (operation is VMRealty.VMRealtyOperations.Customer.Error) {
                        vmCustomer.withError()
                    }
                })
            }
            SelectorCustomer.Type.DigitalKeys -> {
                vmDigitalKeys.loadCustomers()
                if (observedTypes.add(type)) vmDigitalKeys.operation.observe(activity, Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
                    if (operation is VMDigitalKeys.VMDigitalKeysOperations.Customer.Done) {
                        vmCustomer.submitCustomers(SelectorCustomer.Type.DigitalKeys, vmDigitalKeys.customers.value ?: ArrayList())
                    } else if (operation is VMDigitalKeys.VMDigitalKeysOperations.Customer.Error) {
                        vmCustomer.withError()
                    }
                })
            }
            SelectorCustomer.Type.Events -> {
                vmEvents.loadCustomers()
                if (observedTypes.add(type)) vmEvents.operation.observe(activity, Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
                    if (operation is VMEvents.Operations.Customer.Done) {
                        vmCustomer.submitCustomers(SelectorCustomer.Type.Events, vmEvents.customers.value ?: ArrayList())
                    } else if (operation is VMEvents.Operations.Customer.Error) {
                        vmCustomer.withError()
                    }
                })
            }
            SelectorCustomer.Type.Monitoring -> {
                vmMonitoring.loadCustomers()
                if (observedTypes.add(type)) vmMonitoring.operation.observe(activity, Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
                    if (operation is VMMonitoring.Operations.Customer.Done) {
                        vmCustomer.submitCustomers(SelectorCustomer.Type.Monitoring, vmMonitoring.customers.value ?: ArrayList())
                    } else if (operation is VMMonitoring.Operations.Customer.Error) {
                        vmCustomer.withError()
                    }
                })
            }
            // Initial needs no backend load, so an empty list is submitted immediately.
            SelectorCustomer.Type.Initial -> {
                vmCustomer.submitCustomers(SelectorCustomer.Type.Initial, ArrayList())
            }
            else -> {}
        }
    }

    /**
     * When VMCustomer needs the user to choose, its data is loaded before the selector dialog is
     * shown under the tag customer; other states do nothing here.
     */
    private val stateObserver = Observer<VMCustomer.State?> { state ->
        if (state == VMCustomer.State.RequireToUser) {
            vmCustomer.load()
            val dial = UICustomerSelector()
            dial.show(activity.supportFragmentManager, "customer")
        }
    }

    /**
     * Call once the activity can own observers; each registration is tied to its lifecycle, so
     * updates stop when it is destroyed.
     */
    fun startObserver() {
        vmCustomer.selected.observe(activity, selectedObserver)
        vmCustomer.required.observe(activity, requiredObserver)
        vmCustomer.state.observe(activity, stateObserver)
    }
}
