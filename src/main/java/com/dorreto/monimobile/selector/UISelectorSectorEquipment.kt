/*
 * Lists equipment to choose for a customer sector, using the activity-scoped
 * VMCustomerSectorEditor. Each equipment is wrapped in a holder that is flagged when it equals the
 * currently selected equipment. A tap closes the selector and hands the equipment's model back
 * through selectEquipment. A swipe refresh calls loadEquipments, and loadingEquipments supplies
 * the refreshing state. withoutEquipments shows or hides an image and text error pair.
 */
package com.dorreto.monimobile.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SectorEquipmentAdapter
import com.dorreto.monimobile.holder.SectorEquipmentSelectorHolder
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorEditor

class UISelectorSectorEquipment : UISelectorBase<SectorEquipmentAdapter>() {

    /**
     * Scoping to requireActivity() yields the same instance that other requesters in this activity
     * get, so the selection lands in shared state. The lazy delegate defers the lookup until first
     * use.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(VMCustomerSectorEditor::class.java) }

    override fun fillLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun fillTitle(): String = getString(R.string.ph_customer_sector_select_equipment)

    override fun fillAdapter(): SectorEquipmentAdapter = SectorEquipmentAdapter().apply {
        defineOnClickListener {
            dismiss()
            viewModel.selectEquipment(it.model)
        }
    }

    /**
     * This override does not call super, so a refresh only triggers the view model load.
     */
    override fun updateSwipeRefreshListener() {
        viewModel.loadEquipments()
    }

    override fun isRefreshingList(): LiveData<Boolean> = viewModel.loadingEquipments

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.equipments.observe(viewLifecycleOwner) {
            if (it != null) {
                // With no selected equipment, equipment.value is null and every holder's flag is
                // false. Otherwise only the elements equal to that value are flagged.
                currentAdapter.submitList(it.map { equipment ->
                    SectorEquipmentSelectorHolder(equipment, equipment == viewModel.equipment.value)
                })
            }
        }

        // The image and text error items are always added or removed together, both carrying the
        // same no-equipment message.
        viewModel.withoutEquipments.observe(viewLifecycleOwner) {
            if (it) {
                setErrorImage(R.drawable.ic_sensors_off_secondary_dark_color,
                    getString(R.string.ph_customer_sector_no_equipment_found))
                setErrorText(getString(R.string.ph_customer_sector_no_equipment_found))
                addErrorItemToShow(ItemError.Image)
                addErrorItemToShow(ItemError.Text)
            }  else {
                removeErrorItemToShow(ItemError.Image)
                removeErrorItemToShow(ItemError.Text)
            }
        }
    }

}
