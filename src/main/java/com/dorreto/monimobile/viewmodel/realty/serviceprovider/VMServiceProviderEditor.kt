/*
 * Edits a service provider through form fields held as LiveData. A loaded model fills the fields.
 * Each later field edit is written back into the model and, when it differs, is recorded under a
 * backend key in the inherited json object, so an update sends only the changed fields. The
 * validation MediatorLiveData hosts all of these sources, so they run only while something
 * observes it. An insert sends every form value, while an update sends the collected json. Both
 * turn the backend answer into a save success or failure operation and then clear the executing
 * flag.
 */
package com.dorreto.monimobile.viewmodel.realty.serviceprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleWithPhoto
import kotlinx.coroutines.launch
import org.json.JSONObject

class VMServiceProviderEditor : VMEditorPeopleWithPhoto<ServiceProvider>() {
    /**
     * Validation codes kept in _valid; the helpers below keep each code at most once in the list.
     */
    enum class Validation {
        SERVICE_TYPE_REQUIRED,
        FINAL_DATE_LESS_THAN_INITIAL_DATE
    }

    /**
     * Selects which single check validateField runs and which code it replaces.
     */
    enum class ValidationField {
        FieldServiceType,
        FieldDate
    }

    /**
     * Holds the current validation codes and also hosts every model and field source added in
     * init. Those sources fire only while valid or isNotValid has an active observer.
     */
    private val _valid = MediatorLiveData<List<Validation>?>()

    /**
     * The last backend answer parsed by insertRegister or updateRegister.
     */
    private val result = MutableLiveData<AnswerEntity>()

    /**
     * Each read builds a new mapped LiveData, so observe one instance rather than reading the
     * property again. It emits null when the model is null.
     */
    val photoFile: LiveData<String?>
        get() = model.map {
            it?.photoFile
        }

    /**
     * Provider code; it is copied into the model but never added to json.
     */
    val code = MutableLiveData(0)
    val serviceType = MutableLiveData("")
    val phone = MutableLiveData("")
    val cellPhone = MutableLiveData("")
    /**
     * Start and end hold dd/MM/yyyy text, which is parsed again on every write-back, insert and
     * date validation.
     */
    val start = MutableLiveData("")
    val end = MutableLiveData("")
    val note = MutableLiveData("")

    val areaCodeCellPhone = MutableLiveData("")
    val areaCode = MutableLiveData("")
    val branchLine = MutableLiveData("")


    val valid: LiveData<List<Validation>?>
        get() = _valid

    /**
     * True only for a non-null, non-empty code list; a null list maps to false.
     */
    val isNotValid: LiveData<Boolean>
        get() = valid.map {
            it?.isNotEmpty() ?: false
        }

    init {
        _valid.apply {
            // Copies a non-null model into the form fields, and a null model leaves them
            // unchanged. These assignments also trigger the field sources below, which compare
            // each value against the same model.
            addSource(model) {
                it?.let { provider ->
                    code.value = provider.code
                    name.value = provider.name
                    // A non-blank CPF is left-padded with zeros to 11 characters, for example
                    // 1234567890 becomes 01234567890; blank text stays as it is.
                    cpf.value = StringUtils.formatString(provider.cpf.toString()).let { cpf ->
                        if (cpf.isNotBlank()) {
                            cpf.padStart(11, '0')
                        } else {
                            cpf
                        }
                    }
                    rg.value = StringUtils.formatString(provider.rg.toString())
                    serviceType.value = provider.serviceType
                    phone.value = StringUtils.formatString(provider.phone.toString())
                    cellPhone.value = StringUtils.formatString(provider.cellPhone.toString())
                    start.value = DateTimeUtils.fromDate(provider.start, "dd/MM/yyyy")
                    end.value = DateTimeUtils.fromDate(provider.end, "dd/MM/yyyy")
                    note.value = StringUtils.formatString(provider.note.toString())
                    areaCodeCellPhone.value =
                        StringUtils.formatString(provider.areaCodeCellPhone.toString())
                    areaCode.value = StringUtils.formatString(provider.areaCode.toString())
                    branchLine.value = StringUtils.formatString(provider.branchLine.toString())
                    photo.value = provider.photo
                }
            }
            addSource<Int>(code) {
                model.value?.apply {
                    this.code = it
                }
            }
            // Name always records trimmed text under "nome" and never JSON null, unlike the other
            // fields.
            addSource<String>(name) {
                model.value?.apply {
                    if (this.name != it) json.put(
                        "nome",
                        it.trim()
                    )
                    this.name = StringUtils.formatString(it)
                }
            }
            addSource<String>(cpf) {
                model.value?.apply {
                    // CPF is compared as a Long, so "0123" and a stored 123 count as equal and add
                    // no json entry; empty text is sent as JSON null.
                    if (this.cpf != it.toLongOrNull())
                        json.put("cpf", if (it.isEmpty()) JSONObject.NULL else it)
                    this.cpf = it.toLongOrNull()
                }
            }
            addSource<String>(rg) {
                model.value?.apply {
                    // Text fields are compared after formatString is applied to the stored value,
                    // and a changed value is sent trimmed, or as JSON null when empty.
                    if (StringUtils.formatString(this.rg) != it)
                        json.put("rg", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                    this.rg = StringUtils.formatString(it)
                }
            }
            addSource<String>(serviceType) {
                model.value?.apply {
                    if (StringUtils.formatString(this.serviceType) != it)
                        json.put(
                            "tiposervico",
                            if (it.isNullOrEmpty()) JSONObject.NULL else it.trim()
                        )
                    this.serviceType = StringUtils.formatString(it)
                }
            }
            addSource<String>(phone) {
                model.value?.apply {
                    // Phone-type fields are compared as Int. Text that does not parse sets the
                    // model value to null, but the raw text is still what goes into json.
                    if (this.phone != it.toIntOrNull())
                        json.put("telefone", if (it.isEmpty()) JSONObject.NULL else it)
                    this.phone = it.toIntOrNull()
                }
            }
            addSource<String>(areaCode) {
                model.value?.apply {
                    if (this.areaCode != it.toIntOrNull())
                        json.put("ddd", if (it.isEmpty()) JSONObject.NULL else it)
                    this.areaCode = it.toIntOrNull()
                }
            }
            addSource<String>(cellPhone) {
                model.value?.apply {
                    if (this.cellPhone != it.toIntOrNull())
                        json.put("celular", if (it.isEmpty()) JSONObject.NULL else it)
                    this.cellPhone = it.toIntOrNull()
                }
            }
            addSource<String>(areaCodeCellPhone) {
                model.value?.apply {
                    if (this.areaCodeCellPhone != it.toIntOrNull())
                        json.put("dddcelular", if (it.isEmpty()) JSONObject.NULL else it)
                    this.areaCodeCellPhone = it.toIntOrNull()
                }
            }
            addSource<String>(branchLine) {
                model.value?.apply {
                    if (StringUtils.formatString(this.branchLine) != it)
                        json.put("ramal", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                    this.branchLine = StringUtils.formatString(it)
                }
            }
            addSource<String>(note) {
                model.value?.apply {
                    if (StringUtils.formatString(this.note) != it)
                        json.put("observacao", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                    this.note = StringUtils.formatString(it)
                }
            }
            addSource<String>(start) {
                model.value?.apply {
                    // Dates are compared after parsing the dd/MM/yyyy text; the json entry holds
                    // the raw text, not the parsed date.
                    if (this.start != DateTimeUtils.toDate(it, "dd/MM/yyyy"))
                        json.put("inicio", if (it.isNullOrEmpty()) JSONObject.NULL else it)
                    this.start = DateTimeUtils.toDate(it, "dd/MM/yyyy")
                }
            }
            addSource<String>(end) {
                model.value?.apply {
                    if (this.end != DateTimeUtils.toDate(it, "dd/MM/yyyy"))
                        json.put("fim", if (it.isNullOrEmpty()) JSONObject.NULL else it)
                    this.end = DateTimeUtils.toDate(it, "dd/MM/yyyy")
                }
            }
        }
    }

    /**
     * The model LiveData is set only when the base load succeeds, which triggers the field copy in
     * init; idle() runs in either case.
     */
    public override fun load(model: ServiceProvider): Boolean {
        val result = super.load(model)

        if (result) this.model.value = model

        idle()

        return result
    }

    public override fun updateRegister() {
        // Requires a customer on the model and no call in progress; `and` evaluates both sides.
        if ((model.value?.customer != null) and (executing.value == false))
            viewModelScope.launch {
                // When checkChanges reports nothing, the update returns before any request is sent
                // and before the executing flag is set.
                if (!checkChanges()) return@launch
                // Without a login id it returns before setting executing, so the flag is never
                // left stuck at true.
                val sessionId: Long = CurrentSession.instance.idLogin() ?: return@launch
                isExecuting(true)
                // Sends only the json entries collected by the field sources, keyed by the
                // customer code and provider code of the current model.
                api.updateServiceProviderInfoAsync(
                    idLogin = sessionId,
                    customerCode = model.value!!.customer!!.code!!,
                    serviceProviderCode = model.value!!.code,
                    json = json
                ).await().apply {
                    // A completed Success is parsed as an AnswerEntity. Any other result is passed
                    // to setStatusMessage instead.
                    handleResultAsync(this) { result ->
                        if (result is BackendCommand.Result.Completed.Success) {
                            AnswerEntityMarshaller().marshalDataSize(
                                result.bytes,
                                result.versionRead,
                                result.lengthDataSize
                            ).apply {
                                this@VMServiceProviderEditor.result.value = this
                                this@VMServiceProviderEditor.result.value?.apply {
                                    // The answer's success flag decides between Save.Success,
                                    // which carries the model, the message and the returned id,
                                    // and Save.Fail with the message.
                                    if (this.success) setOperation(
                                        VMCadastreEditor.EditorOperation.Save.Success(
                                            model.value!!,
                                            message,
                                            this.id
                                        )
                                    )
                                    else setOperation(VMCadastreEditor.EditorOperation.Save.Fail(message))
                                }
                            }
                        } else setStatusMessage(result)

                        // Cleared on both branches inside the callback, so another insert or
                        // update can start.
                        isExecuting(false)
                    }
                }
            }
    }

    /**
     * Resets the fields this class owns and empties the validation list before the base unload
     * runs.
     */
    public override fun unload(): Boolean {
        code.value = 0
        serviceType.value = ""
        phone.value = ""
        cellPhone.value = ""
        start.value = ""
        end.value = ""
        note.value = ""
        areaCodeCellPhone.value = ""
        areaCode.value = ""
        branchLine.value = ""
        _valid.value = listOf()


        return super.unload()
    }

    public override fun insertRegister() {
        // Unlike update, this needs only a non-null model and no call in progress, not a customer.
        if ((executing.value == false) and (model.value != null))
            viewModelScope.launch {
                val sessionId: Long = CurrentSession.instance.idLogin() ?: return@launch
                isExecuting(true)
                // Builds the record from the current field values rather than from json.
                // codeCustomer and codeRealty must be non-null, and the realty code is narrowed to
                // Short. An empty photo encoding, empty dates and unparsable numbers are sent as
                // null.
                api.insertServiceProviderAsync(
                    idLogin = sessionId,
                    customerCode = codeCustomer.value!!,
                    apartmentCode = codeRealty.value!!.toShort(),
                    name = name.value?.trim(),
                    cpf = cpf.value?.toLongOrNull(),
                    rg = rg.value?.trim(),
                    areaCodeCellPhone = areaCodeCellPhone.value?.toIntOrNull(),
                    cellPhone = cellPhone.value?.toIntOrNull(),
                    branchLine = branchLine.value?.trim(),
                    areaCode = areaCode.value?.toIntOrNull(),
                    phone = phone.value?.toIntOrNull(),
                    photo = if (photoEncode.value == "") null else photoEncode.value,
                    note = note.value?.trim(),
                    start = if (start.value.isNullOrEmpty()) null else DateTimeUtils.toDate(
                        start.value,
                        "dd/MM/yyyy"
                    ),
                    end = if (end.value.isNullOrEmpty()) null else DateTimeUtils.toDate(
                        end.value,
                        "dd/MM/yyyy"
                    ),
                    serviceType = serviceType.value?.trim()
                ).await().apply {
                    // Handles the result the same way as updateRegister, storing the answer and
                    // setting a save operation.
                    handleResultAsync(this) { result ->
                        if (result is BackendCommand.Result.Completed.Success) {
                            AnswerEntityMarshaller().marshalDataSize(
                                result.bytes,
                                result.versionRead,
                                result.lengthDataSize
                            ).apply {
                                this@VMServiceProviderEditor.result.value = this
                                this@VMServiceProviderEditor.result.value?.apply {
                                    if (this.success) setOperation(
                                        VMCadastreEditor.EditorOperation.Save.Success(
                                            model.value!!,
                                            message,
                                            this.id
                                        )
                                    )
                                    else setOperation(VMCadastreEditor.EditorOperation.Save.Fail(message))
                                }
                            }
                        } else setStatusMessage(result)

                        isExecuting(false)
                    }
                }
            }
    }

    public override fun fillDate(date: String?) {

        // Sends the picked date to start or end according to dateEdition; a null date changes
        // nothing, but validation still runs.
        date?.apply {
            if (dateEdition.value == VMEditorBase.DateEdition.Start) start.value = this
            else if (dateEdition.value == VMEditorBase.DateEdition.End) end.value = this
        }

        // Only the fields are revalidated here, so date errors update as soon as a date is picked.
        validateFields()
    }

    public override fun obtainPhoto() {
        // Runs only when the model has a customer, and sends the current hash text along with the
        // customer and provider codes.
        if (model.value?.customer != null) viewModelScope.launch {
            val sessionId: Long = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            api.getServiceProviderPhotoAsync(
                idLogin = sessionId,
                customerCode = model.value!!.customer!!.code!!,
                serviceProviderCode = model.value!!.code,
                hash = hash.value.toString()
            ).await().apply {
                handleResultAsync(this) { result ->
                    if (result is BackendCommand.Result.Completed.Success)
                        // On success, reads a length-prefixed string of lengthDataSize from the
                        // bytes and decodes it into an EntityPhoto.
                        entityPhoto.value = EntityMarshaller(EntityPhoto.serializer(), true).marshal(
                            data = MemoryStream(result.bytes).readSizedString(result.lengthDataSize),
                            version = result.versionRead
                        )

                    // Reported on every result, including success, before the executing flag is
                    // cleared.
                    setStatusMessage(result)
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Rebuilds the code list from scratch and returns the base count plus this class's codes. For
     * example, an empty service type together with a failed date check adds 2.
     */
    protected override suspend fun onValidate(): Int {
        val valid = mutableListOf<Validation>()

        // Cleared first so codes from earlier edits are not carried into this count.
        _valid.value = listOf()

        validateField(ValidationField.FieldServiceType)
        _valid.value?.forEach {
            if (!valid.contains(it)) valid.add(it)
        }
        validateField(ValidationField.FieldDate)
        _valid.value?.forEach {
            if (!valid.contains(it)) valid.add(it)
        }

        _valid.value = valid.toList()

        return super.onValidate() + valid.count()
    }

    protected override fun onInsert() {
        // A fresh ServiceProvider passes through the model source in init and refills the form
        // fields from its values.
        model.value = ServiceProvider()
    }

    public override fun checkEditionAndValuesFields(): Boolean {
        var compareEnable = false

        // Each field must be blank or equal the matching value of the looked-up person. For
        // example, cpf "0123" matches person.cpf 123 after conversion to Long.
        people.value?.let { person ->
            compareEnable =
                (cpf.value.isNullOrBlank() || (cpf.value?.toLong() ?: 0L) == person.cpf) &&
                        (rg.value.isNullOrBlank() || rg.value == person.rg) &&
                        (name.value.isNullOrBlank() || name.value == person.name) &&
                        (areaCode.value.isNullOrBlank() || (areaCode.value?.toInt() ?: 0) == person.areaCodePhone) &&
                        (phone.value.isNullOrBlank() || (phone.value?.toInt() ?: 0) == person.phone) &&
                        (areaCodeCellPhone.value.isNullOrBlank() || (areaCodeCellPhone.value?.toInt() ?: 0) == person.areaCodeCellPhone) &&
                        (cellPhone.value.isNullOrBlank() || (cellPhone.value?.toInt() ?: 0) == person.cellPhone)
        }

        // Having no person to compare against counts as a match.
        return compareEnable || people.value == null
    }

    public override fun fillModelValues() {
        // Copies the person into the form, turning null numbers into empty text. The form
        // write-backs then update the model and json.
        people.value?.let { person ->
            cpf.value = person.cpf?.toString() ?: ""
            rg.value = person.rg
            name.value = person.name
            areaCode.value = person.areaCodePhone?.toString() ?: ""
            phone.value = person.phone?.toString() ?: ""
            areaCodeCellPhone.value = person.areaCodeCellPhone?.toString() ?: ""
            cellPhone.value = person.cellPhone?.toString() ?: ""
            // Clears any previously fetched photo before taking the person's photo.
            entityPhoto.value = null
            photo.value = person.photo
        }

        super.fillModelValues()
    }

    /**
     * Validações de campos de acordo com o formulário
     */
    fun validateField(type: ValidationField) {

        // Collects the codes for the chosen check, then appends the codes still held for the other
        // checks.
        val list = mutableListOf<Validation>()


        when (type) {
            ValidationField.FieldServiceType -> {
                // Removes the old code first, so it comes back only if the check fails again.
                removeItemList(Validation.SERVICE_TYPE_REQUIRED)

                if (serviceType.value.isNullOrEmpty()) list.add(Validation.SERVICE_TYPE_REQUIRED)

            }
            ValidationField.FieldDate -> {

                removeItemList(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)

                val startDate = DateTimeUtils.toDate(start.value, "dd/MM/yyyy")
                val endDate = DateTimeUtils.toDate(end.value, "dd/MM/yyyy")

                // Equal parsed dates are never flagged; otherwise the code is added when
                // isLessThan holds for start against end.
                if (startDate != endDate && DateTimeUtils.isLessThan(startDate, endDate))
                    list.add(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)
            }
        }

        // Existing codes are added after the new one and skipped when already present, so no code
        // appears twice.
        _valid.value?.forEach {
            if (!list.contains(it)) list.add(it)
        }

        _valid.value = list.toList()
    }

    private fun removeItemList(value: Validation) {
        // When _valid is null the list stays null and nothing is removed.
        val list = _valid.value?.toMutableList()

        list?.remove(value)

        _valid.value = list?.toList()
    }

}
