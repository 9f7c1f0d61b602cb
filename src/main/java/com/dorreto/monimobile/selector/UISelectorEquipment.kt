/*
 * Lets the user pick an equipment entry from the list held by VMQrCode. Row taps store the choice
 * in VMQrCode and then close the dialog. Swipe-to-refresh reloads a VMRealtyViewer that is scoped
 * to the hosting activity, not this fragment's own view model, so fresh data has to reach VMQrCode
 * through that shared activity state. Two observers keep the adapter and an empty-state message in
 * step with the view model.
 */
package com.dorreto.monimobile.selector

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.EquipmentAdapter
import com.dorreto.monimobile.holder.EquipamentSelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode

class UISelectorEquipment : UISelector<VMQrCode, EquipmentAdapter>() {

    /**
     * Created lazily and scoped to the activity, so it is the same instance the activity and its
     * other fragments get. requireActivity() is only reached on first use, after the fragment is
     * attached.
     */
    private val vmRealtyViewer by lazy {
        requireActivity().run {
            ViewModelProvider(this).get(VMRealtyViewer::class.java)
        }
    }

    override fun fillTitle(): String {
        return getString(R.string.ph_qr_code_select_equipment)
    }

    override fun fillAdapter(): EquipmentAdapter {

        return EquipmentAdapter().apply {
            defineOnClickListener {
                // Selection is stored before dismissing, the reverse of the DVR selector's order.
                viewModel.changeCurrentEquipment(it.model)
                dismiss()
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getVMClass(): Class<VMQrCode> {
        return VMQrCode::class.java
    }

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        // Reloads the activity-level viewer rather than viewModel, so the list here only changes
        // if that reload feeds VMQrCode's equipments.
        vmRealtyViewer.reload()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Each equipment becomes a holder flagged as current when it equals currentEquipment's
        // value at the moment the list emits.
        viewModel.equipments.observe(viewLifecycleOwner) { equipments ->
            equipments?.let {
                currentAdapter.submitList(equipments.map { equipment ->
                    EquipamentSelectorHolder(equipment, equipment == viewModel.currentEquipment.value)
                })
            }
        }

        // When true, it shows the no-equipment text and image. When false, it removes both items
        // again.
        viewModel.withoutEquipments.observe(viewLifecycleOwner) { empty ->
            if (empty) {
                setErrorText(getString(R.string.ph_qr_code_no_equipment_found))
                setErrorImage(R.drawable.ic_videocam_off, getString(R.string.ph_qr_code_no_equipment_found))
                addErrorItemToShow(UISelectorBase.ItemError.Text)
                addErrorItemToShow(UISelectorBase.ItemError.Image)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
            }
        }
    }
}
