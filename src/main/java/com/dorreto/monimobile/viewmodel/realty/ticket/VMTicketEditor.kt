/*
 * Backs a ticket editing screen, keeping the ticket model, editable text fields and a change set
 * in step, and sending inserts or updates to the backend. Loading a ticket fills the message and
 * start/end dates, and each later change both reformats the text fields and writes a changed key
 * into json for the update request. Date and time text typed by the user is merged into the
 * start/end dates through fillDate. onValidate runs validateField for each field group and
 * publishes the combined validation list. The MediatorLiveData sources fire only while valid has
 * an active observer.
 */
package com.dorreto.monimobile.viewmodel.realty.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller

import java.util.Date

import kotlinx.coroutines.launch

import org.json.JSONObject

class VMTicketEditor: VMEditorBase<Ticket>() {

    enum class Validation
    {
        MESSAGE_REQUIRED,
        FINAL_DATE_LESS_THAN_INITIAL_DATE,
        FINAL_TIME_LESS_THAN_INITIAL_TIME,
        START_REQUIRED,
        END_REQUIRED,
    }
    enum class ValidationField
    {
        FieldMessage,
        FieldDates,
    }

    /**
     * Holds the current validation errors; a null value after removeItemList stays null until
     * onValidate or unload resets it to an empty list.
     */
    private val _valid = MediatorLiveData<List<Validation>>()
    val valid: LiveData<List<Validation>> get() = _valid
    val result: MutableLiveData<AnswerEntity> = MutableLiveData()

    /**
     * Combined date-time values; the startDate/startTime and endDate/endTime strings are their
     * text form for the UI.
     */
    private val start = MutableLiveData<Date?>(null)
    private val end = MutableLiveData<Date?>(null)

    private val api = FactoryApi.getApi()

    val message = MutableLiveData<String>("")
    val startDate = MutableLiveData<String?>("")
    val endDate = MutableLiveData<String?>("")
    val endTime = MutableLiveData<String?>("")
    val startTime= MutableLiveData<String?>("")

    init {
        // Clearing dateEdition before copying start and end makes their sources rewrite all four
        // text fields from the loaded dates.
        _valid.addSource(model) {
            if (it!=null)
            {
                dateEdition.value = null
                message.value = StringUtils.formatString(it.message)
                start.value = it.start
                end.value = it.end
            }
        }

        // Changed fields are recorded in json for the update request
        _valid.addSource(message)
        {
            val ticket = model.value
            if (ticket!=null)
            {
                // Loading a ticket sets message to the same formatted text, so no "mensagem" entry
                // is recorded until the user really changes it.
                if (StringUtils.formatString(ticket.message) != it)
                {
                    json.put("mensagem", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                }
                ticket.message = StringUtils.formatString(it)
            }
        }

        _valid.addSource(start)
        {
            // While a date or time part is being edited the typed text is kept as entered, and
            // only the model and json are updated.
            if (dateEdition.value == null)
            {
                startDate.value = DateTimeUtils.fromDateBrazilian(it)
                startTime.value = DateTimeUtils.formatTimeBrazilian(it,true)
            }
            val ticket = model.value
            if (ticket!=null)
            {
                if (ticket.start!=it)
                    // A cleared date is sent as JSON null, not omitted, so the backend can erase
                    // it.
                    json.put("inicio", if (it==null) JSONObject.NULL else DateTimeUtils.fromDate(it,"dd/MM/yyyy HH:mm:ss.SSS"))
                ticket.start = it
            }
        }
        _valid.addSource(end)
        {
            if (dateEdition.value == null)
            {
                endDate.value = DateTimeUtils.fromDateBrazilian(it)
                endTime.value= DateTimeUtils.formatTimeBrazilian(it,true)
            }
            val ticket = model.value
            if (ticket!=null)
            {
                if (ticket.end!=it)
                    json.put("fim", if (it==null) JSONObject.NULL else DateTimeUtils.fromDate(it,"dd/MM/yyyy HH:mm:ss.SSS"))
                ticket.end = it
            }
        }

    }

    override fun load(value: Ticket): Boolean {
        // postValue delivers the ticket later on the main thread, so observers see it after this
        // method returns; idle() runs whether or not loading succeeded.
        val loaded = super.load(value)
        if (loaded) {
            model.postValue(value)
        }
        idle()
        return loaded
    }

    override fun updateRegister() {
        val ticket = model.value
        // The call is skipped for a ticket without a customer or while a request is running; a
        // missing login id returns before isExecuting(true), so the editor never stays busy.
        if (ticket?.customer != null && executing.value == false){
            viewModelScope.launch {
                if (!checkChanges()) return@launch
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                isExecuting(true)

                // Only the keys gathered in json by the sources are sent, not the whole ticket.
                handleResultAsync(api.updateTicketInfoAsync(idLogin, model.value!!.customer!!.code!!, model.value!!.code, json).await()) {
                    val success = it as? BackendCommand.Result.Completed.Success
                    if (success != null) {
                        result.value = AnswerEntityMarshaller().marshalDataSize(success.bytes, success.versionRead, success.lengthDataSize)
                        result.value?.let { answer ->
                            if (answer.message.isEmpty()) {
                                setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
                            } else {
                                setOperation(VMCadastreEditor.EditorOperation.Save.Fail(answer.message))
                            }
                        }
                    } else {
                        setStatusMessage(it)
                    }
                    isExecuting(false)
                }
            }
        }
    }

    override fun insertRegister() {
        if (executing.value == false && model.value!=null){
            viewModelScope.launch {
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                isExecuting(true)

                // Unlike the update, an insert sends every field directly instead of the json
                // change set.
                handleResultAsync(api.insertTicketAsync(idLogin, codeCustomer.value!!.toInt(),
                        codeRealty.value!!.toShort(), message.value?.trim(), start.value, end.value)
                        .await()) {
                    val success = it as? BackendCommand.Result.Completed.Success
                    if (success != null) {
                        result.value = AnswerEntityMarshaller().marshalDataSize(success.bytes, success.versionRead, success.lengthDataSize)
                        result.value?.let { answer ->
                            if (answer.message.isEmpty() && model.value!=null) {
                                model.value?.let { setOperation(VMCadastreEditor.EditorOperation.Save.Success(it)) }
                            } else {
                                setOperation(VMCadastreEditor.EditorOperation.Save.Fail(answer.message))
                            }
                        }
                    } else {
                        setStatusMessage(it)
                    }
                    isExecuting(false)
                }
            }
        }
    }

    override fun onInsert() {
        // A blank ticket flows through the model source, clearing the message and date fields.
        model.postValue(Ticket())
    }

    /**
     * Returns only the first problem found, so at most one date error is reported at a time.
     */
    private fun validateDateAndTime(): Validation?
    {
        val startDate = DateTimeUtils.toDate(startDate.value,"dd/MM/yyyy")
        val endDate = DateTimeUtils.toDate(endDate.value,"dd/MM/yyyy")
        val startTime = DateTimeUtils.toDate(startTime.value,"HH:mm")
        val endTime = DateTimeUtils.toDate(endTime.value,"HH:mm")
       // A time without its date cannot form a date-time, e.g. startTime "10:00" with an empty
       // startDate gives START_REQUIRED.
       if ((startDate==null) and (startTime!=null)) return Validation.START_REQUIRED
       if ((endDate==null) and (endTime!=null)) return Validation.END_REQUIRED

       // Equal dates, including both being null, are judged by their times; different dates are
       // judged by the dates alone.
       if (startDate==endDate)
       {
            if (DateTimeUtils.isLessThan(startTime, endTime)) return Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME
            if ((endDate !=null) and (endTime==null)) return Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE
       } else if (DateTimeUtils.isLessThan(startDate, endDate)) return Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE
       return null
    }


    /**
     * Starting from an empty list keeps stale errors from earlier calls out of the result; the
     * returned count is zero when the ticket is valid.
     */
    override suspend fun onValidate(): Int {
        _valid.value = listOf()
        var validations = mutableListOf<Validation>()
        validateField(ValidationField.FieldMessage)
        _valid.value?.forEach {
            if (!validations.contains(it)) validations += it
        }

        validateField(ValidationField.FieldDates)
        _valid.value?.forEach {
            if (!validations.contains(it)) validations += it
        }
        _valid.value = validations.toList()
        return validations.count()
    }


    /**
     * Replaces only the errors owned by the given group and keeps the others. With valid
     * [MESSAGE_REQUIRED, END_REQUIRED] and FieldDates yielding START_REQUIRED, END_REQUIRED is
     * removed and the result is [START_REQUIRED, MESSAGE_REQUIRED].
     */
    fun validateField(type:ValidationField)
    {
        var newValidations = mutableListOf<Validation>()
        when(type)
        {
            ValidationField.FieldMessage ->
            {
                removeItemList(Validation.MESSAGE_REQUIRED)
                if (message.value.isNullOrEmpty())  newValidations.add(Validation.MESSAGE_REQUIRED)
            }
            ValidationField.FieldDates ->
            {
                removeItemList(Validation.START_REQUIRED)
                removeItemList(Validation.END_REQUIRED)
                removeItemList(Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME)
                removeItemList(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)
                validateDateAndTime()?.let {
                    newValidations.add(it)
                }
            }
        }
        // New errors come first and the remaining earlier ones are appended without duplicates.
        valid.value?.forEach {
            if (!newValidations.contains(it)) newValidations += it
        }
        _valid.value = newValidations.toList()
    }

    override fun unload(): Boolean {
        // Clears errors so a later ticket does not open with the previous ticket's messages.
        _valid.value = listOf()
        return super.unload()
    }

    /**
     * dateEdition says which part the picked text belongs to; the other part is taken from its
     * companion text field to build the full date-time. A null date changes nothing, and an empty
     * one is stored as null.
     */
    override fun fillDate(date: String?) {
        date?.let {
            when (dateEdition.value)
            {
                DateEdition.Start->{
                    // Setting start while dateEdition is not null leaves the typed text alone in
                    // the start source, which then records "inicio" in json.
                    start.value = DateTimeUtils.toDateTimeWithSeparateValues(date,startTime.value)
                    startDate.value = if (it.isNullOrEmpty()) null else it
                }
                DateEdition.StartTime->{
                    start.value = DateTimeUtils.toDateTimeWithSeparateValues(startDate.value,date)
                    startTime.value = if (it.isNullOrEmpty()) null else it
                }
                DateEdition.EndTime->{
                    end.value = DateTimeUtils.toDateTimeWithSeparateValues(endDate.value,date)
                    endTime.value = if (it.isNullOrEmpty()) null else it
                }
                DateEdition.End->{
                    end.value = DateTimeUtils.toDateTimeWithSeparateValues(date,endTime.value)
                    endDate.value = if (it.isNullOrEmpty()) null else it
                }
                else -> {}
            }
        }
    }

    /**
     * Publishes a copy of the list without value, so observers get a new list object.
     */
    private fun removeItemList(value:Validation)
    {
        val newList = _valid.value?.toMutableList()
        newList?.remove(value)
        _valid.value = newList?.toList()
    }
}
