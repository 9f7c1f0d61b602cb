/*
 * Abstract base fragment for a stepped register viewer that ties the screen to its viewer view
 * model. While a backend command runs (`executing`), it shows a progress bar and locks the edit
 * and erase menu items. It turns failure statuses into an error message and opens the editor when
 * an `Edit.Editing` operation arrives. Subclasses supply `navigateToEditingScreen` and may open a
 * delete confirmation that goes straight to the superclass delete. The view model is unloaded both
 * on back and when the view is destroyed.
 */
package com.dorreto.monimobile.view.cadastre.register

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithSteps
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer

abstract class UIRegisterViewerWithSteps<T : Model, VMV : VMRegisterViewer<T>, VML : VMRegister<T>> :
    UICadastreViewerWithSteps<T, VMV, VML>() {

    abstract fun navigateToEditingScreen()

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // eventos básicos da viewer generica
        viewModel.executing.observe(
            viewLifecycleOwner
        ) { executing: Boolean ->
            if (executing) {
                // The edit and erase menu items stay disabled for as long as `executing` is true,
                // so neither can be pressed while a command is still running.
                requireView().findViewById<android.widget.ProgressBar>(R.id.progressBarViewer).visibility = View.VISIBLE
                toolbarViewer.menu.findItem(R.id.mnEdit)
                    .isEnabled = false
                toolbarViewer.menu.findItem(R.id.mnErase)
                    .isEnabled = false
            } else {
                requireView().findViewById<android.widget.ProgressBar>(R.id.progressBarViewer).visibility = View.GONE
                toolbarViewer.menu.findItem(R.id.mnEdit)
                    .isEnabled = true
                toolbarViewer.menu.findItem(R.id.mnErase)
                    .isEnabled = true
            }
        }

        // `messageError` is read once, at the moment the status changes, rather than observed. A
        // `FailApp` message therefore shows the text only if `messageError` was set before the
        // status was posted.
        viewModel.status.observe(
            viewLifecycleOwner
        ) { status: VMRegisterViewer.Status -> checkStatus(
            status,
            viewModel.messageError.value) }


        viewModel.operation.observe(
            viewLifecycleOwner
        ) { backendOperation: VMBackendOperation.BackendCommandOperation? ->
            if (backendOperation is VMCadastreViewer.ViewerOperation.Edit.Editing) navigateToEditingScreen()
        }

    }

    /**
     * FailApp uses the view model's own text, while the other three failures use fixed string
     * resources. A status that matches none of the branches leaves `message` as an empty string.
     */
    private fun checkStatus(status: VMRegisterViewer.Status, messageError: String?) {
        var message = ""

        when (status) {
            VMRegisterViewer.Status.FailCommand -> message =
                getString(R.string.ph_error_internal_body)
            VMRegisterViewer.Status.FailApp -> message = messageError.toString()
            VMRegisterViewer.Status.FailCommunication -> message =
                getString(R.string.ph_error_connect_body)
            VMRegisterViewer.Status.FailConnect -> message =
                getString(R.string.ph_error_connect_title)
            else -> {}
        }

        showErrorMessage(message)

    }

    /**
     * Cancel only shows a short toast. Erase calls the `UICadastreViewerWithSteps` delete through
     * the qualified super, so any override of `delete` in a subclass is not used.
     */
    protected fun configureMessageDelete(title: String, message: String) {

        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.wd_action_cancel) { dialog, which ->
                MoniToast.show(
                    requireContext(),
                    R.string.ph_action_canceled,
                    Toast.LENGTH_SHORT
                )
            }
            .setPositiveButton(R.string.wd_action_erase) { dialog, which ->
                super@UIRegisterViewerWithSteps.delete()
            }
            .show()
    }


    /**
     * The view model is unloaded before the superclass handles the back press. `onDestroyView`
     * also unloads, which covers exits that do not go through the back button.
     */
    override fun onBackButton() {
        unload()
        super.onBackButton()
    }

    override fun onDestroyView() {
        unload()
        super.onDestroyView()
    }

    /**
     * Protected so subclasses can clear the viewer view model at other points in their flow.
     */
    protected fun unload() {
        viewModel.unload()
    }

    /**
     * Shows the message in the viewer's banner with a button that opens the details, as the
     * realty viewers do.
     */
    protected fun showErrorMessageWithDetail(message: String, details: String) {
        // A blank message leaves the banner as it is, without showing or changing it.
        if (message.isNotBlank()) {
            requireView().findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.bannerViewer).also { banner ->
                banner.findViewById<android.widget.TextView>(R.id.tvMessage).text =
                    message
                banner.findViewById<android.widget.Button>(R.id.btFirst).text =
                    banner.resources.getString(R.string.gotit)
                banner.findViewById<android.widget.Button>(R.id.btFirst).visibility =
                    View.VISIBLE
                banner.findViewById<android.widget.Button>(R.id.btFirst).setOnClickListener {
                    banner.transitionToStart()
                }
                banner.findViewById<android.widget.Button>(R.id.btSecond).text =
                    banner.resources.getString(R.string.ph_error_detail)
                banner.findViewById<android.widget.Button>(R.id.btSecond).visibility =
                    View.VISIBLE
                banner.findViewById<android.widget.Button>(R.id.btSecond).setOnClickListener {
                    com.dorreto.monimobile.view.dialog.UIErrorDetails.newInstance(message, details)
                        .show(parentFragmentManager, "error_details")
                }
                banner.transitionToEnd()
            }
        }
    }
}
