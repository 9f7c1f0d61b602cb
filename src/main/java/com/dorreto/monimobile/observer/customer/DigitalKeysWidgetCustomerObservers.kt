/*
 * Connects a digital-keys customer widget to the customer selection flow through two
 * fragment-scoped view models. Once startObserver runs, VMCustomer's selected, required and state
 * streams drive three observers: one shows the chosen customer, one loads candidate customers for
 * the requested type, and one opens the selector dialog when user input is needed.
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
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys

class DigitalKeysWidgetCustomerObservers(val fragment: Fragment) {
    /**
     * Set by the owner; while it is null, selection changes are not shown anywhere.
     */
    var selectedCustomerTextView: TextView? = null

    private var operationObserved = false

    /**
     * Both view models are scoped to the fragment and created only on first access.
     */
    private val vmDigitalKeys by lazy { ViewModelProvider(fragment).get(VMDigitalKeys::class.java) }
    private val vmCustomer by lazy { ViewModelProvider(fragment).get(VMCustomer::class.java) }

    /**
     *  [Customer] observers
     */
    private val selectedObserver = Observer<Customer?> {
        if (it == null) {
            selectedCustomerTextView?.text =
                fragment.resources.getString(R.string.ph_customer_please_select_account)
        } else {
            selectedCustomerTextView?.text =
                StringUtils.formatCustomer(it.code, it.partition, it.name)
        }
    }

    /**
     *  [UISelectorCustomer] observers
     */
    private val requiredObserver = Observer<SelectorCustomer.Type?> {
        when (it) {
            SelectorCustomer.Type.DigitalKeys -> {
                vmDigitalKeys.loadCustomers()
                if (operationObserved) return@Observer
                operationObserved = true
                // From here on, each operation result is mapped onto VMCustomer, either as a
                // customer list or as an error; other results are ignored.
                vmDigitalKeys.operation.observe(this.fragment) { op ->
                    when (op) {
                        is VMDigitalKeys.VMDigitalKeysOperations.Customer.Done -> {
                            // A missing customer list is submitted as an empty list, so VMCustomer
                            // always receives a list.
                            vmCustomer.submitCustomers(
                                SelectorCustomer.Type.DigitalKeys,
                                vmDigitalKeys.customers.value ?: arrayListOf()
                            )
                        }
                        is VMDigitalKeys.VMDigitalKeysOperations.Customer.Error -> {
                            vmCustomer.withError()
                        }
                        else -> {}
                    }
                }
            }
            SelectorCustomer.Type.Initial -> {
                vmCustomer.submitCustomers(SelectorCustomer.Type.Initial, arrayListOf())
            }
            else -> {}
        }
    }

    private val stateObserver = Observer<VMCustomer.State> {
        when (it) {
            VMCustomer.State.RequireToUser -> {
                vmCustomer.load()

                // load runs before the dialog opens, and the dialog is shown on the parent
                // fragment manager under the tag customer.
                UISelectorCustomer(this.fragment).show(
                    this.fragment.parentFragmentManager, "customer"
                )
            }
            else -> {}
        }
    }

    /**
     * All three observers are bound to the fragment's lifecycle, so LiveData stops delivering to
     * them once it is destroyed.
     */
    fun startObserver() {
        vmCustomer.selected.observe(fragment, selectedObserver)
        vmCustomer.required.observe(fragment, requiredObserver)
        vmCustomer.state.observe(fragment, stateObserver)
    }
}
