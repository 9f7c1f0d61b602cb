/*
 * Fragment that lists backend addresses in a paged RecyclerView and reacts to operation events
 * from its view model by navigating to the viewer or editor, rechecking whether any address
 * exists, or showing prompts. onCreateView inflates the data-bound layout, and
 * onConfigureViewModels then wires every observer and starts collecting paging data. Leaving the
 * screen goes through checkClose, which blocks exit while the view model reports no address.
 * Arguments may carry a configuration that is decrypted, validated and offered for insertion.
 * isAutoConfiguration tracks that flow: null before it starts, reset to null on leaving, and set
 * to false once an auto-configured address is saved.
 */
package com.dorreto.monimobile.view.backendaddress

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BackendAddressAdapter
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.databinding.FragmentUibackendAddressBinding
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.login.VMLogin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UIBackendAddress : UICadastreWithEditor<BackendAddress, VMBackendAddress, VMBackendAddressViewer, VMBackendAddressEditor>() {
    private var _binding: FragmentUibackendAddressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uibackend_address, container, false)
        return binding.root
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.fbAddAddress.setOnClickListener { new() }
        binding.toolbar.setNavigationOnClickListener { onBackButton() }
    }

    /**
     * Blank messages are ignored. The banner is a MotionLayout that transitionToEnd reveals, and
     * its single "got it" button transitions it back to the start state.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            (binding.banner.findViewById<TextView?>(R.id.tvMessage)).text = message
            (binding.banner.findViewById<Button?>(R.id.btFirst)).text =
                binding.banner.resources.getString(R.string.gotit)
            (binding.banner.findViewById<Button?>(R.id.btFirst)).visibility = View.VISIBLE
            (binding.banner.findViewById<Button?>(R.id.btFirst)).setOnClickListener {
                (binding.banner as MotionLayout).transitionToStart()
            }
            // Only one action is offered, so the second button is hidden but still takes up its
            // space.
            binding.banner.findViewById<Button?>(R.id.btSecond).visibility = View.INVISIBLE
            (binding.banner as MotionLayout).transitionToEnd()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Tapping a row calls viewModel.view, which comes back below as a Viewing operation that
        // opens the viewer.
        val adapter = BackendAddressAdapter() {
            viewModel.view(it)
        }
        binding.rvAddresses.layoutManager = LinearLayoutManager(activity)
        binding.rvAddresses.adapter = adapter
        viewModel.state.observe(viewLifecycleOwner) {
            // Starts the existence check whenever the state reports that addresses have not been
            // checked yet.
            if (it == VMBackendAddress.State.AddressNotChecked)
                viewModel.checkWithOutAddress()

        }
        viewModel.operation.observe(viewLifecycleOwner) {
            when {
                (it is VMCadastre.CadastreOperation.View.Viewing<*>) -> {
                    // Viewing is observed with a star projection, so the model has to be cast back
                    // to BackendAddress before it is passed as a navigation argument.
                    val action = UIBackendAddressDirections.actionUIBackendAddressToUIBackendAddressViewer(it.model as BackendAddress)
                    findNavController().navigate(action)
                }
                (it is VMCadastre.CadastreOperation.Insert.Saved<*>) or
                        (it is VMCadastre.CadastreOperation.Delete.Success) -> {
                    // Saves and deletes change how many addresses exist, so the check is rerun to
                    // keep checkClose accurate.
                    viewModel.checkWithOutAddress()
                    // Shown only after an insert while the login flow reports WithOutAddress. Its
                    // action calls onBackButton, which is still subject to checkClose.
                    if((it is VMCadastre.CadastreOperation.Insert.Saved<*>) && (vmLogin.operation.value is VMLogin.LoginOperations.WithOutAddress)) {
                        Snackbar.make(
                            binding.clCoordinator,
                            R.string.ph_backend_address_included,
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setActionTextColor(Color.WHITE)
                            .setAction(R.string.wd_session_login) {
                                onBackButton()
                            }
                            .show()
                    }
                    // Shows the confirmation dialog only for an auto-configured address saved
                    // during an active auto-configuration. Setting the flag to false keeps a later
                    // save from showing it again.
                    if((it is VMCadastre.CadastreOperation.Insert.Saved<*>)
                        && viewModel.isAutoConfiguration.value == true
                        && (it.model as BackendAddress).autoConfigured) {
                        viewModel.isAutoConfiguration.postValue(false)
                        val dialog = UIBackendAddressAutoConfigured()
                        dialog.show(parentFragmentManager, "configuration_done")
                    }
                }
                (it is VMCadastre.CadastreOperation.View.Close) -> viewModel.checkWithOutAddress()
            }
        }
        viewModel.addressList.observe(viewLifecycleOwner) {
            // With exactly one address, that address becomes the global selection and the list
            // redraws to show it. Zero or several addresses leave the selection unchanged.
            if (it?.size == 1) {
                BackendCommunication.globalAddress.setSelectedAddress(it.first())
                adapter.notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends while a paging generation is active, and collectLatest cancels
            // it when a newer PagingData arrives.
            viewModel.address.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onInsertOperation(navController: NavController) {
        navController.navigate(UIBackendAddressDirections.actionUIBackendAddressToUIBackendAddressEditor())
    }

    // Closing is only allowed once at least one address exists
    private fun checkClose(): Boolean {
        var returnValue = true
        // The checking state also blocks exit, because the outcome is not yet known.
        if ((viewModel.state.value == VMBackendAddress.State.WithOutAddress) ||
            (viewModel.state.value == VMBackendAddress.State.CheckingWithOutAddress)
        ) {
            returnValue = false
            showErrorMessage(getString(R.string.ph_comm_warn_must_have_address))
        }
        return returnValue
    }

    private fun restoreDefault() {
        // When the IP array is empty, nothing is restored. Otherwise the ports array and the
        // default index come from resources and are passed alongside the IPs.
        val addresses = resources.getStringArray(R.array.default_address_ips)
        if (addresses.isNotEmpty()) {
            val ports = resources.getIntArray(R.array.default_address_ports)
            val index = resources.getInteger(R.integer.default_address_index)
            viewModel.restoreDefaultAddresses(index, addresses, ports)
        }
    }

    override fun onBackButton() {
        if(checkClose()) {
            // Clearing the flag lets a later onReceiveArguments start auto-configuration again. It
            // is only cleared when leaving is actually allowed.
            viewModel.isAutoConfiguration.postValue(null)
            super.onBackButton()
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val uri = UIBackendAddressArgs.fromBundle(bundle).configuration
        // Runs only when a configuration is present and no auto-configuration is already tracked.
        if(uri != null && viewModel.isAutoConfiguration.value == null) {
            val configuration = viewModel.decryptConfiguration(uri)
            if(viewModel.checkParams(configuration)) {
                val link = resources.getString(R.string.ph_deep_link_uri)
                showAutoConfigurationPopup(link.replace("{configuration}", configuration))
            } else {
                showAutoConfigurationFailPopup()
            }
        }
    }

    private fun showAutoConfigurationPopup(configuration: String) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(R.string.ph_backend_address_configuration_title)
        dialogBuilder.setMessage(R.string.ph_backend_address_auto_configuration)
        // Accepting inserts the address, and the result arrives above as an Insert.Saved
        // operation. Declining tries to leave, which checkClose may block.
        dialogBuilder.setPositiveButton(R.string.wd_yes) { _, _ ->
            viewModel.insertAutoConfiguration(configuration)
        }
        dialogBuilder.setNegativeButton(R.string.wd_no) { _, _ ->
            onBackButton()
        }
        dialogBuilder.create()
        dialogBuilder.show()

    }

    private fun showRestoreDefaultAddressPopup() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(R.string.ph_backend_address_restore_title)
        dialogBuilder.setMessage(R.string.ph_backend_address_restore_confirmation)
        // Confirming replaces the addresses with the resource defaults through restoreDefault.
        // Declining just dismisses the dialog.
        dialogBuilder.setPositiveButton(R.string.wd_yes) { _, _ ->
            restoreDefault()
        }
        dialogBuilder.setNegativeButton(R.string.wd_no) { _, _ ->
        }
        dialogBuilder.create()
        dialogBuilder.show()
    }

    private fun showAutoConfigurationFailPopup() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(R.string.ph_backend_address_configuration_title)
        dialogBuilder.setMessage(R.string.ph_backend_address_auto_configuration_fail)
        // A null listener makes the button simply dismiss the dialog.
        dialogBuilder.setPositiveButton(R.string.ok, null)
        dialogBuilder.create()
        dialogBuilder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    override fun isVMShared() = true
    /**
     * The base class uses these classes to obtain the list, viewer and editor view models.
     */
    override fun getVMClass() = VMBackendAddress::class.java
    override fun getVMVClass() = VMBackendAddressViewer::class.java
    override fun getVMEClass() = VMBackendAddressEditor::class.java
    override fun isRestricted() = false
    override fun hideBottomBar() = true
    override fun hideTopBar() = true
}
