/*
 * Shows one customer user in a read-only viewer with steps. The CustomerUser arrives in the
 * navigation bundle and is passed to the viewer view model's load, and a single main step page
 * displays it. The list view model's customer description fills the toolbar subtitle. A failed
 * delete reported by the viewer view model is shown as an error dialog. Editing passes the view
 * model's current customer user, not the received argument, to the editor screen.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.view.cadastre.register.UIRegisterViewerWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers

class UICustomerUserViewer : UIRegisterViewerWithSteps<CustomerUser, VMCustomerUserViewer, VMCustomerUsers>() {

    /**
     * This is assigned only in onReceiveArguments, and because it is lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var customerUser : CustomerUser

    override fun onConfigureViewPager() {
        adapter.apply {
            addCreator { UICustomerUserViewerStepMain() }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Each new description sets the title back to the fixed customer-users string and uses the
        // description as the subtitle.
        viewModelList.customerDescription.observe(viewLifecycleOwner) {
            toolbarViewer.title = getString(R.string.ph_customer_users)
            toolbarViewer.subtitle = it
        }
        viewModel.operation.observe(viewLifecycleOwner) {
            // Only Delete.Fail is handled, and every other operation falls into the empty else
            // branch.
            when (it) {
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    val title = getString(R.string.ph_error_deleting_customer_user)
                    // When the view model holds no error message, the generic internal-error text
                    // is used as the detail instead.
                    val message = viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                    showErrorMessageWithDetail(title, message)
                }

                else -> {}
            }
        }
    }

    override fun getVMClass(): Class<VMCustomerUserViewer> {
        return VMCustomerUserViewer::class.java
    }

    override fun getVMLClass() : Class<VMCustomerUsers> {
        return VMCustomerUsers::class.java
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // fromBundle throws IllegalArgumentException when the argument is missing or null, so a
        // viewer opened without a customer user fails here before load is reached.
        customerUser = UICustomerUserViewerArgs.fromBundle(bundle).customerUser
        viewModel.load(customerUser)
    }

    override fun delete() {
        val title = getString(R.string.ph_comm_dlg_delete_customer_user_title)
        val message = getString(R.string.ph_comm_dlg_delete_customer_user_body)
        configureMessageDelete(title, message)
    }

    override fun navigateToEditingScreen() {
        // While the view model has no customer user, the safe call skips navigation entirely, and
        // inside apply, this refers to the CustomerUser being passed on.
        viewModel.customerUser.value?.apply {
            // Go to customer user registration
            val action = UICustomerUserViewerDirections.actionUICustomerUserViewerToUICustomerUserEditor(this)
            findNavController().navigate(action)
        }
    }
}
