/*
 * Main step of the service-provider rule viewer. It supplies the view-model class the generic
 * access-rule viewer step needs, then wires the data binding to that view model.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.view.realty.accessrule.UIAccessRuleViewerStepMain
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRuleViewer

class UIServiceProviderRuleViewerStepMain : UIAccessRuleViewerStepMain<ServiceProviderRule,
        VMServiceProviderRuleViewer>() {

    override fun getVMClass(): Class<VMServiceProviderRuleViewer> {
        return  VMServiceProviderRuleViewer::class.java

    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Runs after the parent setup so that this.viewModel is already the one bound. Both calls
        // are skipped while binding is null.
        this.binding?.lifecycleOwner = viewLifecycleOwner
        this.binding?.viewModel = this.viewModel
    }

}
