/*
 * Shows one customer sector read-only. The sector comes from the navigation arguments, is loaded
 * into the viewer view model, and is shown on a single page. The toolbar subtitle follows the
 * customer description from the list view model. A failed delete shows an error dialog. Editing
 * navigates to the editor with the sector currently held by the view model, and delete passes its
 * confirmation texts to configureMessageDelete.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.view.cadastre.register.UIRegisterViewerWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorViewer
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectors

class UICustomerSectorViewer :
    UIRegisterViewerWithSteps<CustomerSector, VMCustomerSectorViewer, VMCustomerSectors>() {

    /**
     * Assigned in onReceiveArguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerSector : CustomerSector

    override fun getVMLClass(): Class<VMCustomerSectors> {
        return VMCustomerSectors::class.java
    }

    override fun getVMClass(): Class<VMCustomerSectorViewer> {
        return VMCustomerSectorViewer::class.java
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val args = UICustomerSectorViewerArgs.fromBundle(bundle)
        customerSector = args.customerSector
        viewModel.load(customerSector)
    }

    override fun onConfigureViewPager() {
        adapter.addCreator {
            return@addCreator UICustomerSectorViewerStepMain()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelList.customerDescription.observe(viewLifecycleOwner){
            toolbarViewer.title = getString(R.string.ph_customer_sectors)
            toolbarViewer.subtitle = it
        }

        // Only a failed delete is handled here; every other operation state is ignored by this
        // observer.
        viewModel.operation.observe(viewLifecycleOwner){
            when(it) {
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    val messageTitle = getString(R.string.ph_error_deleting_customer_sector)
                    // When the view model holds no error message, the internal error title is used
                    // as the body instead.
                    val messageBody = viewModel.messageError.value.let{messageError ->
                        messageError?: getString(R.string.ph_error_internal_title)
                    }
                    showErrorMessageWithDetail(messageTitle, messageBody)
                }
            }
        }
    }

    override fun navigateToEditingScreen() {
        // Nothing happens while the view model holds no sector. Otherwise the sector is passed as
        // the editor's argument, and because it is non-null the editor opens in edit mode rather
        // than insert mode.
        viewModel.customerSector.value?.let{
            findNavController().navigate(
                UICustomerSectorViewerDirections.actionUICustomerSectorViewerToUICustomerSectorEditor(
                    it
                )
            )
        }
    }

    /**
     * Only supplies the title and body for the delete confirmation; what follows is left to
     * configureMessageDelete.
     */
    override fun delete() {
        val title = getString(R.string.ph_comm_dlg_delete_customer_sector_title)
        val message = getString(R.string.ph_comm_dlg_delete_customer_sector_body)
        configureMessageDelete(title, message)
    }
}
