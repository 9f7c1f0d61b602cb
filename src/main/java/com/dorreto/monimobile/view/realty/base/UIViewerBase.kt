/*
 * Base viewer screen that binds the viewer view model's LiveData to the UI. While the view model
 * reports it is executing, a progress bar shows and the edit and erase menu items are disabled.
 * Each status change becomes an error text for showErrorMessage, and an Edit.Editing operation
 * hands control to the subclass's navigateToEditingScreen. Deletion waits on a confirmation dialog
 * before calling the parent delete. Leaving by the back button or destroying the view unloads the
 * view model.
 */
package com.dorreto.monimobile.view.realty.base

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithSteps
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

abstract class UIViewerBase<T : Model, VMV : VMViewerBase<T>, VML : VMListBase<T>> :
    UICadastreViewerWithSteps<T, VMV, VML>() {
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The progress bar and both menu items switch together, so edit and erase cannot be tapped
        // while an operation runs; false hides the bar and enables them again.
        viewModel.executing.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBarViewer).visibility =
                    View.VISIBLE
                toolbarViewer.menu.findItem(R.id.mnEdit).isEnabled = false
                toolbarViewer.menu.findItem(R.id.mnErase).isEnabled = false

            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBarViewer).visibility =
                    View.GONE
                toolbarViewer.menu.findItem(R.id.mnEdit).isEnabled = true
                toolbarViewer.menu.findItem(R.id.mnErase).isEnabled = true
            }
        }
        viewModel.status.observe(viewLifecycleOwner) {
            // messageError is read at the moment the status changes rather than observed, so the
            // text used is whatever it holds then.
            checkStatus(it, viewModel.messageError.value)
        }
        // Only Edit.Editing is acted on; every other operation value is ignored here.
        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastreViewer.ViewerOperation.Edit.Editing -> navigateToEditingScreen()
            }
        }
    }

    abstract fun navigateToEditingScreen()

    /**
     * Statuses outside the four failures map to an empty string, which is still passed to
     * showErrorMessage. For FailApp, a null messageError becomes the text "null" through
     * toString().
     */
    private fun checkStatus(status: VMRealty.Status, messageError: String?) {
        val messageTextView = when (status) {
            VMRealty.Status.FailCommand -> getString(R.string.ph_error_internal_body)
            VMRealty.Status.FailApp -> messageError.toString()
            VMRealty.Status.FailCommunication -> getString(R.string.ph_error_connect_body)
            VMRealty.Status.FailConnect -> getString(R.string.ph_error_connect_title)
            else -> ""
        }
        showErrorMessage(messageTextView)
    }

    /**
     * Nothing is deleted until the user taps erase; cancel only shows a short toast.
     * super.delete() inside the lambda calls the parent class's delete.
     */
    protected fun configureMessageDelete(title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.wd_action_cancel)
            { _, _ ->
                MoniToast.show(
                    requireContext(),
                    R.string.ph_action_canceled,
                    Toast.LENGTH_SHORT
                )
            }
            .setPositiveButton(R.string.wd_action_erase)
            { _, _ ->
                super.delete()
            }
            .show()
    }

    /**
     * A blank message does nothing and leaves the banner as it was. Otherwise "got it" collapses
     * the banner, and the detail button opens UIErrorDetails with the message and details, tagged
     * "error_details".
     */
    protected fun showErrorMessageWithDetail(message: String, details: String) {
        if (message.isNotBlank()) {
            requireView().findViewById<MotionLayout>(R.id.bannerViewer).also { banner ->
                banner.findViewById<TextView>(R.id.tvMessage).text =
                    message
                banner.findViewById<Button>(R.id.btFirst).text =
                    banner.resources.getString(R.string.gotit)
                banner.findViewById<Button>(R.id.btFirst).visibility =
                    View.VISIBLE
                banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                    banner.transitionToStart()
                }
                banner.findViewById<Button>(R.id.btSecond).text =
                    banner.resources.getString(R.string.ph_error_detail)
                banner.findViewById<Button>(R.id.btSecond).visibility =
                    View.VISIBLE
                banner.findViewById<Button>(R.id.btSecond).setOnClickListener {
                    UIErrorDetails.newInstance(message, details)
                        .show(parentFragmentManager, "error_details")
                }
                // The banner is animated to its end state only after both buttons are wired, so
                // they work as soon as it appears.
                banner.transitionToEnd()
            }
        }
    }

    /**
     * The view model is unloaded before the parent handles back navigation.
     */
    override fun onBackButton() {
        unload()
        super.onBackButton()
    }

    /**
     * Unloading also happens here, so the view model is released even when the view goes away
     * without the back button.
     */
    override fun onDestroyView() {
        unload()
        super.onDestroyView()
    }

    protected fun unload() {
        viewModel.unload()
    }
}
