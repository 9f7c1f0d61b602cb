/*
 * Shows the main form page of the customer user editor, inflating a data-bound layout that reads
 * and writes the shared editor view model directly. Once the view models are configured, changes
 * to the number and name fields trigger validation of that field.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerUserEditorStepMainBinding
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor

class UICustomerUserEditorStepMain :
  UICadastreStepEditor<CustomerUser, VMCustomerUserEditor>() {

  //  Binding

  private var _binding: FragmentUicustomerUserEditorStepMainBinding? = null
  /**
   * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
   * that span.
   */
  private val binding get() = _binding!!

  //  Configuração Inicial

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicustomer_user_editor_step_main, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding after the view is destroyed keeps the fragment from holding on to the
    // old view tree.
    _binding = null
  }

  override fun getVMClass(): Class<VMCustomerUserEditor>
    = VMCustomerUserEditor::class.java

  //  Eventos

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    viewModel.number.observe(viewLifecycleOwner) {
      // Null or blank values skip validation, so an emptied field is not checked here.
      if (it != null && it.isNotBlank()) {
        viewModel.validateField(VMCustomerUserEditor.ValidationField.FieldNumber)
      }
    }
    viewModel.name.observe(viewLifecycleOwner) {
      if (it != null && it.isNotBlank()) {
        viewModel.validateField(VMCustomerUserEditor.ValidationField.FieldName)
      }
    }
  }

}
