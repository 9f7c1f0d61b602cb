/*
 * Drives the activations home card. The three view models come from the activity's
 * ViewModelProvider, so they are the same instances the full screens use. onPauseChange registers
 * the observers on the hosting fragment's viewLifecycleOwner when the card resumes and removes
 * them when it pauses; the observing flag keeps registration to one at a time. bind wires the open
 * button and draws the current list at once, and later changes arrive through activationsObserver.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.selector.Customer as CustomerSelector
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.viewmodel.activations.VMActivations
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * The activations home card: the first three activations of the selected customer as buttons,
 * and a link to the activations screen. The data lives in the activity's VMActivations, shared
 * with that screen. Observers are added on resume and removed on pause.
 */
class WidgetActivationsViewHolder (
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
     * Resolved on first use, since getterActivity is a deferred lookup.
     */
    private val viewModel: VMActivations by lazy {
        ViewModelProvider(getterActivity()).get(VMActivations::class.java)
    }

    private val vmAlarm: VMAlarm by lazy {
        ViewModelProvider(getterActivity()).get(VMAlarm::class.java)
    }

    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(getterActivity()).get(VMCustomer::class.java)
    }

    /**
     * Each triple is the card, description and button ids for one slot; a slot's position matches
     * the index in the activations list, so at most three are shown.
     */
    private val buttons = listOf(
        Triple(R.id.activationButton1, R.id.tvActivation1Description, R.id.ibActivation1),
        Triple(R.id.activationButton2, R.id.tvActivation2Description, R.id.ibActivation2),
        Triple(R.id.activationButton3, R.id.tvActivation3Description, R.id.ibActivation3)
    )

    /**
     * Guards against adding the same observers twice; LiveData rejects one observer added with two
     * different owners.
     */
    private var observing = false

    private fun observe() {
        if (!observing) {
            // The fragment's view lifecycle owner also removes these observers when the fragment's
            // view is destroyed.
            vmCustomer.loading.observe(getterFragment().viewLifecycleOwner, customerLoadingObserver)
            vmCustomer.selected.observe(getterFragment().viewLifecycleOwner, selectedObserver)
            viewModel.activationsHolder.observe(getterFragment().viewLifecycleOwner, activationsObserver)
            observing = true
        }
    }

    private fun unObserve() {
        if (observing) {
            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedObserver)
            viewModel.activationsHolder.removeObserver(activationsObserver)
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
        itemView.findViewById<Button>(R.id.btOpen).setOnClickListener {
            getterNavController().navigate(R.id.UIActivations)
        }
        // Draws the value already held so the card is filled before any change arrives; a null
        // list hides all three slots.
        activationsObserver.onChanged(viewModel.activationsHolder.value ?: listOf())
    }

    /**
     * An on/off activation is switched to the other state; the others are run once.
     */
    private fun execute(holder: ActivationHolder) {
        // Example: an OnOff activation whose onOff value is true sends 1; a false or null onOff
        // value, or any other action, sends 0.
        val action = if (holder.model.action == Activation.APgmAction.OnOff && holder.onOff.value == true) 1 else 0
        viewModel.executeAction(holder, action)
    }

    private val customerLoadingObserver = Observer<Boolean> {
        // Only a true loading value registers the requirement; false is ignored.
        if (it) {
            // Registers that this card needs alarm customers while the customer data is loading.
            vmCustomer.addRequire(CustomerSelector.Type.Alarms)
        }
    }

    private val selectedObserver = Observer<CustomerSelector?> { customer ->
        if (customer != null) {
            // vmAlarm's customer list may still be null here; it is passed as it is.
            viewModel.selectCustomer(customer, vmAlarm.customers.value)
        }
    }

    /**
     * Shows one button for each of the first three activations and hides the rest.
     */
    private val activationsObserver = Observer<List<ActivationHolder>> { holders ->
        buttons.forEachIndexed { index, (card, description, button) ->
            val holder = holders?.getOrNull(index)
            // Example: with two holders, slots one and two are shown and slot three is GONE.
            itemView.findViewById<View>(card).visibility = if (holder == null) View.GONE else View.VISIBLE
            if (holder != null) {
                itemView.findViewById<TextView>(description).text = holder.model.description
                // Both the button and the whole card run the same activation.
                itemView.findViewById<Button>(button).setOnClickListener { execute(holder) }
                itemView.findViewById<View>(card).setOnClickListener { execute(holder) }
            }
        }
    }
}
