/*
 * Shows a list of DVRs for the user to pick from, backed by VMCameras. The base UISelector calls
 * these overrides to build the title, adapter and layout manager, and it hands over swipe-refresh
 * and view-model setup. Tapping a row closes the dialog and passes the chosen DVR's model back to
 * the view model. An empty-state text and image appear when the view model reports there is no
 * DVR.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DvrSelectorAdapter
import com.dorreto.monimobile.holder.DvrSelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UISelectorDvr : UISelector<VMCameras, DvrSelectorAdapter>() {

    override fun fillTitle(): String {
        return getString(R.string.ph_camera_select_a_dvr)
    }

    override fun getVMClass(): Class<VMCameras> {
        return VMCameras::class.java
    }

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        // A swipe-to-refresh runs the base behaviour first and then asks the view model to fetch
        // the DVR list again.
        viewModel.reload()
    }

    override fun fillAdapter(): DvrSelectorAdapter {
        return DvrSelectorAdapter().apply {
            defineOnClickListener {
                // The dialog is dismissed before the selection is forwarded, so the tap closes the
                // selector whatever selectSpecificDvr does.
                dismiss()
                viewModel.selectSpecificDvr(it.model)
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Each emitted list is wrapped into holders, with the row whose DVR equals selectedDvr's
        // current value flagged as selected. That flag is worked out only when the list emits, not
        // when the selection alone changes.
        viewModel.dvrList.observe(viewLifecycleOwner) { list ->
            list?.let { list ->
                currentAdapter.submitList(list.map { dvr ->
                    DvrSelectorHolder(dvr, dvr == viewModel.selectedDvr.value)
                })

            }
        }

        // Only an explicit false shows the empty state. A null value falls into the else branch
        // and hides it.
        viewModel.hasDvr.observe(viewLifecycleOwner) { hasDvr ->
            if (hasDvr == false) {
                setErrorText(getString(R.string.ph_camera_customer_without_dvr))
                setErrorImage(
                    R.drawable.ic_videocam_off,
                    getString(R.string.ph_camera_customer_without_dvr)
                )
                addErrorItemToShow(UISelectorBase.ItemError.Text)
                addErrorItemToShow(UISelectorBase.ItemError.Image)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
            }
        }
    }
}
