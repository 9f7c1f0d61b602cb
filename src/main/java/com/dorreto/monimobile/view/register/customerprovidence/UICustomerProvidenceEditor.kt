/*
 * Editor for a customer providence record, built on the stepped register editor with one main
 * step. After the base class sets up the view models, it titles the toolbar with the customer
 * description. It then decides once, through vmLoaded, whether to edit the model the list view
 * model is viewing or to start an insert.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.view.cadastre.register.UIRegisterEditorWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceEditor
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences

class UICustomerProvidenceEditor :
    UIRegisterEditorWithSteps<CustomerProvidence, VMCustomerProvidenceEditor, VMCustomerProvidences>() {

    override fun getVMClass() = VMCustomerProvidenceEditor::class.java
    override fun getVMLClass() = VMCustomerProvidences::class.java

    override fun onConfigureViewPager() {
        adapter.addCreator { UICustomerProvidenceEditorStepMain() }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelList.customerDescription.observe(viewLifecycleOwner) { customerDescription ->
            toolbarEditor.title = getString(R.string.ph_customer_providence)
            toolbarEditor.subtitle = customerDescription
        }
        loadViewModel()
    }

    private fun loadViewModel() {
        // This guard makes the edit-or-insert decision run once per editor view model, and later
        // calls return at once.
        if (viewModel.vmLoaded) return
        viewModel.setVMAsLoaded()

        when (val operation = viewModelList.operation.value) {
            is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                val model = operation.model
                // Only a non-null model returns early. A null model falls through to insert, and a
                // non-null model of another type returns without editing or inserting.
                if (model != null) {
                    when (model) {
                        is CustomerProvidence -> {
                            viewModel.isInsert(false)
                            viewModel.edit(model)
                        }
                    }
                    return
                }
            }
        }
        // No model being viewed: start a new insertion
        viewModel.isInsert(true)
        // Skips insert() when the editor operation is already Insert, so it is not called a second
        // time.
        if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) viewModel.insert()
    }
}
