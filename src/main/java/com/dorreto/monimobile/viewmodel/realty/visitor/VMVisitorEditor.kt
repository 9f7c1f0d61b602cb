/*
 * Backs a screen that edits one visitor. The Visitor in `model` is copied into one MutableLiveData
 * string per field. Each field is registered as a source of the MediatorLiveData `_valid`, so an
 * edit is parsed back into the visitor and, when its value differs, recorded in `json` under its
 * server key. `updateRegister` sends only that `json`, while `insertRegister` sends every field,
 * and `obtainPhoto` fetches the stored photo. Field write-back needs `_valid` to have an active
 * observer, since a MediatorLiveData only listens to its sources while it is active.
 */
package com.dorreto.monimobile.viewmodel.realty.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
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

class VMVisitorEditor : VMEditorPeopleWithPhoto<Visitor>() {
    /**
     * Serves two roles: its value is the current list of validation failures, and it hosts every
     * field source registered in `init`, so observing `valid` is what keeps those sources running.
     */
    private val _valid by lazy { MediatorLiveData<List<Validation>>() }

    val valid: LiveData<List<Validation>>
        get() = _valid

    enum class Validation {
        FINAL_DATE_LESS_THAN_INITIAL_DATE
    }

    enum class ValidationField{
        FieldDate
    }

    /**
     * Holds the answer decoded from the last successful insert or update response;
     * `updateRegister` and `insertRegister` read it back to choose between Save.Success and
     * Save.Fail.
     */
    val result by lazy { MutableLiveData<AnswerEntity>() }
    /**
     * Mirrors the visitor's code; its source writes it back to the visitor but never adds an entry
     * to `json`.
     */
    val code by lazy { MutableLiveData<Int>() }
    val responsibleRelationship by lazy { MutableLiveData("") }
    val phone by lazy { MutableLiveData("") }
    val cellPhone by lazy { MutableLiveData("") }
    val start by lazy { MutableLiveData("") }
    val end by lazy { MutableLiveData("") }
    val note by lazy { MutableLiveData("") }
    val areaCodeCellPhone by lazy { MutableLiveData("") }
    val areaCode by lazy { MutableLiveData("") }
    val branchLine by lazy { MutableLiveData("") }

    /**
     * Each read of this property builds a new mapped LiveData over `model`, so callers should keep
     * the instance they observe; it emits null while `model` is null.
     */
    val photoFile: LiveData<String?>
        get() = model.map {
            it?.photoFile
        }


    init {
        // Fills every field from the new visitor. Each assignment dispatches straight to that
        // field's source below, which compares it against the same visitor; a value that parses
        // back unchanged therefore adds nothing to `json`.
        _valid.addSource(model) {
            if (it != null) {
                code.value = it.code
                name.value = it.name
                // A blank result is left as it is, so an empty CPF never becomes a run of eleven
                // zeros; for example 1234567890 becomes "01234567890".
                cpf.value = StringUtils.formatString(it.cpf.toString()).let { cpf ->
                    // The CPF is stored as a number, so leading zeros are restored here.
                    if(cpf.isBlank()) cpf else cpf.padStart(11, '0')
                }
                rg.value = StringUtils.formatString(it.rg.toString())
                responsibleRelationship.value = StringUtils.formatString(it.responsibleRelationship)
                phone.value = StringUtils.formatString(it.phone.toString())
                cellPhone.value = StringUtils.formatString(it.cellPhone.toString())
                start.value = DateTimeUtils.fromDate(it.start, "dd/MM/yyyy")
                end.value = DateTimeUtils.fromDate(it.end, "dd/MM/yyyy")
                note.value = StringUtils.formatString(it.note.toString())
                areaCodeCellPhone.value = StringUtils.formatString(it.areaCodeCellPhone.toString())
                areaCode.value = StringUtils.formatString(it.areaCode.toString())
                branchLine.value = StringUtils.formatString(it.branchLine.toString())
                photo.value = it.photo
            }
        }
        _valid.addSource(code) {
            val visitor = model.value
            if(visitor != null){
                visitor.code = it
            }
        }
        // Compares the raw visitor name with the raw field text, but stores the trimmed text in
        // `json` and the formatted text in the visitor.
        _valid.addSource(name) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.name != it) {
                    json.put("nome", it.trim())
                }
                visitor.name = StringUtils.formatString(it)
            }
        }
        // Comparison is by the parsed Long, so the zero-padded text set by the model source
        // matches: visitor.cpf 12345678 and field "00012345678" both give 12345678, and nothing is
        // recorded. An empty field is sent as JSONObject.NULL and stored as null.
        _valid.addSource(cpf) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.cpf != it.toLongOrNull()) {
                    json.put("cpf", if (it.isEmpty()) JSONObject.NULL else it)
                }
                visitor.cpf = it.toLongOrNull()
            }
        }
        // Text fields such as this one compare the formatted stored value with the field text and
        // send the trimmed text, or JSONObject.NULL when the field is empty.
        _valid.addSource(rg) {
            val visitor = model.value
            if (visitor != null) {
                if (StringUtils.formatString(visitor.rg) != it) {
                    json.put("rg", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                }
                visitor.rg = StringUtils.formatString(it)
            }
        }
        _valid.addSource(responsibleRelationship) {
            val visitor = model.value
            if (visitor != null) {
                if (StringUtils.formatString(visitor.responsibleRelationship) != it) {
                    json.put("relacaoresponsavel", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                }
                visitor.responsibleRelationship = StringUtils.formatString(it)
            }
        }
        // The numeric phone fields compare by parsed Int, so "0123" matches a stored 123 and is
        // not re-sent; an empty field clears the value to null and sends JSONObject.NULL.
        _valid.addSource(phone) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.phone != it.toIntOrNull()) {
                    json.put("telefone", if (it.isEmpty()) JSONObject.NULL else it)
                }
                visitor.phone = it.toIntOrNull()
            }
        }
        _valid.addSource(areaCode) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.areaCode != it.toIntOrNull()) {
                    json.put("ddd", if (it.isEmpty()) JSONObject.NULL else it)
                }
                visitor.areaCode = it.toIntOrNull()
            }
        }
        _valid.addSource(cellPhone) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.cellPhone != it.toIntOrNull()) {
                    json.put("celular", if (it.isEmpty()) JSONObject.NULL else it)
                }
                visitor.cellPhone = it.toIntOrNull()
            }
        }
        _valid.addSource(areaCodeCellPhone) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.areaCodeCellPhone != it.toIntOrNull()) {
                    json.put("dddcelular", if (it.isEmpty()) JSONObject.NULL else it)
                }
                visitor.areaCodeCellPhone = it.toIntOrNull()
            }
        }
        _valid.addSource(branchLine) {
            val visitor = model.value
            if (visitor != null) {
                if (StringUtils.formatString(visitor.branchLine) != it) {
                    json.put("ramal", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                }
                visitor.branchLine = StringUtils.formatString(it)
            }
        }
        _valid.addSource(note) {
            val visitor = model.value
            if (visitor != null) {
                if (StringUtils.formatString(visitor.note) != it) {
                    json.put("observacao", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                }
                visitor.note = StringUtils.formatString(it)
            }
        }
        // The dates are compared after parsing with the dd/MM/yyyy pattern, while `json` receives
        // the text exactly as typed, for example "05/03/2024".
        _valid.addSource(start) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.start != DateTimeUtils.toDate(it, "dd/MM/yyyy")) {
                    json.put("inicio", if (it.isNullOrEmpty()) JSONObject.NULL else it)
                }
                visitor.start = DateTimeUtils.toDate(it, "dd/MM/yyyy")
            }
        }
        _valid.addSource(end) {
            val visitor = model.value
            if (visitor != null) {
                if (visitor.end != DateTimeUtils.toDate(it, "dd/MM/yyyy")) {
                    json.put("fim", if (it.isNullOrEmpty()) JSONObject.NULL else it)
                }
                visitor.end = DateTimeUtils.toDate(it, "dd/MM/yyyy")
            }
        }
    }

    /**
     * `model` is set only when the base load succeeds, which triggers the field fill above;
     * `idle()` runs on both outcomes.
     */
    override fun load(model: Visitor): Boolean {
        val dataLoaded = super.load(model)
        if (dataLoaded) {
            this.model.value = model
        }
        idle()
        return dataLoaded
    }

    /**
     * Clears this class's own fields and the failure list before the base unload. If `model` still
     * holds a visitor at that point, these assignments pass through the field sources and may
     * record changes in `json`.
     */
    override fun unload(): Boolean {
        responsibleRelationship.value = ""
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

    /**
     * Does nothing unless the visitor has a customer. It returns before setting the executing flag
     * when no login id exists, so the flag is not left on. On success the response bytes are read
     * as a sized string and decoded into `entityPhoto`.
     */
    override fun obtainPhoto() {
        if ((model.value?.customer != null)) {
            viewModelScope.launch {
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                isExecuting(true)
                val photoStatus = api.getVisitorPhotoAsync(idLogin, model.value!!.customer!!.code!!,
                    model.value!!.code, hash.value.toString()).await()
                handleResultAsync(photoStatus) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        entityPhoto.value = EntityMarshaller(EntityPhoto.serializer(), true).marshal(
                            MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead
                        )
                    }
                    // The status message and the executing reset run for every result, not only on
                    // success.
                    setStatusMessage(result)
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * A fresh Visitor triggers the model source, which refills every field from the empty entity.
     */
    override fun onInsert() {
        model.value = Visitor()
    }

    /**
     * `dateEdition` decides whether the picked date goes to `start` or `end`. Any other state, or
     * a null date, changes nothing, but validation still runs.
     */
    override fun fillDate(date: String?) {
        if(date != null){
            when(dateEdition.value){
                VMEditorBase.DateEdition.Start -> start.value = date
                VMEditorBase.DateEdition.End -> end.value = date
                else -> {}
            }
        }
        validateFields()
    }

    /**
     * The failure list is reset, refilled by the date check, and de-duplicated. The returned count
     * adds these failures to the base count: a base result of 2 plus a date failure gives 3.
     */
    override suspend fun onValidate(): Int {
        _valid.value = listOf()
        val listValues = mutableListOf<Validation>()
        validateField(ValidationField.FieldDate)
        _valid.value?.forEach {
            if(!listValues.contains(it)){
                listValues.add(it)
            }
        }
        _valid.value = listValues.toList()
        return super.onValidate() + listValues.size
    }

    /**
     * Leaves `_valid` null if it was null; otherwise removes one occurrence of the value.
     */
    private fun removeItemList(value: Validation){
        val currentList = _valid.value?.toMutableList()
        currentList?.remove(value)
        _valid.value = currentList?.toList()
    }

    /**
     * New failures come first, followed by any earlier ones not already present. The date failure
     * is removed first, so re-running the check never stacks duplicates.
     */
    private fun validateField(type: ValidationField){
        val listToUpdate = mutableListOf<Validation>()
        when(type){
            ValidationField.FieldDate-> {
                removeItemList(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)
                val start = DateTimeUtils.toDate(start.value, "dd/MM/yyyy")
                val end = DateTimeUtils.toDate(end.value, "dd/MM/yyyy")
                // Equal dates, including two that fail to parse the same way, are never flagged;
                // only distinct dates reach the `isLessThan` test.
                if(start != end) {
                    if (DateTimeUtils.isLessThan(start, end)) {
                        listToUpdate.add(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)
                    }
                }
            }
        }
        _valid.value?.forEach {
            if(!listToUpdate.contains(it)){
                listToUpdate.add(it)
            }
        }
        _valid.value = listToUpdate.toList()
    }

    /**
     * Runs only when the visitor has a customer and `executing` is exactly false; a null
     * `executing` blocks it too. `checkChanges()` can stop it before any request is made, and the
     * request body is the accumulated `json`, not the full visitor.
     */
    override fun updateRegister() {
        if ((model.value?.customer != null) and (executing.value == false)) {
            viewModelScope.launch {
                if(!checkChanges()) return@launch
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                isExecuting(true)
                val statusUpdated = api.updateVisitorInfoAsync(idLogin, model.value!!.customer!!.code!!,
                    model.value!!.code, json).await()
                handleResultAsync(statusUpdated) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        // Decodes the answer and keeps it in `result`. The next block turns its
                        // success flag into a Save operation carrying the current model, the
                        // message and the returned id.
                        this@VMVisitorEditor.result.value = AnswerEntityMarshaller().marshalDataSize(result.bytes, result.versionRead, result.lengthDataSize)
                        result@this@VMVisitorEditor.result.value?.let {
                            if (it.success) {
                                setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!, it.message, it.id))
                            } else {
                                setOperation(VMCadastreEditor.EditorOperation.Save.Fail(it.message))
                            }
                        }
                    } else {
                        setStatusMessage(result)
                    }
                    // Runs on every branch, so the executing flag is cleared whether the call
                    // succeeded, the server refused it or the command failed.
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Sends every field value directly instead of `json`. It needs `codeCustomer` and `codeRealty`
     * to be non-null. The realty code is narrowed to Short, so a value such as 40000 wraps to
     * -25536. An empty `photoEncode` and empty dates are sent as null.
     */
    override fun insertRegister() {
        if ((executing.value == false) and (model.value != null)) {
            viewModelScope.launch {
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                isExecuting(true)
                val statusInserted = api.insertVisitorAsync(idLogin,
                    this@VMVisitorEditor.codeCustomer.value!!.toInt(),
                    codeRealty.value!!.toInt().toShort(),
                    name.value?.trim(),
                    cpf.value?.toLongOrNull(),
                    rg.value?.trim(),
                    areaCodeCellPhone.value?.toIntOrNull(),
                    cellPhone.value?.toIntOrNull(),
                    branchLine.value?.trim(),
                    areaCode.value?.toIntOrNull(),
                    phone.value?.toIntOrNull(),
                    if (photoEncode.value == "") null else photoEncode.value,
                    this@VMVisitorEditor.responsibleRelationship.value?.trim(),
                    this@VMVisitorEditor.note.value?.trim(),
                    if (this@VMVisitorEditor.start.value.isNullOrEmpty()) null else DateTimeUtils.toDate(this@VMVisitorEditor.start.value, "dd/MM/yyyy"),
                    if (this@VMVisitorEditor.end.value.isNullOrEmpty()) null else DateTimeUtils.toDate(this@VMVisitorEditor.end.value, "dd/MM/yyyy")).await()
                handleResultAsync(statusInserted) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        this@VMVisitorEditor.result.value = AnswerEntityMarshaller().marshalDataSize(result.bytes, result.versionRead, result.lengthDataSize)
                        result@this@VMVisitorEditor.result.value?.let {
                            if (it.success) {
                                setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!, it.message, it.id))
                            } else {
                                setOperation(VMCadastreEditor.EditorOperation.Save.Fail(it.message))
                            }
                        }
                    } else {
                        setStatusMessage(result)
                    }
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Returns true when no person is loaded. Otherwise every non-blank field must match the loaded
     * person after parsing, so a CPF field "00012345678" matches a stored 12345678. A blank field
     * or a null photo counts as a match.
     */
    override fun checkEditionAndValuesFields(): Boolean {
        val currentPeople = people.value ?: return true
        val cpfString = cpf.value
        val rgString = rg.value
        val nameString = name.value
        val areaCodePhoneString = areaCode.value
        val phoneString = phone.value
        val areaCodeCellphoneString = areaCodeCellPhone.value
        val cellphoneString = cellPhone.value
        return ((cpfString.isNullOrBlank() || currentPeople.cpf == cpfString.toLong()) &&
                (rgString.isNullOrBlank() || rgString == currentPeople.rg) &&
                (nameString.isNullOrBlank() || nameString == currentPeople.name) &&
                (areaCodePhoneString.isNullOrBlank() || currentPeople.areaCodePhone == areaCodePhoneString.toInt()) &&
                (phoneString.isNullOrBlank() || currentPeople.phone == phoneString.toInt()) &&
                (areaCodeCellphoneString.isNullOrBlank() || currentPeople.areaCodeCellPhone == areaCodeCellphoneString.toInt()) &&
                (cellphoneString.isNullOrBlank() || currentPeople.cellPhone == cellphoneString.toInt()) &&
                (photo.value == null || photo.value == currentPeople.photo))
    }

    /**
     * Copies the selected person's fields into the editor, with null numbers becoming empty
     * strings, and clears `entityPhoto` before the base call. Unlike the model source, the CPF is
     * not padded here, so 12345678 stays "12345678".
     */
    override fun fillModelValues() {
        people.value?.let { it ->
            cpf.value = it.cpf?.toString() ?: ""
            rg.value = it.rg
            name.value = it.name
            areaCode.value = it.areaCodePhone?.toString() ?: ""
            phone.value = it.phone?.toString() ?: ""
            areaCodeCellPhone.value = it.areaCodeCellPhone?.toString() ?: ""
            cellPhone.value = it.cellPhone?.toString() ?: ""
            entityPhoto.value = null
            photo.value = it.photo
        }
        super.fillModelValues()
    }

}
