/*
 * Shows one loaded BluetoothDevice and can delete it. The description and vendor are derived from
 * model and fall back to an empty string and Unknown when no model is held. load fills model, and
 * onDelete deletes whatever model currently holds, reporting the result through the inherited
 * viewer operation.
 */
package com.dorreto.monimobile.viewmodel.events.bluetoothDevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMBluetoothDevicesViewer : VMCadastreViewer<BluetoothDevice>() {

    val deviceDescription: LiveData<String>
        get() = model.map {
            it?.deviceDescription ?: ""
        }

    val deviceVendor: LiveData<BluetoothDevice.DeviceVendor>
        get() = model.map {
            it?.deviceVendor ?: BluetoothDevice.DeviceVendor.Unknown
        }

    /**
     * model.value is replaced only when the base load returns true. An exception becomes Load.Fail
     * only if it has a message, and the method then returns false.
     */
    override fun load(model: BluetoothDevice): Boolean {
        return try {
            val result = super.load(model)

            if (result) {
               this.model.value = model
            }

            super.setOperation(ViewerOperation.Load.Success(model))
            return result
        } catch (e: Exception) {
            e.message?.let {
                super.setOperation(ViewerOperation.Load.Fail(it))
            }
            return false
        }
    }

    override fun onDelete() {
        viewModelScope.launch {
            val dao = AppDataBase.getInstance().bluetoothDeviceDao()
            // If no model is held, the coroutine ends without deleting anything or setting an
            // operation.
            val model = model.value ?: return@launch

            var success = false
            var errorMessage = ""

            // The delete runs on the IO dispatcher. The outcome is set back in the launching scope
            // as Delete.Success or Delete.Fail, with an empty message when the exception had none.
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
                super.setOperation(ViewerOperation.Delete.Success())
            } else {
                super.setOperation(ViewerOperation.Delete.Fail(errorMessage))
            }
        }
    }
}
