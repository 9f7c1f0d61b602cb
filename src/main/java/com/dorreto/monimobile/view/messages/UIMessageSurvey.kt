/*
 * Shows a survey message as a fragment: a free-text answer field with a horizontal row of
 * suggested answers, and a send button that morphs between normal, loading and done shapes. On
 * view creation the message is loaded into the shared view model, then suggestions, animations and
 * the answered or unanswered mode are set up in that order. Each commandState change clones the
 * constraints of clContent, edits the send button, and applies the result inside a delayed
 * transition. When that transition ends, the progress bar is shown or hidden and the field and
 * button listeners are set up again. A failed save is reported in the parent fragment's banner.
 */
package com.dorreto.monimobile.view.messages

import android.annotation.SuppressLint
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
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SimpleRecycleViewAdapter
import com.dorreto.monimobile.databinding.FragmentUimessageSurveyBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.messages.VMMessageSurvey
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment bound to VMMessageSurvey; every helper below looks views up through view!!, so they may
 * only run while the fragment's view exists.
 */
class UIMessageSurvey : UIMessage<VMMessageSurvey>() {
    private var _binding: FragmentUimessageSurveyBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!
    /**
     * Zero means the send button's full width has not been captured yet; it is read once from the
     * laid-out button and restored by the normal and done states.
     */
    private var defaultButtonWidth = 0
    /**
     * Remembers the watcher currently attached to tieText, so that calling checkEventStatus again
     * replaces it instead of stacking a second copy.
     */
    private var tieTextWatcher: TextWatcher? = null
    /**
     * Scratch constraint set, refilled by cloning clContent on every state change before the send
     * button is edited in it.
     */
    val animationSet = ConstraintSet()
    private val aniTransition = AutoTransition()
    /**
     * Held in a field so onDestroyView can remove this same instance from the transition.
     */
    private val transitionListener = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            onAnimationEnd()
        }
    }

    override fun getVMClass(): Class<VMMessageSurvey> {
        return VMMessageSurvey::class.java
    }

    override fun isVMShared(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_survey, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data bindings a lifecycle, so LiveData expressions in the layout
        // update while the fragment is active.
        binding.lifecycleOwner = this

        binding.viewmodel = viewModel
        // The message is loaded before the configure calls, because checkEventStatus reads
        // viewModel.commandState.
        viewModel.load(message)

        configureSuggestions()
        configureAnimations()
        checkEventStatus()

        // Only a failed save is handled here; every other operation is ignored.
        viewModel.operation.observe(viewLifecycleOwner) { op ->

            when (op) {
                is VMCadastreEditor.EditorOperation.Save.Fail -> {
                    viewLifecycleOwner.lifecycleScope.launch {

                        // Waits 500 ms, the same length as the send button transition, before
                        // filling the banner.
                        delay(500)

                        // The banner is looked up in the parent fragment's view on each access;
                        // the !! throws if that view or the banner is absent.
                        requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<TextView>(R.id.tvMessage).text =
                            op.message


                        requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btFirst).text = resources.getString(
                            R.string.gotit
                        )
                        requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btSecond).isInvisible = false
                        // Dismissal happens only through btFirst, which runs the banner's
                        // MotionLayout back to its start state; btSecond ends up hidden by the
                        // next line.
                        requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btFirst).setOnClickListener {
                            (requireParentFragment().view?.findViewById<View>(R.id.banner) as MotionLayout).transitionToStart()
                        }
                        requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btSecond).isInvisible = true
                        (requireParentFragment().view?.findViewById<View>(R.id.banner) as MotionLayout).transitionToEnd()
                    }
                }
                else -> Unit
            }
        }

        // The view model is shared, so when the message viewer closes, its survey values are
        // cleared rather than kept for the next message.
        vmMessageViewer.operation.observe(viewLifecycleOwner){ op->
            when(op){
                is VMCadastreViewer.ViewerOperation.Close ->{
                    viewModel.clearValues()
                }
                else -> {}
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        // The control button leaves this message for the UISurveys destination.
        binding.btMessageSurveyControl.setOnClickListener {
            findNavController().navigate(R.id.UISurveys)
        }

    }

    private fun configureSuggestions() {

        // Tapping a suggestion replaces the whole field text with it and puts the cursor at the
        // end; for example, a five-character suggestion leaves the selection at 5.
        val suggestions = resources.getStringArray(R.array.message_survey_conclusion_suggestions).toList()
        val rvAdapter = SimpleRecycleViewAdapter(suggestions, 0) {
            this.view!!.findViewById<TextInputEditText>(R.id.tieText).setText(it)
            this.view!!.findViewById<TextInputEditText>(R.id.tieText).setSelection(this.view!!.findViewById<TextInputEditText>(R.id.tieText).length())
        }
        this.view!!.findViewById<RecyclerView>(R.id.rvSuggestions).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        this.view!!.findViewById<RecyclerView>(R.id.rvSuggestions).adapter = rvAdapter
        // Adds spacing between suggestion items, using minor_vert_spacing converted to pixels.
        this.view!!.findViewById<RecyclerView>(R.id.rvSuggestions).addItemDecoration(rvAdapter.itemDecoration(resources.getDimensionPixelSize(R.dimen.minor_vert_spacing)))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun checkEventStatus() {
        // An answered message becomes read-only; otherwise the send button, the clear icon and the
        // touch handling are wired up.
        if (message.status == Message.Status.Answered) {

            this.view!!.findViewById<TextView>(R.id.tvTitleEvent).text = resources.getString(R.string.ph_message_detail_action_done_title)
            val edit: TextInputEditText = this.view!!.findViewById(R.id.tieText)
            edit.apply {
                // Editing is turned off and the clear icon is removed, so the touch check in the
                // other branch cannot fire.
                isFocusableInTouchMode = false
                isEnabled = false
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }


            this.view!!.findViewById<SwitchMaterial>(R.id.swConclude).isEnabled = false
            this.view!!.findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.ph_message_answered)

            // The button stays enabled only when the state is DONE, keeping the green look from
            // setStateDone; otherwise it is disabled and given primaryColor text.
            if (viewModel.commandState.value != VMMessage.State.DONE) {
                this.view!!.findViewById<MaterialButton>(R.id.btSend).isEnabled = false
                this.view!!.findViewById<MaterialButton>(R.id.btSend)
                    .setTextColor(ResourcesCompat.getColor(resources, R.color.primaryColor, null))
            }

            // The suggestion row is removed with GONE, so the text card moves up into its space.
            this.view!!.findViewById<RecyclerView>(R.id.rvSuggestions).visibility = View.GONE

            // change top margin card to fit space where list was before
            val marginLayoutParams = this.view!!.findViewById<TextInputLayout>(R.id.tilText).layoutParams as ViewGroup.MarginLayoutParams
            // Only the top margin changes, to message_detail_horz_spacing; left, right and bottom
            // keep their current values, or 0 if the params are not margin params.
            marginLayoutParams.setMargins(
                (this.view!!.findViewById<TextInputLayout>(R.id.tilText).layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                resources.getDimensionPixelSize(R.dimen.message_detail_horz_spacing),
                (this.view!!.findViewById<TextInputLayout>(R.id.tilText).layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (this.view!!.findViewById<TextInputLayout>(R.id.tilText).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            // Setting the params back on the view requests a new layout, so the new margin takes
            // effect.
            this.view!!.findViewById<TextInputLayout>(R.id.tilText).layoutParams = marginLayoutParams
        } else {
            this.view!!.findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.wd_message_send)
            this.view!!.findViewById<MaterialButton>(R.id.btSend).setOnClickListener {
                // Saving is the only way the state machine leaves NORMAL from this screen; the
                // LOADING state removes this listener again.
                viewModel.save()
            }

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon is shown only while the field has text; empty or null text
                    // removes it.
                    if (s == null || s.isEmpty()) {
                        this@UIMessageSurvey.view!!.findViewById<TextInputEditText>(R.id.tieText).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else {
                        this@UIMessageSurvey.view!!.findViewById<TextInputEditText>(R.id.tieText).setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ResourcesCompat.getDrawable(resources, R.drawable.ic_close_grayed, null), null
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            // The previous watcher is detached first, because onAnimationEnd runs this method
            // again after every non-loading transition.
            tieTextWatcher?.let { this.view!!.findViewById<TextInputEditText>(R.id.tieText).removeTextChangedListener(it) }
            tieTextWatcher = watcher
            this.view!!.findViewById<TextInputEditText>(R.id.tieText).addTextChangedListener(watcher)

            // A release at x of at least width minus totalPaddingRight lands on the right compound
            // drawable; for example, with width 600 and padding 80, any x of 520 or more clears
            // the text.
            this.view!!.findViewById<TextInputEditText>(R.id.tieText).setOnTouchListener { v, event ->

                if (event.action == MotionEvent.ACTION_UP) {
                    // touch released on the clear icon at the right edge
                    if (event.x >= this.view!!.findViewById<TextInputEditText>(R.id.tieText).width - this.view!!.findViewById<TextInputEditText>(R.id.tieText).totalPaddingRight) {

                        viewModel.clearText()
                        // Consuming the event stops the field from also moving the cursor or
                        // opening the keyboard for a tap on the icon.
                        return@setOnTouchListener true
                    }
                    v.performClick()
                }


                // Returning false lets the field's default touch handling, such as focus and
                // cursor placement, still run.
                false
            }
        }
    }

    private fun configureAnimations() {

        // The progress bar is raised 10 above the send button's translationZ, so it draws on top
        // of the shrunken button.
        ViewCompat.setTranslationZ( this.view!!.findViewById<ProgressBar>(R.id.progressBar), ViewCompat.getTranslationZ( this.view!!.findViewById<MaterialButton>(R.id.btSend)) + 10)

        // The bar's indeterminate drawable is wrapped and tinted white to show against the button.
        DrawableCompat.setTint(
            DrawableCompat.wrap(this.view!!.findViewById<ProgressBar>(R.id.progressBar).indeterminateDrawable), Color.WHITE
        )
        viewModel.commandState.observe(viewLifecycleOwner) { state ->
            if (state != null) {

                // The width is captured only once. If the button has not been laid out yet and
                // reports 0, the capture is retried on the next state.
                if (defaultButtonWidth == 0) {
                    defaultButtonWidth = this.view!!.findViewById<MaterialButton>(R.id.btSend).width
                }

                // The constraints are cloned fresh every time, so each state edits the current
                // layout and not a previous state's leftovers.
                animationSet.clone( this.view!!.findViewById<ConstraintLayout>(R.id.clContent))
                when (state) {
                    VMMessage.State.NORMAL -> setStateNormal()
                    VMMessage.State.LOADING -> {
                        // The click listener is removed while loading, so a second tap cannot
                        // start another save; checkEventStatus installs it again after the
                        // transition ends.
                        this.view!!.findViewById<MaterialButton>(R.id.btSend).setOnClickListener(null)
                        setStateLoading()
                    }

                    VMMessage.State.DONE -> setStateDone()
                    else -> {}
                }
                // beginDelayedTransition must come before applyTo, so that the constraint change
                // is captured and animated rather than applied instantly.
                TransitionManager.beginDelayedTransition( this.view!!.findViewById<ConstraintLayout>(R.id.clContent), aniTransition)
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        animationSet.applyTo( this@UIMessageSurvey.view!!.findViewById<ConstraintLayout>(R.id.clContent))
                    }
                }
            }
        }

        // Every state change animates over 500 ms with an accelerate-decelerate curve, and each
        // finished transition calls onAnimationEnd.
        aniTransition.setDuration(500)
        aniTransition.setInterpolator(AccelerateDecelerateInterpolator())
        aniTransition.addListener(transitionListener)
    }


    /**
     * Runs after every state transition ends, when the button has reached its final shape.
     */
    private fun onAnimationEnd() {
        if (viewModel.commandState.value == VMMessage.State.LOADING) {
            // The spinner appears only once the button has finished shrinking, not while the
            // button is still animating.
            this.view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        } else {
            this.view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // Calling this again replaces the TextWatcher and touch listener on the field while
            // the message is still unanswered.
            checkEventStatus()
        }
    }

    /**
     * The button is narrowed to its height minus vert_spacing; for example, a height of 120 px and
     * a spacing of 16 px gives a width of 104 px.
     */
    private fun setStateLoading() {
        animationSet.constrainWidth(
            this.view!!.findViewById<MaterialButton>(R.id.btSend).id,
            this.view!!.findViewById<MaterialButton>(R.id.btSend).height - resources.getDimensionPixelSize(R.dimen.vert_spacing)
        )
        // The label is cleared so that only the progress bar shows on the narrowed button.
        this.view!!.findViewById<MaterialButton>(R.id.btSend).text = ""
        this.view!!.findViewById<MaterialButton>(R.id.btSend).cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_big_corner)
    }

    private fun setStateNormal() {
        // If defaultButtonWidth was never captured, it is still 0, which ConstraintSet treats as a
        // match-constraint width.
        animationSet.constrainWidth(this.view!!.findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth)
        this.view!!.findViewById<MaterialButton>(R.id.btSend).cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
    }

    private fun setStateDone() {

        animationSet.constrainWidth(this.view!!.findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth)
        this.view!!.findViewById<MaterialButton>(R.id.btSend).cornerRadius =
            resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
        // The done state keeps the normal width and corners and adds only the green background;
        // the label is set later by checkEventStatus.
        this.view!!.findViewById<MaterialButton>(R.id.btSend).setBackgroundColor(
            ResourcesCompat.getColor(
                resources, android.R.color.holo_green_dark, null
            )
        )
    }

    override fun onDestroyView() {
        // The transition is a field of the fragment and outlives the view, so its listener is
        // removed before the binding is dropped, to stop onAnimationEnd from reaching a destroyed
        // view.
        aniTransition.removeListener(transitionListener)
        _binding?.viewmodel = null
        _binding = null
        super.onDestroyView()
    }
}
