/*
 * Shows the list of users for one customer and routes the user to the viewer or editor screens.
 * The layout is inflated with data binding, and its toolbar, banner, refresh layout and add button
 * are handed to the base class through the overrides. onReceiveArguments passes the customer,
 * description and technical flag to the view model and starts the load. The RecyclerView is then
 * filled from viewModel.customerUsers. Tapping a row calls viewModel.view, and the operation
 * observer turns that into navigation; a failed delete shows an error instead. Swiping a row opens
 * the delete dialog, and the add action opens an empty editor.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerUserAdapter
import com.dorreto.monimobile.databinding.BannerBinding
import com.dorreto.monimobile.databinding.FragmentUicustomerUsersBinding
import com.dorreto.monimobile.model.register.CustomerUser
import com.dorreto.monimobile.view.cadastre.register.SwipeDelete
import com.dorreto.monimobile.view.cadastre.register.UIRegisterWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserEditor
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUserViewer
import com.dorreto.monimobile.viewmodel.register.customeruser.VMCustomerUsers

class UICustomerUsers :
    UIRegisterWithEditor<CustomerUser, VMCustomerUsers, VMCustomerUserViewer, VMCustomerUserEditor>() {

    private var _binding: FragmentUicustomerUsersBinding? = null
    /**
     * Reading this getter before onCreateView or after onDestroyView throws a
     * NullPointerException, so every use must fall inside the view's lifecycle.
     */
    private val binding get() = _binding!!
    override val backWhenVMCustomerIsLoading: Boolean = false
    private lateinit var swipeToDelete: SwipeDelete<CustomerUserAdapter.ViewHolder>
    override fun getVMEClass() = VMCustomerUserEditor::class.java
    override fun getVMVClass() = VMCustomerUserViewer::class.java
    override fun getVMClass() = VMCustomerUsers::class.java
    override fun swipeRefresh(): SwipeRefreshLayout = binding.swRefresh
    override val banner: BannerBinding get() = binding.bannerList
    override val toolbar: MaterialToolbar get() = binding.toolbar
    override val floatingAddButton: FloatingActionButton get() = binding.fbAdd

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment host attaches the returned root view
        // itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uicustomer_users,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released; any later use of
        // binding throws.
        _binding = null
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // A lifecycle owner is required for LiveData expressions in the layout to update while the
        // view is shown.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        configureRecycler()

        // Only two operation types are handled here, and any other value is ignored by this
        // observer.
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastre.CadastreOperation.View.Viewing<*>) {
                // The Viewing operation holds its model as a star-projected type, so it is cast;
                // any model that is not a CustomerUser would throw ClassCastException.
                val action: NavDirections =
                    UICustomerUsersDirections.actionUICustomerUsersToUICustomerUserViewer(
                        it.model as CustomerUser
                    )
                findNavController().navigate(action)
                return@observe
            }
            if (it is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                showErrorMessageWithDetail(
                    getString(R.string.ph_error_deleting_customer_user),
                    viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                )
                return@observe
            }
        }
    }

    private fun configureRecycler() {
        // The tapped item goes to viewModel.view, which leads back to the Viewing branch of the
        // operation observer.
        val adapter = CustomerUserAdapter {
            viewModel.view(it)
        }

        binding.rvCustomerUsers.layoutManager = LinearLayoutManager(activity)
        binding.rvCustomerUsers.adapter = adapter

        // Null emissions are skipped, so the adapter keeps its last list instead of being cleared.
        viewModel.customerUsers.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.submitList(it)
            }
        }
    }

    /**
     * Builds the swipe callback and binds a new itemTouchHelper to the list; each call replaces
     * the helper.
     */
    override fun configureSwipeDelete() {
        swipeToDelete =
            object : SwipeDelete<CustomerUserAdapter.ViewHolder>(requireContext()) {
                override fun onSwiped(
                    viewHolder: RecyclerView.ViewHolder,
                    direction: Int
                ) {
                    // Assumes every swiped holder is a CustomerUserAdapter.ViewHolder; any other
                    // holder type would throw ClassCastException.
                    val data = (viewHolder as CustomerUserAdapter.ViewHolder).customerUser
                    openDialogDelete(
                        data,
                        getString(R.string.ph_comm_dlg_delete_customer_user_title),
                        getString(R.string.ph_comm_dlg_delete_customer_user_body)
                    )
                    // Re-attach so the swiped item is restored until the dialog decides
                    itemTouchHelper.attachToRecyclerView(null)
                    itemTouchHelper.attachToRecyclerView(binding.rvCustomerUsers)
                }

                // Returns null both for foreign holder types and for a holder whose binding is
                // null.
                override fun getCardView(viewHolder: RecyclerView.ViewHolder): CardView? {
                    return if (viewHolder is CustomerUserAdapter.ViewHolder)
                        viewHolder.binding?.cvRegister
                    else
                        null
                }
            }
        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding.rvCustomerUsers)
    }

    override fun hideBottomBar(): Boolean = true

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // Throws IllegalArgumentException if any of the three arguments is missing from the
        // bundle.
        val params = UICustomerUsersArgs.fromBundle(bundle)

        customer = params.customerCode
        // Loading runs only for a positive code: a code of 0 or below leaves the list unloaded.
        // The description and customer are set before loadAll so that the load uses them.
        customer?.toInt()?.let { customerCode ->
            if (customerCode > 0) {
                viewModel.fillCustomerDescription(params.customerDescription)
                viewModel.fillCustomer(customerCode)
                viewModel.loadAll()
            }
        }

        // The technical flag is applied on every call, even when no load was started.
        viewModel.technicalOperation(params.isTechnical)
    }

    override fun onInsertOperation(navController: NavController) {
        // A null argument opens the editor for a new record rather than an existing user.
        val action = UICustomerUsersDirections.actionUICustomerUsersToUICustomerUserEditor(null)
        navController.navigate(action)
    }
}
