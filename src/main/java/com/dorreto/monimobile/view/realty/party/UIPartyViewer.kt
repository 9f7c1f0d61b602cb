/*
 * Shows one party read-only in a one-page pager and connects it to the party list view model for
 * the toolbar text, the version and the customer context. The party arrives in the navigation
 * arguments and is loaded into VMPartyViewer. The toolbar menu opens the guests screen, and base
 * class hooks lead to editing or deleting the party, with a failed delete reported in an error
 * dialog.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.party.VMParties
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer

open class UIPartyViewer : UIViewerBase<Party, VMPartyViewer, VMParties>() {

    private lateinit var party: Party

    override fun onConfigureViewPager() = adapter.addCreator { UIPartyViewerStepMain() }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The title is fixed; only the subtitle follows the list's description.
        viewModelList.description.observe(viewLifecycleOwner) { description ->
            toolbarViewer.title = getString(R.string.wd_realty_parties)
            toolbarViewer.subtitle = description
        }

        // Only a failed delete is handled here. The view model's own error text is preferred, with
        // a generic internal error as the fallback.
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                showErrorMessageWithDetail(
                    getString(R.string.ph_error_deleting_party),
                    viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                )
            }
        }

        // Keeps the viewer's version in step with the list view model's version.
        viewModelList.version.observe(viewLifecycleOwner) { viewModel.fillVersion(it) }

        // The guests menu item cannot be chosen while the view model reports that it is executing.
        viewModel.executing.observe(viewLifecycleOwner) {
            toolbarViewer.menu.findItem(R.id.mnGuests).isEnabled = !it
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        party = UIPartyViewerArgs.fromBundle(bundle).party
        viewModel.load(party)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Realty, customer code and party must all be loaded: each is asserted non-null, and a
        // missing one throws. The result of super is returned even after the guests item is
        // handled.
        if (item.itemId == R.id.mnGuests) {
            findNavController().navigate(
                UIPartyViewerDirections.actionUIPartyViewerToUIGuests(
                    viewModelList.realty.value!!,
                    viewModelList.customerCode.value!!,
                    viewModel.party.value!!
                )
            )
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onConfigureToolbar() {
        toolbarViewer.inflateMenu(R.menu.cadastre_party_menu)
    }

    override fun navigateToEditingScreen() {
        // Uses the view model's current party rather than the argument; if no party is loaded,
        // nothing happens.
        viewModel.party.value?.let { party ->
            findNavController().navigate(UIPartyViewerDirections.actionUIPartyViewerToUIPartyEditor(party))
        }
    }

    override fun delete() {
        configureMessageDelete(
            getString(R.string.ph_comm_dlg_delete_party_title),
            getString(R.string.ph_comm_dlg_delete_party_body)
        )
    }

    override fun getVMClass(): Class<VMPartyViewer> = VMPartyViewer::class.java

    override fun getVMLClass(): Class<VMParties> = VMParties::class.java

}
