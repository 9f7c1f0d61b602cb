/*
 * Shows a non-cancelable dialog with an hours picker (0 to 48) and a minutes picker (0 to 59),
 * bound to the activity-wide VMEvents. The view model's requestTimeScheduledArrival LiveData
 * supplies the pending event holder, which is cached in a field. The start button sends that event
 * through the view model, clears the request and dismisses. The close button only clears the
 * request and dismisses.
 */
package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUieventScheduledArrivalDialogBinding
import com.dorreto.monimobile.holder.EventBeforeSendHolder
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.events.VMEvents

/**
 * Dialog for requesting the time of a scheduled arrival event
 *
 */


class UIEventScheduledArrivalDialog: UICustomDialogBase() {

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentUieventScheduledArrivalDialogBinding? = null

    // Event waiting to be sent, set by the view model observer
    private var eventBeforeSendHolder: EventBeforeSendHolder? = null

    // Events View Model
    private val vmEvents: VMEvents by lazy {
        // The instance is taken from the activity, so this dialog shares it with whatever posted
        // the request. It is lazy so that requireActivity runs only once the fragment is attached.
        ViewModelProvider(requireActivity ())[VMEvents::class.java]
    }

    /**
     * Method gets called to create the dialog view
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @param savedInstanceState [Bundle]
     * @return [View]
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Back press and outside taps cannot dismiss the dialog, so it closes only through the two
        // buttons, and both clear the request first.
        isCancelable = false
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uievent_scheduled_arrival_dialog, container, false)
        return binding.root
    }

    /**
     * Method to destroy binding object on view destroy
     */
    override fun onDestroyView() {
        // Detaches the view model from the binding before the binding reference is dropped.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Method called when configuring UI component views
     */
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // Configure close button
        configureCloseButton()

        // Configure start button
        configureStartButton()

        // Configure NumberPickers
        configureNumberPickers()
    }

    /**
     * Method to configure close button click listener
     */
    private fun configureCloseButton() {
        binding.ibClose.setOnClickListener {
            // Clear request time scheduled arrival
            vmEvents.clearRequestTimeScheduledArrival()
            // Dismiss dialog
            dismiss()
        }
    }

    /**
     * Method to configure start button click listener
     */
    private fun configureStartButton() {
        binding.btStart.setOnClickListener {
            // Send scheduled arrival event with requested time
            eventBeforeSendHolder?.also {
                // If the observer has not yet delivered a holder, the click does nothing and the
                // dialog stays open.
                vmEvents.sendEventScheduledArrival(it.event, it.handleResponse)
                // Clear request time scheduled arrival
                vmEvents.clearRequestTimeScheduledArrival()
                // Dismiss dialog
                dismiss()
            }
        }
    }

    /**
     * Method to configure NumberPickers properties
     */
    private fun configureNumberPickers() {
        // Hours NumberPicker
        binding.npHours.apply {
            // With minutes up to 59, the longest time that can be picked is 48 hours 59 minutes.
            maxValue = 48
            minValue = 0
        }

        // Minutes NumberPicker
        binding.npMinutes.apply {
            maxValue = 59
            minValue = 0
        }
    }

    /**
     * Method to set view model
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Assign view model
        binding.viewModel = vmEvents
        // The binding uses the fragment as its lifecycle owner. The observer below uses
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        binding.lifecycleOwner = this

        // Add observer to event requesting time scheduled arrival event
        vmEvents.requestTimeScheduledArrival.observe(viewLifecycleOwner) { eventBeforeSendHolderTmp ->
            eventBeforeSendHolder = eventBeforeSendHolderTmp
        }
    }

}
