/*
 * Shows a dialog listing people from a view model set from outside, and passes the tapped person
 * back to that view model. Call defineViewModel before onConfigureViewModels runs, or nothing is
 * observed. The list and clicks otherwise do nothing, since every use of vm is safe-called. The
 * adapter is created in onConfigureAttributes and attached in onConfigure, so that hook must run
 * first. Binding and adapter are released in onDestroyView.
 */
package com.dorreto.monimobile.view.realty.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PeopleSelectorAdapter
import com.dorreto.monimobile.databinding.FragmentDialogPeopleSelectorBinding
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople

class UIPeopleSelector<T : Model> : UICustomDialogBase()
{
    private var _binding: FragmentDialogPeopleSelectorBinding? = null
    /**
     * Throws before onCreateView or after onDestroyView, because the backing field is null then.
     */
    private val binding get() = _binding!!

    private var _viewModel: VMEditorPeople<T>? = null
    private val vm get() = _viewModel

    private var _adapter: PeopleSelectorAdapter? = null
    /**
     * Throws unless onConfigureAttributes has run and onDestroyView has not.
     */
    private val adapter get() = _adapter!!

    // region * Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View?
    {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_people_selector, container, false)
        val root: View = binding.root
        return root
    }

    override fun onConfigureAttributes()
    {
        super.onConfigureAttributes()
        _adapter = PeopleSelectorAdapter()
        adapter.defineOnClickListener { people: People -> onRecyclerViewItemClick(people) }
    }

    override fun onConfigureViewModels()
    {
        super.onConfigureViewModels()
        // Tied to viewLifecycleOwner, so updates stop with the view. A null list is skipped, which
        // keeps the last list on screen.
        vm?.peoples?.observe(viewLifecycleOwner) { peoples ->
            if (peoples != null)
                adapter.submitList(peoples)
        }
    }

    override fun onConfigure()
    {
        super.onConfigure()

        with(binding) {
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = adapter
        }
    }

    //endregion

    //region * View Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener { dismiss() }
    }

    override fun onDestroyView()
    {
        // Clears the RecyclerView's reference to the adapter before both fields are nulled.
        with(binding) { rvList.adapter = null }
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    //endregion

    //region * Private

    private fun onRecyclerViewItemClick(people: People)
    {
        // The choice reaches the view model before the dialog closes. With no view model, a tap
        // only dismisses.
        vm?.definePeople(people)
        dismiss()
    }

    //endregion

    //region * Public

    fun defineViewModel(value: VMEditorPeople<T>) { _viewModel = value }

    //endregion
}
