/*
 * Viewer screen for one dweller. It takes the Dweller from its navigation arguments and hands it
 * to VMDwellerViewer.load. It shows the record on two pages, main and photo. It opens the editor
 * with the view model's current dweller. For deletion it asks for confirmation, shows an error if
 * the delete fails, and removes the photo once a code is reported as deleted.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.view.realty.base.UIViewerBaseWithPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers

open class UIDwellerViewer : UIViewerBaseWithPhoto<Dweller, VMDwellerViewer, VMDwellers>() {
    /**
     * Set in onReceiveArguments. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dweller: Dweller

    override fun getVMClass(): Class<VMDwellerViewer> = VMDwellerViewer::class.java
    override fun getVMLClass(): Class<VMDwellers> = VMDwellers::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelList.description.observe(viewLifecycleOwner) {
            // The title is fixed and set again on every description change. The subtitle takes the
            // new description.
            toolbarViewer.title = getString(R.string.wd_realty_dwellers)
            toolbarViewer.subtitle = it
        }

        viewModel.operation.observe(viewLifecycleOwner) {
            // Only a failed delete is handled here, and other operations are ignored. The detail
            // falls back to the internal-error title when messageError is null.
            if (it is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                val messageError = getString(R.string.ph_error_deleting_dweller)
                showErrorMessageWithDetail(
                    messageError,
                    viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                )
            }
        }

        viewModel.deletedCode.observe(viewLifecycleOwner) {
            // A null deletedCode is ignored. A non-null code removes that dweller's photo.
            it?.let { code: Int -> deletePhoto(code) }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // fromBundle throws IllegalArgumentException if the dweller argument is missing or null.
        dweller = UIDwellerViewerArgs.fromBundle(bundle).dweller
        viewModel.load(dweller)
    }

    override fun navigateToEditingScreen() {
        // Does nothing when the view model holds no dweller. Otherwise it navigates first and only
        // then calls unload.
        viewModel.dweller.value?.let {
            findNavController()
                .navigate(UIDwellerViewerDirections.actionUIDwellerViewerToUIDwellerEditor(it))
            unload()
        }
    }

    override fun onConfigureViewPager() {
        // Page order follows the order of addCreator calls, and each call of a creator builds a
        // new fragment.
        adapter.addCreator { UIDwellerViewerStepMain() }
        adapter.addCreator { UIDwellerViewerStepPhoto() }
    }

    override fun delete() {
        val title = getString(R.string.ph_comm_dlg_delete_dweller_title)
        val body = getString(R.string.ph_comm_dlg_delete_dweller_body)
        // Does not delete directly; it passes the dialog texts to configureMessageDelete.
        configureMessageDelete(title, body)
    }
}
