/*
 * Shows a screen for writing and sending a message linked to the customer of the survey chosen in
 * the activity-wide surveys viewer, and goes back when the editor operation reports a cancel or a
 * successful save. Each change of command state copies the content constraint layout into
 * animationSet, sets the send button's width and corner for that state, and applies the set under
 * a 500 ms AutoTransition. When that transition ends, onAnimationEnd sets the progress bar, the
 * button text and its click handler to match the state current at that moment.
 */
package com.dorreto.monimobile.view.survey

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisurveyMessageBinding
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import com.dorreto.monimobile.viewmodel.survey.VMSurveyMessage
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UISurveyMessage : UIBackendCommand<VMSurveyMessage>() {

    private var _binding: FragmentUisurveyMessageBinding? = null
    /**
     * Zero means the button's normal width has not been read yet; it is read once, on the first
     * non-null state, and is used to restore the width in the normal and done states.
     */
    private var defaultButtonWidth = 0
    /**
     * Reused for every state: it is cloned from clContent each time, so only the button width set
     * afterwards differs from the live layout.
     */
    internal val animationSet = ConstraintSet()
    private val aniTransition = AutoTransition()

    /**
     * Scoped to the activity, so it holds the survey selected on an earlier screen rather than a
     * new instance.
     */
    private val vmSurveysViewer: VMSurveysViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMSurveysViewer::class.java)
    }

    /**
     * Returns the binding.
     */
    internal val binding get() = _binding!!

    /**
     * Returns the view model class
     */
    override fun getVMClass(): Class<VMSurveyMessage> = VMSurveyMessage::class.java

    /**
     * Inflates the layout and returns its root view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uisurvey_message, container,
            false
        )

        // return the view
        return binding.root
    }

    /**
     * On destroy
     */
    override fun onDestroy() {
        // Unhooking the listener first stops a transition that ends later from calling
        // onAnimationEnd, which reads binding after it has been cleared.
        aniTransition.removeListener(transitionListener)
        binding.viewmodel = null
        _binding = null
        super.onDestroy()
    }

    /**
     * Binds the view model, the close button, the animations and the send button
     */
    override fun onConfigure() {
        super.onConfigure()
        // set the lifecycle owner
        binding.lifecycleOwner = this

        // bind the view to the backend view model
        binding.viewmodel = viewModel

        binding.ibClose.setOnClickListener { onBackButton() }

        configureAnimations()
        prepareSendButton()
    }

    /**
     * Installs the data view models
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The customer key is taken from the current survey and may be null when no survey value
        // is set.
        viewModel.insert()

        viewModel.setCustomerPrimaryKey(vmSurveysViewer.survey.value?.customerPrimaryKey)

        // Both a cancel and a successful save leave the screen; a failed save stays here and shows
        // its message in the banner.
        viewModel.operation.observe(viewLifecycleOwner){
            when (it) {
               is VMCadastreEditor.EditorOperation.Cancel -> {
                   findNavController().navigateUp()
               }
                is VMCadastreEditor.EditorOperation.Save.Fail -> {
                    showErrorMessage(it.message)
                }
                is VMCadastreEditor.EditorOperation.Save.Success<*> -> {
                    findNavController().navigateUp()
                }
                else -> {}
            }
        }
    }

    private fun configureAnimations() {
        // Lifts the progress bar 10 above the button's elevation so it draws on top of the
        // shrunken button during loading.
        ViewCompat.setTranslationZ(
            binding.progressBar,
            ViewCompat.getTranslationZ(binding.btSend) + 10
        )

        DrawableCompat.wrap(binding.progressBar.indeterminateDrawable).also {
            DrawableCompat.setTint(
                it,
                ResourcesCompat.getColor(resources, R.color.onPrimaryColor, null)
            )
        }


        viewModel.commandState.observe(viewLifecycleOwner) { state ->
            if (null != state) {
                if (defaultButtonWidth == 0) {
                    defaultButtonWidth = binding.btSend.width
                }

                animationSet.also {
                    it.clone(binding.clContent)
                    when (state) {
                        VMMessage.State.NORMAL -> {
                            setStateNormal()
                        }
                        VMMessage.State.LOADING -> {
                            setStateLoading()
                        }
                        VMMessage.State.DONE -> {
                            setStateDone()
                        }
                    }
                }
                // The transition must start before applyTo so that the width change is animated
                // rather than applied at once.
                TransitionManager.beginDelayedTransition(binding.clContent, aniTransition)
                lifecycleScope.launch {
                    withContext(context = Dispatchers.Main) {
                        animationSet.applyTo(binding.clContent)
                    }
                }

            }
        }


        aniTransition.also {
            it.duration = 500
            it.interpolator = AccelerateDecelerateInterpolator()
            it.addListener(transitionListener)
        }
    }

    private val transitionListener = object : androidx.transition.TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: androidx.transition.Transition) {
            onAnimationEnd()
        }
    }

    private fun setStateLoading() {
        // Width becomes the button height minus the vertical spacing, e.g. height 48 px and
        // spacing 8 px give 40 px, which with the big corner radius makes a near-round button; the
        // click handler is removed so save cannot be triggered again while loading.
        animationSet.constrainWidth(
            binding.btSend.id,
            binding.btSend.height - resources.getDimensionPixelSize(R.dimen.vert_spacing)
        )
        binding.btSend.setOnClickListener(null)
        binding.btSend.text = ""
        binding.btSend.cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_big_corner)
    }

    private fun setStateNormal() {
        animationSet.constrainWidth(binding.btSend.id, defaultButtonWidth)
        binding.btSend.cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
    }

    private fun setStateDone() {
        // Only width, corner and colours change here; the answered text is set once the transition
        // has finished.
        animationSet.constrainWidth(binding.btSend.id, defaultButtonWidth)
        binding.btSend.cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
        binding.btSend.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.successColor,
                null
            )
        )
        binding.btSend.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.onSuccessColor,
                null
            )
        )
    }


    /**
     * Uses the state current when the transition ends, not the one that started it, so a fast
     * state change is resolved to the latest value.
     */
    private fun onAnimationEnd() {
        when (viewModel.commandState.value) {
            // A null state is handled like normal: the button gets its click handler and send text
            // back.
            VMMessage.State.NORMAL, null -> {
                binding.progressBar.visibility = View.GONE
                prepareSendButton()
            }
            VMMessage.State.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            VMMessage.State.DONE -> {
                binding.progressBar.visibility = View.GONE
                binding.btSend.text = resources.getString(R.string.ph_message_answered)
                // Once answered, the text input is disabled so the message can no longer be
                // edited.
                binding.tilText.isEnabled = false
            }
        }
    }

    private fun prepareSendButton() {
        binding.btSend.setOnClickListener {
            viewModel.save()
        }
        binding.btSend.text = resources.getString(R.string.wd_message_send)
    }

    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)
        // A blank message only reaches the base handler; the banner is not shown.
        if (message.isNotBlank()) {
            binding.banner.also {
                it.tvMessage.text = message
                it.btFirst.text = resources.getString(R.string.gotit)
                // The got-it button hides the banner by running its motion back to the start.
                it.btFirst.setOnClickListener { binding.banner.root.transitionToStart() }
                it.btSecond.visibility = View.INVISIBLE
            }

            binding.banner.root.transitionToEnd()
        }
    }


    override fun onBackButton() {
        // The close button and back both route here; leaving happens only when the view model
        // reports the Cancel operation.
        viewModel.cancel()
    }

    /**
     * bottomBar is hidden
     */
    override fun hideBottomBar(): Boolean = true

    /**
     * topBar is hidden
     */
    override fun hideTopBar(): Boolean = true
}
