/*
 * Links a fragment's customer view models to its UI. startObserver registers three observers on
 * VMCustomer, tied to the fragment's lifecycle. The selected customer fills
 * selectedCustomerTextView. A required selector type makes the matching customer list load and be
 * submitted. The RequireToUser state opens the customer picker dialog. If selectedCustomerTextView
 * is still null, text updates do nothing.
 */
package com.dorreto.monimobile.observer.customer

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.selector.Customer as SelectorCustomer
import com.dorreto.monimobile.selector.UISelectorCustomer
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

class ActivationWidgetCustomerObservers(val fragment: Fragment) {
    /**
     * Both view models are scoped to the fragment and are created lazily on first use, which
     * happens when startObserver runs.
     */
    private val vmAlarm by lazy { ViewModelProvider(fragment)[VMAlarm::class.java] }
    private val vmCustomer by lazy { ViewModelProvider(fragment)[VMCustomer::class.java] }
    // Views
    var selectedCustomerTextView: TextView? = null

    private val selectedObserver = Observer<Customer?> {
        // A null selection shows the please-select placeholder; otherwise code, partition and name
        // are formatted together.
        if(it == null) selectedCustomerTextView?.text = fragment.resources.getString(R.string.ph_customer_please_select_account)
        else selectedCustomerTextView?.text = StringUtils.formatCustomer(it.code, it.partition, it.name)
    }
    // Waits for the alarm customer load. Done submits vmAlarm.customers, or an empty list if none
    // are stored, and Error marks VMCustomer as failed.
    private val operationObserver = Observer<Any?> {
        when (it) {
            is VMAlarm.VMAlarmOperations.Customer.Done -> {
                vmCustomer.submitCustomers(SelectorCustomer.Type.Alarms, vmAlarm.customers.value ?: arrayListOf())
            }
            is VMAlarm.VMAlarmOperations.Customer.Error -> {
                vmCustomer.withError()
            }
        }
    }
    private val requiredObserver = Observer<SelectorCustomer.Type?> {
        if(it != null) {
            when(it) {
                // Initial submits an empty list, and types other than Initial and Alarms are
                // ignored.
                SelectorCustomer.Type.Initial -> { vmCustomer.submitCustomers(SelectorCustomer.Type.Initial, arrayListOf()) }
                SelectorCustomer.Type.Alarms -> {
                    vmAlarm.loadCustomers()
                    // Waits for the alarm customer load with a single shared observer.
                    vmAlarm.operation.observe(fragment, operationObserver)
                }
                else -> {}
            }
        }
    }
    private val stateObserver = Observer<VMCustomer.State> {
        when(it) {
            VMCustomer.State.RequireToUser -> {
                vmCustomer.load()
                // El usuario debe seleccionar un cliente: mostrar el UISelectorCustomer
                val uiSelectorCustomer = UISelectorCustomer(fragment)
                // The picker is shown through the parent fragment manager under the tag
                // "customer".
                uiSelectorCustomer.show(fragment.parentFragmentManager, "customer")
            }
            else -> {}
        }
    }

    fun startObserver() {
        vmCustomer.selected.observe(fragment, selectedObserver)
        vmCustomer.required.observe(fragment, requiredObserver)
        vmCustomer.state.observe(fragment, stateObserver)
    }
}
