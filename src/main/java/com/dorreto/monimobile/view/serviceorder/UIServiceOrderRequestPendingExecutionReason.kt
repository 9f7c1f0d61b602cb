/*
 * Shows a full-screen dialog where the user picks a pending-execution reason for a service order
 * from a list held by the activity-scoped VMServiceOrderViewer. On show, a MotionLayout transition
 * animates the dialog to its end state. Closing runs the reverse transition, and reaching the
 * start state dismisses the dialog. A transitioning flag, kept by the transition listener, makes
 * item clicks, retry and overlay taps do nothing while an animation runs. The view model closes
 * the dialog through requestPendingExecutionReason, fills the list through pendingExecutionReasons
 * and reports load failures through pendingExecutionReasonsError.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPendingExecutionReasonAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer

class UIServiceOrderRequestPendingExecutionReason : UICustomDialogBase(theme = R.style.AppTheme) {
    //region Binding
    private var _binding: FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var adapter: ServiceOrderPendingExecutionReasonAdapter? = null
    //endregion

    //region ViewModelStore
    private val vmServiceOrderViewer by lazy {
        // Scoped to the activity, so this dialog shares the same view model instance and state
        // with the screen that opened it.
        requireActivity().let { ViewModelProvider(it)[VMServiceOrderViewer::class.java] }
    }
    //endregion

    //region State
    private var transitioning: Boolean = false

    override val dialogAnimation: Int? = R.style.DialogAnimations_Fade
    //endregion

    //region Transitions
    private val transitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
            this@UIServiceOrderRequestPendingExecutionReason.transitioning = true
        }

        override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // Reaching the start id means the closing animation has finished, so the dialog is
            // dismissed only at that point; finishing at the end state just clears the flag.
            if (currentId == R.id.so_pending_reason_start)
                dismiss()

            this@UIServiceOrderRequestPendingExecutionReason.transitioning = false
        }
        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<FragmentDialogServiceOrderPendingExecutionReasonSelectorBinding>(inflater,
        R.layout.fragment_dialog_service_order_pending_execution_reason_selector,container, false).let { _binding = it; it?.root }

    //region Configure
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.viewModel = vmServiceOrderViewer
        binding.lifecycleOwner = this

        // An item is marked selected when its code equals the code of lastPendingExecutionReason;
        // when there is no last reason, no item is selected.
        val selectedPredicate: (CodeDescription) -> Boolean = {
            vmServiceOrderViewer.lastPendingExecutionReason?.run {
                this.code == it.code
            } ?: false
        }

        val adapter = ServiceOrderPendingExecutionReasonAdapter(itemClick = {
            if (!transitioning) {
                // The chosen reason is set before continueUpdatePendingSituation is called, so
                // that call can read it from the view model.
                vmServiceOrderViewer.pendingExecutionReason.setValue(it)
                vmServiceOrderViewer.continueUpdatePendingSituation()
            }
        }
        , selectedPredicate)
        binding.rvReasons.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReasons.adapter = adapter
        this.adapter = adapter

        vmServiceOrderViewer.requestPendingExecutionReason.observe(viewLifecycleOwner) {
            // Only false closes the dialog; true or null are ignored. If the MotionLayout has
            // moved past progress 0, it animates back and the listener dismisses on completion; at
            // progress 0 there is nothing to reverse, so it dismisses at once.
            if (it == false)
                if (binding.mlPendingReason.progress > 0f)
                    binding.mlPendingReason.transitionToStart()
                else dismiss()
        }
        // A null list is submitted as an empty one, which clears any rows already shown.
        vmServiceOrderViewer.pendingExecutionReasons.observe(viewLifecycleOwner) { this.adapter?.submitList(it ?: emptyList()) }
        vmServiceOrderViewer.pendingExecutionReasonsError.observe(viewLifecycleOwner) {
            it?.let {
                // Connection failures show a fixed icon and text, and failures with a message show
                // the backend's message. Any other result type leaves the error views as they
                // were.
                if (it is BackendCommand.Result.Completed.Fail.Connect) {
                    binding.ivErrorIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_cloud_off_white, null))
                    binding.tvErrorText.setText(resources.getString(R.string.ph_error_connection_lost))
                } else if (it is BackendCommand.Result.Completed.Fail.FailWithMessage) {
                    binding.ivErrorIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_spanner_white, null))
                    binding.tvErrorText.setText(it.message)
                }

            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        //region Retry Button
        binding.ivRetry.setOnClickListener {
            if (!transitioning)
                vmServiceOrderViewer.obtainPendingExecutionReasons()
        }
        //endregion
        //region Cancel dialog
        binding.ivBoxOverlay.setOnClickListener {
            if (!transitioning)
                binding.mlPendingReason.transitionToStart()
        }
        //endregion
        //region Transitions
        binding.mlPendingReason.addTransitionListener(transitionListener)
        //endregion
    }
    //endregion

    //region Overrides
    override fun onShow() {
        super.onShow()
        // Starts the opening animation; the listener sets transitioning for its duration, so input
        // is ignored until it completes.
        binding.mlPendingReason.transitionToEnd()
    }

    override fun onDestroyView() {
        // Detaching the adapter and the transition listener before clearing the binding drops this
        // fragment's references to the old view tree.
        binding.rvReasons.adapter = null
        binding.mlPendingReason.removeTransitionListener(transitionListener)
        adapter = null
        _binding = null
        super.onDestroyView()
    }
    //endregion
}
