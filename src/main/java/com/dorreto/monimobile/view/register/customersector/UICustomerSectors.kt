/*
 * Shows one customer's sectors in a swipe-refreshable list and sends the user on to the viewer and
 * editor screens. Navigation arguments arrive in onReceiveArguments, which loads data only for a
 * positive customer code. The customerSector LiveData then feeds the adapter set up in
 * configureRecycler. A tap goes through viewModel.view and a Viewing operation before navigating,
 * while a swipe opens a delete dialog whose failure returns as a Delete.Fail operation. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerSectorAdapter
import com.dorreto.monimobile.databinding.FragmentUicustomerSectorsBinding
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.view.cadastre.register.SwipeDelete
import com.dorreto.monimobile.view.cadastre.register.UIRegisterWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorEditor
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectorViewer
import com.dorreto.monimobile.viewmodel.register.customersector.VMCustomerSectors

class UICustomerSectors: UIRegisterWithEditor<CustomerSector, VMCustomerSectors, VMCustomerSectorViewer, VMCustomerSectorEditor>() {

    override var backWhenVMCustomerIsLoading: Boolean = false

    private var _binding: FragmentUicustomerSectorsBinding? = null

    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override val banner get() = binding.bannerList
    override val toolbar get() = binding.toolbar
    override val floatingAddButton: FloatingActionButton get() = binding.fbAdd

    override fun getVMClass() = VMCustomerSectors::class.java
    override fun getVMVClass() = VMCustomerSectorViewer::class.java
    override fun getVMEClass() = VMCustomerSectorEditor::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicustomer_sectors, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and view model are detached while _binding is still set, because after the
        // next line binding would throw.
        binding.rvCustomerSector.adapter = null
        binding.viewModel = null
        _binding = null
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        val safeArgs = UICustomerSectorsArgs.fromBundle(bundle)
        // The code goes to the base class first and is read back through getCustomer, so loading
        // uses the value stored there.
        customer = safeArgs.customerCode
        customer?.let { currentCustomerCode ->
            if (currentCustomerCode.toInt() > 0) {
                viewModel.fillCustomerDescription(safeArgs.customerDescription)
                viewModel.fillCustomer(currentCustomerCode.toInt())
                viewModel.loadAll()
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The lifecycle owner lets the layout's bindings observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        configureRecycler()
        // It is observed with viewLifecycleOwner, so the observer is removed with the view and
        // never navigates from a destroyed view.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMCadastre.CadastreOperation.View.Viewing<*> ->{
                    // The model is cast to CustomerSector; any other model type throws
                    // ClassCastException here.
                    val action = UICustomerSectorsDirections.actionUICustomerSectorsToUICustomerSectorViewer(operation.model as CustomerSector)
                    findNavController().navigate(action)
                }
                is VMCadastreViewer.ViewerOperation.Delete.Fail ->{
                    val titleMessage = this.getString(R.string.ph_error_deleting_customer_sector)
                    // Falls back to the generic internal-error text when the view model holds no
                    // error message.
                    val detailMessage = viewModel.messageError.value ?: this.getString(R.string.ph_error_internal_title)
                    showErrorMessageWithDetail(titleMessage, detailMessage)
                }
                else ->{
                    // Nothing to do here
                }
            }
        }
    }

    private fun configureRecycler() {
        // A click only calls viewModel.view; navigation waits for the Viewing operation observed
        // in onConfigureViewModels.
        val adapter = CustomerSectorAdapter({
            viewModel.view(it)
        })
        binding.rvCustomerSector.layoutManager = LinearLayoutManager(this.activity)
        binding.rvCustomerSector.adapter = adapter

        // Null emissions are skipped, so the adapter keeps its last list.
        viewModel.customerSector.observe(viewLifecycleOwner) { items ->
            items?.let {
                adapter.submitList(items)
            }
        }
    }

    override fun swipeRefresh() = binding.swRefresh

    /**
     * Set in configureSwipeDelete; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swipeToDelete: SwipeDelete<CustomerSectorAdapter.ViewHolder>
    override fun configureSwipeDelete() {

        swipeToDelete = object : SwipeDelete<CustomerSectorAdapter.ViewHolder>(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // An unchecked cast: every holder in this RecyclerView must be a
                // CustomerSectorAdapter.ViewHolder.
                val itemToDelete = (viewHolder as CustomerSectorAdapter.ViewHolder).customerSector
                this@UICustomerSectors.openDialogDelete(
                    itemToDelete, this@UICustomerSectors.getString(R.string.ph_comm_dlg_delete_customer_sector_title),
                    this@UICustomerSectors.getString(R.string.ph_comm_dlg_delete_customer_sector_body))
                // Detaching and reattaching the helper resets its swipe state, so the swiped row
                // is drawn back in place while the delete dialog decides.
                this@UICustomerSectors.itemTouchHelper.attachToRecyclerView(null)
                this@UICustomerSectors.itemTouchHelper.attachToRecyclerView(binding.rvCustomerSector)
            }

            override fun getCardView(viewHolder: RecyclerView.ViewHolder): CardView? {
                // A safe cast, so holders of other types give null instead of throwing.
                return (viewHolder as? CustomerSectorAdapter.ViewHolder)?.binding?.cvRegister
            }
        }

        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding.rvCustomerSector)
    }

    override fun onInsertOperation(navController: NavController) {
        // The editor action gets a null model because an insert has no existing sector.
        val model =null
        val action = UICustomerSectorsDirections.actionUICustomerSectorsToUICustomerSectorEditor(model)
        navController.navigate(action)
    }

    override fun hideBottomBar() = true
}
