/*
 * Shows one customer providence record read-only, as a stepped viewer with a single main step.
 * Once the base class has set up the view models, it observes the list view model's customer
 * description to title the toolbar and the viewer's operation to report failed deletes. It then
 * copies the record from the list's current Viewing operation into the viewer view model. Editing
 * navigates to the editor screen, and deleting hands the confirmation texts to
 * configureMessageDelete.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.register.UIRegisterViewerWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences

class UICustomerProvidenceViewer :
    UIRegisterViewerWithSteps<CustomerProvidence, VMCustomerProvidenceViewer, VMCustomerProvidences>() {

    override fun getVMClass() = VMCustomerProvidenceViewer::class.java

    override fun getVMLClass() = VMCustomerProvidences::class.java

    override fun onConfigureViewPager() {
        // The pager gets only this one step, so the viewer shows a single page.
        adapter.addCreator { UICustomerProvidenceViewerStepMain() }
    }

    override fun navigateToEditingScreen() {
        findNavController().safeNavigate(
            UICustomerProvidenceViewerDirections
                .actionUICustomerProvidenceViewerToUICustomerProvidenceEditor(),
        )
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Keeps a named reference to the fragment for use inside the observer lambdas.
        val viewer = this
        viewModelList.customerDescription.observe(
            viewLifecycleOwner,
            Observer { customerDescription ->
                viewer.toolbarViewer.title =
                    viewer.getString(R.string.ph_customer_providence)
                // The title stays fixed, while the subtitle follows each new customer description,
                // including null.
                viewer.toolbarViewer.subtitle = customerDescription
            },
        )
        viewModel.operation.observe(
            viewLifecycleOwner,
            Observer {
                // A null operation is ignored, so only real operation values reach the checks
                // below.
                val operation = it ?: return@Observer
                // Only a failed delete is handled here; every other operation passes through with
                // no message.
                if (operation is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                    val primaryMessage =
                        viewer.getString(R.string.ph_error_deleting_customer_providence)
                    // A blank message such as "" or "   " falls back to the internal-error string,
                    // so the detail line is never empty.
                    val errorMessage =
                        if (operation.message.isBlank()) {
                            viewer.getString(R.string.ph_error_internal_title)
                        } else {
                            operation.message
                        }

                    viewer.showErrorMessageWithDetail(
                        primaryMessage,
                        errorMessage
                    )
                }
            },
        )
        // Runs after the observers are registered and after super has set up viewModel and
        // viewModelList.
        loadViewModel()
    }

    private fun loadViewModel() {
        // Returns quietly when the list is not in a Viewing state or the state holds no model.
        val model = (viewModelList.operation.value as? VMCadastre.CadastreOperation.View.Viewing<*>)?.model
            ?: return
        // A model of any other type is skipped, so only a CustomerProvidence reaches load.
        if (model is CustomerProvidence) {
            viewModel.load(model)
        }
    }

    override fun delete() {
        val title = getString(R.string.ph_comm_dlg_delete_customer_providence_title)

        val message = getString(R.string.ph_comm_dlg_delete_customer_providence_body)

        configureMessageDelete(title, message)
    }
}
