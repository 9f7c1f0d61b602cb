/*
 * Builds the main step of the party editor form. It inflates the layout, binds the shared
 * VMPartyEditor and connects the text fields, date and time pickers and the common area card to
 * it. Any non-blank change to the message, title, date, time or common area values starts
 * validation of that field in the view model. The resulting list of failures comes back through
 * valid and is turned into error texts on the date and time inputs. Picking a date or time takes
 * two steps: clearDate first tells the view model which field is being edited, then the picked
 * value arrives through dateCalendar or time and is written with fillDate.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUipartyEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase.DateEdition
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.ValidationField
import com.dorreto.monimobile.selector.UISelectorCommonArea

class UIPartyEditorStepMain : UICadastreStepEditor<Party, VMPartyEditor>() {

    private var _binding: FragmentUipartyEditorStepMainBinding? = null
    /**
     * This non-null accessor works only between onCreateView and onDestroyView; using it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiparty_editor_step_main,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view model from the binding before the reference is dropped, so the
        // released layout keeps no link to it.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Resets the loading flag so that a common area list the LiveData already holds, replayed
        // to the new observer, does not reopen the selector by itself.
        viewModel.isLoading(false)

        // Blank or null values skip validation, so clearing a field starts no validation pass from
        // here.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            message?.let { if (message.isNotBlank()) viewModel.validateField(ValidationField.FieldMessage) }
        }

        viewModel.title.observe(viewLifecycleOwner) { title ->
            title?.let { if (title.isNotBlank()) viewModel.validateField(ValidationField.FieldTitle) }
        }

        // All four date and time parts use FieldDates, because start and end are checked against
        // each other.
        viewModel.startTime.observe(viewLifecycleOwner) { viewTime ->
            viewTime?.let { if (viewTime.isNotBlank()) viewModel.validateField(ValidationField.FieldDates) }
        }

        viewModel.endTime.observe(viewLifecycleOwner) { viewTime ->
            viewTime?.let { if (viewTime.isNotBlank()) viewModel.validateField(ValidationField.FieldDates) }
        }

        viewModel.startDate.observe(viewLifecycleOwner) { viewDate ->
            viewDate?.let { if (viewDate.isNotBlank()) viewModel.validateField(ValidationField.FieldDates) }
        }

        viewModel.endDate.observe(viewLifecycleOwner) { viewDate ->
            viewDate?.let { if (viewDate.isNotBlank()) viewModel.validateField(ValidationField.FieldDates) }
        }

        viewModel.commonAreas.observe(viewLifecycleOwner) { commonAreas ->
            commonAreas?.let {
                // The selector opens only for a load started by the card or the change button,
                // which set loading to true first; a list that arrives while loading is false is
                // ignored.
                if (viewModel.loading.value == true) {
                    UISelectorCommonArea().show(
                        requireActivity().supportFragmentManager,
                        "commonAreaSelector"
                    )
                }
            }
        }

        viewModel.valid.observe(viewLifecycleOwner) { valid ->
            valid?.let { onConfigureErrorText(valid) }
        }

        viewModel.commonArea.observe(viewLifecycleOwner) { commonArea: CommonArea? ->
            commonArea?.let { viewModel.validateField(ValidationField.FieldCommonArea) }
        }


    }

    override fun onConfigure() {
        super.onConfigure()

        // The date chosen in the calendar is formatted as day/month/year text and stored in
        // whichever field clearDate selected last.
        dateCalendar.observe(viewLifecycleOwner) {
            val date = DateTimeUtils.fromDate(dateCalendar.value, "dd/MM/yyyy")
            viewModel.fillDate(date)
        }

        // A picked time of 9:05 becomes "09:05". As with dates, it goes to the field chosen
        // beforehand, so start and end time share this observer.
        time.observe(viewLifecycleOwner) {
            val startTime = DateTimeUtils.fromDate(time.value, "HH:mm")
            viewModel.fillDate(startTime)
        }

        binding.tieStart.setOnClickListener {
            onConfigureCalendar(DateEdition.Start)
        }

        // The end icon clears the field without opening a picker, and only when the field already
        // holds text.
        binding.tilStart.setEndIconOnClickListener {
            viewModel.startDate.value?.let { if (it.isNotEmpty()) clearDate(DateEdition.Start) }
        }
        binding.tilStartTime.setEndIconOnClickListener {
            viewModel.startTime.value?.let { if (it.isNotEmpty()) clearDate(DateEdition.StartTime) }
        }
        binding.tilEnd.setEndIconOnClickListener {
            viewModel.endDate.value?.let { if (it.isNotEmpty()) clearDate(DateEdition.End) }
        }
        binding.tilEndTime.setEndIconOnClickListener {
            viewModel.endTime.value?.let { if (it.isNotEmpty()) clearDate(DateEdition.EndTime) }
        }

        binding.tieStartTime.setOnClickListener {
            onConfigureWatch(DateEdition.StartTime)
        }

        binding.tieEnd.setOnClickListener {
            onConfigureCalendar(DateEdition.End)
        }

        binding.tieEndTime.setOnClickListener {
            onConfigureWatch(DateEdition.EndTime)
        }

        // Setting loading before the load is what lets the commonAreas observer show the selector
        // once the results arrive.
        binding.cvCommonArea.setOnClickListener {
            viewModel.isLoading(true)
            viewModel.loadCommonArea()
        }

        binding.ibChangeCommonArea.setOnClickListener {
            viewModel.isLoading(true)
            viewModel.loadCommonArea()
        }

        onConfigureAllCaps()
    }

    /**
     * Assigning filters replaces any filters the field already had: the title is forced to upper
     * case and cut at the max_length_title integer resource.
     */
    private fun onConfigureAllCaps() {
        binding.tieTitle.apply {
            filters = arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_length_title))
            )
        }
    }

    private fun onConfigureCalendar(type: DateEdition) {
        clearDate(type)
        openCalendar()
    }

    /**
     * fillDate takes no target, so fillDateEdition must run first to point it at the right field;
     * the empty string then clears that field.
     */
    private fun clearDate(type: DateEdition) {
        viewModel.fillDateEdition(type)
        viewModel.fillDate("")
    }

    private fun onConfigureWatch(type: DateEdition) {
        clearDate(type)
        openWatch()
    }

    /**
     * Each input gets either an error text or an empty string, and its error area is enabled only
     * when the text is non-empty, so a corrected field loses both its message and its spacing.
     */
    private fun onConfigureErrorText(valid: List<VMPartyEditor.Validation>) {
        binding?.apply {
            tilStart.error =
                if (valid.contains(VMPartyEditor.Validation.START_REQUIRED)) getString(R.string.ph_valid_field_required)
                else ""
            tilStart.isErrorEnabled = !(tilStart.error.isNullOrEmpty())

            tilStartTime.error =
                if (valid.contains(VMPartyEditor.Validation.START_TIME_REQUIRED)) getString(R.string.ph_valid_field_required)
                else ""
            tilStartTime.isErrorEnabled = !(tilStartTime.error.isNullOrEmpty())

            // A missing end date wins over the order check: with both END_REQUIRED and
            // FINAL_DATE_LESS_THAN_INITIAL_DATE in the list, only the required message shows.
            tilEnd.error =
                when {
                    valid.contains(
                        VMPartyEditor.Validation.END_REQUIRED
                    ) -> getString(R.string.ph_valid_field_required)
                    valid.contains(VMPartyEditor.Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE) -> getString(
                        R.string.ph_ticket_validation_date_end_less_than_initial
                    )
                    else -> ""
                }
            tilEnd.isErrorEnabled = !(tilEnd.error.isNullOrEmpty())

            // Here the order check comes first: with both FINAL_TIME_LESS_THAN_INITIAL_TIME and
            // END_TIME_REQUIRED in the list, the end-before-start time message shows.
            tilEndTime.error =
                when {
                    valid.contains(
                        VMPartyEditor.Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME
                    ) -> getString(R.string.ph_ticket_validation_time_end_less_than_initial)
                    valid.contains(
                        VMPartyEditor.Validation.END_TIME_REQUIRED
                    ) -> getString(R.string.ph_valid_field_required)
                    else -> ""
                }
            tilEndTime.isErrorEnabled = !(tilEndTime.error.isNullOrEmpty())
        }
    }

    override fun getVMClass(): Class<VMPartyEditor> = VMPartyEditor::class.java
}
