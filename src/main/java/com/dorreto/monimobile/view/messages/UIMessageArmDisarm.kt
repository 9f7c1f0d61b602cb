/*
 * Shows an arm/disarm message inside a parent fragment, where the user picks a time and sends the
 * answer through a shared view model. The view model's command state drives the send button. Each
 * change clones the content constraints, resizes and restyles the button, and animates the result.
 * When the transition ends, onAnimationEnd either shows the spinner or restores the button through
 * checkEventStatus. A failed save shows its text in the parent fragment's banner, and an idle
 * operation clears the view model's values. Most methods look views up through the fragment's root
 * view, so they must only run while that view exists.
 */
package com.dorreto.monimobile.view.messages

import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimessageArmDisarmBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.VMMessageArmDisarm
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIMessageArmDisarm : UIMessage<VMMessageArmDisarm>() {

    private var _binding: FragmentUimessageArmDisarmBinding? = null
    /**
     * Non-null accessor over _binding. It is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Scratch constraint set, cloned again from clContent on every command state. When it is
     * applied, only the send button's width differs from the live layout.
     */
    val animationSet = ConstraintSet()

    /**
     * One transition is reused for every state change. Its listener is added once in
     * configureAnimations and removed in onDestroyView.
     */
    private val aniTransition: Transition = AutoTransition()

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMMessageArmDisarm> {
        return VMMessageArmDisarm::class.java
    }

    /**
     * Hands each finished button animation to onAnimationEnd, which chooses between the spinner
     * and the restored button.
     */
    private val transitionListener: TransitionListenerAdapter = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            onAnimationEnd()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_arm_disarm, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // The message is loaded before checkEventStatus reads its status and before the observers
        // below are attached.
        viewModel.load(message)

        configureAnimations()

        checkEventStatus()

        // Shows the grey close icon at the field's end only while the field holds text. The touch
        // handler below treats taps in that end area as clear requests.
        view.findViewById<TextInputEditText>(R.id.tieTime).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    view.findViewById<TextInputEditText>(R.id.tieTime).
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    view.findViewById<TextInputEditText>(R.id.tieTime).
                    setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources, R.drawable.ic_close_grayed, null), null)
                }
            }
        })

        // A tap on the trailing clear icon clears the time, anywhere else opens the time picker
        view.findViewById<TextInputEditText>(R.id.tieTime).setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The icon hit test compares the touch x in the field's own coordinates against
                // the start of its right padding, where the clear icon is drawn, so it lines up
                // wherever the field is placed.
                if (event.x >= (view.findViewById<TextInputEditText>(R.id.tieTime).width - (view.findViewById<TextInputEditText>(R.id.tieTime).totalPaddingRight))) {
                    viewModel.clearTime()
                } else {
                    // The listener consumes the touch by returning true, so performClick is called
                    // explicitly to keep click and accessibility handling.
                    view.performClick()
                    // The picker opens at the current hour and minute. Only those two fields are
                    // overwritten when a time is chosen, so the result keeps today's date and the
                    // current seconds.
                    val calendar =
                        Calendar.getInstance()
                    val listener =
                        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            calendar.set(Calendar.MINUTE, minute)

                            viewModel.dateTimeChanged = DateTimeUtils.parse(calendar.time)
                            viewModel.setTime(calendar.time)
                        }
                    TimePickerDialog(requireContext(), listener,
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(requireContext())
                    ).show()
                }
            }

            // Returning true consumes every event, so the field's own touch handling never runs.
            // The time is set only through the picker or cleared through the icon.
            true
        }

        viewModel.operation.observe(viewLifecycleOwner, Observer { op ->
            if (op is VMCadastreEditor.EditorOperation.Save.Fail) {
                // After a 500 ms pause, the parent fragment's banner gets the failure text and a
                // "got it" button that collapses it, and the banner is then expanded with
                // transitionToEnd. The parent's view must contain a banner MotionLayout with these
                // children, or the non-null assertions throw.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)

                    requireParentFragment().view!!.findViewById<View>(R.id.banner)!!.findViewById<TextView>(R.id.tvMessage).text =
                        op.message

                    requireParentFragment().view!!.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btFirst).text =
                        resources.getString(R.string.gotit)
                    requireParentFragment().view!!.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btSecond).visibility =
                        View.VISIBLE

                    requireParentFragment().view!!.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btFirst).setOnClickListener {
                        (requireParentFragment().view?.findViewById<View>(R.id.banner) as MotionLayout).transitionToStart()
                    }
                    requireParentFragment().view!!.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btSecond).visibility =
                        View.INVISIBLE

                    (requireParentFragment().view?.findViewById<View>(R.id.banner) as MotionLayout).transitionToEnd()
                }
            }

            if (op is VMCadastreEditor.EditorOperation.Idle) {
                viewModel.clearValues(false)
            }
        })
    }

    /**
     * For an answered message, the title and button text change, the time field stops taking focus
     * from touch, and eventDone is set. The button is disabled with primary-colour text unless the
     * command state is DONE, so a message just answered here keeps its enabled green look. Any
     * other status gets the send label with save wired to the button. This method also runs after
     * each non-loading animation, which puts back the text cleared by loading and the listener
     * removed for it.
     */
    private fun checkEventStatus() {
        if (message.status == Message.Status.Answered) {
            view!!.findViewById<TextView>(R.id.tvTitleEvent).text = resources.getString(R.string.ph_message_detail_action_done_title)
            view!!.findViewById<TextInputEditText>(R.id.tieTime).isFocusableInTouchMode = false
            view!!.findViewById<TextInputEditText>(R.id.tieTime).isActivated = false

            viewModel.eventDone.value = true

            view!!.findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.ph_message_answered)

            if (viewModel.commandState.value != VMMessage.State.DONE) {
                view!!.findViewById<MaterialButton>(R.id.btSend).isEnabled = false
                view!!.findViewById<MaterialButton>(R.id.btSend).setTextColor(ResourcesCompat.getColor(resources, R.color.primaryColor, null))
            }
        } else {
            view!!.findViewById<MaterialButton>(R.id.btSend).text =
                resources.getString(R.string.wd_message_send)

            view!!.findViewById<MaterialButton>(R.id.btSend).setOnClickListener { viewModel.save() }
        }
    }

    /**
     * Width of the send button, taken on the first state emission. Zero means it has not been
     * measured yet, so the width is read again on the next emission.
     */
    private var defaultButtonWidth = 0

    private fun configureAnimations() {
        // Lifts the progress bar 10 above the button's translationZ so the spinner draws over the
        // button.
        ViewCompat.setTranslationZ(
            view!!.findViewById<ProgressBar>(R.id.progressBar),
            ViewCompat.getTranslationZ(view!!.findViewById<MaterialButton>(R.id.btSend)) + 10
        )

        // The indeterminate drawable is wrapped so the white tint applies to it.
        val progressBarDrawable = DrawableCompat.wrap(
            view!!.findViewById<ProgressBar>(
                R.id.progressBar
            ).indeterminateDrawable
        )
        DrawableCompat.setTint(progressBarDrawable, Color.WHITE)

        viewModel.commandState.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                // Captured before any state shrinks the button, so NORMAL and DONE can restore the
                // full width.
                if (defaultButtonWidth == 0) {
                    defaultButtonWidth = view!!.findViewById<MaterialButton>(R.id.btSend).width
                }

                animationSet.clone(view!!.findViewById<ConstraintLayout>(R.id.clContent))

                when (state) {
                    VMMessage.State.NORMAL -> setStateNormal()
                    VMMessage.State.LOADING -> {
                        // Removing the click listener during loading stops repeat saves.
                        // checkEventStatus attaches it again once the animation ends.
                        view!!.findViewById<MaterialButton>(R.id.btSend).setOnClickListener(null)
                        setStateLoading()
                    }
                    VMMessage.State.DONE -> setStateDone()
                }

                // The delayed transition is started before applyTo, so the constraint change
                // animates instead of jumping.
                TransitionManager.beginDelayedTransition(
                    view!!.findViewById<ConstraintLayout>(R.id.clContent),
                    aniTransition
                )

                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        animationSet.applyTo(view!!.findViewById<ConstraintLayout>(R.id.clContent))
                    }
                }
            }
        })

        // Every button change animates over 500 ms with easing at both ends, and each end calls
        // onAnimationEnd.
        aniTransition.duration = 500
        aniTransition.interpolator = AccelerateDecelerateInterpolator()
        aniTransition.addListener(transitionListener)
    }

    /**
     * The spinner becomes visible only after the button has finished shrinking for LOADING. Any
     * other state hides the spinner and reapplies the status-dependent text, enablement and
     * listener.
     */
    private fun onAnimationEnd() {
        if (viewModel.commandState.value == VMMessage.State.LOADING) {
            view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        } else {
            view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            checkEventStatus()
        }
    }

    /**
     * The button's width is set from its own height minus vert_spacing. For example, a height of
     * 48 px and a spacing of 8 px give a width of 40 px. With the big corner radius, the button
     * becomes a compact rounded shape. The text is cleared so only the spinner shows inside it.
     */
    private fun setStateLoading() {
        animationSet.constrainWidth(
            view!!.findViewById<MaterialButton>(R.id.btSend).id,
            view!!.findViewById<MaterialButton>(R.id.btSend).height -
                    resources.getDimensionPixelSize(R.dimen.vert_spacing)
        )
        view!!.findViewById<MaterialButton>(R.id.btSend).text = ""
        view!!.findViewById<MaterialButton>(R.id.btSend).cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_big_corner)
    }

    /**
     * Restores the captured width and the small corner radius. The background colour is not reset
     * here.
     */
    private fun setStateNormal() {
        animationSet.constrainWidth(
            view!!.findViewById<MaterialButton>(R.id.btSend).id,
            defaultButtonWidth
        )
        view!!.findViewById<MaterialButton>(R.id.btSend).cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
    }

    /**
     * Uses the same width and corner as the normal state and adds a dark green background, which
     * no other state resets.
     */
    private fun setStateDone() {
        animationSet.constrainWidth(
            view!!.findViewById<MaterialButton>(R.id.btSend).id,
            defaultButtonWidth
        )
        view!!.findViewById<MaterialButton>(R.id.btSend).cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
        view!!.findViewById<MaterialButton>(R.id.btSend).setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                android.R.color.holo_green_dark,
                null
            )
        )
    }

    /**
     * The listener is removed first, so a transition that ends after the view is gone cannot reach
     * onAnimationEnd and its view!! lookups. The binding's view model is cleared before the
     * binding itself is dropped.
     */
    override fun onDestroyView() {
        aniTransition.removeListener(transitionListener)
        _binding?.viewmodel = null
        _binding = null
        super.onDestroyView()
    }
}
