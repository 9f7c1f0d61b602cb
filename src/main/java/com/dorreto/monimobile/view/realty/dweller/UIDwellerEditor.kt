/*
 * Editor screen for a Dweller, built from a main step and a photo step. The navigation argument
 * picks the mode: a null dweller means insert, and a dweller means edit. After a failed save, the
 * entity is reloaded in edit mode with the returned code and the list's customer. The class
 * getters tell the base which view models to create.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Customer
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.view.realty.base.UIEditorPeopleWithPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers

open class UIDwellerEditor :
    UIEditorPeopleWithPhoto<Dweller, VMDwellerEditor, VMDwellerViewer, VMDwellers>() {

    private var dweller: Dweller? = null

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelList.description.observe(viewLifecycleOwner) {
            // The title is fixed, while the subtitle follows the list view model's description.
            toolbarEditor.title = getString(R.string.wd_realty_dwellers)
            toolbarEditor.subtitle = it
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        dweller = UIDwellerEditorArgs.fromBundle(bundle).dweller
        if (dweller == null) {
            viewModel.isInsert(true)
            // Skips calling insert() when the view model is already in an Insert operation, so
            // receiving the arguments again does not start a second insert.
            if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) {
                viewModel.insert()
            }
        } else {
            // configureStep runs before switching to edit mode and loading the dweller.
            configureStep()
            viewModel.isInsert(false)
            viewModel.edit(dweller!!)
        }
    }

    override fun onConfigureViewPager() {
        // Creator order sets the page order: main is page 0 and photo is page 1.
        adapter.addCreator { UIDwellerEditorStepMain() }
        adapter.addCreator { UIDwellerEditorStepPhoto() }
    }


    /**
     * The current entity takes the code from the failed save and a Customer built from the list's
     * customerCode. Then edit mode is set, so the entity is no longer treated as an insert.
     */
    override fun reloadAfterErrorOnSave(code: Short) {
        val editDweller = viewModel.entity.value as Dweller
        editDweller.code = code
        editDweller.customer = Customer(viewModelList.customerCode.value)
        viewModel.edit(editDweller)
        viewModel.isInsert(false)
    }

    override fun getVMClass(): Class<VMDwellerEditor> {
        return VMDwellerEditor::class.java
    }

    override fun getVMLClass(): Class<VMDwellers> {
        return VMDwellers::class.java
    }

    override fun getVMVClass(): Class<VMDwellerViewer> {
        return VMDwellerViewer::class.java
    }

}
