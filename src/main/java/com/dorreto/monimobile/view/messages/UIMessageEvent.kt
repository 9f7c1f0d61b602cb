/*
 * A fragment screen for an event message: it loads the message into a shared view model, lets the
 * user pick one of two reply actions, type or tap a suggested text, and send it. If the message is
 * already Answered, checkEventStatus locks the inputs; otherwise the send button calls save. Each
 * commandState change clones clContent's constraints into animationSet, lets a state setter change
 * the send button's width and corners, and animates the result with aniTransition. When that
 * transition ends, onAnimationEnd shows the progress bar while loading, or hides it and runs
 * checkEventStatus again. Save failures appear in the parent fragment's banner, and a Close from
 * vmMessageViewer clears the text.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SimpleRecycleViewAdapter
import com.dorreto.monimobile.databinding.FragmentUimessageEventBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.messages.VMMessageEvent
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//###################################################################################################################################################
class UIMessageEvent : UIMessage<VMMessageEvent>() {


    //###################################################################################################################################################
    class SuggestionItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {


        //----------------------------------------------------------------------------------------------------------------------
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // Gives no outer padding at the list ends and space on both sides of each inner edge,
            // so adjacent items sit 2 × space apart; with 3 items and space 8 the offsets are
            // (0,8), (8,8), (8,0).
            val position = parent.getChildAdapterPosition(view)
            // Throws if no adapter is attached; configureSuggestions sets the adapter before it
            // adds this decoration.
            val itemCount = checkNotNull(parent.adapter).itemCount

            outRect.left = if (position == 0) {
                0
            } else {
                space
            }
            outRect.right = if (position != itemCount - 1) {
                space
            } else {
               0
            }
        }
        //----------------------------------------------------------------------------------------------------------------------
    }
    //###################################################################################################################################################


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private var _binding          : FragmentUimessageEventBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * span and checkNotNull throws.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Zero means the send button's full width has not been captured yet; the normal and done
     * states restore this value after loading shrinks the button.
     */
    private var defaultButtonWidth: Int = 0
    /**
     * Recloned from clContent on every commandState change, edited by one state setter, then
     * applied inside a delayed transition, so only that state's edits get animated.
     */
    val      animationSet         = ConstraintSet()

    /**
     * Duration, interpolator and listener are set at the end of configureAnimations.
     */
    private val aniTransition = AutoTransition()

    /**
     * Routes the end of every state transition to onAnimationEnd; onDestroyView removes it from
     * aniTransition.
     */
    private val transitionListener = object: TransitionListenerAdapter() {

        override fun onTransitionEnd(transition: Transition) {
            onAnimationEnd()
        }
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //============================
    override fun getVMClass(): Class<VMMessageEvent> = VMMessageEvent::class.java
    override fun isVMShared(): Boolean = true
    //============================


    //------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_event, container, false)
        return binding.root
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // Runs before the configure steps, because checkEventStatus below reads message and the
        // current commandState.
        viewModel!!.load(message)

        configureSuggestions()
        configureAnimations()

        // Runs before the radio listener is attached, so checking a radio button here does not
        // write selectedRadio on first display; later calls from onAnimationEnd do trigger the
        // listener.
        checkEventStatus()

        // rbRequest maps to 0; any other checked id maps to 1, including -1 when the group is
        // cleared.
        requireView().findViewById<RadioGroup>(R.id.rgActions).setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectedRadio.value = if(checkedId == requireView().findViewById<MaterialRadioButton>(R.id.rbRequest).id) {
                0
            }else {
                1
            }
        }

        // Only Save.Fail is handled; every other operation is ignored here.
        viewModel.operation.observe(viewLifecycleOwner) {
            when(it) {
                is VMCadastreEditor.EditorOperation.Save.Fail -> {
                    // Launched in the view lifecycle scope, so the 500 ms wait and the banner
                    // update are cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        // These lines expect the parent fragment's view to contain a MotionLayout
                        // with id banner and the tvMessage, btFirst and btSecond children; if it
                        // does not, findViewById returns null and the calls throw.
                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<TextView>(R.id.tvMessage).text = it.message
                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst).text = resources.getString(R.string.gotit)
                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst).setOnClickListener {
                            // The got-it button collapses the banner by moving its MotionLayout
                            // back to the start state.
                            requireParentFragment().requireView().findViewById<MotionLayout>(R.id.banner).transitionToStart()
                        }
                        requireParentFragment().requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                        // Moving to the end state reveals the banner with the failure text.
                        requireParentFragment().requireView().findViewById<MotionLayout>(R.id.banner).transitionToEnd()
                    }
                }
                else -> {

                }
            }
        }

        vmMessageViewer.operation.observe(viewLifecycleOwner) {
            when(it) {
                is VMCadastreViewer.ViewerOperation.Close -> {
                    // A Close from the message viewer clears the typed text.
                    viewModel.clearText()
                }
                else -> {

                }
            }
        }
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun configureSuggestions() {
        val suggestions = resources.getStringArray(R.array.message_event_conclusion_suggestions).toList()

        // Tapping a suggestion replaces the field's whole content and moves the cursor to the end.
        val adapter = SimpleRecycleViewAdapter(
            suggestions,
            0,

            ) { clickedText ->
            requireView().findViewById<TextInputEditText>(R.id.tieText).setText(clickedText)
            requireView().findViewById<TextInputEditText>(R.id.tieText).setSelection(requireView().findViewById<TextInputEditText>(R.id.tieText).length())
        }

        // The suggestions scroll horizontally in one row.
        requireView().findViewById<RecyclerView>(R.id.rvSuggestions).layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvSuggestions).adapter = adapter

        // The gap between chips comes from SuggestionItemDecoration, sized from the
        // minor_vert_spacing dimension.
        requireView().findViewById<RecyclerView>(R.id.rvSuggestions).addItemDecoration(
            SuggestionItemDecoration(resources.getDimensionPixelSize(R.dimen.minor_vert_spacing)))
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun checkEventStatus() {
        // An answered message is shown read-only, with the radio choice rebuilt from the message's
        // stored params.
        if(message.status == Message.Status.Answered) {
            requireView().findViewById<TextView>(R.id.tvTitleEvent).text = resources.getString(R.string.ph_message_detail_action_done_title)
            // Checks rbRequest when the requested_attendance param is true and rbConclusion
            // otherwise.
            if (MessageUtils.getParam(message, "requested_attendance")) {
                requireView().findViewById<MaterialRadioButton>(R.id.rbRequest).isChecked = true
            } else {
                requireView().findViewById<MaterialRadioButton>(R.id.rbConclusion).isChecked = true
            }
            requireView().findViewById<MaterialRadioButton>(R.id.rbConclusion).isEnabled = false
            requireView().findViewById<MaterialRadioButton>(R.id.rbRequest).isEnabled = false
            requireView().findViewById<TextInputEditText>(R.id.tieText).isFocusableInTouchMode = false
            requireView().findViewById<TextInputEditText>(R.id.tieText).isFocusable = false
            requireView().findViewById<TextInputEditText>(R.id.tieText).isEnabled = false
            requireView().findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.ph_message_answered)

            // Right after a send, while commandState is DONE, the button stays enabled with its
            // green done background; in any other state it is disabled and tinted primaryColor.
            if (viewModel.commandState.value != VMMessage.State.DONE) {
                requireView().findViewById<MaterialButton>(R.id.btSend).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.btSend).setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.primaryColor,
                        null
                    )
                )
            }
            // The suggestion row is removed from the layout, so the text field moves up.
            requireView().findViewById<RecyclerView>(R.id.rvSuggestions).visibility = View.GONE

            // This is the field's own params object; only the top margin changes, and the left,
            // right and bottom margins are read back and kept.
            val margins =
                requireView().findViewById<TextInputLayout>(R.id.tilText).layoutParams as ViewGroup.MarginLayoutParams

            margins.setMargins(
                (requireView().findViewById<TextInputLayout>(R.id.tilText).layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                resources.getDimensionPixelSize(R.dimen.message_detail_horz_spacing),
                (requireView().findViewById<TextInputLayout>(R.id.tilText).layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (requireView().findViewById<TextInputLayout>(R.id.tilText).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            )

            // Reassigning the params makes the changed margin take effect in layout.
            requireView().findViewById<TextInputLayout>(R.id.tilText).layoutParams = margins

        } else {
            // An unanswered message gets the send label and a click listener that starts save;
            // this also restores the listener that the loading state removes.
            requireView().findViewById<MaterialButton>(R.id.btSend).text = resources.getString(R.string.wd_message_send)
            requireView().findViewById<MaterialButton>(R.id.btSend).setOnClickListener {
                viewModel.save()
            }
        }
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun configureAnimations() {
        // Raises the spinner 10 above the send button's elevation, so it is drawn over the button
        // it sits on.
        ViewCompat.setTranslationZ(
            requireView().findViewById<ProgressBar>(R.id.progressBar),
            ViewCompat.getTranslationZ(requireView().findViewById<MaterialButton>(R.id.btSend)) + 10)
        // Wraps the indeterminate drawable before tinting it white.
        DrawableCompat.setTint(
            DrawableCompat.wrap(requireView().findViewById<ProgressBar>(R.id.progressBar).indeterminateDrawable),
            Color.WHITE)

        viewModel.commandState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Captured only once, before any state shrinks the button; if the first state
                // arrives before layout, width is still 0 and capture is tried again on the next
                // state.
                if (defaultButtonWidth == 0) {
                    defaultButtonWidth = requireView().findViewById<MaterialButton>(R.id.btSend).width
                }

                animationSet.clone(requireView().findViewById<ConstraintLayout>(R.id.clContent))

                when (state) {
                    VMMessage.State.NORMAL -> {
                        setStateNormal()
                    }
                    VMMessage.State.LOADING -> {
                        // Clears the click listener during loading, so save cannot start twice;
                        // checkEventStatus sets it again after the animation if the message is
                        // still unanswered.
                        requireView().findViewById<MaterialButton>(R.id.btSend).setOnClickListener(null)
                        setStateLoading()
                    }
                    VMMessage.State.DONE -> {
                        setStateDone()
                    }
                    else -> {

                    }
                }
                // Starts the transition before the constraints are applied, so the width change
                // from the state setter animates over 500 ms; text and corner radius change at
                // once.
                TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.clContent), aniTransition)
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) { animationSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.clContent)) }
                }
            }
        }

        // These settings are made after the observer is registered, but before any transition can
        // run, because LiveData delivers values only once the view lifecycle has started.
        aniTransition.duration     = 500
        aniTransition.interpolator = AccelerateDecelerateInterpolator()
        aniTransition.addListener(transitionListener)
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun onAnimationEnd() {
        // While loading, the spinner appears only after the button has finished shrinking; for any
        // other state, it is hidden and checkEventStatus relabels or locks the button.
        if(viewModel.commandState.value == VMMessage.State.LOADING) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            checkEventStatus()
        }
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun setStateLoading() {
        // Makes the button almost square: with a height of 48 px and a vert_spacing of 8 px, its
        // width becomes 40 px. The large corner then rounds it, and the text is cleared so no
        // label shows inside it.
        animationSet.constrainWidth(requireView().findViewById<MaterialButton>(R.id.btSend).id, requireView().findViewById<MaterialButton>(R.id.btSend).height - resources.getDimensionPixelSize(R.dimen.vert_spacing))
        requireView().findViewById<MaterialButton>(R.id.btSend).text = ""
        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_big_corner)
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun setStateNormal() {
        // Restores the captured width and the small corner; if width was never captured, 0 is
        // passed to constrainWidth.
        animationSet.constrainWidth(requireView().findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth)
        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun setStateDone() {
        // Same restore as the normal state, plus a green background that marks the send as
        // finished.
        animationSet.constrainWidth(requireView().findViewById<MaterialButton>(R.id.btSend).id, defaultButtonWidth)
        requireView().findViewById<MaterialButton>(R.id.btSend).cornerRadius = resources.getDimensionPixelSize(R.dimen.message_send_button_small_corner)
        requireView().findViewById<MaterialButton>(R.id.btSend).setBackgroundColor(ResourcesCompat.getColor(
            resources,
            android.R.color.holo_green_dark,
            null))
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------


    //------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onDestroyView() {
        //detach listener
        aniTransition.removeListener(transitionListener)

        //clean up binding
        _binding?.viewmodel = null
        // Runs after the transition listener is removed and before super.onDestroyView; binding is
        // unusable from here until onCreateView runs again.
        _binding = null

        super.onDestroyView()
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------
}
//###################################################################################################################################################
