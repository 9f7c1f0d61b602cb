/*
 * Shows one Bluetooth device record as a screen built on the generic cadastre viewer with an
 * editor. The device arrives in the navigation arguments and is loaded into the viewer view model.
 * The layout binds to that view model and to the activity-wide VMEvents. The fragment then reacts
 * to the operations the view model emits: a failed delete shows a banner, a successful delete
 * restarts the monitoring service and triggers checks in the main activity, and editing navigates
 * to the editor with the same device. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesViewerBinding
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.cadastre.UICadastreViewerWithEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesViewer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

class UIBluetoothDevicesViewer:
    UICadastreViewerWithEditor<BluetoothDevice, VMBluetoothDevicesViewer, VMBluetoothDevicesEditor>()  {
    /// BINDING VARIABLES --------------------------------------------
    private var _binding: FragmentUibluetoothDevicesViewerBinding? = null
    /// ARGUMENTS ----------------------------------------------------
    private lateinit var bluetoothDevice: BluetoothDevice

    /// SHARED ISSUE VIEWMODELS --------------------------------------
    private val _vmEvents: VMEvents by lazy {
        // Scoped to the activity, so every fragment of the same activity gets this same instance.
        ViewModelProvider(requireActivity())[VMEvents::class.java]
    }
    private val _vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity())[VMMainActivity::class.java]
    }
    /// ENCAPSULATERS ------------------------------------------------
    private val binding get() = _binding!!
    /// CALLBACKS ----------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uibluetooth_devices_viewer,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds the view models from the layout before the binding reference is dropped.
        binding.viewModel = null
        binding.vmEvents = null
        _binding = null
        super.onDestroyView()
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val args = UIBluetoothDevicesViewerArgs.fromBundle(bundle)
        bluetoothDevice = args.bluetoothDevice
        viewModel.load(bluetoothDevice)
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Binding variables
        binding.lifecycleOwner = viewLifecycleOwner
        // lifecycleOwner is set so LiveData used in the layout expressions refreshes the views.
        binding.viewModel = viewModel
        binding.vmEvents = _vmEvents
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // callback touches a null binding.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            if (operation is VMCadastreViewer.ViewerOperation.Delete.Fail)
                showErrorMessage(operation.message)
            else if (operation is VMCadastreViewer.ViewerOperation.Delete.Success) {
                // Runs only after a successful delete, followed by the adapter and
                // battery-optimization checks on the shared main view model.
                BluetoothMonitoringService.restart(requireContext())
                // Check if there is a problem with the bluetooth adapter
                _vmMain.checkShowBluetoothAdapterError()
                // Check the requirement of change the battery optimization
                _vmMain.requireCheckBatteryOptimization()
           }
            else if (operation is VMCadastreViewer.ViewerOperation.Edit.Editing)
                // Sends the device received in the arguments, not any copy held by the view model.
                findNavController().navigate(UIBluetoothDevicesViewerDirections
                    .actionUIBluetoothDevicesViewerToUIBluetoothDevicesEditor(bluetoothDevice))
        }
    }
    override fun onConfigure() {
        super.onConfigure()
        binding.toolbar.inflateMenu(R.menu.cadastre_viewer_menu)
        binding.toolbar.setNavigationOnClickListener {
            onBackButton()
        }
        binding.toolbar.setOnClickListener {
            // Any tap on the toolbar itself shows this informational toast.
            MoniToast.show(requireContext(), R.string.ph_bluetooth_devices_cant_change_customer, Toast.LENGTH_LONG)
        }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mnEdit -> {
                    viewModel.edit()
                }
                R.id.mnErase -> {
                    delete()
                }
                else -> throw Exception("Menu not implemented for BackendAddressViewer.")
            }
            // Returning true marks the menu click as handled; unknown item ids never get here
            // because they throw first.
            return@setOnMenuItemClickListener true
        }

    }

    /**
     * Deleting is gated by a confirmation dialog: only the positive button runs the base delete,
     * while cancel just shows a toast.
     */
    override fun delete() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ph_bluetooth_devices_delete_device_title)
            .setMessage(R.string.ph_bluetooth_devices_delete_device_body)
            .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                MoniToast.show(requireContext(), R.string.ph_action_canceled, Toast.LENGTH_SHORT)
            }
            .setPositiveButton(R.string.wd_action_erase) { _, _ ->
                super.delete()
            }.show()
    }

    override fun showErrorMessage(message: String) {
        // Blank messages are ignored, so the banner stays in its current state.
        if (message.isNotBlank()) {
            binding.banner.tvMessage.text = message
            binding.banner.btFirst.text = resources.getString(R.string.gotit)
            binding.banner.btFirst.visibility = View.VISIBLE
            // The single "got it" button collapses the banner by animating it back to its start
            // state.
            binding.banner.btFirst.setOnClickListener {
                binding.banner.root.transitionToStart()
            }

            // INVISIBLE rather than GONE keeps the second button's space in the banner layout.
            binding.banner.btSecond.visibility = View.INVISIBLE

            binding.banner.root.transitionToEnd()
        }
    }

    override fun hideTopBar(): Boolean = true
    override fun isVMShared(): Boolean
        = true

    /**
     * Class handed to the base viewer for its viewer view model.
     */
    override fun getVMClass() = VMBluetoothDevicesViewer::class.java

    /**
     * Class handed to the base viewer for its editor view model.
     */
    override fun getVMEClass() = VMBluetoothDevicesEditor::class.java
}
