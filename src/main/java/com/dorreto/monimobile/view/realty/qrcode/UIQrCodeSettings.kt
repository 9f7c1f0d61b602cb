/*
 * Binds the activity-scoped VMQrCode to a settings layout with two inputs: a start date and time,
 * picked through a date dialog followed by a time dialog, and a duration slider in whole hours.
 * Both inputs push their values into the view model's LiveData with postValue. The slider listener
 * is added in onViewCreated and removed in onDestroyView, before the binding is cleared. Outside
 * the view's lifetime the binding is null, so the calls on it do nothing.
 */
package com.dorreto.monimobile.view.realty.qrcode

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.slider.Slider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiqrcodeSettingsBinding
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode
import java.util.Calendar
import kotlin.math.roundToInt

open class UIQrCodeSettings : Fragment() {
    /**
     * Assigned in onViewCreated, before sliderChangeListener is attached, so the listener never
     * reads it uninitialised.
     */
    protected lateinit var viewModel: VMQrCode
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that window are skipped.
     */
    private var binding: FragmentUiqrcodeSettingsBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate<FragmentUiqrcodeSettingsBinding?>(
                inflater, R.layout.fragment_uiqrcode_settings, container, false
            )

        return binding?.root
    }

    override fun onDestroyView() {
        // Must run before binding is nulled, otherwise the slider could no longer be reached to
        // detach the listener.
        binding?.slDurationSetting?.removeOnChangeListener(sliderChangeListener)
        binding?.viewModel = null
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() gives every fragment of the same activity the same VMQrCode
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(VMQrCode::class.java)

        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // layout.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        // Requires durationSetting to already hold a value, or !! throws. It is set before the
        // listener is added, so this initial value is not posted back.
        binding?.slDurationSetting?.value = viewModel.durationSetting.value!!.toFloat()

        // Handles only ACTION_UP and returns true for every event, so the field's default touch
        // handling never runs and the pickers replace typing.
        binding?.tieStartValiditySetting?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Keeps click semantics, such as accessibility actions, even though the touch is
                // consumed.
                view.performClick()
                // Pick the date first; the time picker opens once a date is chosen
                val calendar = Calendar.getInstance()
                // Shared by both listeners. The date callback fills year, month and day, and only
                // the time callback posts it, so cancelling the time dialog leaves the view model
                // unchanged.
                val dateTimeValues = DateTimeUtils.DateTimeValues()

                val timePickerListener =
                    TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)

                        val timeValues = DateTimeUtils.parse(calendar.time)
                        dateTimeValues.hour = timeValues.hour
                        dateTimeValues.minute = timeValues.minute

                        viewModel.startValidityValues.postValue(dateTimeValues)
                    }

                val timePicker = TimePickerDialog(
                    requireContext(),
                    timePickerListener,
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(requireContext())
                )

                val datePickerListener =
                    DatePickerDialog.OnDateSetListener { _, year, month, day ->
                        calendar.set(Calendar.YEAR, year)
                        // Calendar and DatePickerDialog both use zero-based months, so March
                        // arrives as 2 and is stored unchanged.
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, day)

                        val timeValues = DateTimeUtils.parse(calendar.time)
                        dateTimeValues.year = timeValues.year
                        dateTimeValues.month = timeValues.month
                        dateTimeValues.day = timeValues.day

                        // Showing the time dialog from the date callback enforces date-then-time
                        // order. The calendar already holds the picked date when the time is set.
                        timePicker.show()
                    }

                val datePicker = DatePickerDialog(
                    requireContext(),
                    datePickerListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                )

                datePicker.show()
            }
            true
        }

        binding?.slDurationSetting?.addOnChangeListener(sliderChangeListener)
        // Rounds the raw float for the label; for example, 2.6 shows as "3h".
        binding?.slDurationSetting?.setLabelFormatter {
            "%sh".format(it.roundToInt())
        }
    }

    /**
     * A single instance held in a property, so the same object is both added and removed. Values
     * are rounded before posting, so 4.4 is stored as 4.
     */
    private val sliderChangeListener = Slider.OnChangeListener { _, value, _ ->
        viewModel.durationSetting.postValue(value.roundToInt())
    }

}
