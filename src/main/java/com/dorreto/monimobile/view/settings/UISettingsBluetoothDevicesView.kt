/*
 * Settings screen that turns Bluetooth device monitoring on or off and shows whether the Bluetooth
 * permissions it needs are granted. The data-bound layout is inflated in onCreateView, and the
 * view model is bound to it in onConfigureViewModels. Each change of the enabled flag is saved;
 * once the setting has loaded, it also starts or stops BluetoothMonitoringService. The permission
 * check runs on every resume and only updates hasBluetoothPermission. Tapping the no-permission
 * card runs the same check and then asks the user for whatever is still missing.
 */
package com.dorreto.monimobile.view.settings

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.databinding.FragmentUisettingsBluetoothDevicesBinding
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.settings.VMSettingsBluetoothDevices
import kotlinx.coroutines.launch

class UISettingsBluetoothDevicesView : UIBase<VMSettingsBluetoothDevices>() {

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentUisettingsBluetoothDevicesBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so click listeners and
     * observers must be tied to the view's lifecycle.
     */
    private val binding get() = _binding!!

    override fun isVMShared(): Boolean = true
    override fun getVMClass(): Class<VMSettingsBluetoothDevices> = VMSettingsBluetoothDevices::class.java

    /**
     * Scoped to the activity, so this screen shares the main screen's view model instance instead
     * of creating its own.
     */
    private val vmMain by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisettings_bluetooth_devices, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view model from the binding before the binding is dropped.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun hideTopBar(): Boolean = true
    override fun hideBottomBar(): Boolean = true

    override fun onConfigure() {
        super.onConfigure()

        binding.ibClose.setOnClickListener {
            onBackButton()
        }

        // Unlike the onResume check, this one also asks the user for any permission that is not
        // yet granted.
        _binding?.cardWithoutPermission?.setOnClickListener {
            checkPermissions(requestMissing = true)
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.isBluetoothDevicesEnabled.observe(viewLifecycleOwner) { bluetoothEnabled ->
            viewModel.saveSetting()

            // Every emission is saved, but the main-screen checks and the service start or stop
            // run only once isLoaded is true.
            if (viewModel.isLoaded.value == true) {
                vmMain.checkShowBluetoothAdapterError()
                vmMain.requireCheckBatteryOptimization()

                if (bluetoothEnabled) {
                    BluetoothMonitoringService.start(requireContext())
                } else {
                    BluetoothMonitoringService.stop(requireContext())
                }
            }
        }

        // Called after the observer is registered, so any value it sets on
        // isBluetoothDevicesEnabled reaches that observer.
        viewModel.loadSetting()
    }

    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    private fun checkPermissions(requestMissing: Boolean = false) {
        // On lower API levels nothing runs, and hasBluetoothPermission keeps its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionUtils.checkPermissions(
                requireActivity(),
                mutableListOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            ) { results ->
                val scanResult = results[Manifest.permission.BLUETOOTH_SCAN]
                val connectResult = results[Manifest.permission.BLUETOOTH_CONNECT]

                // A permission absent from the results map reads as null, which counts as not
                // granted.
                viewModel.hasBluetoothPermission.value = scanResult == PermissionUtils.Result.Granted &&
                                                         connectResult == PermissionUtils.Result.Granted

                if (requestMissing) {
                    // For example, if scan is granted and connect is denied, only
                    // BLUETOOTH_CONNECT is requested.
                    val missing = results.filter { it.value != PermissionUtils.Result.Granted }.keys.toList()
                    if (missing.isNotEmpty()) {
                        requestMissingPermissions(missing)
                    }
                }
            }
        }
    }

    private var _requesting = false
    private fun requestMissingPermissions(permissions: List<String>) {
        // Stops repeated taps from starting a second request while one is still pending.
        if (_requesting) return
        _requesting = true

        lifecycleScope.launch {
            try {
                val results = PermissionUtils.requestPermissions(permissions.toMutableList())
                // A partial grant leaves hasBluetoothPermission unchanged until the next onResume
                // check.
                if (results.values.all { it == PermissionUtils.Result.Granted }) {
                    viewModel.hasBluetoothPermission.value = true
                    if (viewModel.isBluetoothDevicesEnabled.value == true) {
                        BluetoothMonitoringService.start(requireContext())
                    }
                }
            } finally {
                // In finally, so the guard is cleared even when the coroutine is cancelled or the
                // request throws.
                _requesting = false
            }
        }
    }
}
