/*
 * Lets the user pick a color for each of three central statuses (armed, disarmed, partial) and
 * saves the choice. Tapping a status icon tells the view model which status is being edited, and
 * the statusAction observer replays the MotionLayout transition for that status and updates its
 * label. A color from the picker arrives through statusColorValue and is copied to the selected
 * status, and the three per-status color LiveData values tint the icons. When the picker goes idle
 * the color is saved and scrolling is unlocked. A two-status validation list from the view model
 * raises a banner, and it also makes closing ask for confirmation.
 */
package com.dorreto.monimobile.view.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisettingsCentralPickerColorBinding
import com.dorreto.monimobile.ui.colorPicker.ColorPickerView
import com.dorreto.monimobile.ui.scrollview.LockableScrollView
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettingsCentralPickerColor

open class UISettingsCentralPickerColor : UIBase<VMSettingsCentralPickerColor>() {

    private lateinit var binding: FragmentUisettingsCentralPickerColorBinding

    override fun getVMClass(): Class<VMSettingsCentralPickerColor> {
        return VMSettingsCentralPickerColor::class.java
    }

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uisettings_central_picker_color,
            container,
            false,
        )

        return binding.root
    }

    override fun isVMShared(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // With no pending validation message the screen closes at once; otherwise a dialog asks
        // first, its positive button goes back and its negative button only dismisses.
        requireView().findViewById<View>(R.id.ibClose).setOnClickListener {
            if (viewModel.validationMessage.value.isNullOrEmpty()) {
                this.onBackButton()
            }
            else {
                val alertDialogBuilder = AlertDialog.Builder(context)
                alertDialogBuilder.setTitle(R.string.ph_settings_close_popup_title)
                alertDialogBuilder.setMessage(R.string.ph_settings_close_popup_message)
                alertDialogBuilder.setPositiveButton(R.string.wd_continue) { _: DialogInterface?, _: Int ->
                    this.onBackButton()
                }
                alertDialogBuilder.setNegativeButton(R.string.cancel, null)

                alertDialogBuilder.create()
                alertDialogBuilder.show()
            }
        }

        requireView().findViewById<ImageView>(R.id.ivArmed).setOnClickListener {
            viewModel.setArmedStatus()
        }
        requireView().findViewById<ImageView>(R.id.ivDisarmed).setOnClickListener {
            viewModel.setDisarmedStatus()
        }
        requireView().findViewById<ImageView>(R.id.ivPartial).setOnClickListener {
            viewModel.setPartialStatus()
        }

        // Each change first resets the MotionLayout to its start, then picks the status-specific
        // transition and plays it to the end, so the animation runs again even when the screen was
        // already at the end. Any value outside the three cases throws.
        viewModel.statusAction.observe(viewLifecycleOwner) {
            var statusName: String = resources.getString(R.string.ph_settings_status_central_select)

            requireView().findViewById<MotionLayout>(R.id.mlSettings).transitionToStart()
            when (it) {
                VMSettingsCentralPickerColor.StatusAction.ARMED -> {
                    statusName = resources.getString(R.string.wd_settings_status_armed)
                    requireView().findViewById<MotionLayout>(R.id.mlSettings).setTransition(R.id.transitionArmed)
                }
                VMSettingsCentralPickerColor.StatusAction.DISARMED -> {
                    statusName = resources.getString(R.string.wd_settings_status_disarmed)
                    requireView().findViewById<MotionLayout>(R.id.mlSettings).setTransition(R.id.transitionDisarmed)
                }
                VMSettingsCentralPickerColor.StatusAction.PARTIAL -> {
                    statusName = resources.getString(R.string.wd_settings_status_partial)
                    requireView().findViewById<MotionLayout>(R.id.mlSettings).setTransition(R.id.transitionPartial)
                }
                else -> throw Exception("Status not implemented - ${this::class.java.name}")
            }
            requireView().findViewById<TextView>(R.id.tvStatus).text = statusName
            requireView().findViewById<MotionLayout>(R.id.mlSettings).transitionToEnd()
        }

        // White is treated as no color picked and is ignored. Any other color is stored on the
        // selected status: with statusAction ARMED and a picked red, setArmedColor runs. If
        // statusAction has no value or another value, this throws.
        viewModel.statusColorValue.observe(viewLifecycleOwner) {
            if (it != Color.WHITE) {
                when (viewModel.statusAction.value) {
                    VMSettingsCentralPickerColor.StatusAction.ARMED -> viewModel.setArmedColor()
                    VMSettingsCentralPickerColor.StatusAction.DISARMED -> viewModel.setDisarmedColor()
                    VMSettingsCentralPickerColor.StatusAction.PARTIAL -> viewModel.setPartialColor()
                    else -> throw Exception("Status not implemented - ${this::class.java.name}")
                }
            }
        }

        // These observers keep each status icon tinted with its current color.
        viewModel.statusColorArmed.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.ivArmed).setColorFilter(it)
        }
        viewModel.statusColorDisarmed.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.ivDisarmed).setColorFilter(it)
        }
        viewModel.statusColorPartial.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.ivPartial).setColorFilter(it)
        }

        val cpvColor = requireView().findViewById<ColorPickerView>(R.id.cpvColor)
        // Only IDLE can save and unlock scrolling, and only while the armed color is not white,
        // whichever status is selected. Every other picker status, and IDLE while the armed color
        // is still white, falls through and locks the scroll view.
        cpvColor.status.observe(viewLifecycleOwner) {
            when (it) {
                ColorPickerView.PickerStatus.IDLE -> {
                    if (viewModel.statusColorArmed.value != Color.WHITE) {
                        viewModel.saveColor()
                        requireView().findViewById<LockableScrollView>(R.id.svSettingsColorPicker).setScrollingEnabled(true)
                        return@observe
                    }
                }
                else -> {}
            }
            requireView().findViewById<LockableScrollView>(R.id.svSettingsColorPicker).setScrollingEnabled(false)
        }

        // An empty list does nothing and does not hide a banner that is already shown. A non-empty
        // list must hold at least two statuses, because indices 0 and 1 are read.
        viewModel.validationMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                val armedName = resources.getString(R.string.wd_settings_status_armed)
                val disarmedName = resources.getString(R.string.wd_settings_status_disarmed)
                val partialName = resources.getString(R.string.wd_settings_status_partial)

                // Both lookups cover all three statuses without an else, so each entry maps to its
                // localized name.
                val statusA = when (it[0]) {
                    VMSettingsCentralPickerColor.StatusAction.ARMED -> armedName
                    VMSettingsCentralPickerColor.StatusAction.DISARMED -> disarmedName
                    VMSettingsCentralPickerColor.StatusAction.PARTIAL -> partialName
                }

                val statusB = when (it[1]) {
                    VMSettingsCentralPickerColor.StatusAction.ARMED -> armedName
                    VMSettingsCentralPickerColor.StatusAction.DISARMED -> disarmedName
                    VMSettingsCentralPickerColor.StatusAction.PARTIAL -> partialName
                }


                // The two names are joined with " e " and passed as the single format argument.
                // For example, [ARMED, PARTIAL] inserts the armed name, then " e ", then the
                // partial name.
                val message = String.format(resources.getString(R.string.ph_settings_status_central_validation), "$statusA e $statusB")

                // The banner is looked up as a plain View for its children and again as a
                // MotionLayout to animate it. transitionToEnd shows it, and the OK button hides it
                // with transitionToStart.
                val banner = requireView().findViewById<View>(R.id.banner)

                banner.findViewById<TextView>(R.id.tvMessage).text = message

                val btFirst = banner.findViewById<Button>(R.id.btFirst)
                btFirst.text = resources.getString(R.string.ok)
                btFirst.setOnClickListener { requireView().findViewById<MotionLayout>(R.id.banner).transitionToStart() }

                // Only one action is offered, so the second button is hidden but still takes up
                // its space.
                val btSecond = banner.findViewById<Button>(R.id.btSecond)
                btSecond.visibility = View.INVISIBLE

                requireView().findViewById<MotionLayout>(R.id.banner).transitionToEnd()
            }
        }
    }
}
