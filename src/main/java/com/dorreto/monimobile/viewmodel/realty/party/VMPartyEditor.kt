/*
 * Edits a Party record from the base editor's model: title, message, start and end date-times and
 * an optional common area. One MediatorLiveData carries the validation list and also hosts
 * observers. When a model loads, they copy it into the input LiveData; when an input changes, they
 * write it back to the model and record it under a JSON key for the update call. Date and time are
 * typed separately; fillDate joins them into Date values that validateField checks, more strictly
 * once a common area is set. Areas are fetched only after that stricter check passes, and inserts
 * send every field while updates send the recorded changes.
 */
package com.dorreto.monimobile.viewmodel.realty.party

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.party.VMPartyEditor.Validation.*

import java.util.Date

import kotlinx.coroutines.launch

import org.json.JSONObject

class VMPartyEditor : VMEditorBase<Party>() {

    /**
     * Holds the current validation codes and is also the mediator for the sync observers in init;
     * per MediatorLiveData rules, those observers only run while valid has an active observer.
     */
    private val _valid: MediatorLiveData<List<Validation>> = MediatorLiveData()
    val valid: LiveData<List<Validation>> get() = _valid
    /**
     * Only the result of the last common-area check, kept apart from _valid so validateCommonArea
     * can count it alone.
     */
    private val _validCommonArea: MutableList<Validation> = mutableListOf()
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> get() = _loading
    private val _commonAreas: MutableLiveData<List<CommonArea>?> = MutableLiveData()
    val commonAreas: LiveData<List<CommonArea>?> get() = _commonAreas
    private val _version = MutableLiveData<Int>(0)
    val version: LiveData<Int> get() = _version
    private val _commonArea = MutableLiveData<CommonArea?>()
    val commonArea: LiveData<CommonArea?> get() = _commonArea
    /**
     * True only for a non-null, non-empty list; each read of the getter builds a new mapped
     * LiveData.
     */
    val hasCommonArea: LiveData<Boolean>
        get() = commonAreas.map { it != null && it.isNotEmpty() }
    /**
     * Last decoded backend answer from insert or update; its message decides save success or
     * failure.
     */
    internal val result = MutableLiveData<AnswerEntity>()
    /**
     * Combined date-time values built by fillDate or copied from the model; start and end are the
     * values sent to the backend.
     */
    private val start = MutableLiveData<Date?>(null)
    private val end = MutableLiveData<Date?>(null)
    private val api: Api = FactoryApi.api

    val message = MutableLiveData<String?>("")
    val title = MutableLiveData<String?>("")
    val startDate = MutableLiveData<String?>("")
    val endDate = MutableLiveData<String?>("")
    val endTime = MutableLiveData<String?>("")
    val startTime = MutableLiveData<String?>("")
    /**
     * True both when no area is selected and when the selected area has no code.
     */
    val withoutCommonArea: LiveData<Boolean> = commonArea.map { it?.code == null }
    val descriptionCommonArea: LiveData<String?> = commonArea.map { it?.description }

    init {
        // Keeps the model and the JSON of changed fields in sync with the inputs
        _valid.addSource(model) { item ->
            item?.let {
                // Clearing dateEdition makes the start and end observers below rewrite the date
                // and time text fields. Each value written here already equals the model's, so the
                // observers add nothing to json for a plain load.
                dateEdition.value = null
                title.value = StringUtils.formatString(it.title)
                message.value = StringUtils.formatString(it.message)
                _commonArea.value = it.commonArea
                start.value = it.start
                end.value = it.end
            }
        }
        _valid.addSource(title) {
            model.value?.let { item ->
                if (StringUtils.formatString(item.title) != it)
                    json.put("titulo", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                item.title = StringUtils.formatString(it)
            }
        }
        _valid.addSource(message) {
            model.value?.let { item ->
                if (StringUtils.formatString(item.message) != it)
                    json.put("mensagem", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                item.message = StringUtils.formatString(it)
            }
        }
        _valid.addSource(start) {
            // A null dateEdition means the change did not come from fillDate, so the text fields
            // are refreshed from the Date; during fillDate they are left as typed.
            if (dateEdition.value == null) {
                startDate.value = DateTimeUtils.fromDateBrazilian(it)
                startTime.value = DateTimeUtils.formatTimeBrazilian(it, true)
            }
            model.value?.let { item ->
                if (item.start != it)
                    json.put(
                        "inicio",
                        if (it == null) JSONObject.NULL else DateTimeUtils.fromDate(it, "dd/MM/yyyy HH:mm:ss.SSS")
                    )
                item.start = it
            }
        }
        _valid.addSource(end) {
            if (dateEdition.value == null) {
                endDate.value = DateTimeUtils.fromDateBrazilian(it)
                endTime.value = DateTimeUtils.formatTimeBrazilian(it, true)
            }
            model.value?.let { item ->
                if (item.end != it)
                    json.put(
                        "fim",
                        if (it == null) JSONObject.NULL else DateTimeUtils.fromDate(it, "dd/MM/yyyy HH:mm:ss.SSS")
                    )
                item.end = it
            }
        }
        // Any change of area rewrites the area entry and also the current start and end in json.
        _valid.addSource(commonArea) {
            model.value?.let { item ->
                if (item.commonArea != it)
                    createJSONCommonArea(it)
                item.commonArea = it
            }
        }
    }

    /**
     * The area code goes as an Int, or JSON null when no area or no code is set. inicio and fim
     * are always re-sent beside it from the current start and end, whether or not they changed.
     */
    private fun createJSONCommonArea(commonArea: CommonArea?) {
        json.put(
            "areacomum",
            JSONObject().apply {
                put("codigo", commonArea?.code?.toInt() ?: JSONObject.NULL)
            }
        )
        json.put(
            "fim",
            if (end.value == null) JSONObject.NULL else DateTimeUtils.fromDate(end.value!!, "dd/MM/yyyy HH:mm:ss.SSS")
        )
        json.put(
            "inicio",
            if (start.value == null) JSONObject.NULL else DateTimeUtils.fromDate(start.value!!, "dd/MM/yyyy HH:mm:ss.SSS")
        )
    }

    /**
     * The model is posted rather than set, so the init observers run later on the main thread;
     * idle() runs whether or not the base load succeeded.
     */
    override fun load(model: Party): Boolean {
        val successful = super.load(model)
        if (successful)
            this.model.postValue(model)
        idle()
        return successful
    }

    /**
     * refresh() runs first, then the area list is requested again.
     */
    fun refreshCommonArea() {
        refresh()
        loadCommonArea()
    }

    fun loadCommonArea() {
        // Fetches only when the strict common-area date check reported nothing, so all four date
        // and time fields are present.
        if (validateCommonArea() == 0) {
            viewModelScope.launch {
                // Without a login id the coroutine ends before isExecuting(true), so no busy state
                // is left set.
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                isExecuting(true)
                // A missing start or end is sent as an empty string, otherwise in the same
                // millisecond format used in json.
                val command = api.getCustomerCommonAreasAsync(
                    idLogin,
                    this@VMPartyEditor.codeCustomer.value!!.toInt(),
                    if (start.value == null) "" else DateTimeUtils.fromDate(start.value!!, "dd/MM/yyyy HH:mm:ss.SSS").toString(),
                    if (end.value == null) "" else DateTimeUtils.fromDate(end.value!!, "dd/MM/yyyy HH:mm:ss.SSS").toString()
                )
                handleResultAsync(command.await()) { res ->
                    if (res is BackendCommand.Result.Completed.Success)
                        // The payload is a sized string read with lengthDataSize and decoded with
                        // the reported version. The status message and isExecuting(false) follow
                        // for every result, so failures also clear the busy state.
                        this@VMPartyEditor._commonAreas.value = EntityMarshaller(CommonArea.serializer())
                            .marshalList(MemoryStream(res.bytes).readSizedString(res.lengthDataSize), res.versionRead)
                    setStatusMessage(res)
                    isExecuting(false)
                }
            }
        }
    }

    override fun onInsert() {
        model.postValue(Party())
    }

    /**
     * Parses the four text fields and returns only the first failing rule, or null. The dates pass
     * only flags a time typed without its date; the area pass needs all four, checked in the order
     * start date, start time, end date, end time. When both dates parse equal, or are both
     * missing, the time pair is compared instead of the dates. For example, one day typed in both
     * date fields sends the check to isLessThan(startTime, endTime).
     */
    private fun validateDateAndTime(validationField: ValidationField): Validation? {
        val init = DateTimeUtils.toDate(startDate.value, "dd/MM/yyyy")
        val final = DateTimeUtils.toDate(endDate.value, "dd/MM/yyyy")
        val startTime = DateTimeUtils.toDate(this.startTime.value, "HH:mm")
        val endTime = DateTimeUtils.toDate(this.endTime.value, "HH:mm")
        if (validationField == ValidationField.FieldDates) {
            if (init == null && startTime != null)
                return START_REQUIRED
            if (final == null && endTime != null)
                return END_REQUIRED
        }
        if (validationField == ValidationField.FieldCommonArea) {
            if (init == null)
                return START_REQUIRED
            if (startTime == null)
                return START_TIME_REQUIRED
            if (final == null)
                return END_REQUIRED
            if (endTime == null)
                return END_TIME_REQUIRED
        }
        // Kotlin == on Date compares values, so two separately parsed equal dates count as equal.
        val isEquals = init == final
        if (isEquals) {
            if (DateTimeUtils.isLessThan(startTime, endTime))
                return FINAL_TIME_LESS_THAN_INITIAL_TIME
            if (final != null && endTime == null)
                return FINAL_DATE_LESS_THAN_INITIAL_DATE
        } else if (DateTimeUtils.isLessThan(init, final))
            return FINAL_DATE_LESS_THAN_INITIAL_DATE
        return null
    }

    /**
     * Runs each field check in turn and copies the accumulated _valid after each into items
     * without duplicates. This keeps a dates-pass code even if the area pass, which clears the
     * same six codes, later removes it from _valid. For example, a start time with no date yields
     * START_REQUIRED from both passes but is kept once.
     */
    override suspend fun onValidate(): Int {
        _valid.value = emptyList()
        val items = mutableListOf<Validation>()
        validateField(ValidationField.FieldTitle)
        _valid.value?.let { list ->
            list.forEach { if (!items.contains(it)) items.add(it) }
        }
        validateField(ValidationField.FieldMessage)
        _valid.value?.let { list ->
            list.forEach { if (!items.contains(it)) items.add(it) }
        }
        validateField(ValidationField.FieldDates)
        _valid.value?.let { list ->
            list.forEach { if (!items.contains(it)) items.add(it) }
        }
        // The stricter date rules apply only when an area is selected.
        if (_commonArea.value != null) {
            validateField(ValidationField.FieldCommonArea)
            _valid.value?.let { list ->
                list.forEach { if (!items.contains(it)) items.add(it) }
            }
        }
        // The returned count is zero only when every check passed.
        _valid.value = items.toList()
        return items.size
    }

    /**
     * Removes the codes this field owns from _valid, computes the new ones and puts them first,
     * then appends the remaining existing codes without duplicates. Each removeItemList call
     * publishes an intermediate list to observers, and LiveData value writes need the main thread.
     */
    fun validateField(type: ValidationField) {
        val items = mutableListOf<Validation>()
        when (type) {
            ValidationField.FieldTitle -> {
                removeItemList(TITLE_REQUIRED)
                if (title.value.isNullOrEmpty())
                    items.add(TITLE_REQUIRED)
            }
            ValidationField.FieldMessage -> {
                removeItemList(MESSAGE_REQUIRED)
                if (message.value.isNullOrEmpty())
                    items.add(MESSAGE_REQUIRED)
            }
            ValidationField.FieldDates -> {
                removeItemList(START_REQUIRED)
                removeItemList(END_REQUIRED)
                removeItemList(START_TIME_REQUIRED)
                removeItemList(END_TIME_REQUIRED)
                removeItemList(FINAL_TIME_LESS_THAN_INITIAL_TIME)
                removeItemList(FINAL_DATE_LESS_THAN_INITIAL_DATE)
                val validation = validateDateAndTime(ValidationField.FieldDates)
                validation?.let { item -> items.add(item) }
            }
            ValidationField.FieldCommonArea -> {
                removeItemList(START_REQUIRED)
                removeItemList(END_REQUIRED)
                removeItemList(START_TIME_REQUIRED)
                removeItemList(END_TIME_REQUIRED)
                removeItemList(FINAL_TIME_LESS_THAN_INITIAL_TIME)
                removeItemList(FINAL_DATE_LESS_THAN_INITIAL_DATE)
                val validation = validateDateAndTime(ValidationField.FieldCommonArea)
                validation?.let { item ->
                    _validCommonArea.add(item)
                    items.add(item)
                }
            }
        }
        // Merging after the removals keeps codes of other fields while dropping stale ones of this
        // field.
        _valid.value?.let { list ->
            list.forEach { if (!items.contains(it)) items.add(it) }
        }
        _valid.value = items.toList()
    }


    /**
     * Removes one occurrence; if _valid has no value, it stays null.
     */
    private fun removeItemList(value: Validation) {
        val items = _valid.value?.toMutableList()
        items?.remove(value)
        _valid.value = items?.toList()
    }

    /**
     * Since _validCommonArea is cleared first and the area pass adds at most one code, the result
     * is 0 or 1.
     */
    private fun validateCommonArea(): Int {
        _validCommonArea.clear()
        val items = mutableListOf<Validation>()
        validateField(ValidationField.FieldCommonArea)
        _valid.value?.let { list ->
            list.forEach { if (!items.contains(it)) items.add(it) }
        }
        _valid.value = items.toList()
        return _validCommonArea.size
    }

    fun isLoading(value: Boolean) {
        _loading.value = value
    }

    /**
     * Clearing the list after a pick makes hasCommonArea false, so the choice list can close.
     */
    fun selectCommonArea(commonAreaSelected: CommonArea?) {
        _commonArea.value = commonAreaSelected
        _commonAreas.value = null
    }

    /**
     * Needs a customer on the model and no call running. Only the json of recorded changes is
     * sent, keyed by the customer code and party code, and only when checkChanges() reports
     * something to save.
     */
    override fun updateRegister() {
        if (model.value?.customer != null && executing.value == false) {
            viewModelScope.launch {
                if (checkChanges()) {
                    val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                    isExecuting(true)
                    val command =
                        api.updatePartyInfoAsync(
                            idLogin,
                            model.value!!.customer!!.code!!.toInt(),
                            model.value!!.code.toInt(),
                            json
                        )

                    // A success decodes the answer: an empty message means the save worked, any
                    // other message is the failure text. A non-success result only sets the status
                    // message, and isExecuting(false) runs in both cases.
                    handleResultAsync(command.await()) { res ->
                        if (res is BackendCommand.Result.Completed.Success) {
                            this@VMPartyEditor.result.value = AnswerEntityMarshaller().marshalDataSize(
                                res.bytes,
                                res.versionRead,
                                res.lengthDataSize
                            )
                            result.value?.let { answer ->
                                if (answer.message.isEmpty())
                                    setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
                                else
                                    setOperation(VMCadastreEditor.EditorOperation.Save.Fail(answer.message))
                            }
                        } else
                            setStatusMessage(res)
                        isExecuting(false)
                    }
                }
            }
        }
    }

    /**
     * Unlike update, every current field value is sent directly instead of json. The realty code
     * is narrowed from Int to Short.
     */
    override fun insertRegister() {
        if (executing.value == false && model.value != null) {
            viewModelScope.launch {
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                isExecuting(true)
                val command = api.insertPartyAsync(
                    idLogin,
                    this@VMPartyEditor.codeCustomer.value!!.toInt(),
                    this@VMPartyEditor.codeRealty.value!!.toInt().toShort(),
                    title.value?.trim(),
                    message.value?.trim(),
                    start.value,
                    end.value,
                    commonArea.value,
                )
                handleResultAsync(command.await()) { res ->
                    if (res is BackendCommand.Result.Completed.Success) {
                        this@VMPartyEditor.result.value = AnswerEntityMarshaller().marshalDataSize(
                            res.bytes,
                            res.versionRead,
                            res.lengthDataSize
                        )
                        // Success also requires the model to still be present; otherwise the
                        // answer message is reported as a failure, even if it is empty.
                        result.value?.let { answer ->
                            if (answer.message.isEmpty() && model.value != null)
                                setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
                            else
                                setOperation(VMCadastreEditor.EditorOperation.Save.Fail(answer.message))
                        }
                    } else
                        setStatusMessage(res)
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Stores the version value given by the caller as is, including null.
     */
    fun fillVersion(value: Int?) {
        _version.value = value
    }

    /**
     * dateEdition says which of the four text fields the typed value belongs to. Each branch
     * rebuilds start or end from the new value plus the other half's current text, then stores the
     * text, with empty text kept as null. Because dateEdition is set, the start and end observers
     * do not overwrite the typed text. A null date or any other dateEdition does nothing.
     */
    override fun fillDate(date: String?) {
        date?.let {
            when (dateEdition.value) {
                DateEdition.Start -> {
                    start.value = DateTimeUtils.toDateTimeWithSeparateValues(it, startTime.value)
                    startDate.value = it.ifEmpty { null }
                }
                DateEdition.StartTime -> {
                    start.value = DateTimeUtils.toDateTimeWithSeparateValues(startDate.value, it)
                    startTime.value = it.ifEmpty { null }
                }
                DateEdition.End -> {
                    end.value = DateTimeUtils.toDateTimeWithSeparateValues(it, endTime.value)
                    endDate.value = it.ifEmpty { null }
                }
                DateEdition.EndTime -> {
                    end.value = DateTimeUtils.toDateTimeWithSeparateValues(endDate.value, it)
                    endTime.value = it.ifEmpty { null }
                }
                else -> {
                }
            }
        }

    }

    /**
     * Both validation stores are emptied before the base unload runs.
     */
    override fun unload(): Boolean {
        _valid.value = emptyList()
        _validCommonArea.clear()
        return super.unload()
    }

    /**
     * If the model had an area, the commonArea observer records a null area code in json.
     */
    fun clearCommonArea() {
        _commonArea.value = null
    }

    /**
     * Codes kept in valid; each field check owns a fixed subset and removes only those before
     * re-checking.
     */
    enum class Validation {
        TITLE_REQUIRED, MESSAGE_REQUIRED, START_REQUIRED, START_TIME_REQUIRED, END_REQUIRED, END_TIME_REQUIRED, FINAL_DATE_LESS_THAN_INITIAL_DATE, FINAL_TIME_LESS_THAN_INITIAL_TIME
    }

    /**
     * Chooses which check validateField runs; FieldDates and FieldCommonArea share the same six
     * date codes with different strictness.
     */
    enum class ValidationField {
        FieldTitle, FieldMessage, FieldDates, FieldCommonArea
    }

}
