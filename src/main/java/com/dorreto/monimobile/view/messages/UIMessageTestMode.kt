/*
 * Shows test-mode activate and deactivate buttons bound to a VMMessagesEditor, and animates the
 * chosen button as the view model's command state changes. A click stores the action and calls
 * save. The commandState observer then picks the button for that action, edits a ConstraintSet
 * cloned from the content layout and runs a delayed AutoTransition. When the transition ends,
 * onAnimationEnd shows or hides the progress bar and either restores the click listeners or
 * relabels the button and disables the fields. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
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
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimessageTestModeBinding
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIMessageTestMode : UIMessage<VMMessagesEditor>() {

    private var _binding: FragmentUimessageTestModeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    internal val binding
        get() = _binding!!

    /**
     * Shared by every state change: it is cloned from clContent first, then edited by the setState
     * helpers, then applied.
     */
    internal val animationSet = ConstraintSet()
    /**
     * Zero means not yet measured; the activate button's width is read at the first state change
     * and used to restore either button's width.
     */
    private var defaultButtonWidth = 0
    private val aniTransition = AutoTransition()
    private val transitionListener = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            onAnimationEnd()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_test_mode, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Without this, a transition that finishes after the view is gone would call
        // onAnimationEnd, which reads the cleared binding.
        aniTransition.removeListener(transitionListener)
        binding.viewmodel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        viewModel.context = requireContext()
        configureAnimations()
        prepareActionButtons()
    }

    /**
     * Null for any other action, so the observer then changes nothing.
     */
    private val currentButton: MaterialButton?
        get() = when (viewModel.action.value) {
            VMMessagesEditor.Action.TEST_ACTIVATE -> binding.btActivate
            VMMessagesEditor.Action.TEST_DEACTIVATE -> binding.btDeactivate
            else -> null
        }

    private fun configureAnimations() {
        // Lifts the progress bar above the button so it draws on top of it once both share the
        // same bounds.
        ViewCompat.setTranslationZ(binding.progressBar, ViewCompat.getTranslationZ(binding.btActivate) + 10)
        DrawableCompat.setTint(DrawableCompat.wrap(binding.progressBar.indeterminateDrawable), Color.WHITE)
        viewModel.commandState.observe(viewLifecycleOwner, { commandState ->
            currentButton?.let { actionButton ->
                if (commandState == null)
                    return@let

                // Read lazily because a view's width is zero until it has been laid out.
                if (defaultButtonWidth == 0)
                    defaultButtonWidth = binding.btActivate.width

                animationSet.clone(binding.clContent)
                when (commandState) {
                    VMMessage.State.NORMAL -> setStateNormal(actionButton)
                    VMMessage.State.LOADING -> setStateLoading(actionButton)
                    VMMessage.State.DONE -> setStateDone(actionButton)
                    else -> {}
                }
                // Must come before applyTo so that the constraint change is animated rather than
                // jumping.
                TransitionManager.beginDelayedTransition(binding.clContent, aniTransition)
                // The launched block runs after beginDelayedTransition has captured the starting
                // layout.
                viewLifecycleOwner.lifecycleScope.launch { withContext(Dispatchers.Main) { animationSet.applyTo(binding.clContent) } }
            }
        })

        aniTransition.duration = 500
        aniTransition.interpolator = AccelerateDecelerateInterpolator()
        aniTransition.addListener(transitionListener)
    }

    /**
     * Pinning all four edges to the view gives the progress bar the view's bounds.
     */
    private fun connectProgressBar(view: View) {
        animationSet.connect(binding.progressBar.id, ConstraintSet.TOP, view.id, ConstraintSet.TOP)
        animationSet.connect(binding.progressBar.id, ConstraintSet.LEFT, view.id, ConstraintSet.LEFT)
        animationSet.connect(binding.progressBar.id, ConstraintSet.RIGHT, view.id, ConstraintSet.RIGHT)
        animationSet.connect(binding.progressBar.id, ConstraintSet.BOTTOM, view.id, ConstraintSet.BOTTOM)
    }

    private fun prepareActionButtons() {
        // The action is set before save so that currentButton resolves to this button when the
        // command state changes.
        binding.btActivate.setOnClickListener { viewModel.setActionActivate(); viewModel.save() }
        binding.btActivate.text = resources.getString(R.string.wd_activate)
        binding.btDeactivate.setOnClickListener { viewModel.setActionDeactivate(); viewModel.save() }
        binding.btDeactivate.text = resources.getString(R.string.wd_deactivate)
    }

    private fun deactivateFields() {
        binding.tilCustomerCode.isEnabled = false
        binding.tilPartition.isEnabled = false
        binding.tilCompanyCode.isEnabled = false
    }

    private fun onAnimationEnd() {
        // Acts on the state current when the animation ends, which may differ from the state that
        // started it.
        when (viewModel.commandState.value) {
            VMMessage.State.NORMAL -> {
                binding.progressBar.visibility = View.GONE
                // Reinstalls the click listeners that setStateLoading removed.
                prepareActionButtons()
            }
            VMMessage.State.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            VMMessage.State.DONE -> {
                binding.progressBar.visibility = View.GONE
                if (viewModel.action.value == VMMessagesEditor.Action.TEST_ACTIVATE)
                    binding.btActivate.text = resources.getString(R.string.wd_activated)
                else
                    binding.btDeactivate.text = resources.getString(R.string.wd_deactivated)
                deactivateFields()
            }
            else -> {}
        }
    }

    /**
     * Moves the progress bar at once with no animation, then clones again so that only the width
     * change is animated. The new width is the button's height minus vert_spacing; for example, a
     * height of 48 px and a spacing of 8 px give 40 px.
     */
    private fun setStateLoading(button: MaterialButton) {
        connectProgressBar(button)
        animationSet.applyTo(binding.clContent)

        animationSet.clone(binding.clContent)
        animationSet.constrainWidth(button.id, button.height - resources.getDimensionPixelSize(R.dimen.vert_spacing))
        // Both listeners are cleared so that no second save can start during loading.
        binding.btActivate.setOnClickListener(null)
        binding.btDeactivate.setOnClickListener(null)
        // The label is cleared so it does not show on the shrunken button.
        button.text = ""
        button.cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_big_corner)
    }

    /**
     * Restores the width measured in defaultButtonWidth and the small corner radius.
     */
    private fun setStateNormal(button: MaterialButton) {
        animationSet.constrainWidth(button.id, defaultButtonWidth)
        button.cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
    }

    /**
     * The green background is set here and nothing in this class resets it.
     */
    private fun setStateDone(button: MaterialButton) {
        animationSet.constrainWidth(button.id, defaultButtonWidth)
        button.cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
        button.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                android.R.color.holo_green_dark,
                null
            )
        )
    }

    override fun getVMClass(): Class<VMMessagesEditor> = VMMessagesEditor::class.java

    override fun isVMShared(): Boolean
        = true
}
