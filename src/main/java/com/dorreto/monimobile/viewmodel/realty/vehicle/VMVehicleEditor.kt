/*
 * Edits one vehicle record. The model LiveData fills three text fields, and each edit to a field
 * is copied back into the model; when the edit differs from the stored value, it is also recorded
 * under a backend key in the json patch. Required-field errors are kept in a MediatorLiveData that
 * also hosts the syncing sources. Saving is done on viewModelScope in one of two ways: an insert
 * built from the field values, or an update that sends only the json patch. Both mark the editor
 * busy and turn the backend answer into a Save success or failure operation.
 */
package com.dorreto.monimobile.viewmodel.realty.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor.EditorOperation
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import kotlinx.coroutines.launch
import org.json.JSONObject

class VMVehicleEditor : VMEditorBase<Vehicle>() {

    /**
     * Sources added to a MediatorLiveData only run while it has an active observer, so the
     * field-to-model syncing below depends on someone observing valid.
     */
    private val _valid = MediatorLiveData<List<Validation>>()

    val valid: LiveData<List<Validation>>
        get() = _valid

    val result = MutableLiveData<AnswerEntity>()
    private val api = FactoryApi.getApi()

    val plate = MutableLiveData("")
    val description = MutableLiveData("")
    val note = MutableLiveData("")
    // Observer
    init {
        // A null model leaves the fields untouched. The fields get the same formatString output
        // that their own sources compare against, so this echo does not add entries to json.
        _valid.addSource(model) { vehicle ->
            vehicle?.let {
                plate.value = StringUtils.formatString(vehicle.plate)
                description.value = StringUtils.formatString(vehicle.description)
                note.value = StringUtils.formatString(vehicle.note)
            }
        }

        _valid.addSource(plate) {
            model.value?.let { model ->
                if (!StringUtils.formatString(model.plate).equals(it)) {
                    // The patch value is trimmed but the model keeps the untrimmed text, so typing
                    // " ABC " stores "ABC" under "placa" and " ABC " in model.plate.
                    json.put("placa", it.trim())
                }
                model.plate = StringUtils.formatString(it)
            }
        }

        _valid.addSource(description) {
            model.value?.let { model ->
                if (!StringUtils.formatString(model.description).equals(it)) {
                    json.put("descricao", it.trim())
                }
                model.description = StringUtils.formatString(it)
            }
        }

        _valid.addSource(note) {
            model.value?.let { model ->
                if (!StringUtils.formatString(model.note).equals(it)) {
                    // An empty note is written as JSON null instead of an empty string. Unlike the
                    // plate and the description, the note is not trimmed.
                    json.put("observacao", if(it.isNullOrEmpty()) JSONObject.NULL else it)
                }
                model.note = StringUtils.formatString(it)
            }
        }
    }

    /**
     * Selects which field validateField checks and which error it replaces.
     */
    enum class ValidationField {
        FieldPlate,
        FieldDescription
    }

    enum class Validation {
        PLATE_REQUIRED,
        DESCRIPTION_REQUIRED
    }

    /**
     * The model is posted only when the base load succeeds, while idle() runs either way. Because
     * postValue is asynchronous, the fields refresh on a later main-thread pass.
     */
    override fun load(model: Vehicle): Boolean {
        return super.load(model).also { loaded ->
            if (loaded) this.model.postValue(model)
        }.also { idle() }
    }

    override fun unload(): Boolean {
        // Clears the shown errors before the base unload runs.
        _valid.value = listOf()
        return super.unload()
    }

    /**
     * A Internal validation is complete insert or update can be started
     */
    override fun insertRegister() {
        // The `and` operator evaluates both sides, and a null executing value blocks the insert
        // just as true does.
        if ((model.value != null) and (executing.value == false)) {
            viewModelScope.launch {
                // Without a login id the coroutine ends before the busy flag is set, so nothing
                // needs resetting.
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                this@VMVehicleEditor.isExecuting(true)
                // Reads the field values rather than the model. The calls to codeCustomer and
                // codeRealty throw if either is null.
                api.insertVehicleAsync(
                    idLogin,
                    codeCustomer.value!!,
                    codeRealty.value!!.toShort(),
                    plate.value!!.trim(),
                    description.value!!.trim(),
                    note.value.toString().trim()
                ).await().also { command ->
                    this@VMVehicleEditor.handleResultAsync(command) {
                        when (it) {
                            is BackendCommand.Result.Completed.Success -> {
                                // Parses the reply bytes into an AnswerEntity, which is published
                                // through result.
                                this@VMVehicleEditor.result.value = AnswerEntityMarshaller().marshalDataSize(
                                    it.bytes,
                                    it.versionRead,
                                    it.lengthDataSize
                                )
                                result.value?.let {
                                    // An empty message counts as success, but only while a model
                                    // is still loaded.
                                    if (it.message.isEmpty() and (model.value != null)) {
                                        setOperation(EditorOperation.Save.Success<Vehicle>(model.value!!))
                                    } else {
                                        setOperation(EditorOperation.Save.Fail(result.value!!.message))
                                    }
                                }
                            }
                            else -> {
                                // Any non-success result goes to the status message instead of
                                // setting an operation.
                                setStatusMessage(it)
                            }
                        }
                        // The busy flag is cleared after both branches, so a failed save can be
                        // retried.
                        this@VMVehicleEditor.isExecuting(false)
                    }
                }
            }
        }
    }

    /**
     * A Internal validation is complete insert or update can be started
     */
    override fun updateRegister() {
        // The update needs a customer on the model, because its code keys the request.
        if ((model.value?.customer != null) and (executing.value == false)) {
            viewModelScope.launch {
                // Stops before the busy flag is set when checkChanges returns false.
                if (!this@VMVehicleEditor.checkChanges()) return@launch
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                this@VMVehicleEditor.isExecuting(true)
                // Sends only the collected json keys, addressed by the customer code and the
                // vehicle code.
                api.updateVehicleInfoAsync(
                    idLogin,
                    model.value!!.customer!!.code!!,
                    model.value!!.code,
                    json
                ).await().also { command ->
                    this@VMVehicleEditor.handleResultAsync(command) {
                        when (it) {
                            is BackendCommand.Result.Completed.Success -> {
                                this@VMVehicleEditor.result.value = AnswerEntityMarshaller().marshalDataSize(
                                    it.bytes,
                                    it.versionRead,
                                    it.lengthDataSize
                                )
                                result.value?.let {
                                    if (it.message.isEmpty()) {
                                        setOperation(EditorOperation.Save.Success<Vehicle>(model.value!!))
                                    } else {
                                        setOperation(EditorOperation.Save.Fail(result.value!!.message))
                                    }
                                }
                            }
                            else -> {
                                setStatusMessage(it)
                            }
                        }
                        this@VMVehicleEditor.isExecuting(false)
                    }
                }
            }
        }
    }

    /**
     * Starts a new empty register
     */
    override fun onInsert() {
        // The fresh Vehicle reaches the fields later through the model source, once postValue
        // delivers it.
        model.postValue(Vehicle())
    }

    override suspend fun onValidate(): Int {
        _valid.value = listOf() // reset the value
        val currentValid = mutableListOf<Validation>()

        // Each validateField call merges the errors already in _valid, so the second pass yields
        // the union. With both fields empty, the first pass gives [DESCRIPTION_REQUIRED] and the
        // second gives [PLATE_REQUIRED, DESCRIPTION_REQUIRED], so the method returns 2.
        validateField(ValidationField.FieldDescription)
        _valid.value?.let { list ->
            list.forEach { currentValid.add(it) }
        }

        validateField(ValidationField.FieldPlate)
        _valid.value?.let { list ->
            currentValid.clear()
            list.forEach { currentValid.add(it) }
        }

        _valid.value = currentValid.toList()
        return currentValid.size
    }

    /**
     * Remove a validation from the current list
     */
    private fun removeItemList(value: Validation) {
        // Removes one occurrence. If _valid is null it stays null.
        _valid.value = _valid.value?.toMutableList()?.let { list ->
            list.remove(value)
            list.toList()
        }
    }

    /**
     * Validate field
     */
    fun validateField(type: ValidationField) {
        // The new error goes first, followed by the errors kept from other fields.
        val currentValid = mutableListOf<Validation>()
        when (type) {
            ValidationField.FieldPlate -> {
                // Dropping the old entry first keeps repeated calls from stacking duplicates.
                removeItemList(Validation.PLATE_REQUIRED)
                // Uses isEmpty, so a plate made only of spaces passes this check.
                if ((plate.value == null) || (plate.value!!.isEmpty())) {
                    currentValid.add(Validation.PLATE_REQUIRED)
                }
            }
            ValidationField.FieldDescription -> {
                removeItemList(Validation.DESCRIPTION_REQUIRED)
                if ((description.value == null) || (description.value!!.isEmpty())) {
                    currentValid.add(Validation.DESCRIPTION_REQUIRED)
                }
            }
            else -> {}
        }
        // replace values
        _valid.value?.let { list ->
            list.forEach { currentValid.add(it) }
        }
        _valid.value = currentValid.toList()
    }

}
