/*
 * Guest viewer screen: it loads the guest passed in its navigation arguments, shows it on a
 * one-page pager, and offers delete and edit. onReceiveArguments hands the required guest to
 * VMGuestViewer.load. onConfigureViewModels ties the toolbar subtitle to the list's description
 * and shows an error dialog when a delete fails. delete and navigateToEditingScreen fill the base
 * class hooks for those two actions.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestViewer
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuests

open class UIGuestViewer : UIViewerBase<Guest, VMGuestViewer, VMGuests>() {
    /**
     * Set in onReceiveArguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var guest: Guest

    override fun onConfigureViewPager() {
        // Adds the data entry steps
        adapter.addCreator { UIGuestViewerStepMain() }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelList.description.observe(viewLifecycleOwner) {
            toolbarViewer.title =
                resources.getString(R.string.wd_party_guest)
            toolbarViewer.subtitle = it
        }

        viewModel.operation.observe(viewLifecycleOwner) {
            // Delete operation failed
            if (it is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                val title = resources.getString(R.string.ph_error_deleting_guest)
                // The view model's error message is used first. When it is null, a generic
                // internal error string takes its place, so the dialog always gets a body.
                var message = viewModel.messageError.value
                if (message == null)
                    message = resources.getString(R.string.ph_error_internal_title)
                showErrorMessageWithDetail(title, message)
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        // Unlike the editor's argument, this guest is non-null, so a viewer is always opened for
        // an existing record.
        guest = UIGuestViewerArgs.fromBundle(bundle).guest
        viewModel.load(guest)
    }

    override fun delete() {
        // Builds the guest-specific confirmation texts and passes them to configureMessageDelete.
        val title = resources.getString(R.string.ph_comm_dlg_delete_guest_title)
        val message = resources.getString(R.string.ph_comm_dlg_delete_guest_body)
        configureMessageDelete(title, message)
    }

    override fun navigateToEditingScreen() {
        // Uses the view model's current guest rather than the received argument. When that value
        // is null, the tap does nothing.
        viewModel.guest.value?.let {
            findNavController()
                .navigate(UIGuestViewerDirections.actionUIGuestViewerToUIGuestEditor(it))
        }
    }

    override fun getVMClass(): Class<VMGuestViewer> = VMGuestViewer::class.java

    override fun getVMLClass(): Class<VMGuests> = VMGuests::class.java
}
