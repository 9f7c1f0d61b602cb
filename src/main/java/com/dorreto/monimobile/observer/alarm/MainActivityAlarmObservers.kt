/*
 * Forwards a finished alarm customer load to the cameras and customer-selector view models. All
 * three view models come lazily from the activity's ViewModelProvider, so they are the instances
 * shared within that activity. Nothing is forwarded until startObserver registers the observer,
 * which then follows the activity's lifecycle.
 */
package com.dorreto.monimobile.observer.alarm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

class MainActivityAlarmObservers(private val activity: FragmentActivity) {
    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(activity).get(VMCustomer::class.java) }
    private val vmAlarm: VMAlarm by lazy { ViewModelProvider(activity).get(VMAlarm::class.java) }
    private val vmCameras: VMCameras by lazy { ViewModelProvider(activity).get(VMCameras::class.java) }

    private val operationObserver = Observer<VMBackendOperation.BackendCommandOperation?> { operation ->
        if (operation is VMAlarm.VMAlarmOperations.Customer.Done) {
            vmCameras.updateCustomers(vmAlarm.customers.value)
            // An absent list is submitted as empty so the selector still gets an answer.
            vmCustomer.submitCustomers(Customer.Type.Alarms, vmAlarm.customers.value ?: ArrayList())
        }
    }

    fun startObserver() {
        vmAlarm.operation.observe(activity, operationObserver)
    }
}
