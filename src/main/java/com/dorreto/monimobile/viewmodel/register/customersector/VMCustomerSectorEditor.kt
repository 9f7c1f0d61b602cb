/*
 * Edits a single customer sector record. It mirrors the model's sector number, description and
 * equipment into editable LiveData; each edit is written back into the model and, when it differs,
 * recorded in a JSON change set. Inserting sends the field values straight to the API, while
 * updating sends only the change set, keyed by the sector as it was first loaded. The mediator
 * holding validation results also carries the sync sources, so those sources only run while
 * something observes valid. Equipment choices are fetched on demand, and the list is dropped once
 * one is picked.
 */
package com.dorreto.monimobile.viewmodel.register.customersector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.register.CustomerSector
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterEditor
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller

import kotlinx.coroutines.launch

import org.json.JSONObject

class VMCustomerSectorEditor : VMRegisterEditor<CustomerSector>() {

    /**
     * Names which field validateField should check.
     */
    enum class ValidationField {
        FieldSector,
        FieldDescription
    }

    /**
     * Problems that can accumulate in valid, one entry per failed check.
     */
    enum class Validation {
        SECTOR_REQUIRED,
        DESCRIPTION_REQUIRED
    }

    private val api: Api = FactoryApi.getApi()

    private val _canOpenEquipmentSelector = MutableLiveData(false)
    private val _equipment = MutableLiveData<CodeDescription?>()
    internal val _equipments = MutableLiveData<List<CodeDescription>?>()
    internal val _loadingEquipments = MutableLiveData(false)

    /**
     * Copy of the model taken on the first load after an unload; cancel restores from it and
     * updateRegister uses its sector as the record key.
     */
    private var sourceModel : CustomerSector? = null

    private val _valid =  MediatorLiveData<List<Validation>>()
    /**
     * Last parsed server answer from an insert or update.
     */
    internal val result = MutableLiveData<AnswerEntity?>()

    val canOpenEquipmentSelector : LiveData<Boolean> = _canOpenEquipmentSelector
    val equipment : LiveData<CodeDescription?> = _equipment
    val equipments : LiveData<List<CodeDescription>?> = _equipments
    val loadingEquipments : LiveData<Boolean> = _loadingEquipments
    /**
     * True while no list is held, including after selectEquipment drops it.
     */
    val withoutEquipments : LiveData<Boolean> get() = equipments.map { it == null || it.isEmpty() }

    val sector = MutableLiveData<String>("")
    val description = MutableLiveData<String>("")
    val equipmentDescription : LiveData<String?> = equipment.map { it?.description }
    /**
     * True when no equipment is chosen or the chosen one has no code.
     */
    val withoutEquipment : LiveData<Boolean> = equipment.map { it?.code == null }

    val valid: LiveData<List<Validation>> = _valid


    override fun load(model: CustomerSector): Boolean {

        val result = super.load(model)

        if (result) {

            this.model.value = model

            // Later loads keep the first snapshot, so cancel returns to the state of the first
            // load.
            if (sourceModel == null) {

                sourceModel = CustomerSector().also { model.assignTo(it) }
            }

            // A null sector becomes empty text, which validation later flags.
            sector.value = model.sector?.toString().orEmpty()
            description.value = model.description
            _equipment.value = model.equipment
        }

        idle()

        return result
    }

    override fun unload(): Boolean {

        _valid.value = listOf()
        sourceModel = null
        return super.unload()
    }

    override fun insertRegister() {

        val model = this.model.value

        // A null executing flag also blocks, since only an explicit false lets the save proceed.
        if ((model == null) || executing.value != false) return

        // Text that is not a number or does not fit in a Short, such as "40000", ends the insert
        // without any message.
        val sector = sector.value?.toShortOrNull() ?: return
        // Falls back to 0 when no customer code is set.
        val cadastre = this.codeCustomer.value ?: 0
        val description = this.description.value?.trim().orEmpty()
        val equipment = _equipment.value

        viewModelScope.launch {

            // The busy flag is raised only after a login id is found, so a missing login leaves
            // the view idle.
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            isExecuting(true)

            api
                .insertCustomerSectorAsync(idLogin, cadastre, sector, description, equipment)
                .await()
                .handleResultAsync {

                    when (this) {

                        is BackendCommand.Result.Completed.Success -> {

                            result.value = AnswerEntityMarshaller().marshalDataSize(bytes, versionRead, lengthDataSize)
                            result.value?.also {
                                // Success needs an empty answer message and a model that is still
                                // present; any other answer becomes a failure carrying that
                                // message.
                                if ((it.message.isEmpty()) && (this@VMCustomerSectorEditor.model.value != null)) {
                                    setOperation(VMCadastreEditor.EditorOperation.Save.Success(this@VMCustomerSectorEditor.model.value as Model))
                                } else {
                                    setOperation(VMCadastreEditor.EditorOperation.Save.Fail(it.message))
                                }
                            }
                        }
                        else -> setStatusMessage(this)
                    }

                    // Cleared for every result kind, failures included.
                    isExecuting(false)
                }
        }
    }

    override fun updateRegister() {

        val model = model.value

        if ((model == null) || executing.value != false) return

        // The key is the snapshot's sector, not the edited one; renumbering sends the old number
        // as key and the new one as "setor" in the change set.
        val sector = sourceModel?.sector ?: return

        viewModelScope.launch {

            // When checkChanges returns false, nothing is sent and the busy flag is never raised.
            if (checkChanges()) {

                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                isExecuting(true)

                val cadastre = this@VMCustomerSectorEditor.codeCustomer.value ?: 0

                api
                    .updateCustomerSectorAsync(idLogin, cadastre, sector, json)
                    .await()
                    .handleResultAsync {

                        when (this) {

                            is BackendCommand.Result.Completed.Success -> {

                                result.value = AnswerEntityMarshaller().marshalDataSize(bytes, versionRead, lengthDataSize)

                                result.value?.also {
                                    if ((it.message.isEmpty()) && (this@VMCustomerSectorEditor.model.value != null)) {
                                        setOperation(VMCadastreEditor.EditorOperation.Save.Success(this@VMCustomerSectorEditor.model.value as Model))
                                    } else {
                                        setOperation(VMCadastreEditor.EditorOperation.Save.Fail(it.message))
                                    }
                                }
                            }
                            else -> setStatusMessage(this)
                        }

                        isExecuting(false)
                    }
            }
        }
    }

    fun loadEquipments() {

        viewModelScope.launch {

            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

            isExecuting(true)
            _loadingEquipments.value = true

            api.getAllEquipmentAsync(idLogin)
                    .await()
                    .handleResultAsync  {

                        when (this) {

                            is BackendCommand.Result.Completed.Success -> {

                                // The body is read as a string of lengthDataSize from the bytes,
                                // then unmarshalled into a list using the response version.
                                _equipments.value = EntityMarshaller(CodeDescription.serializer()).marshalList(
                                                        MemoryStream(bytes).readSizedString(lengthDataSize), versionRead)
                            }
                        }

                        // Unlike insert and update, the status message is set for every result,
                        // including success.
                        setStatusMessage(this)
                        isExecuting(false)
                        _loadingEquipments.value = false
                    }
        }
    }

    fun selectEquipment(equipment: CodeDescription?) {

        _equipment.value = equipment
        // Dropping the list makes withoutEquipments true.
        _equipments.value = null
    }

    fun clearEquipment() {

        _equipment.value = null
    }

    fun openEquipmentSelector(value: Boolean) {

        _canOpenEquipmentSelector.value = value
    }

    override fun onInsert() {

        model.value = CustomerSector()
        sector.value = ""
        description.value = ""
        _equipment.value = null
    }

    override suspend fun onValidate() : Int {

        // Cleared so each validateField call below starts from an empty set.
        _valid.value = listOf()

        val validations = mutableListOf<Validation>()

        validateField(ValidationField.FieldSector)
        _valid.value?.forEach { validations.add(it) }
        validateField(ValidationField.FieldDescription)
        _valid.value?.forEach { if (it !in validations) validations.add(it) }

        _valid.value = validations.toList()

        return validations.size
    }

    fun validateField(type : ValidationField) {

        val validations = mutableListOf<Validation>()

        when (type) {

            ValidationField.FieldSector -> {

                removeItemList(Validation.SECTOR_REQUIRED)

                // Empty or non-numeric text maps to -1 and is flagged, as is any negative number;
                // "0" passes.
                if (sector.value?.toShortOrNull() ?: -1 < 0) { validations.add(Validation.SECTOR_REQUIRED) }
            }

            ValidationField.FieldDescription -> {

                removeItemList(Validation.DESCRIPTION_REQUIRED)

                // Whitespace alone passes here because the text is not trimmed.
                if (description.value.isNullOrEmpty()) { validations.add(Validation.DESCRIPTION_REQUIRED) }
            }
        }

        // New findings come first, followed by the entries already held.
        _valid.value?.forEach { validations.add(it) }

        _valid.value = validations.toList()
    }

    private fun removeItemList(itemRemove : Validation) {
        // Removes one matching entry from a copy; if valid holds null, it stays null.
        _valid.value?.toMutableList()
                ?.apply { this.remove(itemRemove) }
                .let {

                    _valid.value = it?.toList()
                }
    }

    /**
     * Copies the snapshot's fields back into the current model before the base cancel runs; with
     * no snapshot, the model is left as it is.
     */
    override fun cancel() {

        model.value?.let { model -> sourceModel?.also { it.assignTo(model) } }

        super.cancel()
    }

    init {

        // Keeps the edited fields, the model and the pending change set in sync
        _valid.addSource(model) {

            // Writing these fields fires the sector, description and equipment sources below,
            // which compare against this same model and so add no change entries.
            if (it != null) {

                this.sector.value = it.sector?.toString() ?: ""
                this.description.value = StringUtils.formatString(it.description)
                this._equipment.value = it.equipment
            }
        }

        _valid.addSource(sector) {

            model.value?.also {

                // Numbers are compared as integers, so "07" against a stored 7 records nothing,
                // though the model is still reassigned.
                model ->

                if (model.sector?.toInt() != it.toShortOrNull()?.toInt()) { json.put("setor", it) }
                // Unparsable text sets the model's sector to null.
                model.sector = it.toShortOrNull()
            }
        }

        _valid.addSource(description) {

            model.value?.also {

                // The change check uses the raw text, the JSON gets the trimmed text and the model
                // gets the formatString result.
                model ->

                if (model.description != it) { json.put("descricao", it.trim()) }
                model.description = StringUtils.formatString(it)
            }
        }

        _valid.addSource(_equipment) {

            model.value?.also {

                    // A cleared equipment is recorded as a code of JSON null rather than by
                    // removing the key.
                    model ->

                if (model.equipment != it) { json.put("equipamento", JSONObject().put("codigo", it?.code ?: JSONObject.NULL)) }
                model.equipment = it
            }
        }
    }
}
