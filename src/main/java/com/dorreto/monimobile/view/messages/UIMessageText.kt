/*
 * Shows a message that expects a typed reply and drives the shared VMMessageText that loads,
 * clears and saves it. Once the view exists, it binds the layout, loads the message and starts
 * observing the view model's command state. It then sets up the Send button for the message's
 * status. Each state change clones the content constraints into animationSet, lets a state setter
 * edit the clone and the button, and animates the result with aniTransition. When that transition
 * ends, the progress bar shows during LOADING; in any other state it hides and the button setup
 * runs again. Save failures appear in the parent fragment's banner.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimessageTextBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.messages.VMMessageText
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIMessageText: UIMessage<VMMessageText>() {
    private var _binding: FragmentUimessageTextBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt from clContent on every command-state emission, edited by one state setter, then
     * applied to animate the change.
     */
    val animationSet = ConstraintSet()
    /**
     * Zero means not captured yet. If the button has no width yet, it reads 0 and the next
     * emission tries again.
     */
    private var defaultButtonWidth: Int = 0

    private val aniTransition = AutoTransition()

    /**
     * Every end of aniTransition routes here, so onAnimationEnd runs after each state animation.
     */
    private val transitionListener = object: TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            onAnimationEnd()
        }
    }

    override fun getVMClass(): Class<VMMessageText> = VMMessageText::class.java
    override fun isVMShared(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_text, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = this@UIMessageText
            viewmodel = viewModel
        }

        // Loading happens before configureAnimations and checkEventStatus, which both read
        // viewModel.commandState.
        viewModel.load(message)

        configureAnimations()
        checkEventStatus()

        // The clear icon and its touch handling apply only to unanswered messages; answered ones
        // get a disabled, unfocusable field in checkEventStatus.
        if (message.status != Message.Status.Answered) {
            requireView().findViewById<TextInputEditText>(R.id.tieText).addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // The trailing close icon is shown only while the field holds text, so an empty
                // field has no clear target.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (text.isNullOrEmpty()) {
                        requireView().findViewById<TextInputEditText>(R.id.tieText).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.tieText).setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_close_grayed, null),
                            null
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            requireView().findViewById<TextInputEditText>(R.id.tieText).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // totalPaddingRight covers the right padding plus the end drawable, so this
                    // tests for a tap on the close icon. With width 600 and totalPaddingRight 80,
                    // an ACTION_UP at x ≥ 520 clears the text and consumes the event. Any other up
                    // event calls performClick and falls through to false, so the field still
                    // handles focus and the cursor.
                    if (event.x >= requireView().findViewById<TextInputEditText>(R.id.tieText).width - requireView().findViewById<TextInputEditText>(R.id.tieText).totalPaddingRight) {
                        viewModel.clearText()
                        return@setOnTouchListener true
                    } else {
                        v.performClick()
                    }
                }
                false
            }
        }

        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastreEditor.EditorOperation.Save.Fail -> {
                    // Waits 500 ms, then fills and opens the parent's banner, a MotionLayout.
                    // btSecond ends up INVISIBLE, so only the "got it" button remains.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)

                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<TextView>(R.id.tvMessage).text = it.message
                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst).text = resources.getString(R.string.gotit)

                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE

                        val btFirst = requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst)
                        // Reversing the banner's motion closes it.
                        btFirst.setOnClickListener {
                            requireParentFragment().requireView().findViewById<MotionLayout>(R.id.banner).transitionToStart()
                        }

                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE

                        requireParentFragment().requireView().findViewById<MotionLayout>(R.id.banner).transitionToEnd()
                    }
                }
                else -> {}
            }
        }

        vmMessageViewer.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastreViewer.ViewerOperation.Close -> {
                    viewModel.clearValues()
                }
                else -> {}
            }
        }
    }

    /**
     * Answered messages get a read-only field, changed title and "answered" label. Send stays
     * enabled only if commandState is DONE, which keeps the green done look after a send in this
     * view. Otherwise Send gets its label and a save click listener. This also runs after each
     * non-loading animation, which restores the listener removed during LOADING.
     */
    private fun checkEventStatus() {
        if (message.status == Message.Status.Answered) {
            requireView().findViewById<TextView>(R.id.tvTitleEvent).text = resources.getString(R.string.ph_message_detail_action_done_title)

            val tie = requireView().findViewById<TextInputEditText>(R.id.tieText)
            tie.isFocusableInTouchMode = false
            tie.isEnabled = false

            tie.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            requireView().findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.ph_message_answered)

            if (viewModel.commandState.value != VMMessage.State.DONE) {
                requireView().findViewById<MaterialButton>(R.id.btSend).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.btSend).setTextColor(
                    ResourcesCompat.getColor(resources, R.color.primaryColor, null)
                )
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.wd_message_send)

            requireView().findViewById<MaterialButton>(R.id.btSend).setOnClickListener {
                viewModel.save()
            }
        }
    }

    private fun configureAnimations() {
        // The progress bar is raised 10 above the button's elevation so it draws on top of the
        // shrunken button.
        ViewCompat.setTranslationZ(
            requireView().findViewById<ProgressBar>(R.id.progressBar),
            ViewCompat.getTranslationZ(requireView().findViewById<MaterialButton>(R.id.btSend)) + 10
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(requireView().findViewById<ProgressBar>(R.id.progressBar).indeterminateDrawable),
            Color.WHITE
        )

        // Emissions run in order: capture width, clone constraints, let the state setter edit
        // them, then animate. A null state is skipped.
        viewModel.commandState.observe(viewLifecycleOwner) { state -> state?.let {
            if (defaultButtonWidth == 0) {
                defaultButtonWidth = requireView().findViewById<MaterialButton>(R.id.btSend).width
            }

            animationSet.clone(requireView().findViewById<ConstraintLayout>(R.id.clContent))

            when (state) {
                VMMessage.State.NORMAL -> setStateNormal()
                VMMessage.State.LOADING -> {
                    // With no click listener, a save is not fired twice while one is running.
                    requireView().findViewById<MaterialButton>(R.id.btSend).setOnClickListener(null)

                    setStateLoading()
                }
                VMMessage.State.DONE -> setStateDone()
                else -> Unit
            }

            // beginDelayedTransition records the current layout first. The later applyTo is then
            // animated from it over 500 ms.
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.clContent), aniTransition)
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    animationSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.clContent))
                }
            }
        }}

        // These settings take effect before any transition starts. The listener is removed in
        // onDestroyView.
        aniTransition.apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(transitionListener)
        }
    }

    private fun onAnimationEnd() {
        // The spinner appears only after the shrink animation finishes, so it sits inside the
        // compact button.
        if (viewModel.commandState.value == VMMessage.State.LOADING) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            checkEventStatus()
        }
    }

    private fun setStateLoading() {

        // The width becomes the button height minus vert_spacing. For example, height 120 px and
        // vert_spacing 16 px give 104 px. With the big corner radius this makes a compact rounded
        // button.
        animationSet.constrainWidth(
            requireView().findViewById<MaterialButton>(R.id.btSend).id,
            requireView().findViewById<MaterialButton>(R.id.btSend).height - resources.getDimensionPixelSize(R.dimen.vert_spacing)
        )

        // The label is emptied so the spinner is the only content.
        requireView().findViewById<MaterialButton>(R.id.btSend).text = ""

        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_big_corner)
    }

    private fun setStateNormal() {
        // This restores the width captured on the first emission. If that was still 0,
        // constrainWidth gets 0.
        animationSet.constrainWidth(requireView().findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth)

        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
    }

    private fun setStateDone() {
        // Same width and corner as NORMAL, with a green background marking a completed send.
        animationSet.constrainWidth(requireView().findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth)

        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
        requireView().findViewById<MaterialButton>(R.id.btSend).setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                android.R.color.holo_green_dark,
                null
            )
        )
    }

    override fun onDestroyView() {
        // The transition object belongs to the fragment and outlives the view. Its listener calls
        // requireView, so it is detached before the view goes away.
        aniTransition.removeListener(transitionListener)
        // The view-model reference on the binding is dropped before the binding itself is
        // released.
        _binding?.viewmodel = null
        _binding = null
        super.onDestroyView()
    }
}
