/*
 * Drives a message-sending form whose view model is shared with other screens, and animates its
 * send button through the view model's NORMAL, LOADING and DONE command states. A click on the
 * button calls the view model's setActionMessage and then save. Each non-null commandState value
 * re-clones the content layout's constraints into animationSet, changes the button's width and
 * corners, and applies the set inside a delayed transition. When that transition ends,
 * onAnimationEnd shows or hides the spinner, restores the button or marks it answered, and locks
 * the fields. The binding and every findViewById lookup are valid only between onCreateView and
 * onDestroyView.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimessageUserMessageBinding
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIMessageUserMessage : UIMessage<VMMessagesEditor>() {
    override fun getVMClass(): Class<VMMessagesEditor> = VMMessagesEditor::class.java

    override fun isVMShared(): Boolean
        = true

    /**
     * Read once, when the fragment is constructed; a missing session or permission set counts as
     * no permission.
     */
    private val canSendMessageToUser =
        CurrentSession.instance.sessionAndPermissions.value?.hasPermission(Permission.Type.SendMessageToUser)
            ?: false

    private var _binding: FragmentUimessageUserMessageBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Reused for every state change; it is re-cloned from clContent each time, so edits start from
     * the current layout and not from earlier edits.
     */
    val animationSet = ConstraintSet()
    /**
     * Zero means not yet measured; it holds the button's original width so NORMAL and DONE can
     * restore it after LOADING has narrowed the button.
     */
    private var defaultButtonWidth = 0
    private val aniTransition = AutoTransition()

    /**
     * Spinner and label changes wait for this callback, so they happen after the width animation
     * finishes rather than during it.
     */
    private val transitionListener: TransitionListenerAdapter = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) = this@UIMessageUserMessage.onAnimationEnd()
    }

    //--------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_user_message, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // supplying the view model
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // Without the SendMessageToUser permission the field is GONE, so it takes no space in the
        // layout.
        requireView().findViewById<TextInputLayout>(R.id.tilId).visibility = if (canSendMessageToUser) View.VISIBLE else View.GONE

        configureAnimations()

        prepareSendButton()

        // text fields "Delete" buttons
        requireView().findViewById<TextInputEditText>(R.id.tieText).setOnTouchListener(View.OnTouchListener { v, event ->
            requireView().findViewById<TextInputEditText>(R.id.tieText).run {
                // Only the finger-up event is checked, so a press that starts on the field still
                // behaves normally.
                if (event.action == MotionEvent.ACTION_UP) {
                    // A touch inside the right-hand padding, where the end icon sits, clears the
                    // text; with width 600 and totalPaddingRight 80, any x of 520 or more clears
                    // it and consumes the event.
                    if (event.x >= width - this.totalPaddingRight) {
                        viewModel.clearText()
                        return@OnTouchListener true
                    }
                    // Other taps still report a click, and returning false lets the field handle
                    // the touch normally.
                    v.performClick()
                }
                return@OnTouchListener false
            }
        })
    }
    //--------------------------------------------------------------------------------------------

    private fun configureAnimations() {
        //---- preparing the button
        ViewCompat.setTranslationZ(
            requireView().findViewById<ProgressBar>(R.id.progressBar),
            ViewCompat.getTranslationZ(requireView().findViewById<MaterialButton>(R.id.btSend)) + 10
        )

        // The spinner was first raised 10 above the button's translationZ so it draws over the
        // button; it is tinted white here so it shows against the button.
        val progressBarDrawable = DrawableCompat.wrap(requireView().findViewById<ProgressBar>(R.id.progressBar).indeterminateDrawable)
        DrawableCompat.setTint(progressBarDrawable, Color.WHITE)


        //---- Getting the state from the VM
        viewModel.commandState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Measured only on the first state, before any animation has shrunk the button.
                if (defaultButtonWidth == 0) {
                    // Getting the default button size before the first animation
                    defaultButtonWidth = requireView().findViewById<MaterialButton>(R.id.btSend).width
                }

                // Copy the current constraints into the ConstraintSet
                animationSet.clone(requireView().findViewById<ConstraintLayout>(R.id.clContent))

                // Other values leave the cloned constraints unchanged, so the transition below has
                // nothing to animate.
                when (state) {
                    VMMessage.State.NORMAL -> setStateNormal()
                    VMMessage.State.LOADING -> setStateLoading()
                    VMMessage.State.DONE -> setStateDone()
                    else -> {}
                }

                // Begin defining the transition
                TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.clContent), aniTransition)

                // Set the new ConstraintSet
                viewLifecycleOwner.lifecycleScope.launch {
                    // The set is applied after beginDelayedTransition, so the transition can
                    // animate from the old constraints to the new ones; the coroutine belongs to
                    // the view's lifecycle.
                    withContext(Dispatchers.Main) {
                        animationSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.clContent))
                    }
                }
            }
        }

        // 500 ms with ease-in and ease-out, used by every state change.
        aniTransition.duration = 500
        aniTransition.interpolator = AccelerateDecelerateInterpolator()
        aniTransition.addListener(transitionListener)
    }

    private fun prepareSendButton() {
        // fill in the action button
        requireView().findViewById<MaterialButton>(R.id.btSend).setOnClickListener {
            // The action is set before save runs.
            viewModel.setActionMessage()
            viewModel.save()
        }

        // Also called when NORMAL returns, to restore the listener and label that setStateLoading
        // removed.
        requireView().findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.wd_message_send)
    }

    private fun deactivateFields() {
        requireView().findViewById<TextInputLayout>(R.id.tilId).isEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.tilText).isEnabled = false
    }

    /**
     * Reads the state current when the transition ends, which can differ from the state that
     * started it.
     */
    private fun onAnimationEnd() {
        when (viewModel.commandState.value) {
            VMMessage.State.NORMAL -> {
                // stop showing spinner
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // Puts back the click listener and the send label.
                prepareSendButton()
            }

            VMMessage.State.LOADING -> {
                // show spinner
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }

            VMMessage.State.DONE -> {
                // stop showing spinner
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // The click listener cleared during LOADING is not put back, so the button stays
                // inactive.
                requireView().findViewById<MaterialButton>(R.id.btSend).text =
                    resources.getString(R.string.ph_message_answered)
                deactivateFields()
            }

            else -> {}
        }
    }

    private fun setStateLoading() {
        // Shrinks the button to about a square: with height 48 px and vert_spacing 8 px, the width
        // becomes 40 px.
        animationSet.constrainWidth(
            requireView().findViewById<MaterialButton>(R.id.btSend).id,
            requireView().findViewById<MaterialButton>(R.id.btSend).height - resources.getDimensionPixelSize(R.dimen.vert_spacing)
        )

        // disable button, to avoid double sending
        requireView().findViewById<MaterialButton>(R.id.btSend).setOnClickListener(null)
        // hide text, to avoid text move and give space for progress bar
        requireView().findViewById<MaterialButton>(R.id.btSend).text = ""
        // The larger corner radius rounds the narrowed button around the spinner.
        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_big_corner)
    }

    private fun setStateNormal() {
        // Goes back to the width measured before the first animation.
        animationSet.constrainWidth(requireView().findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth )
        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
    }

    private fun setStateDone() {
        animationSet.constrainWidth(requireView().findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth )
        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
        // The green background is set only here; no other state resets it.
        requireView().findViewById<MaterialButton>(R.id.btSend).setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.holo_green_dark, null))
    }

    //--------------------------------------------------------------------------------------------

    override fun onDestroyView() {
        // Detaching the listener keeps a late transition end from calling onAnimationEnd, which
        // uses requireView, after the view is gone.
        aniTransition.removeListener(transitionListener)
        _binding?.viewmodel = null
        _binding = null
        super.onDestroyView()
    }
}
