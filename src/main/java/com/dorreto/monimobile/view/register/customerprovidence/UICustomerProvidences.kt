/*
 * Shows one customer's providence records as a list, on top of UIRegisterWithEditor, which is
 * given this screen's banner, toolbar, add button, refresh layout and its three view model
 * classes. onCreateView inflates the layout with data binding. onConfigureAttributes then wires
 * the binding, the RecyclerView adapter and the toolbar menu. Incoming arguments pick the customer
 * and start loading. The list LiveData feeds the adapter and the visibility of the order menu
 * item. The operation LiveData drives navigation to the viewer, delete error messages and reloads.
 * Swiping a row asks to delete it, and the insert operation navigates to the editor.
 */
package com.dorreto.monimobile.view.register.customerprovidence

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
import com.dorreto.monimobile.adapter.CustomerProvidenceAdapter
import com.dorreto.monimobile.databinding.BannerBinding
import com.dorreto.monimobile.databinding.FragmentUicustomerProvidencesBinding
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.register.SwipeDelete
import com.dorreto.monimobile.view.cadastre.register.UIRegisterWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceEditor
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidenceViewer
import com.dorreto.monimobile.viewmodel.register.customerprovidence.VMCustomerProvidences

class UICustomerProvidences : UIRegisterWithEditor<
        CustomerProvidence,
        VMCustomerProvidences,
        VMCustomerProvidenceViewer,
        VMCustomerProvidenceEditor
        >() {

    // Assigned only in configureSwipeDelete, so it must not be read before that runs.
    private lateinit var swipeToDelete: SwipeDelete<CustomerProvidenceAdapter.ViewHolder>

    // Non-null only between onCreateView and onDestroyView, which is why every access goes through
    // a safe call.
    var binding: FragmentUicustomerProvidencesBinding? = null
    private var adapter: CustomerProvidenceAdapter? = null

    override val banner: BannerBinding? get() = binding?.bannerList

    override val toolbar: MaterialToolbar? get() = binding?.toolbar

    override val floatingAddButton: FloatingActionButton? get() = binding?.fbAdd

    override fun getVMEClass(): Class<VMCustomerProvidenceEditor> = VMCustomerProvidenceEditor::class.java

    override fun getVMVClass(): Class<VMCustomerProvidenceViewer> = VMCustomerProvidenceViewer::class.java

    override fun getVMClass(): Class<VMCustomerProvidences> = VMCustomerProvidences::class.java

    override fun swipeRefresh(): SwipeRefreshLayout = binding!!.swRefresh

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uicustomer_providences, container, false
        )
        return binding?.root
    }

    // The fragment instance outlives its view, so the adapter, view model link and binding are
    // released here to avoid holding on to the destroyed view hierarchy; a new adapter is built
    // when the view is recreated.
    override fun onDestroyView() {
        binding?.rvCustomerProvidences?.adapter = null
        binding?.viewModel = null
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Observed with viewLifecycleOwner so the observer is removed with the view and is not
        // registered twice after the view is recreated.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    // Viewing is raised after a row click calls viewModel.view, so the viewer
                    // opens for the selected record.
                    findNavController().safeNavigate(
                        UICustomerProvidencesDirections.actionUICustomerProvidencesToUICustomerProvidenceViewer()
                    )
                }
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> showErrorMessageWithDetail(
                    getString(R.string.ph_error_deleting_customer_providence),
                    if (operation.message.isNullOrBlank()) getString(R.string.ph_error_internal_title) else operation.message
                )
                is VMCadastreViewer.ViewerOperation.Delete.Success -> {
                    // Reloads the whole list after a successful delete so the removed record
                    // disappears.
                    viewModel.loadAll()
                }

                else -> {}
            }
        }
        // Besides updating the list, this hides the ordering item unless more than one record
        // exists: for example, 2 records show it and 1 or 0 hide it.
        viewModel.customerProvidences.observe(viewLifecycleOwner) { items ->
            items?.let {
                adapter?.submitList(it)
            }
            binding?.toolbar?.let { toolbar ->
                toolbar.menu?.let { menu ->
                    menu.findItem(R.id.mnConfigure)?.isVisible = items!!.size > 1
                }
            }
        }
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Gives the layout's bindings a lifecycle owner so LiveData expressions in the XML update
        // while the fragment is active.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        configureRecyclerView()
        configureToolbar()
    }

    private fun configureRecyclerView() {
        // A row click hands its model to viewModel.view, which leads to the Viewing operation
        // observed above.
        adapter = CustomerProvidenceAdapter { model ->
            viewModel.view(model)
        }
        binding?.rvCustomerProvidences?.layoutManager =
            LinearLayoutManager(activity)
        binding?.rvCustomerProvidences?.adapter = adapter
    }

    private fun configureToolbar() {
        binding?.toolbar?.let { toolbar ->
            toolbar.inflateMenu(R.menu.customer_providences_menu)

            // Sets the starting visibility from whatever list is already loaded; when no list has
            // arrived yet, the item stays hidden until the observer updates it.
            toolbar.menu.findItem(R.id.mnConfigure)?.isVisible = viewModel.customerProvidences.value?.let { it.size > 1 } ?: false

            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.mnConfigure -> {
                        val order = UICustomerProvidencesOrderOrganizer()
                        val currentFragmentManager = requireActivity().supportFragmentManager
                        order.show(currentFragmentManager, "customerProvidenceOrderOrganizer")
                        true
                    }
                    else -> throw Exception("Menu not implemented for CustomerProvidences.")
                }
            }
        }
    }

    override fun configureSwipeDelete() {
        swipeToDelete = object : SwipeDelete<CustomerProvidenceAdapter.ViewHolder>(requireContext()) {
            // Opens the delete confirmation for the swiped record. The delete result comes back
            // through the Delete.Success or Delete.Fail operations handled above.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val model = (viewHolder as CustomerProvidenceAdapter.ViewHolder).customerProvidence
                openDialogDelete(model, getString(R.string.ph_comm_dlg_delete_customer_providence_title), getString(R.string.ph_comm_dlg_delete_customer_providence_body))

                // Re-attach to reset the swiped item's state
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding?.rvCustomerProvidences)
            }

            // The safe cast returns null for any holder of another type, so the swipe styling then
            // has no card to work on.
            override fun getCardView(viewHolder: RecyclerView.ViewHolder): CardView? {
                return (viewHolder as? CustomerProvidenceAdapter.ViewHolder)?.binding?.cvRegister
            }
        }
        // The helper is kept in the inherited itemTouchHelper field so onSwiped can detach it and
        // attach it again.
        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding?.rvCustomerProvidences)
    }

    // Navigates to the editor screen for a new record.
    override fun onInsertOperation(navController: NavController) {
        findNavController().safeNavigate(
            UICustomerProvidencesDirections.actionUICustomerProvidencesToUICustomerProvidenceEditor()
        )
    }

    // setCustomer stores the code that the customer property then exposes. Only a positive code
    // fills the view model and loads the list, so a code of 0 or below leaves the screen empty.
    // The description and customer are filled before loadAll, so the view model holds them when
    // loading starts.
    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val args = UICustomerProvidencesArgs.fromBundle(bundle)

        customer = args.customerCode
        customer?.let {
            if (it > 0) {
                viewModel.fillCustomerDescription(args.customerDescription)
                viewModel.fillCustomer(it)
                viewModel.loadAll()
            }
        }
    }

    // Returns true so this screen is shown without the bottom bar.
    override fun hideBottomBar(): Boolean = true
}
