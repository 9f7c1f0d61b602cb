/*
 * Lists alarm centrals for widget settings in a dialog, bound to VMSettingsAlarmWidget. The
 * selected central is marked on each centrals emission, and a tap closes the dialog and passes the
 * model to selectSpecificCentral. Unlike UISelectorCentral, refresh replaces the base behaviour
 * and ties the refresh indicator to the view model.
 */
package com.dorreto.monimobile.selector

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CentralSelectorAdapter
import com.dorreto.monimobile.holder.CentralSelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget

class UISelectorCentralWidgetConfig: UISelector<VMSettingsAlarmWidget, CentralSelectorAdapter>() {

    override fun fillTitle() = getString(R.string.ph_alarm_select_a_central)

    override fun fillAdapter(): CentralSelectorAdapter {
        return CentralSelectorAdapter().apply {
            defineOnClickListener {
                dismiss()
                viewModel.selectSpecificCentral(it.model)
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getVMClass() = VMSettingsAlarmWidget::class.java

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
     * Does not call super, so only the view model's refresh runs.
     */
    override fun updateSwipeRefreshListener() {
        viewModel.refresh()
    }

    /**
     * The refresh spinner shows while the view model's executing is true.
     */
    override fun isRefreshingList(): LiveData<Boolean> = viewModel.executing

}
