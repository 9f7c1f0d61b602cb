/*
 * Hosts the screen that edits a customer sector. It builds a one-page pager and uses the
 * navigation arguments to choose between insert mode and edit mode. Arguments are read first and
 * set up the editor view model. Once the view models are observed, the list view model's customer
 * description fills in the toolbar subtitle.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.view.cadastre.register.UIRegisterEditorWithSteps
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorEditor
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectors

class UICustomerSectorEditor :
    UIRegisterEditorWithSteps<CustomerSector, VMCustomerSectorEditor, VMCustomerSectors>() {
    /**
     * Null when the arguments carry no sector, and that null is what selects insert mode below.
     */
    private var customerSector: CustomerSector? = null

    override fun getVMLClass(): Class<VMCustomerSectors> {
        return VMCustomerSectors::class.java
    }

    override fun getVMClass(): Class<VMCustomerSectorEditor> {
        return VMCustomerSectorEditor::class.java
    }

    override fun onConfigureViewPager() {
        adapter.addCreator {
            return@addCreator UICustomerSectorEditorStepMain()
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val args = UICustomerSectorEditorArgs.fromBundle(bundle)
        customerSector = args.customerSector
        if (customerSector == null)
        {
            viewModel.isInsert(true)
            // insert() is only called when the view model is not already in an Insert operation,
            // so a view model that is already inserting is not sent insert() a second time.
            if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert)
                viewModel.insert()
        }
        else
        {
            viewModel.isInsert(false)
            // The non-null assertion holds because this branch runs only after the null check
            // above.
            viewModel.edit(customerSector!!)
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The title stays fixed, and the subtitle is replaced with each new customer description.
        viewModelList.customerDescription.observe(viewLifecycleOwner) {
            toolbarEditor.title = getString(R.string.ph_customer_sectors)
            toolbarEditor.subtitle = it
        }
    }
}
