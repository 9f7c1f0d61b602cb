/*
 * Implements the main step of the customer disarmed-periods editor: a date range plus up to two
 * time slots for each weekday and for holidays, all edited through
 * VMCustomerDisarmedPeriodsEditor. Every date or time field works the same way. A click first
 * names the target field with fillDateTimeFieldEdition, then clears it, then opens the base
 * editor's calendar or clock. The picked value comes back through the time or dateCalendar
 * observer, which formats it and writes it with fillDateTime. Each field change triggers
 * validateField, and the view model's valid list is then turned into the error texts shown under
 * the inputs. The activity-scoped VMCustomerDisarmedPeriods supplies the current period list,
 * which decides whether the activation switch is shown.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsEditorStepMainBinding
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriods
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor.DateTimeFields
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor.DayOfWeek

class UICustomerDisarmedPeriodsEditorStepMain :
    UICadastreStepEditor<CustomerDisarmedPeriods, VMCustomerDisarmedPeriodsEditor>() {

    /**
     * The view model is scoped to the activity, so this fragment sees the same period list as any
     * other screen of the activity that asks for this class. It is lazy because requireActivity
     * only works once the fragment is attached, and the first read happens in
     * onConfigureViewModels.
     */
    private val vmCustomerDisarmedPeriods: VMCustomerDisarmedPeriods by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomerDisarmedPeriods::class.java)
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView. Every use therefore
     * goes through ?. or returns early, so late callbacks after the view is gone do nothing.
     */
    private var binding: FragmentUicustomerDisarmedPeriodsEditorStepMainBinding? = null

    /**
     * Supplies the editor view model's class to the base step editor; viewModel below is an
     * instance of this class.
     */
    override fun getVMClass(): Class<VMCustomerDisarmedPeriodsEditor> =
        VMCustomerDisarmedPeriodsEditor::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The last argument is false because the fragment machinery adds the returned root to the
        // container itself; attaching here would add it twice.
        binding = DataBindingUtil.inflate<FragmentUicustomerDisarmedPeriodsEditorStepMainBinding>(
            inflater,
            R.layout.fragment_uicustomer_disarmed_periods_editor_step_main,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // Clears the layout's view-model variable before dropping the binding. The layout's
        // LiveData expressions are tied to the fragment (see lifecycleOwner below), not to the
        // view, so this stops them from updating a destroyed view hierarchy.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // A lifecycle owner is required for LiveData used in layout expressions to update the
        // views. The view's lifecycle is used here; onDestroyView also unbinds the view model
        // by hand.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        // Receives the result of the clock opened by openWatch. The time is formatted as two-digit
        // hours and minutes, e.g. 9:05 becomes "09:05", and is stored in whichever field the last
        // fillDateTimeFieldEdition call selected.
        time.observe(viewLifecycleOwner) { date ->
            val parsedTime = DateTimeUtils.fromDate(date, "HH:mm")
            viewModel.fillDateTime(parsedTime)
        }

        // Receives the result of openCalendar and formats it as day/month/four-digit year. Like
        // the time observer, it writes into the field most recently selected, so it relies on the
        // click handler having set that field first.
        dateCalendar.observe(viewLifecycleOwner) { date ->
            val parsedDate = DateTimeUtils.fromDate(date, "dd/MM/yyyy")
            viewModel.fillDateTime(parsedDate)
        }

        binding?.let { binding ->
            binding.monday.btCopy.visibility = View.VISIBLE
            binding.monday.btCopy.setOnClickListener {
                replicateMondayPeriods()
            }

            // The date inputs open a picker on click instead of taking typed text. Each click
            // targets its own DateTimeFields constant, so the shared dateCalendar observer knows
            // where to write.
            binding.tieInitialDate.setOnClickListener {
                clearDateAndOpenCalendar(DateTimeFields.INITIAL_DATE)
            }

            binding.tieFinalDate.setOnClickListener {
                clearDateAndOpenCalendar(DateTimeFields.FINAL_DATE)
            }
        }

        configureOnClickPeriods()
    }

    /**
     * The order matters. The field must be selected before the picker opens, or the picker's
     * result would land in the previously selected field. Clearing it first means a dismissed
     * picker leaves the field empty rather than holding the old value.
     */
    private fun clearDateAndOpenCalendar(field: DateTimeFields) {
        viewModel.fillDateTimeFieldEdition(field)
        viewModel.fillDateTime("")
        openCalendar()
    }

    /**
     * Asks for confirmation before copying Monday's periods. Only the positive button changes
     * data, through viewModel.replicateMondayPeriods. Cancelling just shows a short toast.
     */
    private fun replicateMondayPeriods() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ph_customer_disarmed_periods_replicate_periods_title))
            .setMessage(getString(R.string.ph_customer_disarmed_periods_replicate_periods_body))
            .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                MoniToast.show(
                    requireContext(),
                    R.string.ph_action_canceled,
                    Toast.LENGTH_SHORT
                )
            }
            .setPositiveButton(R.string.wd_action_replicate) { _, _ ->
                viewModel.replicateMondayPeriods()
            }
            .show()
    }

    /**
     * Wires the 32 time inputs: 8 blocks (seven weekdays and holiday), each with first and second
     * start and end. Every input maps one-to-one to its DateTimeFields constant. A new slot or
     * block needs a listener here, an observer in onConfigureViewModels and an error block in
     * configureFieldError.
     */
    private fun configureOnClickPeriods() {
        val binding = this.binding ?: return

        binding.monday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.MONDAY_FIRST_START)
        }
        binding.monday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.MONDAY_FIRST_END)
        }
        binding.monday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.MONDAY_SECOND_START)
        }
        binding.monday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.MONDAY_SECOND_END)
        }

        binding.tuesday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.TUESDAY_FIRST_START)
        }
        binding.tuesday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.TUESDAY_FIRST_END)
        }
        binding.tuesday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.TUESDAY_SECOND_START)
        }
        binding.tuesday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.TUESDAY_SECOND_END)
        }

        binding.wednesday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.WEDNESDAY_FIRST_START)
        }
        binding.wednesday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.WEDNESDAY_FIRST_END)
        }
        binding.wednesday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.WEDNESDAY_SECOND_START)
        }
        binding.wednesday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.WEDNESDAY_SECOND_END)
        }

        binding.thursday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.THURSDAY_FIRST_START)
        }
        binding.thursday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.THURSDAY_FIRST_END)
        }
        binding.thursday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.THURSDAY_SECOND_START)
        }
        binding.thursday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.THURSDAY_SECOND_END)
        }

        binding.friday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.FRIDAY_FIRST_START)
        }
        binding.friday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.FRIDAY_FIRST_END)
        }
        binding.friday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.FRIDAY_SECOND_START)
        }
        binding.friday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.FRIDAY_SECOND_END)
        }

        binding.saturday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SATURDAY_FIRST_START)
        }
        binding.saturday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SATURDAY_FIRST_END)
        }
        binding.saturday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SATURDAY_SECOND_START)
        }
        binding.saturday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SATURDAY_SECOND_END)
        }

        binding.sunday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SUNDAY_FIRST_START)
        }
        binding.sunday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SUNDAY_FIRST_END)
        }
        binding.sunday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SUNDAY_SECOND_START)
        }
        binding.sunday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.SUNDAY_SECOND_END)
        }

        binding.holiday.tieFirstStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.HOLIDAY_FIRST_START)
        }
        binding.holiday.tieFirstEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.HOLIDAY_FIRST_END)
        }
        binding.holiday.tieSecondStart.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.HOLIDAY_SECOND_START)
        }
        binding.holiday.tieSecondEnd.setOnClickListener {
            clearTimeAndOpenWatch(DateTimeFields.HOLIDAY_SECOND_END)
        }
    }

    /**
     * Same select, clear, open sequence as clearDateAndOpenCalendar, but it opens the clock, whose
     * result the time observer formats as hours and minutes.
     */
    private fun clearTimeAndOpenWatch(field: DateTimeFields) {
        viewModel.fillDateTimeFieldEdition(field)
        viewModel.fillDateTime("")
        openWatch()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Runs on every change to the shared period list, so the switch follows additions and
        // removals while this step is shown.
        vmCustomerDisarmedPeriods.customerDisarmedPeriods.observe(viewLifecycleOwner) { customerDisarmedPeriods ->
            // The switch is only offered when there is more than one period, or a single one while inserting
            binding?.swActivated?.visibility =
                if (customerDisarmedPeriods.size > 1 || (customerDisarmedPeriods.size == 1 && viewModel.isInsert.value == true)) View.VISIBLE else View.GONE
            // A first period created from an empty list starts out activated. The switch is hidden
            // in this case (size 0), so the user cannot change that from here.
            if (viewModel.isInsert.value == true && customerDisarmedPeriods.isEmpty()) {
                binding?.swActivated?.isChecked = true
            }
        }

        // Description and the two dates are only validated once they hold text. Clearing them
        // before a pick therefore does not flash a "required" error.
        viewModel.description.observe(viewLifecycleOwner) { description ->
            if (!description.isNullOrBlank()) {
                viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.DESCRIPTION)
            }
        }

        // Both date observers validate the DATES group as a whole, so changing either date
        // re-checks the required rules and the final-before-initial rule together.
        viewModel.initialDate.observe(viewLifecycleOwner) { initialDate ->
            if (!initialDate.isNullOrBlank()) {
                viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.DATES)
            }
        }

        viewModel.finalDate.observe(viewLifecycleOwner) { finalDate ->
            if (!finalDate.isNullOrBlank()) {
                viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.DATES)
            }
        }

        // Unlike description and dates, the time-slot observers have no blank filter. Every
        // emission re-validates the whole day, including the empty value written just before the
        // clock opens. All four slots of a block feed the same ValidationField.
        viewModel.mondayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.MONDAY)
        }

        viewModel.mondayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.MONDAY)
        }

        viewModel.mondaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.MONDAY)
        }

        viewModel.mondaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.MONDAY)
        }

        // Tuesday's four slots feed the TUESDAY group, with the same unfiltered pattern as Monday.
        viewModel.tuesdayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.TUESDAY)
        }

        viewModel.tuesdayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.TUESDAY)
        }

        viewModel.tuesdaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.TUESDAY)
        }

        viewModel.tuesdaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.TUESDAY)
        }

        // Wednesday's four slots feed the WEDNESDAY group.
        viewModel.wednesdayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.WEDNESDAY)
        }

        viewModel.wednesdayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.WEDNESDAY)
        }

        viewModel.wednesdaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.WEDNESDAY)
        }

        viewModel.wednesdaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.WEDNESDAY)
        }

        // Thursday's four slots feed the THURSDAY group.
        viewModel.thursdayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.THURSDAY)
        }

        viewModel.thursdayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.THURSDAY)
        }

        viewModel.thursdaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.THURSDAY)
        }

        viewModel.thursdaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.THURSDAY)
        }

        // Friday's four slots feed the FRIDAY group.
        viewModel.fridayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.FRIDAY)
        }

        viewModel.fridayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.FRIDAY)
        }

        viewModel.fridaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.FRIDAY)
        }

        viewModel.fridaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.FRIDAY)
        }

        // Saturday's four slots feed the SATURDAY group.
        viewModel.saturdayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SATURDAY)
        }

        viewModel.saturdayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SATURDAY)
        }

        viewModel.saturdaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SATURDAY)
        }

        viewModel.saturdaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SATURDAY)
        }

        // Sunday's four slots feed the SUNDAY group.
        viewModel.sundayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SUNDAY)
        }

        viewModel.sundayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SUNDAY)
        }

        viewModel.sundaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SUNDAY)
        }

        viewModel.sundaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.SUNDAY)
        }

        // The holiday block is validated like a weekday, under its own HOLIDAY group.
        viewModel.holidayFirstStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.HOLIDAY)
        }

        viewModel.holidayFirstEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.HOLIDAY)
        }

        viewModel.holidaySecondStart.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.HOLIDAY)
        }

        viewModel.holidaySecondEnd.observe(viewLifecycleOwner) {
            viewModel.validateField(VMCustomerDisarmedPeriodsEditor.ValidationField.HOLIDAY)
        }

        // A null list is ignored, so the error texts keep their previous state until a real
        // validation result arrives.
        viewModel.valid.observe(viewLifecycleOwner) { listValidation ->
            listValidation?.let {
                configureFieldError(listValidation)
            }
        }
    }

    /**
     * Rebuilds every error text from scratch on each validation result. A condition missing from
     * the list clears its message, so errors disappear as soon as the input is corrected.
     */
    private fun configureFieldError(valid: List<VMCustomerDisarmedPeriodsEditor.Validation>) {
        val binding = this.binding ?: return

        binding.tilInitialDate.error =
            when (valid.contains(VMCustomerDisarmedPeriodsEditor.Validation.INITIAL_DATE_REQUIRED)) {
                true -> getString(R.string.ph_valid_field_required)
                else -> ""
            }
        // The error is turned off when blank so the input layout drops its error styling and space
        // rather than showing an empty error.
        binding.tilInitialDate.isErrorEnabled = !binding.tilInitialDate.error.isNullOrBlank()

        // The order of the branches gives precedence. If both FINAL_DATE_REQUIRED and
        // FINAL_DATE_LESS_THAN_INITIAL_DATE are present, only the "required" message is shown.
        binding.tilFinalDate.error =
            when {
                valid.contains(VMCustomerDisarmedPeriodsEditor.Validation.FINAL_DATE_REQUIRED) -> getString(
                    R.string.ph_valid_field_required
                )

                valid.contains(VMCustomerDisarmedPeriodsEditor.Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE) -> getString(
                    R.string.ph_customer_disarmed_periods_validation_date_final_less_than_initial
                )

                else -> ""
            }
        binding.tilFinalDate.isErrorEnabled = !binding.tilFinalDate.error.isNullOrBlank()

        // Inside run, error and tvError belong to the included Monday block binding. The day's
        // problem is read from viewModel.periodValidation, not from the valid list, and find takes
        // the first pair for MONDAY. No pair gives null, then "", then a hidden error view.
        binding.monday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.MONDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // Same lookup for TUESDAY. Each block shows at most one period message, the first pair
        // found for its day.
        binding.tuesday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.TUESDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // Same lookup for WEDNESDAY.
        binding.wednesday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.WEDNESDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // Same lookup for THURSDAY.
        binding.thursday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.THURSDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // Same lookup for FRIDAY.
        binding.friday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.FRIDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // Same lookup for SATURDAY.
        binding.saturday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.SATURDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // Same lookup for SUNDAY.
        binding.sunday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.SUNDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        // Same lookup for HOLIDAY, which has its own DayOfWeek constant alongside the seven
        // weekdays.
        binding.holiday.run {
            error = getPeriodValidationErrorMessage(
                viewModel.periodValidation.find { item ->
                    item.first == DayOfWeek.HOLIDAY
                }?.second
            )
            tvError.visibility = if (!error.isNullOrBlank()) View.VISIBLE else View.GONE
        }

    }

    /**
     * Maps one period problem to its message, with null (no problem for that day) mapped to "".
     * The when is used as an expression without an else, so it must cover every PeriodValidation
     * value. Adding a value there requires a branch and string here.
     */
    private fun getPeriodValidationErrorMessage(
        validation: VMCustomerDisarmedPeriodsEditor.PeriodValidation?
    ) = when (validation) {
        // The empty string is what the callers test with isNullOrBlank to hide the day's error
        // view.
        null -> ""
        VMCustomerDisarmedPeriodsEditor.PeriodValidation.FIRST_PERIOD_REQUIRED -> getString(
            R.string.ph_customer_disarmed_periods_validation_first_period_required
        )

        VMCustomerDisarmedPeriodsEditor.PeriodValidation.SECOND_PERIOD_START_LESS_THAN_FIRST_PERIOD_END -> getString(
            R.string.ph_customer_disarmed_periods_validation_second_period_start_less_than_first_period_end
        )

        VMCustomerDisarmedPeriodsEditor.PeriodValidation.SECOND_PERIOD_END_LESS_THAN_SECOND_PERIOD_START_AND_GREATER_THAN_FIRST_PERIOD_START -> getString(
            R.string.ph_customer_disarmed_periods_validation_second_period_end_less_than_second_period_start_and_greater_than_first_period_start
        )
    }
}
