/*
 * Supplies the event-specific parts that the generic UIOrganizerList needs to let the user reorder
 * events. It names VMEventOrganization as its view model and marks it as shared. It builds an
 * EventOrderedAdapter from the event list held by the activity-scoped VMEvents, and it exposes the
 * recycler, progress bar and close button from its data-bound layout. No events are locked.
 */
package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.EventOrderedAdapter
import com.dorreto.monimobile.adapter.OrganizerListAdapter
import com.dorreto.monimobile.databinding.FragmentUieventOrganizationBinding
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.view.dialog.UIOrganizerList
import com.dorreto.monimobile.viewmodel.events.VMEventOrganization
import com.dorreto.monimobile.viewmodel.events.VMEvents

class UIEventOrganization: UIOrganizerList<VMEventOrganization, EventOrdered>() {

    private var _binding: FragmentUieventOrganizationBinding? = null
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMEventOrganization> {
        return VMEventOrganization::class.java
    }

    override fun isVMShared(): Boolean
        = true

    /**
     * Activity-scoped, so it holds the same events list that other event screens use.
     */
    private val vmEvents by lazy {
        ViewModelProvider(this.requireActivity()).get(VMEvents::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uievent_organization, container, false)

        return binding.root
    }

    /**
     * Returns an empty list whatever it is given, so no event is reported as locked.
     */
    override fun listToLock(list: List<EventOrdered>): List<EventOrdered> {
        return listOf()
    }

    override fun createAdapter(): OrganizerListAdapter<EventOrdered> {
        // The adapter gets the events snapshot as it stands when the adapter is created. A null
        // list becomes empty, so the adapter is never built with null.
        return EventOrderedAdapter(vmEvents.events.value.let { if(it == null) listOf() else it })
    }

    /**
     * The getter reads the binding on each access, so it throws if used before onCreateView or
     * after onDestroyView.
     */
    override val recyclerView: RecyclerView get() {
        return binding.rvEventsOrganized
    }

    override val progressBarView: ProgressBar get() {
        return binding.pbShortcuts
    }

    override val closeButtonView: View get() {
        return binding.ibClose
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

}
