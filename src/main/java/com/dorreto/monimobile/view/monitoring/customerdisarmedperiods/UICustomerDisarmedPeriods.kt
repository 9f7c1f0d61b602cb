/*
 * Shows one customer's disarmed periods as a swipeable list and routes taps, swipes and the add
 * button to the viewer, delete dialog and editor screens. onReceiveArguments gives the view model
 * a customer code and description, then calls loadAll. The view model's customerDisarmedPeriods
 * LiveData fills the adapter. Tapping a row calls view(item), and the resulting Viewing operation
 * opens the viewer. A successful delete reloads the list. The binding, and every view getter that
 * reads it, exists only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerDisarmedPeriodsAdapter
import com.dorreto.monimobile.databinding.BannerBinding
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsBinding
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.register.SwipeDelete
import com.dorreto.monimobile.view.cadastre.register.UIRegisterWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriods
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsEditor
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer

class UICustomerDisarmedPeriods : UIRegisterWithEditor<CustomerDisarmedPeriods, VMCustomerDisarmedPeriods, VMCustomerDisarmedPeriodsViewer, VMCustomerDisarmedPeriodsEditor>() {
    /**
     * This is null before onCreateView and after onDestroyView, so every getter and safe call
     * below does nothing outside that window.
     */
    var binding: FragmentUicustomerDisarmedPeriodsBinding? = null

    private var adapter: CustomerDisarmedPeriodsAdapter? = null
    private lateinit var swipeToDelete: SwipeDelete<CustomerDisarmedPeriodsAdapter.ViewHolder>

    override fun getVMEClass(): Class<VMCustomerDisarmedPeriodsEditor>
        = VMCustomerDisarmedPeriodsEditor::class.java
    override fun getVMVClass(): Class<VMCustomerDisarmedPeriodsViewer>
        = VMCustomerDisarmedPeriodsViewer::class.java
    override fun getVMClass(): Class<VMCustomerDisarmedPeriods>
        = VMCustomerDisarmedPeriods::class.java
    /**
     * Banner, toolbar and add button are looked up through the binding on each access, so they
     * always point at the current view or are null.
     */
    override val banner: BannerBinding?
        get() = binding?.bannerList
    override val toolbar: MaterialToolbar?
        get() = binding?.toolbar
    override val floatingAddButton: FloatingActionButton?
        get() = binding?.fbAdd

    override fun swipeRefresh(): SwipeRefreshLayout {
        return binding!!.swRefresh
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToParent false, because the fragment adds the returned
        // root to the container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uicustomer_disarmed_periods, container, false
        )

        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter and view model are cleared from the destroyed view before the binding is
        // dropped, so that view holds no references to them.
        binding?.rvCustomerDisarmedPeriods?.adapter = null
        binding?.viewModel = null
        binding = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again for the next view.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    // Viewing follows the adapter's click callback, which calls view(item) on the
                    // view model.
                    findNavController().safeNavigate(UICustomerDisarmedPeriodsDirections.actionUICustomerDisarmedPeriodsToUICustomerDisarmedPeriodsViewer())
                }

                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    showErrorMessageWithDetail(
                        getString(R.string.ph_error_deleting_customer_disarmed_periods),
                        if (it.message.isBlank()) getString(R.string.ph_error_internal_title) else it.message
                    )
                }

                is VMCadastreViewer.ViewerOperation.Delete.Success -> {
                    // Reloading after a successful delete is what removes the deleted row from the
                    // list.
                    viewModel.loadAll()
                }

                else -> {}
            }
        }

        viewModel.customerDisarmedPeriods.observe(viewLifecycleOwner) { customerDisarmedPeriods ->
            if (customerDisarmedPeriods != null)
                // Null lists are ignored. If the adapter has not been created yet or was released
                // in onDestroyView, the safe call drops the list.
                adapter?.submitList(customerDisarmedPeriods)
        }
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding?.lifecycleOwner = this
        // Binds the view model to the layout so its expressions can read view model data under the
        // fragment's lifecycle.
        binding?.viewModel = viewModel

        configureRecyclerView()
    }

    private fun configureRecyclerView() {
        // The click callback hands the tapped item to the view model, which emits the Viewing
        // operation handled above.
        adapter = CustomerDisarmedPeriodsAdapter {
            viewModel.view(it)
        }

        binding?.rvCustomerDisarmedPeriods?.layoutManager = LinearLayoutManager(activity)

        binding?.rvCustomerDisarmedPeriods?.adapter = adapter
    }

    override fun configureSwipeDelete() {
        swipeToDelete = object : SwipeDelete<CustomerDisarmedPeriodsAdapter.ViewHolder>(requireContext()) {
            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
                // Every holder in this list is assumed to be the adapter's ViewHolder. A row
                // without an item opens no dialog, but it is still reset below.
                val customerDisarmedPeriods: CustomerDisarmedPeriods? =
                    (viewHolder as CustomerDisarmedPeriodsAdapter.ViewHolder).customerDisarmedPeriods

                customerDisarmedPeriods?.let {
                    openDialogDelete(
                        it,
                        getString(R.string.ph_comm_dlg_delete_customer_disarmed_periods_title),
                        getString(R.string.ph_comm_dlg_delete_customer_disarmed_periods_body)
                    )
                }

                // Detach and reattach so the swiped item returns to its place
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding?.rvCustomerDisarmedPeriods)
            }

            override fun getCardView(viewHolder: RecyclerView.ViewHolder): CardView? {
                // A safe cast returns null for any other holder type instead of throwing.
                return (viewHolder as? CustomerDisarmedPeriodsAdapter.ViewHolder)?.binding?.cvCustomerDisarmedPeriodsItem
            }
        }

        // itemTouchHelper must be assigned here before any swipe, because onSwiped detaches and
        // reattaches it.
        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding?.rvCustomerDisarmedPeriods)
    }

    override fun onInsertOperation(navController: NavController) {
        // Opens the editor with no arguments to add a new disarmed period.
        findNavController().safeNavigate(UICustomerDisarmedPeriodsDirections.actionUICustomerDisarmedPeriodsToUICustomerDisarmedPeriodsEditor())
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        val uiArgs = UICustomerDisarmedPeriodsArgs.fromBundle(bundle)
        // customer holds the code taken from the arguments. A local copy lets it be smart-cast for
        // the check below.
        customer = uiArgs.customerCode
        val code = customer
        // A code of zero or less skips filling and loading, so the list stays empty. For a
        // positive code, description and customer are set before loadAll runs.
        if (code != null && code > 0) {
            viewModel.fillCustomerDescription(uiArgs.customerDescription)
            viewModel.fillCustomer(code)
            viewModel.loadAll()
        }
    }

    override fun hideBottomBar(): Boolean {
        // Returning true keeps the bottom bar hidden while this screen is shown.
        return true
    }
}
