/*
 * Shows the service providers of one realty for a fixed customer as a swipe-to-delete list, built
 * on the shared list fragment base. The navigation arguments supply the realty and the customer
 * code, which are handed to VMServiceProviders before it loads the list. Its serviceProviders
 * LiveData feeds the adapter, its operation LiveData leads to the viewer or an error dialog, and
 * deletedCode triggers deletePhoto. Views exist only between onCreateView and onDestroyView, so
 * every binding access must happen in that window.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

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
import com.dorreto.monimobile.adapter.ServiceProviderAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceProvidersBinding
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.realty.SwipeDelete
import com.dorreto.monimobile.view.realty.base.UIListBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders

class UIServiceProviders
    : UIListBase<ServiceProvider, VMServiceProviders, VMServiceProviderViewer, VMServiceProviderEditor>() {
    // Backing field for the data binding, set in onCreateView and cleared in onDestroyView.
    private var _binding: FragmentUiserviceProvidersBinding? = null
    // The !! throws NullPointerException if this is read before onCreateView or after
    // onDestroyView.
    private val binding get() = _binding!!

    // Reading this before configureSwipeDelete runs throws, because it is lateinit.
    private lateinit var swipeToDelete: SwipeDelete<ServiceProviderAdapter.ViewHolder>

    override fun swipeRefresh(): SwipeRefreshLayout = binding.swRefresh

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uiservice_providers,
            container, false
        )
        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer
        configureRecycler()
        // Only the two operations matched below are handled here; any other operation value is
        // ignored.
        viewModel.operation.observe(viewLifecycleOwner) {
            when(it){

                /**
                 * View service provider
                 */
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    // The generic Viewing holds its model untyped, so it is cast to
                    // ServiceProvider for the navigation argument; any other model type would
                    // throw ClassCastException.
                    val action = UIServiceProvidersDirections.actionUIServiceProvidersToUIServiceProviderViewer(it.model as ServiceProvider)
                    findNavController().navigate(action)
                }

                /**
                 * Delete service provider FAIL
                 */
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    val title = getString(R.string.ph_error_deleting_provider)
                    // Falls back to a generic internal-error text when the view model holds no
                    // message.
                    val detail = viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                    showErrorMessageWithDetail(title, detail)
                }
            }
        }

        /**
         * Observe deletedCode changes.
         */
        viewModel.deletedCode.observe(viewLifecycleOwner){id ->
            if (id != null) {
                // Null codes are skipped, so clearing deletedCode does nothing.
                deletePhoto(id)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        /**
         * Toolbar button view customer
         * If user touch in toolbar we show a Toast message
         * (if you want change Customer please use realty cadastre view)
         */
        binding.toolbar.setOnClickListener{
            MoniToast.show(requireContext(), R.string.ph_realty_cant_change_customer, Toast.LENGTH_LONG)
        }
    }

    // Tapping a row passes its provider to viewModel.view.
    private fun configureRecycler(){
        val adapter = ServiceProviderAdapter { provider ->
            viewModel.view(provider)
        }

        binding.rvServiceProviders.layoutManager = LinearLayoutManager(activity)
        binding.rvServiceProviders.adapter = adapter
        // Null emissions are skipped, so the adapter keeps the last list it was given.
        viewModel.serviceProviders.observe(viewLifecycleOwner){
            if (it != null){
                adapter.submitList(it)
            }
        }
    }

    override fun configureSwipeDelete() {
        // A swipe never removes the row directly; it only opens the confirmation dialog for the
        // swiped provider.
        swipeToDelete = object : SwipeDelete<ServiceProviderAdapter.ViewHolder>(requireContext()){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The cast holds because this recycler uses ServiceProviderAdapter, whose
                // ViewHolder exposes the bound provider.
                val serviceProvider = (viewHolder as ServiceProviderAdapter.ViewHolder).serviceProvider
                openDialogDelete(serviceProvider, getString(R.string.ph_comm_dlg_delete_service_provider_title), getString(R.string.ph_comm_dlg_delete_service_provider_body))

                /**
                 * Detach and reattach the touch helper so the swiped row is shown again.
                 */
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding.rvServiceProviders)
            }
        }

        // Stored in the inherited itemTouchHelper so that onSwiped can detach and reattach this
        // same instance.
        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding.rvServiceProviders)
    }

    override fun onInsertOperation(navController: NavController) {
        // A null provider argument opens the editor for a new provider instead of an existing one.
        val action = UIServiceProvidersDirections.actionUIServiceProvidersToUIServiceProviderEditor(null)
        navController.navigate(action)
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // fromBundle throws IllegalArgumentException if realty is missing or null, or if
        // customerCode is missing.
        realty = UIServiceProvidersArgs.fromBundle(bundle).realty
        customer = UIServiceProvidersArgs.fromBundle(bundle).customerCode
        // With the values just assigned, this test passes for any customer code except 0. For
        // example, code 0 leaves the view model unfilled and loadAll is never called.
        if (customer == null || customer != 0) {
            if (realty != null) {
                viewModel.fillRealtyAndCustomer(customer!!, realty!!)
                viewModel.loadAll()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment keeps no reference to them after its view is
        // destroyed.
        _binding = null
    }

    // These three methods supply the ViewModel classes that match the list, viewer and editor type
    // parameters of UIListBase.
    override fun getVMClass(): Class<VMServiceProviders> = VMServiceProviders::class.java

    override fun getVMVClass(): Class<VMServiceProviderViewer> = VMServiceProviderViewer::class.java

    override fun getVMEClass(): Class<VMServiceProviderEditor> = VMServiceProviderEditor::class.java
}
