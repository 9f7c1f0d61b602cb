/*
 * Hosts the editor screen for a single ServiceProviderRule, and uses two view models. The list
 * view model VMServiceProviderRules supplies toolbar text and the chosen service provider. The
 * editor view model VMServiceProviderRuleEditor holds the rule being inserted or edited. The
 * incoming navigation argument picks the mode: a null rule starts an insert, and a non-null rule
 * starts an edit. The view pager holds one page, UIServiceProviderRuleEditorStepMain.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRuleEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRules

open class UIServiceProviderRuleEditor : UIEditorBase<ServiceProviderRule, VMServiceProviderRuleEditor, VMServiceProviderRules>() {

    /**
     * Holds the rule read from the arguments; null means insert mode.
     */
    private var rule : ServiceProviderRule?  = null

    override fun onConfigureViewModels() {

        super.onConfigureViewModels()

        viewModelList.titleToolbar.observe(viewLifecycleOwner) {
            toolbarEditor.title = it
        }
        viewModelList.subtitleToolbar.observe(viewLifecycleOwner) {
            toolbarEditor.subtitle = it
        }
        // A null provider from the list view model is ignored, so the editor keeps whatever
        // provider it already had.
        viewModelList.serviceProvider.observe(viewLifecycleOwner) {
            if(it != null){
                viewModel.fillServiceProvider(it)
            }
        }

        viewModel.validationList.observe(
            viewLifecycleOwner
        ) { _ ->
            // no-op observer
        }
    }

    override fun getVMClass(): Class<VMServiceProviderRuleEditor> {
        return VMServiceProviderRuleEditor::class.java
    }

    override fun getVMLClass(): Class<VMServiceProviderRules> {
        return VMServiceProviderRules::class.java
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val args = UIServiceProviderRuleEditorArgs.fromBundle(bundle)
        rule = args.serviceProviderRule
        if (rule == null) {

            viewModel.isInsert(true)
            // insert() runs only when the operation is not already Insert, so receiving the same
            // null argument again does not restart an insert in progress.
            if (viewModel.operation.value is VMCadastreEditor.EditorOperation.Insert == false) {
                viewModel.insert()
            }

        } else {
            viewModel.isInsert(false)
            // The non-null assertion is needed because rule is a mutable property, which Kotlin
            // will not smart-cast after the null check.
            viewModel.edit(rule!!)
        }
    }

    override fun onConfigureViewPager() {
        adapter.addCreator {
            UIServiceProviderRuleEditorStepMain()
        }
    }
}
