/*
 * Provides the abstract main step of an access-rule editor screen, generic over the rule type and
 * a `VMAccessRulesEditor` for it. `onCreateView` inflates the layout. `onConfigureViewModels`
 * subscribes to the view model's LiveData to tint the released, holiday and weekday icons, show
 * the weekday hint and field errors, and re-run `validateFields` whenever a date or hour changes.
 * `onConfigure` wires taps on the date and time fields and the day icons back to view-model calls.
 * Picked dates and times come back through the inherited `dateCalendar` and `time` LiveData and
 * are formatted before reaching `fillDate`. Both setup methods use `requireView()` and
 * `viewLifecycleOwner`, so they need the view to exist.
 */
package com.dorreto.monimobile.view.realty.accessrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiaccessRuleEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Rules
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRulesEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase

abstract class UIAccessRuleEditorStepMain<T: Rules, VME : VMAccessRulesEditor<T>> : UICadastreStepEditor<T, VME>() {
    /**
     * Holds the binding only between `onCreateView` and `onDestroyView`, so the view hierarchy is
     * not kept after the view is destroyed.
     */
    private var _binding: FragmentUiaccessRuleEditorStepMainBinding? = null
    /**
     * Throws a `NullPointerException` from the `!!` if read before `onCreateView` or after
     * `onDestroyView`.
     */
    protected val binding: FragmentUiaccessRuleEditorStepMainBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container:
        ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes `false` for attaching, so the fragment's own view is returned unattached and the
        // fragment machinery adds it to the container.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiaccess_rule_editor_step_main, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Inverted colours: a blocked rule greys the released icon, while an unblocked one shows
        // it in the primary colour.
        viewModel.block.observe(viewLifecycleOwner) {
                requireView().findViewById<ImageView>(R.id.ivReleased).setColorFilter(
                    ContextCompat.getColor(requireContext(),
                    if (it)  R.color.grayedTextColor else R.color.primaryColor))
        }

        // Opposite sense to the block observer above: a true holiday flag shows the primary
        // colour.
        viewModel.holiday.observe(viewLifecycleOwner){
            requireView().findViewById<ImageView>(R.id.ivHoliday).setColorFilter(
                ContextCompat.getColor(requireContext(),
                    if (it) R.color.primaryColor else  R.color.grayedTextColor))
        }

        // Each of the seven weekday observers goes through `changeColorDays`, which also re-runs
        // validation, so toggling one day re-validates the form.
        viewModel.monday.observe(viewLifecycleOwner){
            changeColorDays(requireView().findViewById(R.id.ivMonday),requireView().findViewById(R.id.tvMonday),it)
        }

        viewModel.tuesday.observe(viewLifecycleOwner){
            changeColorDays(requireView().findViewById(R.id.ivTuesday),requireView().findViewById(R.id.tvTuesday),it)
        }

        viewModel.wednesday.observe(viewLifecycleOwner){
            changeColorDays(requireView().findViewById(R.id.ivWednesday),requireView().findViewById(R.id.tvWednesday),it)
        }

        viewModel.thursday.observe(viewLifecycleOwner){
            changeColorDays(requireView().findViewById(R.id.ivThursday),requireView().findViewById(R.id.tvThursday),it)
        }

        viewModel.friday.observe(viewLifecycleOwner){
            changeColorDays(requireView().findViewById(R.id.ivFriday),requireView().findViewById(R.id.tvFriday),it)
        }

        viewModel.saturday.observe(viewLifecycleOwner){
            changeColorDays(requireView().findViewById(R.id.ivSaturday),requireView().findViewById(R.id.tvSaturday),it)
        }

        viewModel.sunday.observe(viewLifecycleOwner){
            changeColorDays(requireView().findViewById(R.id.ivSunday),requireView().findViewById(R.id.tvSunday),it)
        }

        // The same `validationList` is observed again further down for field errors, so every new
        // list drives both the weekday hint and the error texts.
        viewModel.validationList.observe(viewLifecycleOwner){ valid->
            configureVisibilityHint(valid)
        }

        // The four date and hour observers only re-validate, so changes made through `fillDate`
        // are checked without the fragment comparing values itself.
        viewModel.startDate.observe(viewLifecycleOwner){
            viewModel.validateFields()
        }

        viewModel.endDate.observe(viewLifecycleOwner){
            viewModel.validateFields()
        }

        viewModel.startHour.observe(viewLifecycleOwner){
            viewModel.validateFields()
        }

        viewModel.endHour.observe(viewLifecycleOwner){
            viewModel.validateFields()
        }

        // Turning "any date" on empties both dates through `clearDate`; the resulting date changes
        // trigger validation through their own observers. Turning it off validates directly
        // because no field changes.
        viewModel.anyDate.observe(viewLifecycleOwner){
            if(it) {
                clearDate(VMEditorBase.DateEdition.Start)
                clearDate(VMEditorBase.DateEdition.End)
            }else {
                viewModel.validateFields()
            }
        }

        // Turning "any hour" off fills only empty hours with a full-day range. For example, with
        // no start hour and an end hour of "18:00", only the start becomes "00:00" and the end
        // stays "18:00".
        viewModel.anyHour.observe(viewLifecycleOwner){
            if(it) {
                clearDate(VMEditorBase.DateEdition.StartTime)
                clearDate(VMEditorBase.DateEdition.EndTime)
            }
            else{
                if (viewModel.startHour.value.isNullOrEmpty()) {
                    viewModel.fillDateEdition(VMEditorBase.DateEdition.StartTime)
                    viewModel.fillDate("00:00")
                }

                if (viewModel.endHour.value.isNullOrEmpty()) {
                    viewModel.fillDateEdition(VMEditorBase.DateEdition.EndTime)
                    viewModel.fillDate("23:59")
                }
            }

            // Runs on both branches, after any clearing or default filling, so validation sees the
            // final hour values.
            viewModel.validateFields()
        }


        // Calls `fillDate` without selecting a field, relying on the edition chosen by `clearDate`
        // when the date field was tapped in `onConfigureCalendar`.
        dateCalendar.observe(viewLifecycleOwner) {
            viewModel.fillDate(DateTimeUtils.fromDate(dateCalendar.value, "dd/MM/yyyy"))
        }

        // Same pattern as for dates: the time is formatted as "HH:mm" and goes to the edition set
        // earlier by `onConfigureWatch`.
        time.observe(viewLifecycleOwner) {
            viewModel.fillDate(DateTimeUtils.fromDate(time.value, "HH:mm"))
        }

        // Skips null lists; the hint observer above has no such check.
        viewModel.validationList.observe(viewLifecycleOwner) {
            if(it !== null) {
                onConfigureErrorText(it)
            }
        }
    }

    /**
     * Shows the hint icon and text together only when the list flags a missing day of week, and
     * hides both otherwise.
     */
    private fun configureVisibilityHint(valid: List<VMAccessRulesEditor.Validation>) {
        if (valid.contains(VMAccessRulesEditor.Validation.DAY_OF_WEEK)){
            requireView().findViewById<ImageView>(R.id.ivHint).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.ivHint).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvHint).visibility = View.GONE
        }
    }

    /**
     * Clears the chosen field before opening the picker, which also records it as the target for
     * the picked value.
     */
    private fun onConfigureCalendar(type: VMEditorBase.DateEdition){
        clearDate(type)
        openCalendar()
    }

    private fun onConfigureWatch(type: VMEditorBase.DateEdition){
        clearDate(type)
        openWatch()
    }

    /**
     * A checked day uses `grayedTextColor` for both icon and label, and an unchecked day uses
     * `lighterGrayColor`. The two conditions are written in opposite forms but give the same
     * mapping.
     */
    private fun changeColorDays(image: ImageView,
                                textView: TextView,
                                check: Boolean){
        image.setColorFilter(
            ContextCompat.getColor(requireContext(),
                if (check)  R.color.grayedTextColor else R.color.lighterGrayColor))

        textView.setTextColor(
            ContextCompat.getColor(requireContext(),
                if (!check)  R.color.lighterGrayColor else R.color.grayedTextColor))
        viewModel.validateFields()

    }

    override fun onConfigure() {
        super.onConfigure()

        requireView().findViewById<TextInputEditText>(R.id.tieStart).setOnClickListener {
            onConfigureCalendar(VMEditorBase.DateEdition.Start)
        }

        requireView().findViewById<TextInputEditText>(R.id.tieStartHour).setOnClickListener {
            onConfigureWatch(VMEditorBase.DateEdition.StartTime)
        }

        // The end icon clears the start hour only when one is set, so an empty field is not
        // cleared again.
        requireView().findViewById<TextInputLayout>(R.id.tilStartHour ).setEndIconOnClickListener {
            if (!viewModel.startHour.value.isNullOrEmpty()){
                clearDate(VMEditorBase.DateEdition.StartTime)
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.tieEnd).setOnClickListener {
            onConfigureCalendar(VMEditorBase.DateEdition.End)
        }

        requireView().findViewById<TextInputEditText>(R.id.tieEndHour).setOnClickListener {
            onConfigureWatch(VMEditorBase.DateEdition.EndTime)
        }

        requireView().findViewById<TextInputLayout>(R.id.tilEndHour ).setEndIconOnClickListener {
            if (!viewModel.endHour.value.isNullOrEmpty()){
                clearDate(VMEditorBase.DateEdition.EndTime)
            }
        }

        // Day icons only forward the tap to `fillDayOfWeek`; the colours change later, when the
        // matching weekday LiveData is observed.
        requireView().findViewById<ImageView>(R.id.ivMonday).setOnClickListener {
            viewModel.fillDayOfWeek(VMAccessRulesEditor.DayOfWeek.Monday)
        }

        requireView().findViewById<ImageView>(R.id.ivTuesday).setOnClickListener {
            viewModel.fillDayOfWeek(VMAccessRulesEditor.DayOfWeek.Tuesday)
        }

        requireView().findViewById<ImageView>(R.id.ivWednesday).setOnClickListener {
            viewModel.fillDayOfWeek(VMAccessRulesEditor.DayOfWeek.Wednesday)
        }

        requireView().findViewById<ImageView>(R.id.ivThursday).setOnClickListener {
            viewModel.fillDayOfWeek(VMAccessRulesEditor.DayOfWeek.Thursday)
        }

        requireView().findViewById<ImageView>(R.id.ivFriday).setOnClickListener {
            viewModel.fillDayOfWeek(VMAccessRulesEditor.DayOfWeek.Friday)
        }

        requireView().findViewById<ImageView>(R.id.ivSaturday).setOnClickListener {
            viewModel.fillDayOfWeek(VMAccessRulesEditor.DayOfWeek.Saturday)
        }

        requireView().findViewById<ImageView>(R.id.ivSunday).setOnClickListener {
            viewModel.fillDayOfWeek(VMAccessRulesEditor.DayOfWeek.Sunday)
        }
    }


    /**
     * Selects the field first and then sends an empty string. `fillDate` receives no field of its
     * own, so reversing these two calls would clear whichever field was selected before.
     */
    private fun clearDate(type: VMEditorBase.DateEdition){
        viewModel.fillDateEdition(type)
        viewModel.fillDate("")
    }

    /**
     * Resets all three errors before applying the current list, so errors fixed since the last
     * validation disappear.
     */
    private fun onConfigureErrorText(valid: List<VMAccessRulesEditor.Validation>){
        requireView().findViewById<TextInputLayout>(R.id.tilStart).error = ""
        requireView().findViewById<TextInputLayout>(R.id.tilEnd).error = ""
        requireView().findViewById<TextInputLayout>(R.id.tilEndHour).error = ""

        if (valid.contains(VMAccessRulesEditor.Validation.DATE_REQUIRED)) {
            requireView().findViewById<TextInputLayout>(R.id.tilStart).error = String.format(getString(R.string.ph_valid_field_required),getString(R.string.wd_cadastre_start))
            requireView().findViewById<TextInputLayout>(R.id.tilEnd).error = String.format(getString(R.string.ph_valid_field_required),getString(R.string.wd_cadastre_end))
        }

        // Runs after the required check, so when both problems are present the end field shows the
        // date-order message in place of the required one.
        if (valid.contains(VMAccessRulesEditor.Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)) {
            requireView().findViewById<TextInputLayout>(R.id.tilEnd).error = getString(R.string.ph_ticket_validation_date_end_less_than_initial)
        }

        if (valid.contains(VMAccessRulesEditor.Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME)) {
            requireView().findViewById<TextInputLayout>(R.id.tilEndHour).error = getString(R.string.ph_ticket_validation_time_end_less_than_initial)
        }

        // Enables the error area only where a message is set, so an empty error leaves no reserved
        // space.
        requireView().findViewById<TextInputLayout>(R.id.tilStart).isErrorEnabled = !requireView().findViewById<TextInputLayout>(R.id.tilStart).error.isNullOrEmpty()
        requireView().findViewById<TextInputLayout>(R.id.tilEnd).isErrorEnabled = !requireView().findViewById<TextInputLayout>(R.id.tilEnd).error.isNullOrEmpty()
        requireView().findViewById<TextInputLayout>(R.id.tilEndHour).isErrorEnabled = !requireView().findViewById<TextInputLayout>(R.id.tilEndHour).error.isNullOrEmpty()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view; any later read of `binding` fails.
        _binding = null
    }
}
