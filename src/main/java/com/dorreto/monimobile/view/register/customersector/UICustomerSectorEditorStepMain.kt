/*
 * Shows the single editing page for a customer sector and binds its layout to the editor view
 * model shared with the host screen. The binding is created in onCreateView and released in
 * onDestroyView. Both onConfigureViewModels and onConfigure reach it through the non-null getter,
 * so they must run while the view exists. Non-blank sector and description values trigger
 * validation of their field. The equipment selector dialog opens only when an equipment list
 * arrives after the user has asked for it.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerSectorEditorStepMainBinding
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.selector.UISelectorSectorEquipment
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorEditor

class UICustomerSectorEditorStepMain :
    UICadastreStepEditor<CustomerSector, VMCustomerSectorEditor>() {

    override fun getVMClass(): Class<VMCustomerSectorEditor> = VMCustomerSectorEditor::class.java

    private var _binding: FragmentUicustomerSectorEditorStepMainBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentUicustomerSectorEditorStepMainBinding get() {
        return _binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uicustomer_sector_editor_step_main,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view model from the binding before the binding reference is dropped.
        binding.viewModel = null
        _binding = null
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Clears the flag first, because LiveData replays its latest equipment list to this new
        // observer, and that replayed list must not open the selector on its own.
        viewModel.openEquipmentSelector(false)

        viewModel.sector.observe(viewLifecycleOwner) {
            // Validation runs only after the field holds non-blank text.
            if (!it.isNullOrBlank())
                viewModel.validateField(VMCustomerSectorEditor.ValidationField.FieldSector)
        }

        viewModel.description.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank())
                viewModel.validateField(VMCustomerSectorEditor.ValidationField.FieldDescription)
        }

        viewModel.equipments.observe(viewLifecycleOwner) {
            // The dialog needs both a loaded list and the open flag, so only a list that was
            // requested through the buttons below shows it.
            if (it != null && viewModel.canOpenEquipmentSelector.value == true) {
                UISelectorSectorEquipment().show(
                    requireActivity().supportFragmentManager,
                    "sectorEquipmentSelector"
                )
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // The flag is set before loadEquipments so that it is already true when the list reaches
        // the observer above.
        binding.cvEquipment.setOnClickListener {
            viewModel.openEquipmentSelector(true)
            viewModel.loadEquipments()
        }
        binding.ibChangeEquipment.setOnClickListener {
            viewModel.openEquipmentSelector(true)
            viewModel.loadEquipments()
        }
        // Clearing does not touch the flag, so a later list update may still open the selector if
        // the flag is set.
        binding.ibClearEquipment.setOnClickListener { viewModel.clearEquipment() }
    }
}
