package com.dorreto.monimobile.view.base

import androidx.appcompat.app.AlertDialog
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

/**
 * View to encapsulate the commands implemented in [VMBackendOperation]
 *
 * @param VM The target ViewModel
 */
abstract class UIBackendCommand<VM : VMBackendOperation> : UIBase<VM>() {
    /**
     * Fragments may override this function to configure their ViewModels operations
     *
     * A user that is not found logs off once the dialog is dismissed; an outdated version only
     * shows a dialog
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and re-added on the next view creation without duplicates.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            if (operation is VMBackendOperation.BackendCommandOperation.UserNotFound) {
                // Only pressing the button logs off; dismissing the dialog any other way leaves
                // the session as it is.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.ph_error_usernotfound_title)
                    .setMessage(R.string.ph_error_usernotfound_body)
                    .setNeutralButton(R.string.gotit) { _, _ -> vmLogin.logoff() }
                    .show()
            } else if (operation is VMBackendOperation.BackendCommandOperation.VersionOutdated) {
                // The button does nothing beyond closing, so the user stays on the current screen.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.ph_error_version_outdated_title)
                    .setMessage(R.string.ph_error_version_outdated_body)
                    .setNeutralButton(R.string.gotit) { _, _ -> }
                    .show()
            }
        }
    }
}
