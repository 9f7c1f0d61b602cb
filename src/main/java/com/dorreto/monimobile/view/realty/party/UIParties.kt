/*
 * Lists the parties of one realty for one customer in a RecyclerView, with refresh, insert,
 * tap-to-view and swipe-to-delete. The arguments are read first: the realty and customer code are
 * handed to VMParties, which then loads the list. The view model's parties LiveData feeds the
 * adapter, and its operation LiveData drives navigation to the viewer and shows delete errors. A
 * swipe does not delete directly; it opens a confirmation dialog and then resets the swiped row.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PartyAdapter
import com.dorreto.monimobile.databinding.FragmentUipartiesBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.realty.SwipeDelete
import com.dorreto.monimobile.view.realty.base.UIListBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.party.VMParties
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyViewer

open class UIParties : UIListBase<Party, VMParties, VMPartyViewer, VMPartyEditor>() {
    private var _binding: FragmentUipartiesBinding? = null

    override fun getVMClass(): Class<VMParties> = VMParties::class.java

    override fun getVMEClass(): Class<VMPartyEditor> = VMPartyEditor::class.java

    override fun getVMVClass(): Class<VMPartyViewer> = VMPartyViewer::class.java

    /**
     * Throws NullPointerException if read outside the onCreateView to onDestroyView window, so
     * every configure step must run in that window.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiparties, container, false)
        return binding.root
    }

    override fun swipeRefresh(): SwipeRefreshLayout = binding.swRefresh

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer

        configureRecycler()

        // A single observer maps operations to UI reactions; any other operation type is ignored.
        viewModel.operation.observe(viewLifecycleOwner, { operation ->
            when (operation) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    // The Viewing payload is cast to Party, so a Viewing that carries another
                    // model type would throw ClassCastException here.
                    this.findNavController().navigate(
                        UIPartiesDirections.actionUIPartiesToUIPartyViewer(operation.model as Party))
                }
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    // When the view model has no error message, the internal-error title is shown
                    // as the detail instead.
                    showErrorMessageWithDetail(getString(R.string.ph_error_deleting_party), viewModel.messageError.value ?: getString(R.string.ph_error_internal_title))
                }
                else -> {}
            }
        })
    }

    override fun onConfigure()
    {
        super.onConfigure()
        // Tapping the toolbar only explains that the customer is fixed for this screen; nothing is
        // changed.
        binding.toolbar.setOnClickListener {
            MoniToast.show(requireContext(), R.string.ph_realty_cant_change_customer, Toast.LENGTH_LONG)
        }
    }

    private fun configureRecycler() {
        // A tap only calls viewModel.view; any navigation that follows comes through the operation
        // observer.
        val adapter = PartyAdapter { party ->
            viewModel.view(party) }

        binding.rvParties.layoutManager = LinearLayoutManager(activity)
        binding.rvParties.adapter = adapter

        viewModel.parties.observe(viewLifecycleOwner) { data ->
            data?.let { adapter.submitList(it) }
        }
    }

    /**
     * Assigned in configureSwipeDelete; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swipeToDelete: SwipeDelete<PartyAdapter.ViewHolder>

    override fun configureSwipeDelete() {
        swipeToDelete = object : SwipeDelete<PartyAdapter.ViewHolder>(this.requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The party comes from the swiped ViewHolder. The actual delete depends on the
                // dialog, so a cancelled dialog removes nothing.
                openDialogDelete(
                    (viewHolder as PartyAdapter.ViewHolder).party,
                    getString(R.string.ph_comm_dlg_delete_party_title),
                    getString(R.string.ph_comm_dlg_delete_party_body)
                )
                // detach and re-attach the touch helper to reset the swiped row
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding.rvParties)
            }
        }
        // The helper is created from the swipe callback and attached to this list; onSwiped above
        // re-attaches the same helper to clear the swiped row.
        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding.rvParties)
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // Both values come from UIPartiesArgs, which throws if either key is missing from the
        // bundle.
        realty = UIPartiesArgs.fromBundle(bundle).realty
        customer = UIPartiesArgs.fromBundle(bundle).customerCode
        // Loading only happens with a realty present and a customer code other than 0. For
        // example, customerCode 42 fills the view model and calls loadAll, while 0 skips both and
        // leaves the list unloaded.
        if ((customer == null || customer != 0) && realty != null) {
            viewModel.fillRealtyAndCustomer(customer!!, realty!!)
            viewModel.loadAll()
        }
    }

    override fun onInsertOperation(navController: NavController) {
        // Passing null opens the editor with no existing party, which is the insert case.
        navController.navigate(UIPartiesDirections.actionUIPartiesToUIPartyEditor(null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy can be collected.
        _binding = null
    }


}
