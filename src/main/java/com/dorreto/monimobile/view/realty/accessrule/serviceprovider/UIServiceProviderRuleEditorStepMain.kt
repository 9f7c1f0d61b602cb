package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.view.realty.accessrule.UIAccessRuleEditorStepMain
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRuleEditor

/**
 * Main page of the service provider rule editor pager. It binds the shared access rule layout to
 * the editor view model.
 */
class UIServiceProviderRuleEditorStepMain() :
    UIAccessRuleEditorStepMain<ServiceProviderRule, VMServiceProviderRuleEditor>() {

    override fun getVMClass(): Class<VMServiceProviderRuleEditor> {
        return VMServiceProviderRuleEditor::class.java
    }

    override
    fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Setting the binding's lifecycle owner lets LiveData expressions in the layout update
        // while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }
}
