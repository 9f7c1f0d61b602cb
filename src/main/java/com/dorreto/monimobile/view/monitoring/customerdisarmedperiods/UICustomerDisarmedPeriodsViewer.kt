/*
 * Shows one customer disarmed periods record read-only in a stepped register viewer, with a single
 * main step page. loadViewModel takes the record from the shared list view model's Viewing
 * operation and passes it to the viewer view model. The toolbar is titled from the list view
 * model. The menu offers an info dialog and a copy-to-users screen, and editing opens the editor
 * screen. Deleting shows a confirmation, and a failed delete shows an error message.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import android.view.MenuItem
import android.view.View

import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.register.UIRegisterViewerWithSteps
import com.dorreto.monimobile.view.util.UIInformationDialog
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriods
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer

class UICustomerDisarmedPeriodsViewer :
    UIRegisterViewerWithSteps<CustomerDisarmedPeriods, VMCustomerDisarmedPeriodsViewer, VMCustomerDisarmedPeriods>() {

    override fun getVMLClass() = VMCustomerDisarmedPeriods::class.java

    override fun getVMClass() = VMCustomerDisarmedPeriodsViewer::class.java

    override fun navigateToEditingScreen() {
        findNavController().safeNavigate(UICustomerDisarmedPeriodsViewerDirections.actionUICustomerDisarmedPeriodsViewerToUICustomerDisarmedPeriodsEditor()
        )
    }

    override fun getMenuResource() = R.menu.customer_disarmed_periods_viewer_menu

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // These are separate ifs, not else branches, and super runs afterwards for every item. The
        // info dialog appears only if the item's view is found inside this fragment's view.
        if (item.itemId == R.id.mnInfo) {
            view?.findViewById<View>(R.id.mnInfo)?.run {
                showInformationDialog(getText(R.string.ph_provisioning_disarmed_period_info))
            }
        }

        // Opens the copy-to-users screen with a navigation action that carries no arguments.
        if (item.itemId == R.id.mnCopy) {
            copyToUsers()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showInformationDialog(message: CharSequence) {
        val uiDialog = UIInformationDialog.newInstance(message)
        uiDialog.show(parentFragmentManager, "information_dialog")
    }

    private fun copyToUsers() {
        findNavController().safeNavigate(UICustomerDisarmedPeriodsViewerDirections.actionUICustomerDisarmedPeriodsViewerToUICustomerDisarmedPeriodsCopyToUsers()
        )

    }

    override fun onConfigureViewPager() {
        adapter.addCreator { UICustomerDisarmedPeriodsViewerStepMain() }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelList.customerDescription.observe(viewLifecycleOwner, { customerDescription ->
            toolbarViewer.setTitle(getString(R.string.ph_customer_disarmed_periods))
            toolbarViewer.subtitle = customerDescription
        })

        val vmOperation = viewModel.operation
        // Only a failed delete is handled here; every other operation is ignored by this observer.
        vmOperation.observe(viewLifecycleOwner, { operation ->
            when (operation) {
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    val title = getString(R.string.ph_error_deleting_customer_disarmed_periods)
                    // A blank failure message falls back to the generic internal error text. For
                    // example, a message of "  " is shown as ph_error_internal_title.
                    val message = operation.message.ifBlank { getString(R.string.ph_error_internal_title) }
                    showErrorMessageWithDetail(title, message)
                }
            }
        })
        // Unlike the editor, there is no loaded guard, so load runs every time
        // onConfigureViewModels runs.
        loadViewModel()
    }


    private fun loadViewModel() {
        val value = viewModelList.operation.value
        // Nothing is loaded when the operation is not Viewing or when its model is null or of
        // another type.
        if (value is VMCadastre.CadastreOperation.View.Viewing<*>) {
            when (value.model) {
                is CustomerDisarmedPeriods -> {
                    viewModel.load(value.model)
                }
            }
        }
    }

    /**
     * Only the confirmation texts are built here; the delete itself goes through
     * configureMessageDelete.
     */
    override fun delete() {
        val cancelTitle = getString(R.string.ph_comm_dlg_delete_customer_disarmed_periods_title)
        val cancelBody = getString(R.string.ph_comm_dlg_delete_customer_disarmed_periods_body)
        configureMessageDelete(cancelTitle, cancelBody)
    }
}
