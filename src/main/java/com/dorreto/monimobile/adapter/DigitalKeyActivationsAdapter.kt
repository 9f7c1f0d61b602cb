/*
 * Shows a list of digital key activations in which each row fires only after its card has been
 * held for one second. A press starts a delayed coroutine and the mlExecute hold animation, and an
 * early release or cancel stops both. When the delay ends, execute checks the selected key and, if
 * it needs location, the GPS hardware, the fine-location permission and whether location is on. It
 * then calls the view model's executeActivation, whose callback plays the mlFeedback animation.
 */
package com.dorreto.monimobile.adapter

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.DigitalKeysActivationRecyclerItemBinding
import com.dorreto.monimobile.holder.DigitalKeyActivationHolder
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * configurationCallback is invoked when a key needs location and permission is granted, but the
 * view model reports location as off.
 */
class DigitalKeyActivationsAdapter(
    val viewModel: VMDigitalKeys,
    val lifecycleOwner: LifecycleOwner,
    val configurationCallback: () -> Unit
) : RecyclerView.Adapter<DigitalKeyActivationsAdapter.ViewHolder>() {

    private val _list = mutableListOf<DigitalKeyActivationHolder>()
    
    
    inner class ViewHolder(val binding: DigitalKeysActivationRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // Set by bind and read only when the hold delay ends, so the job acts on the item bound at
        // that moment, not at press time.
        private var _holder: DigitalKeyActivationHolder? = null
        // Non-null while a hold is pending; startJob launches only when it is null, so repeated
        // ACTION_DOWN events do not stack jobs.
        private var _job: Job? = null

        // Consumes every event by returning true; ACTION_UP calls performClick so the view still
        // reports a click, and other actions are ignored.
        val actionTouchListener = View.OnTouchListener { view, event ->
            val motionLayout = itemView.findViewById<MotionLayout>(R.id.mlExecute)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> startRun(motionLayout)
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    cancelRun(motionLayout)
                }
                MotionEvent.ACTION_CANCEL -> cancelRun(motionLayout)
                else -> null
            }

            return@OnTouchListener true
        }

        private fun startRun(motionLayout: MotionLayout) {
            startJob()
            // When the hold animation reaches its end it snaps back to 0, ready for the next
            // press.
            motionLayout.transitionToEnd { if (motionLayout.progress == 1f) motionLayout.progress = 0f }
        }

        private fun cancelRun(motionLayout: MotionLayout) {
            stopJob()
            // A release past 20% animates back; for example, progress 0.5 rewinds smoothly, while
            // 0.1 jumps straight to 0.
            if (motionLayout.progress > .2f) motionLayout.transitionToStart()
            else motionLayout.progress = 0f
        }

        private fun startJob() {
            if (_job == null)
                // Runs on the main thread in its own scope, not tied to the lifecycle; after 1000
                // ms it executes the bound item and clears _job so a new press can start.
                _job = CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    _holder?.let { holder ->
                        execute(holder)
                    }
                    stopJob()
                }
        }

        fun stopJob() {
            _job?.cancel()
            _job = null
        }

        fun animationFeedback(motionLayout: MotionLayout) {
            motionLayout.transitionToEnd {
                if (motionLayout.progress == 1f) {
                    motionLayout.postDelayed({
                        motionLayout.transitionToStart()
                    }, 1000L)
                }
            }
        }

        private fun resetFeedback(motionLayout: MotionLayout) {
            if (motionLayout.progress > 0f) motionLayout.transitionToStart()
        }

        // Rewinds any earlier feedback first, then passes the callback that replays it to the view
        // model's executeActivation.
        fun executeAction(holder: DigitalKeyActivationHolder, motionLayout: MotionLayout) {
            resetFeedback(motionLayout)
            viewModel.executeActivation(holder) {
                animationFeedback(motionLayout)
            }
        }

        fun bind(holder: DigitalKeyActivationHolder) {
            _holder = holder
            binding.viewModel = viewModel
            binding.holder = _holder
            binding.lifecycleOwner = lifecycleOwner
            // Applies the binding now instead of on the next frame, so the row shows the new item
            // at once.
            binding.executePendingBindings()
        }

        // Does nothing without a selected key. Keys that validate location need GPS hardware, or
        // an error is set on the view model, and a granted permission; other keys run the action
        // directly.
        @SuppressLint("MissingPermission")
        fun execute(holder: DigitalKeyActivationHolder) {
            viewModel.selectedDigitalKey.value?.let { selectedDigitalKey ->

                if(selectedDigitalKey.validateLocation) {
                    if (viewModel.hasHardware()) {
                        // Proceeds only when the flag is exactly false, so a null or true value
                        // skips the request and keeps permission prompts from overlapping.
                        if (viewModel.requestingPermission.value == false) {
                            viewModel.requestingPermission.value = true
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    val permissionResult =
                                        PermissionUtils.requestPermission(ACCESS_FINE_LOCATION)
                                    if (permissionResult == PermissionUtils.Result.Granted) {
                                        if (viewModel.locationEnabled()) {
                                            val motionLayout =
                                                itemView.findViewById<MotionLayout>(R.id.mlFeedback)
                                            executeAction(holder, motionLayout)
                                        } else {
                                            configurationCallback()
                                        }
                                    } else {
                                        MoniToast.show(
                                            itemView.context,
                                            R.string.ph_digital_keys_without_permission,
                                            1
                                        )
                                    }
                                } finally {
                                    // Runs even if the request throws or the coroutine is
                                    // cancelled, so later presses are not blocked.
                                    viewModel.requestingPermission.value = false
                                }
                            }
                        }
                    } else {
                        val errorMessage =
                            itemView.context.getString(R.string.ph_digital_keys_without_gps)
                        viewModel.defineError(errorMessage)
                    }
                }
                else {
                    val motionLayout = itemView.findViewById<MotionLayout>(R.id.mlFeedback)
                    executeAction(holder, motionLayout)
                }

            }
        }
    }

    fun submitList(list: List<DigitalKeyActivationHolder>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = _list.count()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: DigitalKeysActivationRecyclerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.digital_keys_activation_recycler_item,
            parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DigitalKeyActivationsAdapter.ViewHolder, position: Int) {
        // Binds only positions 0 to count-1; for any other position the row keeps its old content.
        if(_list.isNotEmpty() && position <= (_list.count() - 1)) {
            holder.bind(_list[position])
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The card has a touch listener only between attach and detach; onViewAttachedToWindow
        // adds it again.
        holder.itemView.findViewById<MaterialCardView>(R.id.cvActivationItem).setOnTouchListener(null)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.findViewById<MaterialCardView>(R.id.cvActivationItem).setOnTouchListener(holder.actionTouchListener)
    }
}
