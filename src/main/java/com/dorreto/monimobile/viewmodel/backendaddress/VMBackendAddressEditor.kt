/*
 * An editor view model for one backend address. It mirrors the loaded model into the two text
 * fields the form binds to, and writes edits in those fields back into the same model object. It
 * validates the model into a list of Validation codes, exposed through valid, and returns an error
 * count. On save it inserts or updates the row through the DAO, keeps
 * BackendCommunication.globalAddress in step, and reports the outcome through setOperation.
 */
package com.dorreto.monimobile.viewmodel.backendaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.NetworkUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMBackendAddressEditor: VMCadastreEditor<BackendAddress>() {

    enum class Validation {

        ADDRESS_REQUIRED,
        PORT_REQUIRED,
        CONNECTION_FAILED,
        ALREADY_EXISTS

    }

    /**
     * Hosts the three sources below. MediatorLiveData only runs its sources while valid has an
     * active observer, so the form sync depends on someone observing valid.
     */
    private val _valid = MediatorLiveData<List<Validation>>()
    val valid: LiveData<List<Validation>> get() = _valid

    val address = MutableLiveData<String>()
    val port = MutableLiveData<String>()

    init {

        // A null model clears both fields. A port of zero or less is shown as blank rather than
        // "0".
        _valid.addSource (model) {

            val address = it?.address ?: ""
            val port = if ((it !=null) && (it.port > 0)) it.port.toString() else ""

            // Setting these fields fires the sources below, which write the same values back into
            // the model. For example, port 8080 becomes "8080" and then 8080 again, and port 0
            // becomes "", which parses back to 0.
            this.port.value = port
            this.address.value = address

        }

        _valid.addSource(address) {

            model.value?.let { address ->

                address.address = it
            }

        }

        _valid.addSource(port) {

            model.value?.let { address ->

                address.port = it.toIntOrNull() ?: 0
            }

        }

    }

    override fun loadByKeys(vararg keys: Any): Boolean {
        // The first key is read as the row id. postValue means the model reaches observers later,
        // on the main thread. The operation is reset to Idle whether or not the row was found.
        var ok = super.loadByKeys(*keys);
        if (ok) {
            val byId = AppDataBase.instance.backendAddressDao().getById(keys[0] as Int?)
            model.postValue(byId);
            ok = byId != null
        }
        setOperation(EditorOperation.Idle())
        return ok
    }

    override fun load(model: BackendAddress): Boolean {
        val ok = super.load(model)

        if (ok)
            this.model.postValue(model);

        setOperation(EditorOperation.Idle())

        return ok;
    }

    /**
     * The checks run in a fixed order. The duplicate lookup runs only when both fields are valid,
     * and the reachability probe runs only when no earlier check failed. A null model yields 0
     * errors and an empty list.
     */
    override suspend fun onValidate(): Int {

        var errors = 0
        val validation = mutableListOf<Validation>()
        val model = model.value
        
        model?.let {

            // The address is trimmed in place, so the trimmed value is the one later saved.
            it.address = it.address!!.trim()
            
            if (it.address!!.isBlank()){
                errors++
                validation.add(Validation.ADDRESS_REQUIRED)
            }
            
            if (it.port <= 0){
                errors++
                validation.add(Validation.PORT_REQUIRED)
            }

            // The database lookup and the network probe run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                if (errors == 0){
                    val existing = AppDataBase.instance.backendAddressDao().getByAddressAndPort(this@VMBackendAddressEditor.model.value!!.address, this@VMBackendAddressEditor.model.value!!.port)
                    if (existing != null){
                        errors++
                        validation.add(Validation.ALREADY_EXISTS)
                    }
                }

                if (errors == 0){
                    if (!NetworkUtils.isAddressReachable(this@VMBackendAddressEditor.model.value!!.address, this@VMBackendAddressEditor.model.value!!.port)){
                        errors++
                        validation.add(Validation.CONNECTION_FAILED)
                    }
                }
            }
        }

        _valid.value = validation.toList()
        return errors
    }

    fun cleanValidation(post: Boolean = false) {

        if (post)
            _valid.postValue(emptyList())
        else
            _valid.value = emptyList()

    }

    fun connectionDialogSave(){

        viewModelScope.launch {

            withContext(Dispatchers.Main) {
                onSave()
            }

        }

    }

    override suspend fun onSave() {
        // postValue clears the errors even when this runs off the main thread.
        cleanValidation(true)
        val dao = AppDataBase.instance.backendAddressDao()
        val address = model.value

        if (address == null) return
        var errorMessage = ""

        try {
            // A null id means a new row. Otherwise the existing row is updated.
            if (address.id != null) {
                withContext(Dispatchers.IO) {
                    dao.update(address)
                    BackendCommunication.globalAddress.updateAddress(address)
                }
            } else {
                val resultId = withContext(Dispatchers.IO) {
                    dao.insert(address)
                }
                // The row id returned by the insert is copied into the model only when it is
                // positive. globalAddress receives a separate copy of the model.
                if (resultId > 0L) {
                    address.id = resultId.toInt()
                    BackendCommunication.globalAddress.addAddress(
                        BackendAddress(
                            address.id,
                            address.address,
                            address.port,
                            address.status
                        )
                    )
                } else {
                    errorMessage = "Insertion failed"
                }
            }
        } catch (e: Exception) {
            // Any exception becomes the failure message reported below.
            errorMessage = e.message ?: e.toString()
        }

        withContext(Dispatchers.Main) {

            if (errorMessage.isEmpty()) {
                setOperation(EditorOperation.Save.Success(address))
            } else {
                setOperation(EditorOperation.Save.Fail(errorMessage))
            }

        }
    }

    override fun onInsert() {
        // A fresh model posted here is pushed into the form fields by the model source.
        model.postValue(BackendAddress())
    }

}
