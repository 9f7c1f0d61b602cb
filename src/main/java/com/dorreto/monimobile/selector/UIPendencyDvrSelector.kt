/*
 * Shows DVRs in a list dialog by filling the UISelectorBase hooks and binding to
 * VMPendencyCameras. Each dvrs emission becomes holders, with the one equal to selectedDvr marked.
 * Tapping an item closes the dialog and passes the item's model to selectDvr.
 */
package com.dorreto.monimobile.selector

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PendencyDvrSelectorAdapter
import com.dorreto.monimobile.holder.PendencyDvrSelectorHolder
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras

class UIPendencyDvrSelector: UISelectorBase<PendencyDvrSelectorAdapter>() {

    /**
     * Scoped to the activity, so the screen that opened the dialog sees the same selection. Being
     * lazy, it resolves on first use, once the fragment is attached.
     */
    private val viewModel: VMPendencyCameras by lazy {
        ViewModelProvider(requireActivity()).get(VMPendencyCameras::class.java)
    }

    override fun fillTitle() = getString(R.string.ph_camera_select_a_dvr)

    override fun fillAdapter(): PendencyDvrSelectorAdapter {
        return PendencyDvrSelectorAdapter().apply {
            defineOnClickListener {
                dismiss()
                viewModel.selectDvr(it.model)
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The selected mark is worked out only when dvrs emits, and a null emission keeps the last
        // list.
        viewModel.dvrs.observe(viewLifecycleOwner) { data ->
            data?.let {
                currentAdapter.submitList(it.map { d ->
                    PendencyDvrSelectorHolder(d, d == viewModel.selectedDvr.value)
                })
            }
        }
    }

}
