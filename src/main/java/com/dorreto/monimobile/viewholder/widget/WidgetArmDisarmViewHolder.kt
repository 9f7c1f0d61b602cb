/*
 * Drives the arm/disarm home card from the activity-scoped VMAlarm and VMCustomer. Customer
 * selection flows in through selectedObserver, which loads the alarm customer into VMAlarm and
 * picks a first central. VMAlarm's central, partitions and executing state then flow back into the
 * card's text, partition grid and progress bar. Registration is tied to the hosting fragment's
 * viewLifecycleOwner and toggled by onPauseChange under the observing flag, so each observer is
 * added at most once.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.widget.WidgetArmDisarmPartitionsAdapter
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.selector.Customer as CustomerSelector
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.selector.UISelectorCentral
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * The arm/disarm home card: the selected customer's central, the state of its partitions and a
 * link to the alarms screen. The data lives in the activity's VMAlarm, shared with that screen.
 * Observers are added on resume and removed on pause, as the other home cards do.
 */
class WidgetArmDisarmViewHolder (
    view: View, getterRecyclerView: () -> RecyclerView,
    getterActivity: () -> FragmentActivity,
    getterFragment: () -> Fragment,
    getterNavController: () -> NavController
)
    : WidgetViewHolder(
        view,
        getterRecyclerView,
        getterActivity,
        getterFragment,
        getterNavController) {

    /**
     * Taken from the activity's provider, so it is the same instance the alarms screen and the
     * central selector use.
     */
    private val vmAlarm: VMAlarm by lazy {
        ViewModelProvider(getterActivity()).get(VMAlarm::class.java)
    }

    /**
     * Same activity scope as the other home cards, so the selected customer is shared.
     */
    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(getterActivity()).get(VMCustomer::class.java)
    }

    /**
     * A partition tap opens the alarms screen, where it can be armed or disarmed.
     */
    private val partitionsAdapter = WidgetArmDisarmPartitionsAdapter {
        getterNavController().navigate(R.id.UIAlarms)
    }

    /**
     * Prevents double registration; LiveData rejects one observer added with two different owners.
     */
    private var observing = false

    private fun observe() {
        if (!observing) {
            // All five observers share the fragment's view lifecycle owner and are removed
            // together in unObserve.
            vmCustomer.loading.observe(getterFragment().viewLifecycleOwner, customerLoadingObserver)
            vmCustomer.selected.observe(getterFragment().viewLifecycleOwner, selectedObserver)
            vmAlarm.selectedCentral.observe(getterFragment().viewLifecycleOwner, selectedCentralObserver)
            vmAlarm.partitionsState.observe(getterFragment().viewLifecycleOwner, partitionsObserver)
            vmAlarm.executing.observe(getterFragment().viewLifecycleOwner, executingObserver)
            observing = true
        }
    }

    private fun unObserve() {
        if (observing) {
            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedObserver)
            vmAlarm.selectedCentral.removeObserver(selectedCentralObserver)
            vmAlarm.partitionsState.removeObserver(partitionsObserver)
            vmAlarm.executing.removeObserver(executingObserver)
            observing = false
        }
    }

    override fun onPauseChange() {
        super.onPauseChange()
        // isPaused decides the direction: not paused registers the observers, paused removes them.
        if (!isPaused()) {
            observe()
        } else {
            unObserve()
        }
    }

    override fun bind(widget: Widget) {
        // The partitions are laid out four per row; layout manager and adapter are reset on every
        // bind.
        itemView.findViewById<RecyclerView>(R.id.rvAlarmPartitions).layoutManager = GridLayoutManager(getterActivity(), 4)
        itemView.findViewById<RecyclerView>(R.id.rvAlarmPartitions).adapter = partitionsAdapter
        itemView.findViewById<TextView>(R.id.btOpen).setOnClickListener {
            getterNavController().navigate(R.id.UIAlarms)
        }
        // The change-central button either asks the user for a customer or opens the central
        // selector in the fragment's child fragment manager.
        itemView.findViewById<Button>(R.id.ibChangeCentralAlarm).setOnClickListener {
            // A customer must be chosen before one of its centrals.
            if (vmCustomer.selected.value == null)
                vmCustomer.requireToUser()
            else
                UISelectorCentral().show(getterFragment().childFragmentManager, "central")
        }
    }

    /**
     * Registers that this card needs alarm customers while the customer data is loading.
     */
    private val customerLoadingObserver = Observer<Boolean> {
        // Only a true loading value registers the requirement; false is ignored.
        if (it) {
            vmCustomer.addRequire(CustomerSelector.Type.Alarms)
        }
    }

    /**
     * The chosen customer's alarm source is loaded into VMAlarm; the first central is taken when
     * none is selected yet.
     */
    private val selectedObserver = Observer<CustomerSelector?> { selected ->
        val source = selected?.getSource(CustomerSelector.Type.Alarms) ?: return@Observer
        // Prefers the matching entry from VMAlarm's customer list, then the source itself when it
        // is an alarm Customer; otherwise nothing is loaded.
        val customer = vmAlarm.customers.value?.firstOrNull { it.primaryKey == source.primaryKey }
            ?: (source as? Customer) ?: return@Observer
        // load keeps the selected central when the customer is the same one, and clears it
        // otherwise.
        vmAlarm.load(customer)
        // Only then is the first central chosen, which also starts its status query in
        // selectCentral; a customer without centrals leaves none selected.
        if (!vmAlarm.hasSelectedCentral()) {
            customer.alarmsCentrals.firstOrNull()?.let { vmAlarm.selectCentral(it) }
        }
    }

    /**
     * With no central selected, the placeholder string asking to select one is shown.
     */
    private val selectedCentralObserver = Observer<ModelPrimaryKeyDescription?> { central ->
        itemView.findViewById<TextView>(R.id.tvCentral).text = central?.description
            ?: itemView.resources.getString(R.string.ph_alarm_select_a_central)
    }

    private val partitionsObserver = Observer<List<Partition>> {
        // A null list shows an empty grid.
        partitionsAdapter.submitList(it ?: listOf())
    }

    private val executingObserver = Observer<Boolean> {
        // The progress bar follows VMAlarm's executing flag; a null value hides it.
        itemView.findViewById<ProgressBar>(R.id.pbAlarmGeneral).visibility =
            if (it == true) View.VISIBLE else View.GONE
    }
}
