/*
 * Lists alarm centrals from VMAlarm in a dialog and reports the one the user taps back to that
 * view model. Each centrals emission is mapped to holders, with the entry equal to selectedCentral
 * marked. Swipe-to-refresh keeps the base behaviour and also reloads the data.
 */
package com.dorreto.monimobile.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CentralSelectorAdapter
import com.dorreto.monimobile.holder.CentralSelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm

class UISelectorCentral: UISelector<VMAlarm, CentralSelectorAdapter>() {

    override fun fillTitle() = getString(R.string.ph_alarm_select_a_central)

    override fun fillAdapter(): CentralSelectorAdapter {
        return CentralSelectorAdapter().apply {
            defineOnClickListener {
                // The dialog closes before the view model receives the choice.
                dismiss()
                viewModel.selectSpecificCentral(it.model)
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getVMClass() = VMAlarm::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.centrals.observe(viewLifecycleOwner) {
            it?.let {
                currentAdapter.submitList(it.map { d ->
                    CentralSelectorHolder(d, d == viewModel.selectedCentral.value)
                })
            }
        }

    }

    /**
     * Reloading does not touch the adapter directly; new data reaches it through the centrals
     * observer.
     */
    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        viewModel.reload()
    }

}
