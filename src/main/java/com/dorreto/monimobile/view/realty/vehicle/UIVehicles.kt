/*
 * Vehicle list of one realty for one customer. Once the realty and the customer code arrive as
 * arguments, VMVehicles fills and loads the list, which is shown in a RecyclerView. Tapping a row
 * calls viewModel.view, and navigation to the viewer happens only when the view model's operation
 * turns to Viewing. An insert opens the editor with no vehicle, and a swipe opens a delete dialog,
 * then resets the row.
 */
package com.dorreto.monimobile.view.realty.vehicle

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
import com.dorreto.monimobile.adapter.VehicleAdapter
import com.dorreto.monimobile.databinding.FragmentUivehiclesBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.realty.SwipeDelete
import com.dorreto.monimobile.view.realty.base.UIListBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleEditor
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicleViewer
import com.dorreto.monimobile.viewmodel.realty.vehicle.VMVehicles

open class UIVehicles : UIListBase<Vehicle, VMVehicles, VMVehicleViewer, VMVehicleEditor>() {

    private var _binding: FragmentUivehiclesBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    internal val binding get() = _binding!!

    private lateinit var swipeToDelete: SwipeDelete<VehicleAdapter.ViewHolder>

    override fun getVMClass(): Class<VMVehicles> = VMVehicles::class.java

    override fun getVMVClass(): Class<VMVehicleViewer> = VMVehicleViewer::class.java

    override fun getVMEClass(): Class<VMVehicleEditor> = VMVehicleEditor::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uivehicles,
            container,
            false
        )

        return binding.root
    }

    override fun swipeRefresh(): SwipeRefreshLayout = binding.swRefresh

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer

        configureRecycler()

        // Only the Viewing state is handled; any other operation passes through the when without
        // effect, and the model is cast to Vehicle for the viewer's arguments.
        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    findNavController().navigate(
                        UIVehiclesDirections.actionUIVehiclesToUIVehicleViewer(it.model as Vehicle)
                    )
                }
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // The toolbar shows a toast instead of letting the customer be changed from this screen.
        binding.toolbar.setOnClickListener {
            MoniToast.show(
                requireContext(),
                R.string.ph_realty_cant_change_customer,
                Toast.LENGTH_LONG
            )
        }
    }


    private fun configureRecycler() {
        // The click callback only hands the tapped vehicle to the view model; navigation comes
        // from the operation observer in onConfigureViewModels.
        val adapter = VehicleAdapter {
            viewModel.view(it)
        }

        binding.rvVehicles.layoutManager = LinearLayoutManager(activity)
        binding.rvVehicles.adapter = adapter

        // A null list is skipped, so the adapter keeps the rows it already shows.
        viewModel.vehicles.observe(viewLifecycleOwner) { items ->
            items?.let {
                adapter.submitList(items)
            }
        }
    }

    override fun configureSwipeDelete() {
        swipeToDelete = object : SwipeDelete<VehicleAdapter.ViewHolder>(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The cast holds only while this helper is attached to rvVehicles, whose adapter
                // yields VehicleAdapter.ViewHolder rows.
                val item = (viewHolder as VehicleAdapter.ViewHolder).vehicle
                openDialogDelete(
                    item,
                    getString(R.string.ph_comm_dlg_delete_vehicle_title),
                    getString(R.string.ph_comm_dlg_delete_vehicle_body)
                )
                // reattach the helper so the swiped row is reset
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding.rvVehicles)
            }
        }
        // itemTouchHelper is kept as a field so onSwiped can detach and reattach it.
        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding.rvVehicles)
    }

    override fun onInsertOperation(navController: NavController) {
        // A null vehicle opens the editor for a new entry.
        navController.navigate(UIVehiclesDirections.actionUIVehiclesToUIVehicleEditor(null))
    }

    override fun onReceiveArguments(arguments: Bundle) {
        super.onReceiveArguments(arguments)

        this.realty = UIVehiclesArgs.fromBundle(arguments).realty
        this.customer = UIVehiclesArgs.fromBundle(arguments).customerCode

        // The non-short-circuit `and` evaluates both sides; vehicles are filled and loaded only
        // when the customer code is not 0 and a realty is set.
        if ((customer != 0) and (realty != null)) {
            viewModel.fillRealtyAndCustomer(
                customer!!,
                realty!!
            )

            // Runs after fillRealtyAndCustomer, so loading follows the realty and customer just
            // given.
            viewModel.loadAll()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is released together with the view.
        _binding = null
    }
}
