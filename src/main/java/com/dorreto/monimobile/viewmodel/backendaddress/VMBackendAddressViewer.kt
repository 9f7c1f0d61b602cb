/*
 * Maps the loaded backend address into display values for the layout and deletes that address's
 * row off the main thread. A load from the base class is followed by posting the model, which
 * refreshes every mapped field. onDelete reports its outcome through setOperation.
 */
package com.dorreto.monimobile.viewmodel.backendaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Shows one backend address kept in the local database; deleting it removes the row.
 */
class VMBackendAddressViewer : VMCadastreViewer<BackendAddress>() {

    // Read by the viewer's layout.
    val address: LiveData<String> = model.map { it?.address ?: "" }
    /**
     * An absent model or port shows as an empty string instead of "null".
     */
    val port: LiveData<String> = model.map { it?.port?.toString() ?: "" }
    val status: LiveData<BackendAddress.Status?> = model.map { it?.status }
    val lastConnection: LiveData<Date?> = model.map { it?.lastConnection }

    override fun load(model: BackendAddress): Boolean {
        val ok = super.load(model)
        if (ok)
            // postValue hands the model to the main thread later, so the mapped fields update
            // after load returns.
            this.model.postValue(model)
        return ok
    }

    override fun onDelete() {
        // Read before launching, so the delete acts on the model shown at the tap; with none
        // loaded it fails with an empty message.
        val address = model.value
        viewModelScope.launch {
            if (address == null) {
                setOperation(ViewerOperation.Delete.Fail(""))
                return@launch
            }
            try {
                withContext(Dispatchers.IO) {
                    AppDataBase.instance.backendAddressDao().delete(address)
                }
                setOperation(ViewerOperation.Delete.Success())
            } catch (e: Exception) {
                // The exception's message may be null, so it falls back to an empty string.
                setOperation(ViewerOperation.Delete.Fail(e.message ?: ""))
            }
        }
    }
}
