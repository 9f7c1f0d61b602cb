/*
 * First and only page of the guest editor: it inflates a data-bound layout and binds it to
 * VMGuestEditor. onCreateView inflates and keeps the binding. onConfigureViewModels gives the
 * binding the view lifecycle and the view model. onConfigure sets the input filters on the name
 * field, and onDestroyView drops the binding. The binding accessor works only between onCreateView
 * and onDestroyView, so both configure hooks must run in that window or the accessor throws.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiguestEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor

class UIGuestEditorStepMain : UICadastreStepEditor<Guest, VMGuestEditor>() {
  override fun getVMClass(): Class<VMGuestEditor> = VMGuestEditor::class.java

  private var _binding: FragmentUiguestEditorStepMainBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment returns the view, and the container attaches it.
    _binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_uiguest_editor_step_main,
      container,
      false
    )

    val view = binding.root

    return view
  }

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()

    // Binding the global objects
    binding.lifecycleOwner = viewLifecycleOwner
    // Together with the lifecycle owner set above, this lets layout expressions read the view
    // model's LiveData and refresh when it changes.
    binding.viewModel = viewModel

    viewModel.name.observe(viewLifecycleOwner) {
      // A null or empty name skips revalidation, so clearing the field does not trigger it from
      // here.
      if (!it.isNullOrEmpty())
        viewModel.validateFields() // Revalidates the fields once the name is filled
    }
  }

  override fun onConfigure() {
    super.onConfigure()
    onConfigureAllCaps()
  }

  private fun onConfigureAllCaps() {
    // These filters replace any set on the field before. They run in order, upper-casing and then
    // cutting to the length resource; with a limit of 3, pasting "abcd" would keep "ABC".
    binding.tieName.filters =
      arrayOf<InputFilter>(
        InputFilter.AllCaps(),
        InputFilter.LengthFilter(resources.getInteger(R.integer.max_length_name))
      )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding stops the fragment from holding the destroyed view tree. Any later use
    // of binding throws NullPointerException.
    _binding = null
  }
}
