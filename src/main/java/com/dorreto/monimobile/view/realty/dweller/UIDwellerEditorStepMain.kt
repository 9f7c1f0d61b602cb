/*
 * Main step of the dweller editor, as a fragment that inflates a data-binding layout and binds it
 * to a VMDwellerEditor. It passes its CPF and RG fields to the shared people-editor base. It also
 * limits the name and RG inputs to upper case and a maximum length. A date picked on the calendar
 * is copied into the view model's birth value. Every member that reads binding needs the view to
 * exist, between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUidwellerEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.realty.base.UIStepEditorPeople
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor

class UIDwellerEditorStepMain : UIStepEditorPeople<Dweller, VMDwellerEditor>() {
    private var _binding: FragmentUidwellerEditorStepMainBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment system attaches the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uidweller_editor_step_main, container, false
        )

        return binding.root
    }

    /**
     * Read through the binding on every access, so the base class must use it only while the view
     * exists.
     */
    override val textInputEditCPF: TextInputEditText get() = binding.tieCPF

    override val textInputEditRG: TextInputEditText get() = binding.tieRG

    override fun onConfigure() {
        super.onConfigure()

        binding.tieBirth?.setOnClickListener {
            // Birth is cleared before the picker opens, so the field stays empty if dateCalendar
            // never delivers a date.
            viewModel.birth.value = ""
            openCalendar()
        }

        onConfigureAllCaps()
    }

    private fun onConfigureAllCaps() {
        // Assigning filters replaces any filters already on the view, including a maxLength set in
        // the layout. AllCaps runs before the length check, so the limit applies to the
        // upper-cased text.
        binding.tieName?.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_name))
        )

        binding.tieRG?.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_rg))
        )
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Null dates are skipped. A non-null date is turned into text with the pattern dd/MM/yyyy
        // and written to birth.
        dateCalendar.observe(viewLifecycleOwner) { date ->
            date?.let {
                viewModel.birth.value = DateTimeUtils.fromDate(it, "dd/MM/yyyy")
            }
        }
    }

    override fun getVMClass(): Class<VMDwellerEditor> = VMDwellerEditor::class.java

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
