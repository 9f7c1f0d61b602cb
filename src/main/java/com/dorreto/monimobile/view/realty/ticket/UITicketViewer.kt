/*
 * Shows one ticket in a single-page viewer: the ticket from the navigation arguments is loaded
 * into the view model, the toolbar shows a fixed tickets title with the list view model's
 * description as subtitle, and edit or delete actions lead to the editor or a delete confirmation.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTicketViewer
import com.dorreto.monimobile.viewmodel.realty.ticket.VMTickets

open class UITicketViewer : UIViewerBase<Ticket,VMTicketViewer,VMTickets>(){


    override fun getVMClass(): Class<VMTicketViewer> = VMTicketViewer::class.java
    override fun getVMLClass(): Class<VMTickets> = VMTickets::class.java

    /**
     * Set from the arguments in onReceiveArguments; reading it earlier throws.
     */
    private lateinit var ticket : Ticket

    override fun onConfigureViewPager() {
        adapter.addCreator {
            UITicketViewerStepMain()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelList.description.observe(viewLifecycleOwner,{
            toolbarViewer.title = getString(R.string.wd_realty_tickets)
            toolbarViewer.subtitle = it
        })


    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        ticket = UITicketViewerArgs.fromBundle(bundle).ticket
        viewModel.load(ticket)
    }

    override fun navigateToEditingScreen() {
        // Navigates with the view model's current ticket rather than the argument copy and does
        // nothing while that value is null; unload runs only after navigation.
        viewModel.ticket.value?.let {
            val action = UITicketViewerDirections.actionUITicketViewerToUITicketEditor(ticket = it)
            findNavController().navigate(action)
            unload()
        }
    }

    override fun delete(){
        val title = getString(R.string.ph_comm_dlg_delete_ticket_title)
        val body = getString(R.string.ph_comm_dlg_delete_ticket_body)
        configureMessageDelete(title,body)
    }

}
