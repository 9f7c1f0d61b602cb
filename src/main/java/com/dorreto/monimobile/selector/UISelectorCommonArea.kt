/*
 * Shows a dialog list of common areas taken from the shared VMPartyEditor and hands the tapped
 * area back to it. The view model's commonAreas feeds the adapter and hasCommonArea switches an
 * image-and-text empty state on or off. Swipe-to-refresh reloads through loadCommonArea, and the
 * view model's executing flag drives the refresh indicator.
 */
package com.dorreto.monimobile.selector

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CommonAreaAdapter
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor

class UISelectorCommonArea : UISelector<VMPartyEditor, CommonAreaAdapter>() {

    override fun isRefreshingList(): LiveData<Boolean>
        = viewModel.executing

    override fun fillTitle(): String = getString(R.string.ph_party_select_common_area)

    override fun fillAdapter(): CommonAreaAdapter {
        return CommonAreaAdapter().apply {
            // The dialog is dismissed before selectCommonArea is called, so the chosen area
            // reaches the view model after the list closes.
            defineOnClickListener {
                dismiss()
                viewModel.selectCommonArea(it)
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getVMClass(): Class<VMPartyEditor> = VMPartyEditor::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.commonAreas.observe(viewLifecycleOwner) { commonAreas ->
            commonAreas ?: return@observe
            currentAdapter.submitList(commonAreas)
        }

        viewModel.hasCommonArea.observe(viewLifecycleOwner) { hasCommonArea ->
            if (hasCommonArea.not()) {
                // The empty state needs both the image and the text added; the else branch removes
                // both together.
                setErrorImage(R.drawable.ic_common_area, getString(R.string.ph_party_common_area_not_found))
                setErrorText(getString(R.string.ph_party_common_area_not_found))
                addErrorItemToShow(UISelectorBase.ItemError.Image)
                addErrorItemToShow(UISelectorBase.ItemError.Text)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
            }
        }
    }


    override fun updateSwipeRefreshListener() {
        viewModel.loadCommonArea()
    }
}
