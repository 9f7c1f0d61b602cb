/*
 * Single main step of the customer providence editor. It inflates a data-bound layout, gives it
 * the VMCustomerProvidenceEditor view model and validates the name whenever it becomes non-blank.
 * The binding exists only between onCreateView and onDestroyView, so every access uses safe calls.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerProvidenceEditorStepMainBinding
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceEditor

class UICustomerProvidenceEditorStepMain :
    UICadastreStepEditor<CustomerProvidence, VMCustomerProvidenceEditor>() {

    override fun getVMClass() = VMCustomerProvidenceEditor::class.java

    private var binding: FragmentUicustomerProvidenceEditorStepMainBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_uicustomer_providence_editor_step_main,
                container,
                false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // Clears the view model from the binding before releasing it, so the destroyed layout
        // keeps no reference to it.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The layout's LiveData expressions update only once a lifecycle owner is set.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        viewModel.name.observe( viewLifecycleOwner) {
            // Null or blank names skip validateField here.
            if (!it.isNullOrBlank()) viewModel.validateField(VMCustomerProvidenceEditor.ValidationField.Name)
        }
    }
}
