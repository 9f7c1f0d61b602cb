/*
 * Lists the Bluetooth devices stored for one customer and deletes single devices through the
 * cadastre operation flow. setCustomer must be called before loadAllDevices, or loading does
 * nothing. Loaded devices are published through bluetoothDevices, and isLoading keeps two loads
 * from overlapping. Each delete reports its result by setting the inherited operation, which
 * isDeleting reads. The adapter-enabled flag is only stored here and is set by the caller.
 */
package com.dorreto.monimobile.viewmodel.events.bluetoothDevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMBluetoothDevices : VMCadastre<BluetoothDevice>() {

    private lateinit var customer: EventCustomer

    /**
     * Null means no load has finished yet, which is different from an empty list of devices.
     */
    private val _bluetoothDevices = MutableLiveData<List<BluetoothDevice>?>(null)
    val bluetoothDevices: LiveData<List<BluetoothDevice>?>
        get() = _bluetoothDevices

    fun setCustomer(customer: EventCustomer) {
        this.customer = customer
    }

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Each read of this getter builds a new mapped LiveData, so an observer should keep the
     * instance it gets. It is true only while the operation is Delete.Deleting.
     */
    val isDeleting: LiveData<Boolean>
        get() = operation.map { operation ->
            if(operation is CadastreOperation.Delete.Deleting) true
            else false
        }

    fun loadAllDevices() {
        // Returns without doing anything if no customer is set or a load is already running, so
        // repeated calls start only one query.
        if(::customer.isInitialized && _isLoading.value == false) {
            val customerId = customer.primaryKey
            _isLoading.value = true

            viewModelScope.launch {
                val bluetoothDeviceDao = AppDataBase.getInstance().bluetoothDeviceDao()

                // The DAO query runs on the IO dispatcher, and the result comes back to
                // viewModelScope's main dispatcher before the LiveData values are set.
                val devices = withContext(Dispatchers.IO) {
                    bluetoothDeviceDao.getAllByCustomerId(customerId)
                }

                _bluetoothDevices.value = devices

                _isLoading.value = false
            }
        }
    }

    /**
     * Any exception from dao.delete is caught and reported as Delete.Fail. If the exception has no
     * message, the fail message stays an empty string.
     */
    override suspend fun onDelete(model: BluetoothDevice) {
        val dao = AppDataBase.getInstance().bluetoothDeviceDao()

        var success = false
        var errorMessage = ""

        withContext(Dispatchers.IO) {
            try {
                dao.delete(model)
                success = true
            } catch (e: Exception) {
                e.message?.let {
                    errorMessage = it
                }
                success = false
            }
        }

        if(success) {
            super.setOperation(CadastreOperation.Delete.Success())
        } else {
            super.setOperation(CadastreOperation.Delete.Fail(errorMessage))
        }
    }


    private val _isBluetoothAdapterEnabled = MutableLiveData(false)
    val isBluetoothAdapterEnabled: LiveData<Boolean>
        get() = _isBluetoothAdapterEnabled

    fun bluetoothAdapterEnabled(value: Boolean) {
        _isBluetoothAdapterEnabled.value = value
    }

    /**
     * Resets the operation to Idle, for example after the UI has handled a Success or Fail result.
     */
    fun setOperationIdle() {
        super.setOperation(CadastreOperation.Browse())
    }
}
