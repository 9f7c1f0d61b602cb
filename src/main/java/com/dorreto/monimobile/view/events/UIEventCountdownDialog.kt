/*
 * A non-cancelable dialog that shows a timed panic countdown as a MotionLayout progress bar.
 * onConfigure places the bar at the fraction of the countdown already used and sets the animation
 * length, and onShow plays it to the end. The activity-scoped VMEvents is shared with other
 * screens and holds the countdown, the total duration and the cancelling flag. Its cancel button
 * sends a cancel event and then waits for it, and the dialog closes itself once the observed
 * countdown reaches zero or below.
 */
package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUieventCountdownDialogBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.events.VMEvents
import kotlinx.coroutines.launch

class UIEventCountdownDialog: UICustomDialogBase() {

    private var _binding: FragmentUieventCountdownDialogBinding? = null
    private val binding get() = _binding!!

    internal val vmEvents by lazy {
        ViewModelProvider(this.requireActivity()).get(VMEvents::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Back presses and outside taps cannot close the dialog, so the countdown observer and the
        // cancel flow are the ways it ends.
        isCancelable = false

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uievent_countdown_dialog, container, false)

        return binding.root
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.btCancel.setOnClickListener {
            lifecycleScope.launch {
                // A null or false flag counts as not cancelling, so a tap during a cancel already
                // in progress does not send a second cancel event.
                if(vmEvents.cancellingTimedPanic.value != true) {
                    vmEvents.sendEventTimedPanicCancel()
                    vmEvents.waitTimedPanicCancel()
                }
            }
        }

        // Start the progress at the already elapsed fraction of the countdown
        val remaining = vmEvents.countDownTimedPanic.value ?: 10
        // Example: with a total of 30 and 20 remaining, progress starts at (30 - 20) / 30 = 0.333.
        // When either value is unset it defaults to 10, which gives a start of 0.
        val total = vmEvents.panicTempSeconds.value ?: 10
        binding.motionProgress.setProgress((total - remaining) / total.toFloat())
        // The duration is in milliseconds and always covers the full total, whatever the starting
        // progress.
        binding.motionProgress.setTransitionDuration(total * 1000)

    }

    override fun onShow() {
        super.onShow()

        // The bar animates from the progress set in onConfigure to its end.
        binding.motionProgress.transitionToEnd()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.viewModel = vmEvents
        binding.lifecycleOwner = this

        vmEvents.countDownTimedPanic.observe(viewLifecycleOwner) {
            // Null values are ignored, so only a real count of zero or less closes the dialog.
            if(it != null && it <= 0){
                dismiss()
            }
        }

    }

}
