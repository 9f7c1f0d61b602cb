/*
 * Shows the vehicle editor's main step, binding the layout to the VMVehicleEditor view model and
 * turning its validation list into error texts on the plate and description fields. Inflation sets
 * the binding, onConfigureViewModels wires it and the observers, and onDestroyView clears it. The
 * observers are tied to the view's lifecycle.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUivehicleEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor

/**
 * The vehicle's plate, description and note; plate and description are required, each checked
 * as it changes.
 */
class UIVehicleEditorStepMain : UICadastreStepEditor<Vehicle, VMVehicleEditor>() {

    override fun getVMClass(): Class<VMVehicleEditor> = VMVehicleEditor::class.java

    private var _binding : FragmentUivehicleEditorStepMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here; the fragment framework adds the returned
        // root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uivehicle_editor_step_main, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Empty or null values skip validateField, so typing "A" validates the plate, but clearing
        // it back to "" does not re-run the check from here.
        viewModel.plate.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.validateField(VMVehicleEditor.ValidationField.FieldPlate)
            }
        }
        viewModel.description.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModel.validateField(VMVehicleEditor.ValidationField.FieldDescription)
            }
        }
        viewModel.valid.observe(viewLifecycleOwner) { listValids ->
            listValids?.let {
                onConfigureErrorText(it)
            }
        }
    }

    private fun onConfigureErrorText(valid: List<VMVehicleEditor.Validation>) {
        // Example: a list holding only PLATE_REQUIRED puts the required message on the plate and
        // "" on the description.
        binding.tilPlate.error =
            if (valid.contains(VMVehicleEditor.Validation.PLATE_REQUIRED)) getString(R.string.ph_people_error_field_required) else ""
        binding.tilDescription.error =
            if (valid.contains(VMVehicleEditor.Validation.DESCRIPTION_REQUIRED)) getString(R.string.ph_people_error_field_required) else ""
        // An empty error turns error display off, so a field that passed validation drops its
        // error line.
        binding.tilPlate.isErrorEnabled = !(binding.tilPlate.error.isNullOrEmpty())
        binding.tilDescription.isErrorEnabled = !(binding.tilDescription.error.isNullOrEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
