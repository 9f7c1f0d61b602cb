/*
 * Guest editor screen that chooses between inserting a new guest and editing an existing one,
 * based on its navigation argument, and keeps the toolbar in step with the list view model.
 * onReceiveArguments reads the optional guest and drives VMGuestEditor. onConfigureViewModels
 * feeds the list's party and description into the editor and the toolbar. The pager gets a single
 * main step.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuests

open class UIGuestEditor : UIEditorBase<Guest, VMGuestEditor, VMGuests>() {

    private var guest: Guest? = null

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Each party emitted by the list view model pushes its code into the editor view model.
        viewModelList.party.observe(viewLifecycleOwner) {
            viewModel.fillParty(it.code)
        }

        viewModelList.description.observe(viewLifecycleOwner) {
            toolbarEditor.title =
                resources.getString(R.string.wd_party_guest)
            toolbarEditor.subtitle = it
        }

        viewModel.valid.observe(viewLifecycleOwner) {
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        guest = UIGuestEditorArgs.fromBundle(bundle).guest
        // A null guest argument means a new record is being created.
        if (guest == null) {
            viewModel.isInsert(true)
            // Insert is started only when the operation is not already Insert, so receiving the
            // arguments again during an insert does not begin a second one.
            if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert)
                viewModel.insert()
        } else {
            viewModel.isInsert(false)
            // A guest was passed, so the editor works in update mode on that record.
            viewModel.edit(guest!!)
        }
    }

    override fun onConfigureViewPager() {
        // Add the data entry steps
        adapter.addCreator { UIGuestEditorStepMain() }
    }

    override fun getVMClass(): Class<VMGuestEditor> = VMGuestEditor::class.java

    override fun getVMLClass(): Class<VMGuests> = VMGuests::class.java
}
