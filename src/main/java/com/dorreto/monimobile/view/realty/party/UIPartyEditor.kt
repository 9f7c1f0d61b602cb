/*
 * Provides the screen for creating or editing one Party, built on a generic editor base that pairs
 * the editor view model with the parties list view model. The arguments decide the mode: a null
 * party puts the editor into insert mode, and a non-null one is loaded for editing. The toolbar
 * subtitle follows the list's description, and each list version is passed on to the editor view
 * model.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.view.realty.base.UIEditorBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.party.VMParties
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor

open class UIPartyEditor : UIEditorBase<Party, VMPartyEditor, VMParties>() {
    private var party: Party? = null
    override fun getVMClass(): Class<VMPartyEditor> = VMPartyEditor::class.java
    override fun getVMLClass(): Class<VMParties> = VMParties::class.java

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelList.description.observe(viewLifecycleOwner) {
            toolbarEditor.setTitle("${getString(R.string.wd_realty_parties)}")
            toolbarEditor.setSubtitle(it)
        }
        viewModel.valid.observe(viewLifecycleOwner) {
        }

        viewModelList.version.observe(viewLifecycleOwner){
            viewModel.fillVersion(it)
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        party = UIPartyEditorArgs.fromBundle(bundle).party
        if (party == null) {
            viewModel.isInsert(true)
            // Skips insert() when an Insert operation is already active, so a repeated delivery of
            // arguments does not start a second insert.
            if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert)
                viewModel.insert()
        } else {
            viewModel.isInsert(false)
            viewModel.edit(party!!)
        }
    }

    override fun onConfigureViewPager() {
        adapter.addCreator { UIPartyEditorStepMain() }
    }
}
