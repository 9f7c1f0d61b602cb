/*
 * Shows a single ServiceProviderRule read-only. The rule comes from a required, non-null
 * navigation argument and is passed to VMServiceProviderRuleViewer for display. The list view
 * model VMServiceProviderRules supplies the toolbar title and subtitle. Delete uses the
 * access-rule confirmation strings, and editing navigates to the editor with the rule currently
 * held by the viewer view model.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRuleViewer
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRules

open class UIServiceProviderRuleViewer :
    UIViewerBase<ServiceProviderRule, VMServiceProviderRuleViewer, VMServiceProviderRules>() {

    /**
     * Assigned in onReceiveArguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rule: ServiceProviderRule

    override fun onConfigureViewModels() {

        super.onConfigureViewModels()

        //collect VMList things
        viewModelList.titleToolbar.observe(viewLifecycleOwner) {
            toolbarViewer.title = it
        }
        viewModelList.subtitleToolbar.observe(viewLifecycleOwner) {
            toolbarViewer.subtitle = it
        }
    }

    override fun getVMClass(): Class<VMServiceProviderRuleViewer> {
        return VMServiceProviderRuleViewer::class.java
    }

    override fun getVMLClass(): Class<VMServiceProviderRules> {
        return VMServiceProviderRules::class.java
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val args = UIServiceProviderRuleViewerArgs.fromBundle(bundle)
        rule = args.serviceProviderRule
        // fromBundle has already rejected a missing or null rule, so load always receives a
        // non-null value.
        viewModel.load(rule)
    }

    override fun delete() {
        val title =
            getString(R.string.ph_comm_dlg_delete_access_rules_title)
        val body =
            getString(R.string.ph_comm_dlg_delete_access_rules_body)
        // Only the dialog texts are chosen here; configureMessageDelete decides what happens next.
        configureMessageDelete(title, body)
    }

    override fun navigateToEditingScreen() {
        // If the view model holds no rule yet, nothing happens: there is no navigation and no
        // unload.
        viewModel.serviceProviderRule.value?.let {
            findNavController().navigate(
                UIServiceProviderRuleViewerDirections.actionUIServiceProviderRuleViewerToUIServiceProviderRuleEditor(it)
            )
            // unload runs only after navigation to the editor has been issued.
            unload()
        }
    }

    override fun onConfigureViewPager() {
        // The viewer has a single page.
        adapter.addCreator {
            UIServiceProviderRuleViewerStepMain()
        }
    }
}
