/*
 * Shows up to three activation cards, each bound to an ActivationHolder that must be assigned
 * before the view is inflated, and wires click handlers that call the activity-scoped
 * VMActivations. The handler chosen for each card depends on the holder's action type and status.
 * Status changes re-run that choice through LiveData observers. When the view model reports back,
 * a MotionLayout feedback overlay plays to its end; the shared listener reverses it after a second
 * and then hides it. Listeners are attached in onViewCreated and detached in onDestroyView, before
 * the binding is released.
 */
package com.dorreto.monimobile.view.activations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.WidgetHomeActivationPageBinding
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.viewmodel.activations.VMActivations

class UIActivationsLayoutWidget: Fragment() {
    private var binding: WidgetHomeActivationPageBinding? = null
    /**
     * Scoped to the activity, so fragments of the same activity asking for VMActivations get the
     * same instance; lazy so the activity is only required on first use in onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(VMActivations::class.java)
    }

    /**
     * Read when the view is created and copied into the binding there, so assigning a holder later
     * does not update the page; a null holder leaves its card without click handlers or feedback
     * listener.
     */
    var act1 : ActivationHolder? = null
    var act2 : ActivationHolder? = null
    var act3 : ActivationHolder? = null

    // Keeps the finished feedback shown for a second, then reverts it and hides it again
    private val showFeedbackTransitionListener =
        object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

            }

            // Progress 1.0 means the feedback reached its end, so it is reversed 1000 ms later;
            // that reversal completes at progress 0.0, which hides the overlay, so one tap gives
            // show, hold one second, hide.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (motionLayout?.progress == 1.0f)
                    motionLayout.postDelayed({
                        motionLayout.transitionToStart()
                    }, 1000)

                if (motionLayout?.progress == 0.0f)
                    motionLayout.visibility = View.INVISIBLE
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_home_activation_page, container, false
        )
        // Lets LiveData expressions in the layout refresh with the view's lifecycle rather than
        // the fragment's.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.viewModel = viewModel
        binding?.activation1 = act1
        binding?.activation2 = act2
        binding?.activation3 = act3
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaches the shared listener from each card's overlay while the view still exists, so
        // completions no longer reach the fragment after its view is gone.
        requireView().findViewById<View>(R.id.icAct1).findViewById<MotionLayout>(R.id.mlFeedback).apply {
            onRemoveTransition(this)
        }
        requireView().findViewById<View>(R.id.icAct2).findViewById<MotionLayout>(R.id.mlFeedback).apply {
            onRemoveTransition(this)
        }
        requireView().findViewById<View>(R.id.icAct3).findViewById<MotionLayout>(R.id.mlFeedback).apply {
            onRemoveTransition(this)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the first configuration; either path ends in
        // onConfigureExecute, which replaces the card's click listener.
        onConfigureViewModels()
        onConfigure()
    }

    private fun onConfigureViewModels() {
        act1?.let { holder ->
            holder.status.observe(viewLifecycleOwner) {
                requireView().findViewById<View>(R.id.icAct1).findViewById<CardView>(R.id.cvActivation).apply {
                    onConfigureExecute(holder, this)
                }
            }
        }
        act2?.let { holder ->
            holder.status.observe(viewLifecycleOwner) {
                requireView().findViewById<View>(R.id.icAct2).findViewById<CardView>(R.id.cvActivation).apply {
                    onConfigureExecute(holder, this)
                }
            }
        }
        act3?.let { holder ->
            holder.status.observe(viewLifecycleOwner) {
                requireView().findViewById<View>(R.id.icAct3).findViewById<CardView>(R.id.cvActivation).apply {
                    onConfigureExecute(holder, this)
                }
            }
        }
    }

    private fun onConfigure() {
        if (act1 != null) {
            requireView().findViewById<View>(R.id.icAct1).findViewById<CardView>(R.id.cvActivation).apply {
                // Sets the first click handlers without waiting for a status emission; the
                // feedback listener is attached only here, once per view.
                onConfigureExecute(act1!!, this)
            }
            requireView().findViewById<View>(R.id.icAct1).findViewById<MotionLayout>(R.id.mlFeedback).apply {
                onConfigureTransition(this)
            }
        }

        if (act2 != null) {
            requireView().findViewById<View>(R.id.icAct2).findViewById<CardView>(R.id.cvActivation).apply {
                onConfigureExecute(act2!!, this)
            }
            requireView().findViewById<View>(R.id.icAct2).findViewById<MotionLayout>(R.id.mlFeedback).apply {
                onConfigureTransition(this)
            }
        }

        if (act3 != null) {
            requireView().findViewById<View>(R.id.icAct3).findViewById<CardView>(R.id.cvActivation).apply {
                onConfigureExecute(act3!!, this)
            }
            requireView().findViewById<View>(R.id.icAct3).findViewById<MotionLayout>(R.id.mlFeedback).apply {
                onConfigureTransition(this)
            }
        }
    }

    private fun onConfigureTransition(layout: MotionLayout) {
        layout.setTransitionListener(showFeedbackTransitionListener)
    }

    private fun onRemoveTransition(layout: MotionLayout) {
        layout.setTransitionListener(null)
    }

    /**
     * The overlay must be made visible before running, because the listener hides it whenever it
     * returns to the start.
     */
    internal fun animationFeedback(layout: MotionLayout) {
        layout.apply {
            visibility = View.VISIBLE
            transitionToEnd()
        }
    }

    /**
     * Progress above 0 means earlier feedback is still showing or animating, so it is reversed
     * before a new request; at 0 nothing is done.
     */
    private fun resetFeedback(layout: MotionLayout){
        if (layout.progress > 0.0f)
            layout.transitionToStart()
    }

    /**
     * Clears old feedback, forwards the holder and onOff value to the view model, and plays
     * feedback when the view model invokes the callback.
     */
    private fun executeAction(act: ActivationHolder, layout: MotionLayout, onOff: Int) {
        resetFeedback(layout)
        viewModel.executeAction(act, onOff) {
            animationFeedback(layout)
        }
    }

    private fun onConfigureExecute(act: ActivationHolder, view: View) {
        // Pulse and Execute send 0 on any card tap; OnOff either uses the status-dependent card
        // tap or the separate on and off buttons; other actions get no handler here.
        when (act.model.action) {
            Activation.APgmAction.Pulse,
            Activation.APgmAction.Execute ->
                view.setOnClickListener {
                    val mlFeedback:MotionLayout = view.findViewById<MotionLayout>(R.id.mlFeedback)
                    executeAction(act, mlFeedback, 0)
                }
            Activation.APgmAction.OnOff ->
                if (act.model.hasStatus) {
                    // In the STATUS state a tap calls executeActionStatus instead, and feedback
                    // plays only when the reported result is false.
                    if (act.status.value == ActivationHolder.HolderStatus.STATUS) {
                        view.setOnClickListener {
                            val layout = view.findViewById<MotionLayout>(R.id.mlFeedback)
                            resetFeedback(layout)
                            viewModel.executeActionStatus(act) { result, _ ->
                                if (!result)
                                    animationFeedback(view.findViewById(R.id.mlFeedback))
                            }
                        }
                    } else {
                        view.setOnClickListener {
                            val layout = view.findViewById<MotionLayout>(R.id.mlFeedback)
                            // Sends 1 when onOff holds true and 0 for false or no value yet, e.g.
                            // onOff true gives executeAction(act, layout, 1).
                            executeAction(act, layout, if (act.onOff.value == true) 1 else 0)
                        }
                    }
                } else {
                    // Without status the card itself gets no tap handler; ibOn sends 0 and ibOff
                    // sends 1.
                    view.findViewById<ImageButton>(R.id.ibOn).setOnClickListener {
                        val layout = view.findViewById<MotionLayout>(R.id.mlFeedback)
                        executeAction(act, layout, 0)
                    }
                    view.findViewById<ImageButton>(R.id.ibOff).setOnClickListener {
                        val layout = view.findViewById<MotionLayout>(R.id.mlFeedback)
                        executeAction(act, layout, 1)
                    }
                }
            else -> {}
        }
    }
}
