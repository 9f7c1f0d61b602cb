/*
 * Lets the user pick a People entry for an editor view model that the caller supplies. The view
 * model is injected through defineViewModel rather than looked up, and the type parameter T only
 * matches it to a VMEditorPeople<T>. A row tap calls definePeople on that view model and closes
 * the dialog. The list and an empty-state message are driven by its peoples and hasPeople data.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PeopleSelectorAdapter
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.selector.base.UISelectorWithCustomer
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople

class UISelectorPeople<T : Model> : UISelectorWithCustomer<PeopleSelectorAdapter>() {

    override fun fillAdapter(): PeopleSelectorAdapter {
        return PeopleSelectorAdapter().apply {
            defineOnClickListener {
                onRecyclerViewItemClick(it)
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * Stays null until defineViewModel is called. If it is still null when onConfigureViewModels
     * runs, no observers are attached and the list stays empty.
     */
    private var _viewModel: VMEditorPeople<T>? = null

    fun defineViewModel(value: VMEditorPeople<T>) {
        _viewModel = value
    }

    /**
     * With no view model set, a tap only dismisses the dialog and records nothing.
     */
    private fun onRecyclerViewItemClick(people: People) {
        _viewModel?.definePeople(people)
        dismiss()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        _viewModel?.peoples?.observe(viewLifecycleOwner) { list ->
            list?.let {
                // People items go to the adapter as they are, with no selected flag, unlike the
                // DVR and equipment selectors.
                currentAdapter.submitList(it)
            }
        }

        // A false value shows the no-accounts image and text. A true value removes both.
        _viewModel?.hasPeople?.observe(viewLifecycleOwner) { hasPeople ->
            if (!hasPeople) {
                setErrorImage(
                    R.drawable.ic_person_exclamation,
                    getString(R.string.ph_customer_no_accounts_available)
                )
                setErrorText(getString(R.string.ph_customer_no_accounts_available))
                addErrorItemToShow(UISelectorBase.ItemError.Image)
                addErrorItemToShow(UISelectorBase.ItemError.Text)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
            }
        }
    }
}
