/*
 * Shows one saved backend connection and lets the user either open it in the editor or delete it
 * from the toolbar menu. The address arrives through onReceiveArguments and is loaded into the
 * view model. The fragment then observes the view model's operation LiveData: on Editing it
 * navigates to the editor, and once a delete succeeds it removes the address from
 * BackendCommunication.globalAddress. Deleting the connection currently in use also logs the user
 * off and returns to the login screen.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.databinding.FragmentUibackendAddressViewerBinding
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.login.VMLogin

open class UIBackendAddressViewer : UICadastreViewerWithEditor<BackendAddress,
        VMBackendAddressViewer, VMBackendAddressEditor>() {
    /// Class managers
    private var _binding: FragmentUibackendAddressViewerBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView. Reading it
     * outside that span throws, because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Set in onReceiveArguments. The observer, delete and isActiveAddress all read it, so using it
     * before the arguments arrive throws UninitializedPropertyAccessException.
     */
    private lateinit var address: BackendAddress

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uibackend_address_viewer, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.toolbar.inflateMenu(R.menu.cadastre_viewer_menu)
        binding.toolbar.setNavigationOnClickListener { onBackButton() }

        binding.toolbar.setOnMenuItemClickListener {
            // Any menu id other than edit and erase throws. A new item added to
            // cadastre_viewer_menu therefore needs its own branch here.
            when(it.itemId) {
                R.id.mnEdit -> viewModel.edit()
                R.id.mnErase -> delete()
                else -> throw Exception("Menu not implemented for BackendAddressViewer.")
            }
            // Returning true marks the click as handled for every id that reaches this point.
            true
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Bound before the observer below so layout expressions follow LiveData on this fragment's
        // view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel


        // Listen any operation
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreViewer.ViewerOperation.Edit.Editing) {
                val direction = UIBackendAddressViewerDirections
                    .actionUIBackendAddressViewerToUIBackendAddressEditor(address)
                findNavController().navigate(direction)
            } else if (it is VMCadastreViewer.ViewerOperation.Delete.Success) {
                // The active check runs before deleteAddresses, so it sees the selection as it
                // stood before removal. The user is logged off first. popBackStack with false then
                // keeps UILogin on the stack as the visible screen.
                if (isActiveAddress()) {
                    vmLogin.logoff()
                    BackendCommunication.globalAddress.deleteAddresses(address.id)
                    findNavController().popBackStack(R.id.UILogin, false)
                } else
                    BackendCommunication.globalAddress.deleteAddresses(address.id)
            }
        }
    }
    
    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        address = UIBackendAddressViewerArgs.fromBundle(bundle).address
        viewModel.load(address)
    }

    override fun delete() {
        // For the active connection, an extra warning is formatted into the dialog body. For any
        // other address, an empty string is inserted in its place.
        val linkedSection = if (isActiveAddress())
            requireContext().getString(R.string.ph_comm_dlg_delete_current_connection_body)
            else ""

        // Deletion goes ahead only through the positive button, which calls the base delete.
        // Cancelling just shows a toast.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ph_comm_dlg_delete_connection_title)
            .setMessage(
                requireContext().getString(R.string.ph_comm_dlg_delete_connection_body, linkedSection))
            .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                MoniToast.show(requireContext(), R.string.ph_action_canceled, Toast.LENGTH_SHORT)
            }
            .setPositiveButton(R.string.wd_action_erase) { _, _ -> super.delete() }
            .show()
    }

    /**
     * True only when the address is the selected one and the login state is not Unauthenticated. A
     * login value that is still null also passes, because null is not an Unauthenticated instance.
     */
    private fun isActiveAddress() =
        BackendCommunication.globalAddress.isSelectedAddress(address.id) &&
                vmLogin.operation.value !is VMLogin.LoginOperations.Unauthenticated

    override fun getVMClass() = VMBackendAddressViewer::class.java
    override fun getVMEClass() = VMBackendAddressEditor::class.java

    override fun hideBottomBar() = true
    override fun hideTopBar() = true

    override fun isVMShared() = true

    override fun isRestricted() = false
}
