/*
 * Main step of the service-provider editor, where the user types the provider's data and picks its
 * start and end dates. The view is inflated through data binding, and the binding is handed the
 * view model so that layout expressions can read and write it. Dates chosen in the base class's
 * calendar are formatted as day/month/four-digit year and passed to the view model. The binding
 * exists only between onCreateView and onDestroyView, so every accessor on it, including the CPF
 * and RG overrides, must be used inside that window.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.realty.base.UIStepEditorPeople
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor

class UIServiceProviderEditorStepMain : UIStepEditorPeople<ServiceProvider, VMServiceProviderEditor>() {
    /**
     * The base class reaches the CPF and RG fields through these getters, so it inherits the same
     * view-lifetime limit as binding.
     */
    override val textInputEditCPF: TextInputEditText get() = binding.tieCPF
    override val textInputEditRG: TextInputEditText get() = binding.tieRG
    private var _binding: FragmentUiserviceProviderEditorStepMainBinding? = null
    /**
     * Non-null accessor over the nullable backing field: it throws NullPointerException if used
     * before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMServiceProviderEditor>
        = VMServiceProviderEditor::class.java
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiservice_provider_editor_step_main,
            container,
            false
        )
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Without a lifecycle owner, the LiveData used in layout expressions would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null date is ignored; any other date becomes a "dd/MM/yyyy" string for the view model.
        dateCalendar.observe(viewLifecycleOwner){ date->
            date?.let { viewModel.fillDate(DateTimeUtils.fromDate(it, "dd/MM/yyyy"))}
        }

        // Validation only runs once the text is non-blank, so an empty or null service type is not
        // checked from here.
        viewModel.serviceType.observe(viewLifecycleOwner){ serviceType->
            serviceType?.let { if(it.isNotBlank()){viewModel.validateField(VMServiceProviderEditor.ValidationField.FieldServiceType)} }
        }
    }
    private fun onConfigureAllCaps(){

        // Each field gets two filters: AllCaps uppercases typed letters, and LengthFilter cuts
        // input at the integer resource for that field.
        binding.tieName.filters= arrayOf(InputFilter.AllCaps(),InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_name)))
        binding.tieRG.filters= arrayOf(InputFilter.AllCaps(),InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_rg)))
        binding.tieServiceType.filters= arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_service_type)))
    }
    override fun onConfigure() {
        super.onConfigure()
        // Both date fields share one handler, and only the DateEdition value tells start from end.
        binding.tieStart.setOnClickListener {onConfigureCalendar(VMEditorBase.DateEdition.Start)}
        binding.tieEnd.setOnClickListener {onConfigureCalendar(VMEditorBase.DateEdition.End)}
        onConfigureAllCaps()
    }
    private fun onConfigureCalendar(type: VMEditorBase.DateEdition){
        // The order matters: the view model records which date is being edited and clears the
        // current one before the calendar opens, so the pick that comes back through dateCalendar
        // is applied to that date.
        viewModel.fillDateEdition(type)
        viewModel.fillDate("")
        openCalendar()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that have been
        // destroyed.
        _binding = null
    }
}
