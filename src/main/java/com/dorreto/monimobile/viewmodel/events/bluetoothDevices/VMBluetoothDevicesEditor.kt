/*
 * Backs an editor screen that registers Bluetooth beacons for an event customer. A BLE scan,
 * filtered to Eddystone service advertisements, fills the available-devices list. Devices already
 * registered for the customer, or already listed, are skipped. Picking a device through
 * selectDevice copies its identity into the edited model. Description and vendor are bound both
 * ways: the model source pushes into those LiveData fields, and the fields write back into the
 * model. Set the customer and scanner, and call loadAllRegisteredDevices, before scanning, because
 * the duplicate check reads the registered list. Saving inserts or updates through the DAO,
 * depending on isInserting.
 */
package com.dorreto.monimobile.viewmodel.events.bluetoothDevices

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.bluetooth.Eddystone
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceType
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice.DeviceVendor
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.utils.isZtraxDevice
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMBluetoothDevicesEditor : VMCadastreEditor<BluetoothDevice>() {

    /**
     * Stays null until setBLEScanner is called; while null, starting or stopping a scan only
     * changes scan state and the timer.
     */
    private var _bleScanner: BluetoothLeScanner? = null
    private var customer: EventCustomer? = null

    private val _bluetoothDevicesAvailable: MutableLiveData<MutableList<BluetoothDevice>> = MutableLiveData()
    private val _bluetoothDevicesRegistered = MutableLiveData<List<BluetoothDevice>>()

    private var _isInserting: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _isScanning: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds the current validation failures and also hosts the sources that keep the bound fields
     * and the model in sync. MediatorLiveData runs those sources only while valid has an active
     * observer.
     */
    private val _valid = MediatorLiveData<List<Validation>>()

    // Only Eddystone beacons are reported by the scanner
    private val _scanFilters: MutableList<ScanFilter> = mutableListOf(
        ScanFilter.Builder()
            .setServiceUuid(Eddystone.eddystoneServiceUUID)
            .build()
    )
    /**
     * Low-latency mode finds devices faster during the bounded scan window, at the cost of more
     * battery use.
     */
    private val _scanSettings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()

    val deviceDescription: MutableLiveData<String> = MutableLiveData()
    val deviceVendor: MutableLiveData<DeviceVendor> = MutableLiveData()

    val requestingPermissions = MutableLiveData(false)

    val hasBluetoothPermission: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasLocationPermission: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasBackgroundLocationPermissions: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * True unless both Bluetooth and location permission are true; background location permission
     * is not part of this check. For example, Bluetooth true and location false gives true.
     */
    val hasPermissionProblem: LiveData<Boolean> =
                MediatorLiveData<Boolean>().apply {
                    addSource(hasBluetoothPermission) { checkPermissionProblem(this) }
                    addSource(hasLocationPermission) { checkPermissionProblem(this) }
                }

    /**
     * The interval equals the whole duration, so onTick does no useful work; after the full
     * period, onFinish ends the scan.
     */
    private val _scanTimer = object : CountDownTimer(SCAN_TIME_IN_MILLIS, SCAN_TIME_IN_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() { onStopScan() }
    }

    private val _scanCallback = object : ScanCallback()
    {
        // Runs for every advertisement received. A device that keeps advertising is dropped by the
        // available-list check, so each address appears once.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (canInsertScanResult(result)) {
                insertScanResult(result)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            Log.e(TAG, "Scan failed: $errorCode")
            onStopScan()
        }
    }

    val bluetoothDevicesAvailable: LiveData<MutableList<BluetoothDevice>> = _bluetoothDevicesAvailable
    val bleScannerIsNull: Boolean get() = _bleScanner == null
    val isInserting: LiveData<Boolean> = _isInserting
    val isScanning: LiveData<Boolean> = _isScanning
    val valid: LiveData<List<Validation>> = _valid
    /**
     * Each read of this property builds a new mapped LiveData, so observers should keep the
     * instance they got. A null list counts as no devices.
     */
    val hasDevicesAvailable: LiveData<Boolean>
        get() = _bluetoothDevicesAvailable.map { devices ->
            devices != null && devices.isNotEmpty()
        }

    enum class Validation {
        DESCRIPTION_REQUIRED,
        DEVICE_REQUIRED
    }

    init {
        _valid.value = listOf()
        // When a model is set, its description and vendor are copied into the bound fields; a null
        // model resets them to an empty string and Unknown.
        _valid.addSource(model) { device ->
            val description = device?.deviceDescription ?: ""
            val vendor = device?.deviceVendor ?: DeviceVendor.Unknown

            deviceDescription.value = description
            deviceVendor.value = vendor
        }

        // Writes edits back into the model. Values pushed in by the model source come back here
        // unchanged and do not re-set the model, so the two sides do not loop.
        _valid.addSource(deviceDescription) { description ->
            model.value?.deviceDescription = description
        }

        _valid.addSource(deviceVendor) { vendor ->
            model.value?.deviceVendor = vendor
        }
    }

    sealed class InsertOperation : VMBackendOperation.BackendCommandOperation() {
        sealed class Load : InsertOperation() {
            class Loading : Load()
            class Done : Load()
        }
    }

    private fun checkPermissionProblem(data: MediatorLiveData<Boolean>) {
        data.value = !(hasBluetoothPermission.value == true && hasLocationPermission.value == true)
    }

    /**
     * The model and bound fields are replaced only when the base load succeeds, but the operation
     * always returns to Idle.
     */
    override fun load(model: BluetoothDevice): Boolean {
        val inserted = super.load(model)
        if (inserted) {
            this.model.value = model
            deviceDescription.value = model.deviceDescription
            deviceVendor.value = model.deviceVendor
        }

        setOperation(EditorOperation.Idle())
        return inserted
    }

    /**
     * Validation is cleared on the main thread because LiveData.setValue must run there. With a
     * null model, the method returns without reporting any result.
     */
    override suspend fun onSave() {
        withContext(Dispatchers.Main) {
            cleanValidation()
        }

        val bluetoothDeviceDao = AppDataBase.getInstance().bluetoothDeviceDao()
        val model = model.value ?: return

        var success = false
        var errorDescription = ""

        try {
            withContext(Dispatchers.IO) {
                // The insert-or-update choice depends on the isInserting flag at the moment of
                // saving; any DAO exception is turned into a failed result carrying its message,
                // or an empty string if it has none.
                if (isInserting.value == true) {
                    bluetoothDeviceDao.insert(model)
                } else {
                    bluetoothDeviceDao.update(model)
                }

                success = true
            }
        } catch (exception: Exception) {
            success = false
            errorDescription = exception.message ?: ""
        }

        withContext(Dispatchers.Main) {
            reportSaveResult(success, this@VMBluetoothDevicesEditor, model, errorDescription)
        }
    }

    override fun onInsert() {
        model.value = BluetoothDevice()
        deviceDescription.value = ""
        deviceVendor.value = DeviceVendor.Unknown
    }

    /**
     * Returns the number of failures, so zero means valid. For example, a new model that has a
     * description but no picked device has an empty address, which adds DEVICE_REQUIRED and
     * returns 1. When editing, only the description is checked.
     */
    override suspend fun onValidate(): Int {
        cleanValidation()
        val validation = mutableListOf<Validation>()

        model.value?.apply {
            if (this.deviceDescription.isEmpty()) {
                validation.add(Validation.DESCRIPTION_REQUIRED)
            }

            if (_isInserting.value == true &&
                (this.deviceAddress.isEmpty() ||
                        this.deviceType == BluetoothDevice.DeviceType.Unknown ||
                        this.deviceVendor == DeviceVendor.Unknown)) {
                validation.add(Validation.DEVICE_REQUIRED)
            }
        }

        _valid.value = validation.toList()
        return validation.size
    }

    fun cleanValidation() {
        _valid.value = listOf()
    }

    fun clearDevicesAvailable() {
        // Empties the list in place without setting a new value, so observers are not notified.
        _bluetoothDevicesAvailable.value?.clear()
    }

    fun isInserting(value: Boolean) {
        _isInserting.value = value
    }

    fun setCustomer(customer: EventCustomer) {
        this.customer = customer
    }

    fun setBLEScanner(scanner: BluetoothLeScanner) {
        this._bleScanner = scanner
    }

    /**
     * Does nothing without a customer. The loaded list is what deviceNotRegistered uses to hide
     * devices that are already saved.
     */
    fun loadAllRegisteredDevices() {
        if (customer != null) {
            val customerId = customer!!.primaryKey
            setOperation(InsertOperation.Load.Loading())

            viewModelScope.launch {
                val dao = AppDataBase.getInstance().bluetoothDeviceDao()
                val devices = withContext(Dispatchers.IO) {
                    dao.getAllByCustomerId(customerId)
                }
                this@VMBluetoothDevicesEditor._bluetoothDevicesRegistered.value = devices
                setOperation(InsertOperation.Load.Done())
            }
        }
    }

    fun onStartScan() {
        try {
            _isScanning.value = true
            // Clears any previously picked device, so a new pick is needed before DEVICE_REQUIRED
            // passes.
            model.value?.apply {
                this.deviceAddress = ""
                this.deviceVendor = DeviceVendor.Unknown
                this.deviceType = DeviceType.Unknown
            }
            _scanTimer.start()
            // A fresh list is set before the scanner starts, so results from this scan land in an
            // empty list.
            _bluetoothDevicesAvailable.value = emptyList<BluetoothDevice>().toMutableList()
            _bleScanner?.startScan(_scanFilters, _scanSettings, _scanCallback)
        } catch (sec: SecurityException) {
            _isScanning.value = false
            _scanTimer.cancel()
            Log.e(TAG, "Without permission")
        }
    }

    fun onStopScan() {
        try {
            _isScanning.value = false
            _scanTimer.cancel()
            // Stopping goes through the same callback object that started the scan.
            _bleScanner?.stopScan(_scanCallback)
        } catch (sec: SecurityException) {
            Log.e(TAG, "Without permission")
        }
    }

    private fun canInsertScanResult(scanResult: ScanResult): Boolean {
        return scanResult.isZtraxDevice() &&
                deviceNotRegistered(scanResult) &&
                deviceNotInsertedOnAvailableList(scanResult)
    }

    /**
     * True when no registered device matches both this address and the current customer. A
     * registered list that has not loaded yet counts as not registered.
     */
    private fun deviceNotRegistered(scanResult: ScanResult): Boolean {
        return _bluetoothDevicesRegistered.value?.let { registered ->
            registered.firstOrNull {
                it.deviceAddress == scanResult.device.address &&
              it.customerId == this.customer?.primaryKey
            } == null
        } ?: true
    }

    private fun deviceNotInsertedOnAvailableList(scanResult: ScanResult): Boolean {
        return _bluetoothDevicesAvailable.value?.let { devices ->
            devices.none {
                it.deviceAddress == scanResult.device.address
            }
        } ?: true
    }

    private fun insertScanResult(scanResult: ScanResult) {
        val device = BluetoothDevice(
            customerId = this.customer?.primaryKey ?: 0,
            deviceDescription = "",
            deviceType = DeviceType.Eddystone,
            deviceVendor = DeviceVendor.Ztrax,
            deviceAddress = scanResult.device.address
        )

        // After adding in place, the same list instance is set again so that observers are
        // notified.
        val devices = _bluetoothDevicesAvailable.value ?: emptyList<BluetoothDevice>().toMutableList()
        devices.add(device)
        _bluetoothDevicesAvailable.value = devices
    }

    /**
     * Copies only the device identity; the description stays whatever the user typed.
     */
    fun selectDevice(device: BluetoothDevice) {
        model.value?.apply {
            this.customerId = device.customerId
            this.deviceVendor = device.deviceVendor
            this.deviceAddress = device.deviceAddress
            this.deviceType = device.deviceType
        }
    }

    companion object {
        private val TAG = VMBluetoothDevicesEditor::class.simpleName!!
        /**
         * Scan duration: 30 seconds.
         */
        private const val SCAN_TIME_IN_MILLIS = 30000L
    }
}

/**
 * Publishes the outcome of a save: Save.Success with the saved device, or Save.Fail with the error
 * description.
 */
private fun reportSaveResult(
    success: Boolean,
    viewModel: VMBluetoothDevicesEditor,
    model: BluetoothDevice,
    errorDescription: String
) {
    if (success)
        viewModel.setOperation(VMCadastreEditor.EditorOperation.Save.Success(model))
    else
        viewModel.setOperation(VMCadastreEditor.EditorOperation.Save.Fail(errorDescription))
}
