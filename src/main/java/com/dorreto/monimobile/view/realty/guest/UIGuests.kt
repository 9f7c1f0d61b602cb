/*
 * Lists the guests of one party in a RecyclerView and sends taps, swipes and insert requests on to
 * navigation or dialogs. Arguments arrive in onReceiveArguments, which stores realty, customer and
 * party and, when all are set, passes them to VMGuests and starts loading; the guests LiveData
 * then fills the GuestAdapter. A tap calls viewModel.view, and a Viewing operation navigates to
 * the guest viewer. A swipe opens the base class's delete dialog, a failed delete shows an error,
 * and an insert opens the editor with no guest.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.GuestAdapter
import com.dorreto.monimobile.databinding.FragmentUiguestsBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.view.realty.SwipeDelete
import com.dorreto.monimobile.view.realty.base.UIListBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestEditor
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuestViewer
import com.dorreto.monimobile.viewmodel.realty.guest.VMGuests

open class UIGuests : UIListBase<Guest, VMGuests, VMGuestViewer, VMGuestEditor>() {
    private var _binding: FragmentUiguestsBinding? = null

    /**
     * This throws if read before onCreateView or after onDestroyView, including from swipeRefresh
     * and the swipe callback.
     */
    private val binding get() = _binding!!

    /**
     * This is set only from the navigation arguments and is one of the three values that must be
     * present before loading starts.
     */
    private var party: Party? = null
    private var swipeToDelete: SwipeDelete<GuestAdapter.ViewHolder>? = null

    override fun getVMClass(): Class<VMGuests> = VMGuests::class.java
    override fun getVMVClass(): Class<VMGuestViewer> = VMGuestViewer::class.java
    override fun getVMEClass(): Class<VMGuestEditor> = VMGuestEditor::class.java
    override fun hideBottomBar(): Boolean = true
    override fun hideTopBar(): Boolean = true

    /**
     * The base reads this through the binding, so it is only valid while the view exists.
     */
    override fun swipeRefresh(): SwipeRefreshLayout = binding.swRefresh

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiguests, container, false)
        val root: View = binding.root
        return root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        configureRecycler()
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    // Viewing is generic, so the model is cast to Guest, and any other model type
                    // would throw ClassCastException.
                    val args = UIGuestsDirections.actionUIGuestsToUIGuestViewer(operation.model as Guest)
                    findNavController().navigate(args)
                }
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    val title = getString(R.string.ph_error_deleting_guest)
                    // When the view model has no error message, the generic internal error text is
                    // shown instead.
                    val body = viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                    showErrorMessageWithDetail(title, body)
                }
                else -> {
                }
            }
        }
    }

    private fun configureRecycler() {
        // Each tapped row's guest goes to viewModel.view, and navigation happens only when the
        // operation observer above sees a Viewing result.
        val adapter = GuestAdapter { guest -> viewModel.view(guest) }
        binding.rvGuests.layoutManager = LinearLayoutManager(activity)
        binding.rvGuests.adapter = adapter

        // A null list is ignored, so the adapter keeps showing what it had.
        viewModel.guests.observe(viewLifecycleOwner) { if (it != null) adapter.submitList(it) }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // Each line parses the bundle again, reading one field per pass.
        this.realty = UIGuestsArgs.fromBundle(bundle).realty
        this.customer = UIGuestsArgs.fromBundle(bundle).customerCode
        party = UIGuestsArgs.fromBundle(bundle).party
        // Local copies of the mutable properties let the null checks below smart-cast realty and
        // party.
        val customer = this.customer
        val realty = this.realty
        val party = this.party
        // If any value is missing, nothing is filled or loaded, and the list stays empty.
        if (customer != 0 && realty != null && party != null) {
            viewModel.fillRealtyAndCustomer(customer!!, realty)
            viewModel.fillParty(party)
            viewModel.loadAll()
        }
    }

    override fun configureSwipeDelete() {
        swipeToDelete = object : SwipeDelete<GuestAdapter.ViewHolder>(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // This cast works because the recycler's adapter is a GuestAdapter, whose holders
                // expose the bound guest.
                val swipedGuest = (viewHolder as GuestAdapter.ViewHolder).guest
                this@UIGuests.openDialogDelete(
                    swipedGuest,
                    getString(R.string.ph_comm_dlg_delete_guest_title),
                    getString(R.string.ph_comm_dlg_delete_guest_body)
                )
                // detach the ItemTouchHelper and attach it back
                itemTouchHelper.attachToRecyclerView(null)
                // Reattaching after the detach resets the helper's swipe state, so the swiped row
                // is drawn back in place while the delete dialog is open.
                itemTouchHelper.attachToRecyclerView(binding.rvGuests)
            }
        }

        // The helper is kept in a property so onSwiped can detach and reattach it.
        itemTouchHelper = ItemTouchHelper(swipeToDelete!!)
        itemTouchHelper.attachToRecyclerView(binding.rvGuests)
    }

    override fun onInsertOperation(navController: NavController) {
        // A null guest means the editor is opened without an existing guest.
        navController.navigate(UIGuestsDirections.actionUIGuestsToUIGuestEditor(null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared for the same reason as in the viewer step, because the fragment
        // can outlive its view.
        _binding = null
    }
}
