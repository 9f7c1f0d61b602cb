/*
 * Runs the main step of the ticket editor: a message plus start and end dates and times, with
 * inline errors. Observers turn each non-empty edit into a validateField call, and the view
 * model's valid list is drawn by onConfigureErrorText. Tapping a date or time field empties and
 * selects it through clearDate, then opens a calendar or watch whose result comes back through
 * dateCalendar or time and is written with fillDate. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiticketEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketEditor

class UITicketEditorStepMain : UICadastreStepEditor<Ticket, VMTicketEditor>() {

    override fun getVMClass(): Class<VMTicketEditor> = VMTicketEditor::class.java

    /**
     * Holds the inflated layout between onCreateView and onDestroyView; binding throws if read
     * outside that span, which is why every observer is tied to viewLifecycleOwner.
     */
    private var _binding : FragmentUiticketEditorStepMainBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater,R.layout.fragment_uiticket_editor_step_main,container,false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Null or empty messages are skipped, so clearing the message does not trigger validation;
        // other text re-validates only the message field.
        viewModel.message.observe(viewLifecycleOwner,{
            if (!it.isNullOrEmpty()){
                viewModel.validateField(VMTicketEditor.ValidationField.FieldMessage)
            }
        })
        // fillDate receives only the formatted text, e.g. 05/03/2024; which field it belongs to
        // was set through fillDateEdition in clearDate before the calendar opened.
        dateCalendar.observe(viewLifecycleOwner,{
            it?.let { date ->
                viewModel.fillDate(DateTimeUtils.fromDate(date, "dd/MM/yyyy"))
            }
        })
        time.observe(viewLifecycleOwner,{
            it?.let { date ->
                viewModel.fillDate(DateTimeUtils.fromDate(date, "HH:mm"))
            }
        })
        viewModel.valid.observe(viewLifecycleOwner,{ listValids ->
            listValids?.let{
                onConfigureErrorText(it)
            }
        })

        // All four date and time fields feed the same FieldDates check, so editing any one
        // re-validates the dates as a group; empty values, such as the "" written by clearDate,
        // are skipped.
        viewModel.startTime.observe(viewLifecycleOwner,{
            if (!it.isNullOrEmpty()){
                viewModel.validateField(VMTicketEditor.ValidationField.FieldDates)
            }
        })
        viewModel.endTime.observe(viewLifecycleOwner,{
            if (!it.isNullOrEmpty()){
                viewModel.validateField(VMTicketEditor.ValidationField.FieldDates)
            }
        })
        viewModel.startDate.observe(viewLifecycleOwner,{
            if (!it.isNullOrEmpty()){
                viewModel.validateField(VMTicketEditor.ValidationField.FieldDates)
            }
        })
        viewModel.endDate.observe(viewLifecycleOwner,{
            if (!it.isNullOrEmpty()){
                viewModel.validateField(VMTicketEditor.ValidationField.FieldDates)
            }
        })
        // An already empty field is left alone, so no redundant clear reaches the view model.
        binding.tilStart.setEndIconOnClickListener {
            if (!viewModel.startDate.value.isNullOrEmpty()) {
                clearDate(VMEditorBase.DateEdition.Start)
            }
        }
        binding.tilStartTime.setEndIconOnClickListener {
            if (!viewModel.startTime.value.isNullOrEmpty()) {
                clearDate(VMEditorBase.DateEdition.StartTime)
            }
        }
        binding.tilEnd.setEndIconOnClickListener {
            if (!viewModel.endDate.value.isNullOrEmpty()) {
                clearDate(VMEditorBase.DateEdition.End)
            }
        }
        binding.tilEndTime.setEndIconOnClickListener {
            if (!viewModel.endTime.value.isNullOrEmpty()) {
                clearDate(VMEditorBase.DateEdition.EndTime)
            }
        }
    }

    // Selects the field being edited and empties its value
    private fun clearDate(type: VMEditorBase.DateEdition) {
        // fillDate takes no field argument, so the edition must be chosen before the empty value
        // is written.
        viewModel.fillDateEdition(type)
        viewModel.fillDate("")
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.tieStart.setOnClickListener {
            onConfigureCalendar(VMEditorBase.DateEdition.Start)
        }

        binding.tieStartTime.setOnClickListener {
            onConfigureWatch(VMEditorBase.DateEdition.StartTime)
        }

        binding.tieEnd.setOnClickListener {
            onConfigureCalendar(VMEditorBase.DateEdition.End)
        }

        binding.tieEndTime.setOnClickListener {
            onConfigureWatch(VMEditorBase.DateEdition.EndTime)
        }

        onConfigureAllCaps()
    }

    /**
     * Resets every error, then shows at most one message by priority: missing start, missing end,
     * end date before start, end time before start. For example, a list holding END_REQUIRED and
     * FINAL_TIME_LESS_THAN_INITIAL_TIME marks only tilEnd.
     */
    private fun onConfigureErrorText(valid: List<VMTicketEditor.Validation>) {
        binding.tilStart.error = ""
        binding.tilEnd.error = ""
        binding.tilStartTime.error = ""
        binding.tilEndTime.error = ""

        if (valid.contains(VMTicketEditor.Validation.START_REQUIRED)) {
            binding.tilStart.error = String.format(getString(R.string.ph_valid_field_required), getString(R.string.wd_cadastre_start))
        } else if (valid.contains(VMTicketEditor.Validation.END_REQUIRED)) {
            binding.tilEnd.error = String.format(getString(R.string.ph_valid_field_required), getString(R.string.wd_cadastre_end))
        } else if (valid.contains(VMTicketEditor.Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)) {
            binding.tilEnd.error = getString(R.string.ph_ticket_validation_date_end_less_than_initial)
        } else if (valid.contains(VMTicketEditor.Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME)) {
            binding.tilEndTime.error = getString(R.string.ph_ticket_validation_time_end_less_than_initial)
        }

        // Start and end enable error display only when they carry text; the time fields keep it
        // enabled even when their error is empty.
        binding.tilStart.isErrorEnabled = !(binding.tilStart.error.isNullOrEmpty())
        binding.tilEnd.isErrorEnabled = !(binding.tilEnd.error.isNullOrEmpty())
        binding.tilStartTime.isErrorEnabled = true
        binding.tilEndTime.isErrorEnabled = true
    }

    private fun onConfigureAllCaps() {
        // Replaces any existing filters on the message field and upper-cases each character as it
        // is entered.
        binding.tieMessage.filters = arrayOf(InputFilter.AllCaps())
    }

    private fun onConfigureCalendar(type: VMEditorBase.DateEdition) {
        // The field is emptied and selected before the picker opens, so the old value is gone
        // before a new one is chosen.
        clearDate(type)
        openCalendar()
    }

    private fun onConfigureWatch(type: VMEditorBase.DateEdition) {
        clearDate(type)
        openWatch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view.
        _binding = null
    }
}
