/*
 * Shows a list of realties to choose from, backed by VMRealtyViewer. Items flow from
 * realtiesSelectorHolders into the adapter. A tap closes the selector and passes the tapped item
 * to selectSpecificRealty. hasRealty shows or hides a text error, and a swipe refresh runs the
 * parent's handling before asking the view model to reload.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.RealtySelectorAdapter
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer

class UISelectorRealty : UISelector<VMRealtyViewer, RealtySelectorAdapter>() {

    override fun fillAdapter(): RealtySelectorAdapter = RealtySelectorAdapter().apply {
        defineOnClickListener {
            dismiss()
            viewModel.selectSpecificRealty(it)
        }
    }

    override fun fillTitle(): String = getString(R.string.ph_realty_select_realty)

    override fun fillLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun getVMClass(): Class<VMRealtyViewer> = VMRealtyViewer::class.java

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        viewModel.reload()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Null emissions are ignored, so the adapter keeps its previous list instead of being
        // cleared.
        viewModel.realtiesSelectorHolders.observe(viewLifecycleOwner) {
            if (it != null) {
                currentAdapter.submitList(it)
            }
        }

        // False adds the text error item with the no-realties message and true removes it, so the
        // error always follows the latest value.
        viewModel.hasRealty.observe(viewLifecycleOwner) {
            if (!it) {
                val message = getString(R.string.ph_realty_without_realties)
                setErrorText(message)
                addErrorItemToShow(ItemError.Text)
            } else {
                removeErrorItemToShow(ItemError.Text)
            }
        }
    }

}
