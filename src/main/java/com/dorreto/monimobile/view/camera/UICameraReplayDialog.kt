/*
 * Floating dialog that picks a date and time for camera replay. The date and time pickers write
 * into the activity-scoped VMCameras, and the open button asks that view model for the replay URL
 * and then closes the dialog. Tapping the background dismisses the dialog, while taps on the card
 * are swallowed. The binding getter throws outside the onCreateView to onDestroyView window.
 */
package com.dorreto.monimobile.view.camera

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicameraReplayDialogBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import java.util.Calendar

class UICameraReplayDialog : UICustomDialogBase(theme = R.style.AppTheme_Dialog_Floating) {
    private var _binding: FragmentUicameraReplayDialogBinding? = null

    private val binding
        get() = _binding!!

    /**
     * Scoped to the activity so the chosen date, time and replay request outlive this dialog.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[VMCameras::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicamera_replay_dialog, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view model from the layout before the binding is dropped.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.btOpen.setOnClickListener {
            // Called before dismiss; the result lands in the shared view model, not in this
            // dialog.
            viewModel.getReplayURL()
            dismiss()
        }

        binding.tieDate.setOnClickListener {
            openCalendar()
        }

        binding.tieTime.setOnClickListener {
            openWatch()
        }

        // The root layout spans the dimmed area, so a tap outside the card closes the dialog.
        binding.clDialog.setOnClickListener {
            dismiss()
        }

        // Consumes clicks on the card so they don't reach the dismissing background
        binding.cvDialog.setOnClickListener {

        }
    }

    private fun openCalendar() {
        // A new Calendar on every open, so the picker always starts at today, not at the earlier
        // choice.
        val calendar = Calendar.getInstance()

        // Months are zero-based in both Calendar and the picker and pass through unchanged; March
        // arrives as 2.
        val dateSet = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

            // The stored Date also carries the clock time from when the picker opened.
            viewModel.replayDate = calendar.time
        }

        DatePickerDialog(requireContext(), dateSet, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun openWatch() {
        val calendar = Calendar.getInstance()

        val timeSet = TimePickerDialog.OnTimeSetListener { _, hours, minutes ->
            calendar[Calendar.HOUR_OF_DAY] = hours
            calendar[Calendar.MINUTE] = minutes

            // The stored Date carries today's date; only its hour and minute come from the picker.
            viewModel.replayTime = calendar.time
        }

        // The final true selects the 24-hour clock.
        TimePickerDialog(requireContext(), timeSet, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true).show()
    }
}
