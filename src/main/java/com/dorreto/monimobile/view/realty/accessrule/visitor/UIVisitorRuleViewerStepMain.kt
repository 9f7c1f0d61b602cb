/*
 * Plugs the visitor rule model and view model types into the shared access rule viewer step and
 * binds that view model to the layout.
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.view.realty.accessrule.UIAccessRuleViewerStepMain
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRuleViewer

class UIVisitorRuleViewerStepMain : UIAccessRuleViewerStepMain<VisitorRule, VMVisitorRuleViewer>()
{
    override fun getVMClass(): Class<VMVisitorRuleViewer> = VMVisitorRuleViewer::class.java

    override fun onConfigureViewModels()
    {
        super.onConfigureViewModels()

        // The binding is nullable here, so these assignments are skipped when no binding exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
    }
}
