/*
 * Shows the Bluetooth devices registered for the customer selected in the activity-wide events
 * view model, and lets the user open, add or swipe-delete them. The generic cadastre base class
 * calls the configuration hooks onConfigureAttributes, onConfigureViewModels and onConfigure, and
 * those hooks fill the binding and the list adapter that onDestroyView clears again. A broadcast
 * receiver for adapter state changes is registered alongside the adapter and unregistered with the
 * view, and its LiveData feeds the view model's enabled flag. Operation results from the view
 * model lead to the viewer screen, a restart of the monitoring service, or an error banner.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BluetoothDeviceAdapter
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesBinding
import com.dorreto.monimobile.helper.SwipeHelper
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.receiver.BluetoothStateReceiver
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevices
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

class UIBluetoothDevices :
    UICadastreWithEditor<BluetoothDevice, VMBluetoothDevices, VMBluetoothDevicesViewer, VMBluetoothDevicesEditor>() {

    // VIEW MODEL
    override fun getVMClass(): Class<VMBluetoothDevices> =
        VMBluetoothDevices::class.java
    override fun getVMVClass(): Class<VMBluetoothDevicesViewer> =
        VMBluetoothDevicesViewer::class.java
    override fun getVMEClass(): Class<VMBluetoothDevicesEditor> =
        VMBluetoothDevicesEditor::class.java

    override fun isVMShared(): Boolean
        = true

    /**
     * Both lazy view models are taken from the activity's ViewModelProvider, so they are the same
     * instances other fragments of that activity receive; lazy postpones requireActivity until
     * first use, when the fragment is attached.
     */
    private val _vmEvents: VMEvents by lazy {
        ViewModelProvider(requireActivity()).get(VMEvents::class.java)
    }

    private val _vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }

    /**
     * Created once per fragment instance, so it outlives each view; it is registered in
     * onConfigureAttributes and unregistered in onDestroyView, once per view.
     */
    private val _bluetoothStateReceiver = BluetoothStateReceiver()

    // BINDING
    private var _binding: FragmentUibluetoothDevicesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentUibluetoothDevicesBinding get() = _binding!!

    // ADAPTER
    private var _adapter: BluetoothDeviceAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uibluetooth_devices,
            container,
            false
        )
        return binding.root
    }

    /**
     * Unregistering first stops state broadcasts from reaching a fragment with no view; the
     * adapter, binding variables and references are then dropped so nothing holds the destroyed
     * views.
     */
    override fun onDestroyView() {
        unregisterBluetoothStateReceiver()
        binding.rvBluetoothDevices.adapter = null
        binding.viewModel = null
        binding.vmEvent = null
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.vmEvent = _vmEvents

        // A tapped row passes its device to viewModel.view, which leads to the Viewing operation
        // handled in onConfigureViewModels.
        _adapter = BluetoothDeviceAdapter(false) {
            viewModel.view(it)
        }

        binding.rvBluetoothDevices.layoutManager = LinearLayoutManager(activity)
        binding.rvBluetoothDevices.adapter = _adapter
        registerBluetoothStateReceiver()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Devices are loaded only when a customer is already selected; with no customer the view
        // model is left untouched.
        _vmEvents.selectedCustomer.value?.let {
            viewModel.setCustomer(it)
            viewModel.loadAllDevices()
        }

        viewModel.bluetoothDevices.observe(viewLifecycleOwner) { items ->
            items?.let { _adapter?.submitList(it) }
        }

        // The receiver reports only later changes, so the current state is read once from the
        // system service; a device with no Bluetooth adapter counts as disabled.
        val bluetoothManager: BluetoothManager =
            requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        viewModel.bluetoothAdapterEnabled(bluetoothAdapter?.isEnabled ?: false)

        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    val action =
                        UIBluetoothDevicesDirections.actionUIBluetoothDevicesListToUIBluetoothDevicesViewer(
                            it.model as BluetoothDevice
                        )
                    findNavController().safeNavigate(action)
                }
                is VMCadastre.CadastreOperation.Insert.Saved<*> -> {
                    // After a saved insert, and after a successful delete, the monitoring service
                    // is restarted and the battery-optimisation check is requested on the main
                    // view model.
                    BluetoothMonitoringService.restart(requireContext())
                    _vmMain.requireCheckBatteryOptimization()
                }
                is VMCadastre.CadastreOperation.Delete.Success -> {
                    BluetoothMonitoringService.restart(requireContext())
                    _vmMain.checkShowBluetoothAdapterError()
                    _vmMain.requireCheckBatteryOptimization()
                    // The list is reloaded so the adapter drops the deleted row and stays in line
                    // with stored data.
                    viewModel.loadAllDevices()
                }
                is VMCadastre.CadastreOperation.Delete.Fail -> {
                    showErrorMessage(it.message)
                }
                else -> {}
            }
        }

        // Null states are skipped; every non-null change overrides the initial value set above.
        _bluetoothStateReceiver.isEnabled.observe(viewLifecycleOwner) { state ->
            state?.let { viewModel.bluetoothAdapterEnabled(it) }
        }

    }

    override fun onConfigure() {
        super.onConfigure()
        configureSwipeDelete()
        binding.toolbar.setNavigationOnClickListener {
            onBackButton()
        }
        // Tapping the toolbar only explains that the customer cannot be changed here.
        binding.toolbar.setOnClickListener {
            MoniToast.show(
                requireContext(),
                R.string.ph_bluetooth_devices_cant_change_customer,
                Toast.LENGTH_LONG
            )
        }
        binding.fbAdd.setOnClickListener {
            this.new()
        }

        // The status indicator starts an insert only when the enabled flag is exactly true; false
        // or not yet set does nothing, while fbAdd calls new unconditionally.
        binding.ivStatusIndicator.setOnClickListener {
            if (viewModel.isBluetoothAdapterEnabled.value == true) {
                this.new()
            }
        }
        binding.tvStatusIndicator.setOnClickListener {
            if (viewModel.isBluetoothAdapterEnabled.value == true) {
                this.new()
            }
        }
    }

    /**
     * Built with the fragment itself, but resources is read only inside createHelperButtons, which
     * runs once rows exist and the fragment is attached.
     */
    private val swipeToDeleteCallback = object : SwipeHelper() {
        override fun createHelperButtons(
            viewHolder: RecyclerView.ViewHolder,
            swipeButtons: MutableList<SwipeHelperButton>
        ) {
            val deleteButton = SwipeHelperButton().apply {
                icon = SwipeHelperButton.Icon(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_delete, null),
                    Paint.Align.CENTER,
                    resources.getDimension(R.dimen.tool_button_size).toInt(),
                    resources.getDimension(R.dimen.tool_button_size).toInt()
                )
                iconColor = ResourcesCompat.getColor(resources, R.color.onDangerColor, null)
                backgroundColor = ResourcesCompat.getColor(resources, R.color.dangerColor, null)
                // idx is the position SwipeHelper reports; the device comes from the view holder,
                // which must be a BluetoothDeviceAdapter.ViewHolder or the cast throws. The row
                // is redrawn in place and leaves the list only when the reload after a successful
                // delete drops it; a Fail result shows the banner and keeps the row.
                setOnClickListener { idx ->
                    val deleteDevice =
                        (viewHolder as BluetoothDeviceAdapter.ViewHolder).bluetoothDevice
                    _adapter?.notifyItemChanged(idx)
                    viewModel.delete(deleteDevice)
                }
            }
            swipeButtons.add(deleteButton)
        }
    }

    /**
     * Does nothing when there is no binding.
     */
    private fun configureSwipeDelete() {
        _binding?.let {
            swipeToDeleteCallback.attachSwipe(it.rvBluetoothDevices)
        }
    }

    override fun hideTopBar() = true

    /**
     * Reached through the base class for insert operations; the editor opens with no device
     * argument, unlike the viewer, which receives the selected device.
     */
    override fun onInsertOperation(navController: NavController) {
        val action =
            UIBluetoothDevicesDirections.actionUIBluetoothDevicesListToUIBluetoothDevicesEditor()
        navController.safeNavigate(action)
    }

    /**
     * Blank messages are ignored. The banner root is moved with transitionToEnd to show and
     * transitionToStart to hide; its first button also resets the view model operation to idle,
     * and the second is INVISIBLE so it keeps its space.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            binding.banner.tvMessage.text = message
            binding.banner.btFirst.text = resources.getString(R.string.gotit)
            binding.banner.btFirst.visibility = View.VISIBLE
            binding.banner.btFirst.setOnClickListener {
                viewModel.setOperationIdle()
                binding.banner.root.transitionToStart()
            }
            binding.banner.btSecond.visibility = View.INVISIBLE
            binding.banner.root.transitionToEnd()
        }
    }

    /**
     * With no context (fragment detached) nothing is registered, which later makes the unregister
     * call below fail.
     */
    private fun registerBluetoothStateReceiver() {
        context?.registerReceiver(
            _bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * e.g. when the view is destroyed before onConfigureAttributes ran; the error is logged
     * instead of crashing.
     */
    private fun unregisterBluetoothStateReceiver() {
        try {
            context?.unregisterReceiver(_bluetoothStateReceiver)
        } catch (ex: IllegalArgumentException) {
            Log.e(
                UIBluetoothDevices::class.simpleName,
                "Error on unregisterBluetoothStateReceiver: ${ex.message}"
            )
        }
    }

}
