/*
 * Shows one customer keyword read-only and offers a route to its editor. onReceiveArguments takes
 * the customer code and description from the navigation arguments and starts a load.
 * onConfigureViewModels then drives the toolbar from the description and shows the edit item only
 * while the view model's status is Done. navigateToEditingScreen opens the editor only once a
 * keyword value exists.
 */
package com.dorreto.monimobile.view.monitoring.customerkeyword

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.register.UIRegisterViewerWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeyword
import com.dorreto.monimobile.viewmodel.monitoring.customerkeyword.VMCustomerKeywordViewer

/**
 * Customer keyword viewer.
 */
class UICustomerKeywordViewer : UIRegisterViewerWithSteps<CustomerKeyword, VMCustomerKeywordViewer, VMCustomerKeyword>() {

    /**
     * Gets view model class for this view.
     *
     * @return view model class.
     */
    override fun getVMClass(): Class<VMCustomerKeywordViewer> {
        return VMCustomerKeywordViewer::class.java
    }

    /**
     * Get model view class.
     */
    override fun getVMLClass(): Class<VMCustomerKeyword> {
        return VMCustomerKeyword::class.java
    }

    /**
     * Navigates to the editor view when a keyword is loaded.
     */
    override fun navigateToEditingScreen() {
        // While no keyword is loaded the call does nothing, so the editor is never reached from
        // here without one.
        if (viewModel.customerKeyword.value != null) {
            findNavController().safeNavigate(UICustomerKeywordViewerDirections.actionUICustomerKeywordViewerToUICustomerKeywordEditor())
        }
    }

    /**
     * Configure page adapter.
     */
    override fun onConfigureViewPager() {
        adapter.addCreator {
            UICustomerKeywordViewerStepMain()
        }
    }

    /**
     * Configure permission for responding for this view.
     */
    override fun onConfigurePermissions() {
        // The erase item is hidden unconditionally; no permission is checked here.
        toolbarViewer.menu.findItem(R.id.mnErase).isVisible = false
    }

    /**
     * Configure view models.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.customerDescription.observe(viewLifecycleOwner) {
            toolbarViewer.title = getString(R.string.ph_monitoring_change_keyword)
            toolbarViewer.subtitle = it
        }

        viewModel.status.observe(viewLifecycleOwner) {
            // Any status other than Done hides the edit item, so it shows only in that state and
            // hides again if the status leaves it.
            toolbarViewer.menu.findItem(R.id.mnEdit).isVisible = it == VMRegisterViewer.Status.Done
        }
    }

    /**
     * Load argument from parameter and override in sub classes.
     *
     * @param bundle Bundle that comes from previous fragment.
     */
    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        // fromBundle throws IllegalArgumentException if either argument is missing, so a
        // navigation without them fails here.
        UICustomerKeywordViewerArgs.fromBundle(bundle).run {
            // A code of 0 or less loads nothing. For code 12, the description and code are stored
            // first, and then the load starts from a new, empty CustomerKeyword.
            if (this.customerCode > 0) {
                viewModel.fillCustomerDescription(customerDescription)
                viewModel.fillCustomerCode(customerCode)
                viewModel.load(CustomerKeyword())
            }
        }
    }
}
