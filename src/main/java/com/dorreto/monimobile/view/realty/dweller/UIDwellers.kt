/*
 * Lists the dwellers of one realty and customer, driving everything through the VMDwellers
 * ViewModel. Navigation arguments fill the ViewModel and start loadAll, and its dwellers LiveData
 * feeds a DwellerAdapter whose row taps call view. A Viewing operation navigates to the dweller
 * viewer, and a Delete.Fail operation shows an error. Swiping a row opens a delete dialog, and
 * each non-null deleted code is handed to deletePhoto. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.realty.dweller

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
import com.dorreto.monimobile.adapter.DwellerAdapter
import com.dorreto.monimobile.databinding.FragmentUidwellersBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.realty.SwipeDelete
import com.dorreto.monimobile.view.realty.base.UIListBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellers

/** UIDwellers : is a class that extends UIListBase and serves as the base for the oparations of the dweller
 *it manages :
 *              getVMClass
 *              getVMEClass
 *              getVMVClass
 *
 *
 */
open class UIDwellers : UIListBase<Dweller, VMDwellers, VMDwellerViewer, VMDwellerEditor>() {

    override fun getVMClass() = VMDwellers::class.java
    override fun getVMEClass() = VMDwellerEditor::class.java
    override fun getVMVClass() = VMDwellerViewer::class.java

    private var _binding: FragmentUidwellersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uidwellers, container, false)

        val root: View = binding.root

        return root
    }

    override fun swipeRefresh(): SwipeRefreshLayout = binding.swRefresh

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer

        configureRecycler()

        viewModel.operation.observe(viewLifecycleOwner) {operation ->
            if (operation is VMCadastre.CadastreOperation.View.Viewing<*>) {
                // The operation's type argument is erased at runtime, so the model's type is only
                // checked by this cast.
                findNavController().navigate(UIDwellersDirections.actionUIDwellersToUIDwellerViewer(operation.model as Dweller))
            } else if (operation is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                // Falls back to the internal-error title when the ViewModel holds no message.
                showErrorMessageWithDetail(
                    getString(R.string.ph_error_deleting_dweller),
                    viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                )
            }
        }
        viewModel.deletedCode.observe(viewLifecycleOwner) {
            // A null code is ignored; any other code is passed to the inherited deletePhoto.
            if (it != null) deletePhoto(it)
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.toolbar.setOnClickListener {
            // Tapping the toolbar only shows this notice, since the customer cannot be changed
            // here.
            MoniToast.show(requireContext(), R.string.ph_realty_cant_change_customer, Toast.LENGTH_LONG)
        }
    }

    private fun configureRecycler() {

        val adapter = DwellerAdapter {
            viewModel.view(it)
        }

        binding.rvDwellers.layoutManager = LinearLayoutManager(activity)
        binding.rvDwellers.adapter = adapter

        viewModel.dwellers.observe(viewLifecycleOwner) {
            // A null list leaves the adapter showing its current contents.
            it?.apply { adapter.submitList(it) }
        }
    }
    /**
     * Assigned in configureSwipeDelete; reading it before that throws.
     */
    private lateinit var swipeToDelete: SwipeDelete<DwellerAdapter.ViewHolder>

    override fun configureSwipeDelete() {
        swipeToDelete = object : SwipeDelete<DwellerAdapter.ViewHolder>(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                // The cast relies on the recycler holding only DwellerAdapter rows, as
                // configureRecycler sets up.
                val dweller = (viewHolder as DwellerAdapter.ViewHolder).dweller

                openDialogDelete(
                    dweller,
                    getString(R.string.ph_comm_dlg_delete_dweller_title),
                    getString(R.string.ph_comm_dlg_delete_dweller_body)
                )

                // Re-attach the helper so the swiped item is drawn back in place
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding.rvDwellers)
            }
        }

        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding.rvDwellers)
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        realty = UIDwellersArgs.fromBundle(bundle).realty
        customer = UIDwellersArgs.fromBundle(bundle).customerCode

        // Both values come from UIDwellersArgs fields of non-null types, so this effectively loads
        // only for a non-zero customer code. For example, code 0 loads nothing, while code 15
        // fills the ViewModel and loads.
        if (customer == null || customer != 0) {
            if (realty != null) {
                viewModel.fillRealtyAndCustomer(customer!!,realty!!)
                viewModel.loadAll()
            }
        }
    }

    /**
     * A null argument opens the editor without an existing dweller, for inserting a new one.
     */
    override fun onInsertOperation(navController: NavController) = navController.navigate(UIDwellersDirections.actionUIDwellersToUIDwellerEditor(null))

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
