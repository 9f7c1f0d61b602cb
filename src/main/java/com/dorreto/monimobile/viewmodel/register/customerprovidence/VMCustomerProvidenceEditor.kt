/*
 * View model for editing one customer providence record of a customer, with each editable field
 * exposed as LiveData that the screen binds to. The private validation mediator also hosts the
 * bindings: a model change fills the fields, and each field change writes back into the model and
 * records a differing value in the inherited json payload. Load sets the model, takes a one-time
 * snapshot and pushes values into the fields. Update sends only the json payload for the
 * snapshot's code, while insert sends every field. Cancel copies the snapshot back over the edited
 * model.
 */
package com.dorreto.monimobile.viewmodel.register.customerprovidence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerProvidence
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterEditor
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Editor for the CustomerProvidence register, built on the generic register editor's model,
 * payload, execution flag and result handling.
 */
class VMCustomerProvidenceEditor: VMRegisterEditor<CustomerProvidence>() {

    /**
     * Failed rules; the view model publishes them as a list through valid.
     */
    enum class Validation {
        NAME_REQUIRED,
    }

    /**
     * Selects which field validateField checks.
     */
    enum class ValidationField {
        Name,
    }

    private val api = FactoryApi.getApi()

    /**
     * Copy of the record as first loaded. Update takes the target code from it, and cancel
     * restores from it; unload clears it.
     */
    private var sourceModel: CustomerProvidence? = null
    /**
     * Holds the current validation list and also owns every field binding below. MediatorLiveData
     * runs its sources only while valid has an active observer, so model and field syncing stop
     * when nothing observes valid.
     */
    private val _valid = MediatorLiveData<List<Validation>>()
    val valid: LiveData<List<Validation>> get() = _valid

    /**
     * Code and order start without a value; the text fields start as empty strings so the binding
     * lambdas can call trim and isBlank on them.
     */
    val code = MutableLiveData<Short>()
    val order = MutableLiveData<Short>()
    val name = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val areaCodePhone = MutableLiveData<String>("")
    val phone = MutableLiveData<String>("")
    val areaCodeCellPhone = MutableLiveData<String>("")
    val cellPhone = MutableLiveData<String>("")
    val note = MutableLiveData<String>("")

    private var _vmLoaded: Boolean = false
    val vmLoaded: Boolean get() = _vmLoaded

    init {
        // Copies a new model into the fields. Each field assignment then fires that field's own
        // source below, which writes the value back into the same model.
        _valid.addSource(model){
            it?.let {
                code.value = it.code
                order.value = it.order.toShort()
                name.value = StringUtils.formatString(it.name)
                email.value = StringUtils.formatString(it.email)
                areaCodePhone.value = StringUtils.formatString(it.areaCodePhone.toString())
                phone.value = StringUtils.formatString(it.phone.toString())
                areaCodeCellPhone.value = StringUtils.formatString(it.areaCodeCellPhone.toString())
                cellPhone.value = StringUtils.formatString(it.cellPhone.toString())
                note.value = StringUtils.formatString(it.note)
            }
        }

        // Each field change is copied to the model and, when it differs, recorded in the update payload
        _valid.addSource(code) {
            // Code and order are copied into the model without any payload entry.
            model.value?.code = it
        }
        _valid.addSource(order) {
            // A cleared order is stored as 0.
            model.value?.order = it?.toInt() ?: 0
        }
        _valid.addSource(name) {
            model.value?.let {customerProvidence ->
                if (customerProvidence.name != it.trim()) {
                    json.put("nome", it.trim())
                }
                customerProvidence.name = StringUtils.formatString(it)
            }
        }
        _valid.addSource(email) {
            model.value?.let { customerProvidence ->
                if (customerProvidence.email != it.trim()) {
                    // Blank text goes into the payload as JSON null instead of an empty string.
                    json.put("email", if (it.isBlank()) JSONObject.NULL else it.trim())
                }
                customerProvidence.email = StringUtils.formatString(it)
            }
        }
        _valid.addSource(areaCodePhone) {
            model.value?.let { customerProvidence ->
                if (customerProvidence.areaCodePhone != it.toIntOrNull()) {
                    json.put("ddd", if (it.isBlank()) JSONObject.NULL else it)
                }
                customerProvidence.areaCodePhone = it.toIntOrNull()
            }
        }
        _valid.addSource(phone) {
            model.value?.let { customerProvidence ->
                if (customerProvidence.phone != it.toIntOrNull()) {
                    json.put("telefone", if (it.isBlank()) JSONObject.NULL else it)
                }
                customerProvidence.phone = it.toIntOrNull()
            }
        }
        _valid.addSource(areaCodeCellPhone) {
            model.value?.let { customerProvidence ->
                if (customerProvidence.areaCodeCellPhone != it.toIntOrNull()) {
                    json.put("dddcelular", if (it.isBlank()) JSONObject.NULL else it)
                }
                customerProvidence.areaCodeCellPhone = it.toIntOrNull()
            }
        }
        _valid.addSource(cellPhone) {
            model.value?.let { customerProvidence ->
                if (customerProvidence.cellPhone != it.toIntOrNull()) {
                    json.put("celular", if (it.isBlank()) JSONObject.NULL else it)
                }
                customerProvidence.cellPhone = it.toIntOrNull()
            }
        }
        _valid.addSource(note) {
            model.value?.let { customerProvidence ->
                if (StringUtils.formatString(customerProvidence.note) != it) {
                    json.put("observacao", if (it.isNullOrBlank()) JSONObject.NULL else it.trim())
                }
                customerProvidence.note = StringUtils.formatString(it)
            }
        }

    }

    /**
     * The superclass decides success. idle() runs whether the load succeeded or not.
     */
    override fun load(model: CustomerProvidence): Boolean {
        val success = super.load(model)
        if (success){
            this.model.value = model
            // The snapshot is taken only on the first load after unload, so a later reload keeps
            // the original values. assignTo fills a separate instance, so edits made through the
            // bindings leave the snapshot unchanged.
            if (sourceModel == null) {
                val result = CustomerProvidence()
                model.assignTo(result)
                sourceModel = result
            }
            initializeFields()
        }

        idle()
        return success
    }

    private fun initializeFields(){
        // If the model is null, every text field resets to an empty string and code and order
        // become null.
        model.value.let {
            code.value = it?.code
            order.value = it?.order?.toShort()
            name.value = it?.name ?: ""
            email.value = it?.email ?: ""
            areaCodePhone.value = it?.areaCodePhone?.toString() ?: ""
            phone.value = it?.phone?.toString() ?: ""
            areaCodeCellPhone.value = it?.areaCodeCellPhone?.toString() ?: ""
            cellPhone.value = it?.cellPhone?.toString() ?: ""
            note.value = it?.note ?: ""
        }
    }

    override fun unload(): Boolean {
        // Clears validations, the snapshot and the loaded flag before the superclass unloads.
        _valid.value = emptyList()
        sourceModel = null
        _vmLoaded = false
        return super.unload()
    }

    override fun updateRegister() {
        // The method returns without effect if a request is already running or any required value
        // is missing.
        if (executing.value == true) {
            return
        }
        val model = model.value ?: return
        val codeCustomer = codeCustomer.value ?: return
        val sourceModel = sourceModel ?: return
        // The target code comes from the snapshot, so editing the code field does not change which
        // record is updated.
        val providenceCode =  sourceModel.code ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        viewModelScope.launch {

            isExecuting(true)

            // If checkChanges reports no changes, the flag is reset and no request is sent.
            if (!checkChanges()){
                isExecuting(false)
                return@launch
            }
            val response = api.updateCustomerProvidenceAsync(
                idLogin, codeCustomer, providenceCode, json
            ).await()

            handleResultAsync(response){
                if (it is BackendCommand.Result.Completed.Success) {
                    if (it.hasContent) {
                        val answer =
                            AnswerEntityMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)

                        // For update, an empty answer message counts as success. Insert checks
                        // answer.success instead.
                        if (answer.message.isEmpty()) {
                            setOperation(VMCadastreEditor.EditorOperation.Save.Success(model))
                        }else {
                            setOperation(VMCadastreEditor.EditorOperation.Save.Fail(answer.message))
                        }
                    }else{
                        // A success result with no content, or any other result, is passed to
                        // setStatusMessage.
                        setStatusMessage(it)
                    }
                }else{
                    setStatusMessage(it)
                }
            }

            isExecuting(false)
        }
    }

    override fun insertRegister() {
        if (executing.value == true) {
            return
        }
        val model = model.value ?: return
        val codeCustomer = codeCustomer.value ?: return
        // Insert does not use the json payload; it passes each field directly. Numeric text that
        // does not parse is sent as null.
        val name = name.value?.trim() ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        viewModelScope.launch {

            isExecuting(true)

            val response = api.insertCustomerProvidenceAsync(
                idLogin,
                codeCustomer,
                name,
                areaCodePhone.value?.toIntOrNull(),
                phone.value?.toIntOrNull(),
                areaCodeCellPhone.value?.toIntOrNull(),
                cellPhone.value?.toIntOrNull(),
                email.value?.trim(),
                note.value?.trim()
            ).await()

            handleResultAsync(response){
                if (it is BackendCommand.Result.Completed.Success) {
                    if (it.hasContent) {
                        val answer =
                            AnswerEntityMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)

                        if (answer.success) {
                            setOperation(VMCadastreEditor.EditorOperation.Save.Success(model))
                        }else {
                            setOperation(VMCadastreEditor.EditorOperation.Save.Fail(answer.message))
                        }
                    }else{
                        setStatusMessage(it)
                    }
                }else{
                    setStatusMessage(it)
                }
            }

            isExecuting(false)
        }
    }

    override fun onInsert() {
        // Starts a blank record and resets the fields to match it.
        model.value = CustomerProvidence()
        initializeFields()
    }

    /**
     * Clears the list, runs each field check and returns the number of failures, so 0 means the
     * record is valid.
     */
    override suspend fun onValidate(): Int {
        _valid.value = emptyList()
        val allValidation = mutableListOf<Validation>()
        validateField(ValidationField.Name)
        _valid.value?.let {
            it.forEach { validation ->
                allValidation.add(validation)
            }
        }

        _valid.value = allValidation.toList()
        return allValidation.size
    }

    fun validateField(type: ValidationField){
        // The field's rule is removed and then re-added if it still fails, and other entries are
        // kept. A blank name with [NAME_REQUIRED] already in the list therefore still ends as
        // [NAME_REQUIRED], not two entries.
        val currentValidations = mutableListOf<Validation>()
        when(type){
            ValidationField.Name -> {
                removeValidation(Validation.NAME_REQUIRED)
                if (name.value == null || name.value?.isBlank() == true){
                    currentValidations.add(Validation.NAME_REQUIRED)
                }
                _valid.value?.let {
                    it.forEach { validation ->
                        currentValidations.add(validation)
                    }
                }
                _valid.value = currentValidations.toList()
            }
        }
    }

    private fun removeValidation(validation: Validation){
        // Removes only the first matching entry; a null list stays null.
        _valid.value = _valid.value?.toMutableList()?.apply {
            remove(validation)
        }?.toList()
    }

    override fun cancel(){

        // Only the model object is restored from the snapshot here; the field LiveData values are
        // not reassigned.
        model.value?.let { customerProvidence ->
            sourceModel?.let { source ->
                source.assignTo(customerProvidence)
            }
        }

        super.cancel()
    }

    /**
     * Sets the flag read through vmLoaded; only unload resets it.
     */
    fun setVMAsLoaded(){
        _vmLoaded = true
    }
}
