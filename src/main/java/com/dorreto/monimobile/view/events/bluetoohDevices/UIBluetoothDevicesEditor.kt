/*
 * Fragment that inserts or edits one Bluetooth device record and fills a list with devices found
 * by a BLE scan, binding its own editor view model and the activity-scoped events view model to
 * the layout. Control runs through the editor's operation LiveData: Insert loads the registered
 * devices, Load.Done starts a scan, and Save.Success either leaves the screen or asks whether to
 * register another device. Every scan first passes through checkPermissions, which writes the
 * grant state into the view model. It then requests missing permissions in a coroutine, Bluetooth
 * ones before location ones, guarded by the requestingPermissions flag. The binding and the list
 * adapter exist only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BluetoothDeviceAdapter
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesEditorBinding
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import kotlinx.coroutines.launch

class UIBluetoothDevicesEditor :
    UICadastreEditor<BluetoothDevice,VMBluetoothDevicesEditor>() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException because of the !! in the getter.
     */
    private var _binding : FragmentUibluetoothDevicesEditorBinding? = null
    private val binding : FragmentUibluetoothDevicesEditorBinding
        get() = _binding!!

    /**
     * Both are activity-scoped, so other fragments of the same activity see the same instances;
     * they resolve on first use, which needs the fragment to be attached because requireActivity
     * throws otherwise.
     */
    private val _vmEvents by lazy { ViewModelProvider(requireActivity()).get(VMEvents::class.java) }
    private val _vmMain by lazy { ViewModelProvider(requireActivity()).get(VMMainActivity::class.java) }

    /**
     * Created in onConfigureAttributes and dropped in onDestroyView, which is why every use goes
     * through ?. and is skipped when no view exists.
     */
    private var _adapter : BluetoothDeviceAdapter? = null

    /**
     * Resolved on first access, which happens only when startScan finds that the view model has no
     * BLE scanner yet.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Bluetooth entries come first, then location ones. For example, on Android 12 with
     * requestUserLocation set to 5, the list is BLUETOOTH_SCAN, BLUETOOTH_CONNECT,
     * ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION; on Android 9 it is only
     * ACCESS_FINE_LOCATION.
     */
    private fun getRequiredPermissions(): List<String> {
        val permissions = mutableListOf<String>()
        permissions.addAll(getBluetoothPermissions())
        permissions.addAll(getLocationPermissions())
        return permissions
    }

    /**
     * These are runtime permissions only from API 31. Below that the list is empty, so Bluetooth
     * permission is never requested there and checkAndRequestMissingBluetoothPermissions always
     * returns true.
     */
    private fun getBluetoothPermissions(): List<String> {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        return permissions
    }

    private fun getLocationPermissions(): List<String> {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // Background location is requested only when the events view model asks for the user
        // location. checkPermissions and updateVMLocationPermissionProperties repeat this
        // condition, so a background permission that was never requested counts as granted.
        if (_vmEvents.requestUserLocation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return permissions
    }


    override fun getVMClass(): Class<VMBluetoothDevicesEditor> =
        VMBluetoothDevicesEditor::class.java

    override fun onBackButton() {
        viewModel.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uibluetooth_devices_editor,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Stops any running scan before the view goes away. It also clears the binding's view
        // model references, then releases the binding and adapter before calling super.
        viewModel.onStopScan()

        binding.viewModel = null
        binding.vmEvents = null
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        // A missing device argument means insert mode; otherwise the given device is edited. The
        // isInserting flag set here later decides whether a successful save navigates up or offers
        // to continue.
        val arguments = UIBluetoothDevicesEditorArgs.fromBundle(bundle)
        val bluetoothDevice = arguments.bluetoothDevice
        if (bluetoothDevice == null) {
            viewModel.isInserting(true)
            viewModel.insert()
        } else {
            viewModel.isInserting(false)
            viewModel.edit(bluetoothDevice)
        }
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.vmEvents = _vmEvents

        // Picking a device stores it in the view model and ends the scan at once.
        _adapter = BluetoothDeviceAdapter(true) {
            viewModel.selectDevice(it)
            stopScan()
        }

        binding.rvBluetoothDevices.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = _adapter
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        //Customer assignment
        _vmEvents.selectedCustomer.value?.let {
            viewModel.setCustomer(it)
        }
        viewModel.cleanValidation()

        // Null emissions are ignored; any list replaces the adapter's contents.
        viewModel.bluetoothDevicesAvailable.observe(viewLifecycleOwner){
            it?.let {
                _adapter?.submitList(it)
            }
        }

        // Insert and Load.Done chain together: a new insert first loads the registered devices and
        // then starts a scan, subject to permissions. All other operations, including failed
        // saves, are ignored here.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMCadastreEditor.EditorOperation.Insert -> {
                    viewModel.loadAllRegisteredDevices()
                }
                is VMBluetoothDevicesEditor.InsertOperation.Load.Done -> {
                    startScan()
                }
                is VMCadastreEditor.EditorOperation.Save -> {
                    when(operation){
                        is VMCadastreEditor.EditorOperation.Save.Success<*> -> {
                            // A null isInserting value is treated like edit mode and navigates up;
                            // only an explicit true shows the continue dialog.
                            viewModel.clearDevicesAvailable()
                            if (viewModel.isInserting.value != true)
                                findNavController().navigateUp()
                            else
                                showContinueInsertingDialog()
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Only mnSave is handled; any other item id in cadastre_editor_menu throws, so a new menu
        // item needs its own branch below.
        binding.toolbar.inflateMenu(R.menu.cadastre_editor_menu)
        binding.toolbar.setNavigationOnClickListener { onBackButton() }

        // Tapping the toolbar body only shows a toast and changes nothing.
        binding.toolbar.setOnClickListener {
            MoniToast.show(
                requireContext(),
                R.string.ph_bluetooth_devices_cant_change_customer,
                Toast.LENGTH_LONG
            )
        }

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mnSave -> {
                    viewModel.save()
                    true
                }
                else -> throw Exception("Menu not implemented for BackendAddressViewer.")
            }
        }

        // The scan button and both parts of the no-device indicator all restart the scan through
        // the same permission check.
        binding.ibScan.setOnClickListener {
            startScan()
        }

        binding.ivStatusIndicatorNoDeviceFound.setOnClickListener {
            startScan()
        }

        binding.tvStatusIndicatorNoDeviceFound.setOnClickListener {
            startScan()
        }
    }

    override fun hideTopBar(): Boolean = true

    override fun isVMShared(): Boolean = true

    /** The Save.Success observer here leaves the screen or asks whether to register another. */
    override fun navigateUpOnSave(): Boolean = false

    /**
     * Blank messages are ignored. Otherwise the banner shows one acknowledge button that runs the
     * transition back to start. The second button is INVISIBLE rather than GONE, so it keeps its
     * layout space.
     */
    override fun showErrorMessage(message: String) {
        if (!message.isBlank()) {
            binding.banner.tvMessage.text = message
            binding.banner.btFirst.text = resources.getString(R.string.gotit)
            binding.banner.btFirst.visibility = View.VISIBLE
            binding.banner.btFirst.setOnClickListener {
                binding.banner.root.transitionToStart()
            }
            binding.banner.btSecond.visibility = View.INVISIBLE
            binding.banner.root.transitionToEnd()
        }
    }

    /**
     * The body runs only as the permission callback, so scanning never starts while permissions
     * are denied. The BLE scanner is fetched once and kept in the view model, and the previous
     * selection is cleared so it doesn't carry over into the new results.
     */
    private fun startScan(){
        checkPermissions {
            if (viewModel.bleScannerIsNull){
                val scanner = bluetoothAdapter.bluetoothLeScanner
                viewModel.setBLEScanner(scanner)
            }
            _adapter?.clearSelection()
            viewModel.onStartScan()
        }
    }

    private fun stopScan(){
        viewModel.onStopScan()
    }

    /**
     * Yes starts another insert, restarts the monitoring service and asks the main view model to
     * check battery optimization. No, and cancelling the dialog with back or an outside touch,
     * both leave the screen.
     */
    private fun showContinueInsertingDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ph_bluetooth_devices_continue_registering)
            .setNegativeButton(R.string.wd_no) { dialog, which ->
                findNavController().navigateUp()
            }
            .setPositiveButton(R.string.wd_yes) { dialog, which ->
                viewModel.insert()
                BluetoothMonitoringService.restart(requireContext())
                _vmMain.requireCheckBatteryOptimization()
            }
            .setOnCancelListener {
                findNavController().navigateUp()
            }
            .show()
    }

    /**
     * The callback receives a map from permission to Result and always updates three view model
     * flags. Any entry that is not Granted sends the denied names on to requestMissingPermissions;
     * otherwise execution runs at once. For example, on Android 12 with SCAN granted and CONNECT
     * denied, hasBluetoothPermission becomes false and the denied list is [BLUETOOTH_CONNECT].
     */
    private fun checkPermissions(execution: (() -> Unit)? = null) {
        PermissionUtils.checkPermissions(
            requireActivity(),
            permissions = getRequiredPermissions()
        ) { permissionsResult ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val bluetoothScanPermission = permissionsResult[Manifest.permission.BLUETOOTH_SCAN]
                val bluetoothConnectPermission =
                    permissionsResult[Manifest.permission.BLUETOOTH_CONNECT]
                val hasBluetoothPermission =
                    (bluetoothScanPermission == PermissionUtils.Result.Granted) && (bluetoothConnectPermission == PermissionUtils.Result.Granted)
                viewModel.hasBluetoothPermission.value = hasBluetoothPermission
            } else {
                viewModel.hasBluetoothPermission.value = true
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The short-circuit matters: when requestUserLocation is 0 or less, background
                // location was never requested, so its missing map entry is not read and the flag
                // is true.
                val hasBackgroundLocationPermissions = _vmEvents.requestUserLocation <= 0L
                        || permissionsResult[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                viewModel.hasBackgroundLocationPermissions.value = hasBackgroundLocationPermissions
            } else
                viewModel.hasBackgroundLocationPermissions.value = true
            // A missing or non-Granted entry makes this false.
            viewModel.hasLocationPermission.value =
                permissionsResult[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted

            val permissionsDenied = permissionsResult
                .filterValues { it != PermissionUtils.Result.Granted }
                .keys.toList()
            if (permissionsDenied.isNotEmpty())
                requestMissingPermissions(permissionsDenied, execution)
            else
                execution?.invoke()
        }
    }

    private fun requestMissingPermissions(
        permissionsDenied: List<String>,
        execution: (() -> Unit)? = null
    ) {
        // While a request is already running, a second call returns at once and its execution is
        // dropped, so repeated taps during permission dialogs don't stack requests.
        if (viewModel.requestingPermissions.value == true) return
        viewModel.requestingPermissions.value = true

        // The flag is reset in finally, so it clears even if the coroutine is cancelled or a
        // request throws.
        lifecycleScope.launch {
            try {
                val hasBluetoothPermission =
                    checkAndRequestMissingBluetoothPermissions(permissionsDenied)
                viewModel.hasBluetoothPermission.value = hasBluetoothPermission
                // When Bluetooth permission is refused, location is not requested and execution
                // does not run, so no scan starts.
                if (hasBluetoothPermission) {
                    val permissionsDeniedLocation =
                        permissionsDenied.filter { it in getLocationPermissions() }
                    if (permissionsDeniedLocation.isEmpty())
                        execution?.invoke()
                    else
                        requestMissingLocationPermissions(permissionsDeniedLocation, execution)
                }
            } finally {
                viewModel.requestingPermissions.value = false
            }
        }
    }

    private suspend fun checkAndRequestMissingBluetoothPermissions(
        permissionsDenied: List<String>
    ): Boolean {
        val deniedBluetoothPermission =
            permissionsDenied.filter { it in getBluetoothPermissions() }

        return if (deniedBluetoothPermission.isNotEmpty())
            requestMissingBluetoothPermissions(deniedBluetoothPermission)
        else true
    }

    private suspend fun requestMissingBluetoothPermissions(
        deniedBluetoothPermission: List<String>
    ): Boolean {
        // On an empty list, all returns true.
        val permissions = PermissionUtils.requestPermissions(deniedBluetoothPermission)

        return permissions.all { it.value == PermissionUtils.Result.Granted }
    }

    private suspend fun requestMissingLocationPermissions(
        permissionsDeniedLocation: List<String>,
        execution: (() -> Unit)? = null
    ) {
        // On API 30 and above, background location is left out of this first request whenever fine
        // location is also denied, because Android 11+ only grants background location in a
        // separate request after foreground location. For example, denied [FINE, BACKGROUND]
        // becomes [FINE] on Android 12 but stays [FINE, BACKGROUND] on Android 10.
        val permissionsToRequest = permissionsDeniedLocation
            .filterNot {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && it == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        && Manifest.permission.ACCESS_FINE_LOCATION in permissionsDeniedLocation
            }

        //Shows the permission education dialog if the permissions to request are not known
        if (permissionsToRequest.isNotEmpty()
            && !PermissionUtils.checkPermissionsIsKnown(permissionsToRequest)
        ) {
            // This returns without running execution; execution moves to the dialog's callback.
            showPermissionEducationDialog(execution)
            return
        }

        //Requests the remaining location permissions
        val locationPermissionResult =
            PermissionUtils.requestPermissions(permissionsToRequest)
        // Holds only the results that are not Granted, so an empty map means every requested
        // location permission was granted.
        val locationPermissionsError = locationPermissionResult
            .filterValues { it != PermissionUtils.Result.Granted }

        //True when the background location is the only location permission denied
        val onlyBackgroundLocationPermissionRejected =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && locationPermissionsError.size == 1
                    && locationPermissionsError.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    && locationPermissionsError[Manifest.permission.ACCESS_BACKGROUND_LOCATION] != PermissionUtils.Result.Granted

        //If there are no location permissions errors or the only permission missing
        //is the background location, it checks if it has been requested.
        if (locationPermissionsError.isEmpty() || onlyBackgroundLocationPermissionRejected) {

            var locationPermissionsErrorFinal: Map<String, PermissionUtils.Result> = locationPermissionsError
            //Requests background location permission for android 11 or higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Manifest.permission.ACCESS_BACKGROUND_LOCATION in permissionsDeniedLocation
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                // Runs on API 30+ only when background location was in the original denied list,
                // and only after the foreground request ended with no errors or only the
                // background one.
                val permissionBackgroundLocationResult =
                    PermissionUtils.requestPermission(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                locationPermissionsErrorFinal =
                    if (permissionBackgroundLocationResult == PermissionUtils.Result.Granted)
                        locationPermissionsError - Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    else
                        locationPermissionsError + (Manifest.permission.ACCESS_BACKGROUND_LOCATION to permissionBackgroundLocationResult)

                //Shows the permission education dialog if the background location permission
                //needs education and is not known
                if (permissionBackgroundLocationResult == PermissionUtils.Result.ShowEducation
                    && !PermissionUtils.checkPermissionsIsKnown(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                ) {
                    showPermissionEducationDialog(execution)
                    return
                }
            }
            //It update the location permission properties
            updateVMLocationPermissionProperties(locationPermissionedResult = locationPermissionsErrorFinal)
            // Execution runs here even if background location is still missing, so the scan
            // proceeds with foreground location alone.
            execution?.invoke()
            return
        }
        //It update the location permission properties
        updateVMLocationPermissionProperties(locationPermissionedResult = locationPermissionsError)
        // Reached when fine location is still denied, so execution does not run here. Only
        // ShowEducation results that PermissionUtils does not already know about lead to the
        // dialog, and the dialog can still run execution.
        val permissionsDeniedForeverLocation: Map<String, PermissionUtils.Result> =
            locationPermissionsError.filterValues { it == PermissionUtils.Result.ShowEducation }
        if (permissionsDeniedForeverLocation.isNotEmpty() &&
            !PermissionUtils.checkPermissionsIsKnown(permissionsDeniedForeverLocation.keys.toList())
        )
            showPermissionEducationDialog(execution)
    }

    /**
     * The map holds failures only. Fine location counts as granted when absent from it, and
     * background location counts as granted below API 29, when it was not requested, or when
     * absent from the map.
     */
    private fun updateVMLocationPermissionProperties(locationPermissionedResult: Map<String, PermissionUtils.Result>) {
        viewModel.hasLocationPermission.value =
            !locationPermissionedResult.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.hasBackgroundLocationPermissions.value =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    || _vmEvents.requestUserLocation <= 0L
                    || !locationPermissionedResult.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * The callback ignores what the dialog reports and always runs execution, so a pending scan
     * resumes whenever the dialog calls back.
     */
    private fun showPermissionEducationDialog(execution: (() -> Unit)? = null) {
        UIBluetoothDevicesPermissionExplanationDialog()
            .also { it.permissionResultCallback = { execution?.invoke() } }
            .show(
                requireActivity().supportFragmentManager,
                "bluetooth_devices_permissions_explanation"
            )
    }
}
