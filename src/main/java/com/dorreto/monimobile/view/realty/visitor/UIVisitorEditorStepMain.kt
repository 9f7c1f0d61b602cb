/*
 * Provides the first step of the visitor editor: it inflates a data-bound layout, hands the RG and
 * CPF fields to the base class, and links the start and end date fields to a calendar. Tapping a
 * date field records in the view model which date is being edited, clears the current date and
 * calls openCalendar. The date that later arrives through the base's dateCalendar LiveData is
 * formatted and passed back with fillDate. The binding exists only between onCreateView and
 * onDestroyView, so onConfigure and onConfigureViewModels must run inside that window.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUivisitorEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.realty.base.UIStepEditorPeople
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor

/**
 * A simple [Fragment] subclass.
 */
class UIVisitorEditorStepMain : UIStepEditorPeople<Visitor, VMVisitorEditor>()
{
  //region variables properties
  private var _binding:FragmentUivisitorEditorStepMainBinding? = null
  /**
   * The `!!` throws if this is read before onCreateView or after onDestroyView, when _binding is
   * null.
   */
  private val binding get() = _binding!!
  //endregion

  //region inherited members
  override fun getVMClass(): Class<VMVisitorEditor>{
    return VMVisitorEditor::class.java
  }

  override val textInputEditRG: TextInputEditText get()
  {
    return binding.tieRG
  }

  override val textInputEditCPF: TextInputEditText get()
  {
    return binding.tieCPF
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View{
    // Inflate the layout for this fragment
    _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uivisitor_editor_step_main, container, false)
    return binding.root
  }

  override fun onConfigureViewModels()
  {
    super.onConfigureViewModels()

    // set data binding items
    binding.lifecycleOwner = viewLifecycleOwner
    // Setting the lifecycle owner lets LiveData-bound layout expressions refresh while this
    // fragment's view is active.
    binding.viewModel = viewModel

    // - observers
    dateCalendar.observe(viewLifecycleOwner) {
      // Null emissions are ignored. A non-null date is converted with the pattern
      // day/month/four-digit year before being stored.
      it?.let{
        viewModel.fillDate(DateTimeUtils.fromDate(it, "dd/MM/yyyy"))
      }
    }
  }

  override fun onConfigure()
  {
    super.onConfigure()
    // configure editbox click
    binding.tieStart.also{ edtStart ->
      edtStart.setOnClickListener {
        // Both listeners use the same helper and differ only in the DateEdition value they pass.
        onConfigureCalendar(VMEditorBase.DateEdition.Start) }
    }
    binding.tieEnd.also{ edtEnd ->
      edtEnd.setOnClickListener {
        onConfigureCalendar(VMEditorBase.DateEdition.End) }
    }

    // fields visibility
    setFieldsVisibility()

    // all caps
    onConfigureAllCaps()
  }
  //endregion

  //region helper methods
  private fun setFieldsVisibility(){
    // The date fields depend on the server protocol. At version 13 or lower both are GONE and take
    // no layout space; at 14 or higher they are VISIBLE.
    binding.tilStart.visibility = (if(BackendCommand.protocolVersion >= 14) View.VISIBLE else View.GONE)
    // The end field copies the start field's visibility, so the two are always shown or hidden
    // together.
    binding.tilEnd.visibility = binding.tilStart.visibility
  }

  private fun onConfigureCalendar(dateEdition: VMEditorBase.DateEdition)
  {
    // The field being edited is recorded first, then the old date is cleared, and only then does
    // the calendar open for a new choice.
    viewModel.fillDateEdition(dateEdition)
    viewModel.fillDate("")
    openCalendar()
  }

  private fun onConfigureAllCaps()
  {
    // Assigning filters replaces the whole array, so these length limits from resources take the
    // place of any limits set in the layout. Each field also forces upper case.
    binding.tieName.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_name)))
    binding.tieRG.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_rg)))
    binding.tieBranchLine.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_branch_line)))
    binding.tieResponsibleRelationship.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_responsible_relationship)))
  }
  //endregion

  //region release
  override fun onDestroyView()
  {
    // _binding is cleared after the base teardown so the fragment does not keep the view tree
    // alive. Any later access through binding throws.
    super.onDestroyView()
    //release binding
    _binding = null
  }
  //endregion
}
