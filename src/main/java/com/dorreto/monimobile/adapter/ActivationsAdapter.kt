/*
 * Shows a list of ActivationHolder rows and turns taps on them into commands through
 * VMActivations. submitList copies the holders in and rebinds every row. bind gives each row its
 * holder and the view model, then uses the activation's action to choose which views react and
 * what they send: executeAction sends an on/off value, and executeActionStatus asks for the
 * current state. Each call passes a callback that plays the row's MotionLayout feedback, and
 * resetFeedback rewinds that feedback before every new command. Each inflated binding takes the
 * parent's view-tree lifecycle owner, so rows follow their holder's LiveData.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.ActivationsRecyclerItemBinding
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.viewmodel.activations.VMActivations

/**
 * The customer's activations on the activations screen. A tap pulses or executes; an on/off
 * activation with status is first queried (STATUS) and then switched; one without status has
 * separate on and off buttons.
 */
class ActivationsAdapter(
    val viewModel: VMActivations
) : RecyclerView.Adapter<ActivationsAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the holders. Later changes to the list given to submitList stay
     * hidden until submitList is called again.
     */
    private val _list = mutableListOf<ActivationHolder>()

    inner class ViewHolder(val binding: ActivationsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun animationFeedback(motionLayout: MotionLayout) {
            // Plays to the end, holds for 1000 ms, then plays back.
            motionLayout.transitionToEnd {
                // The completion check schedules the return only when the transition really
                // reached the end.
                if (motionLayout.progress == 1f) {
                    // Posted on the view itself, so the return to the start runs on the view's
                    // thread once the delay has passed.
                    motionLayout.postDelayed({
                        motionLayout.transitionToStart()
                    }, 1000L)
                }
            }
        }

        // Rewinds feedback that is still showing, so the next command plays it from the beginning.
        // At progress 0 nothing happens.
        private fun resetFeedback(motionLayout: MotionLayout) {
            if (motionLayout.progress > 0f) motionLayout.transitionToStart()
        }

        // onOff is handed to the view model unchanged. The feedback is rewound before the command
        // and played from the view model's callback.
        private fun executeAction(holder: ActivationHolder, onOff: Int) {
            resetFeedback(binding.mlFeedback)
            viewModel.executeAction(holder, onOff) {
                animationFeedback(binding.mlFeedback)
            }
        }

        // executePendingBindings applies the new holder now rather than at the next frame, so a
        // recycled row does not show the previous holder's values.
        fun bind(holder: ActivationHolder) {
            binding.activation = holder
            binding.viewModel = viewModel
            binding.executePendingBindings()

            // Rows are recycled. Clearing the card's listener first keeps a tap handler from an
            // earlier holder off a row whose action falls to the empty else branch.
            binding.cvActivationItem.setOnClickListener(null)
            when (holder.model.action) {
                Activation.APgmAction.Pulse,
                Activation.APgmAction.Execute ->
                    binding.cvActivationItem.setOnClickListener { executeAction(holder, 0) }
                Activation.APgmAction.OnOff ->
                    if (holder.model.hasStatus) {
                        binding.cvActivationItem.setOnClickListener {
                            // In the STATUS state a tap queries the state; feedback shows only on
                            // failure.
                            if (holder.status.value == ActivationHolder.HolderStatus.STATUS) {
                                resetFeedback(binding.mlFeedback)
                                viewModel.executeActionStatus(holder) { result, _ ->
                                    if (!result) animationFeedback(binding.mlFeedback)
                                }
                            } else
                                executeAction(holder, if (holder.onOff.value == true) 1 else 0)
                        }
                        // Sends 1 when onOff is true, and 0 when it is false or not yet set. The
                        // card tap above sends the same value outside the STATUS state.
                        binding.swAction.setOnClickListener {
                            executeAction(holder, if (holder.onOff.value == true) 1 else 0)
                        }
                        binding.ibStatus.setOnClickListener {
                            resetFeedback(binding.mlFeedback)
                            viewModel.executeActionStatus(holder) { result, _ ->
                                if (!result) animationFeedback(binding.mlFeedback)
                            }
                        }
                    } else {
                        // Without status the row has fixed buttons: ibOn sends 0 and ibOff sends
                        // 1, whatever onOff holds.
                        binding.ibOn.setOnClickListener { executeAction(holder, 0) }
                        binding.ibOff.setOnClickListener { executeAction(holder, 1) }
                    }
                else -> {}
            }
            // Set after the when for every kind of action, so ibAction sends 0 on any row.
            binding.ibAction.setOnClickListener { executeAction(holder, 0) }
        }
    }

    /**
     * Entries are copied into the adapter's own list, and every row is rebound.
     */
    fun submitList(list: List<ActivationHolder>) {
        _list.clear()
        _list.addAll(list)
        // With no diff between the old and new lists, every visible row is rebound even if its
        // holder did not change.
        notifyDataSetChanged()
    }

    override fun getItemCount() = _list.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ActivationsRecyclerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.activations_recycler_item,
            parent, false
        )
        // The rows observe their holder's LiveData for as long as the screen's view lives.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return ViewHolder(binding)
    }

    /**
     * A position past the end of the list is skipped, and the row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < _list.count()) {
            holder.bind(_list[position])
        }
    }
}
