/*
 * Backs an editor screen for a customer's disarmed periods record: a description, an activation
 * flag, an initial and final date, and two start/end time slots for each weekday plus holidays,
 * all held as text in MutableLiveData fields. A MediatorLiveData, valid, observes the loaded model
 * and every field: a model change pushes formatted text into the fields, and each field edit
 * parses the text back into the model and, when the value really differs, records the changed key
 * in json, which updateRegister later sends as its body. load stores the model and keeps a
 * first-time copy in sourceModel, which cancel restores from and updateRegister takes the record
 * code from, while insertRegister sends every field in one call. Validation runs per field group
 * through validateField, publishing Validation entries in valid and per-day PeriodValidation
 * details in periodValidation, and onValidate re-runs every group and returns the error count.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterEditor
import java.util.Date
import kotlinx.coroutines.launch
import org.json.JSONObject

class VMCustomerDisarmedPeriodsEditor : VMRegisterEditor<CustomerDisarmedPeriods>() {

    //region Editable properties
    val description = MutableLiveData("")
    /**
     * activated is the only non-text field; its observer in init sends it to json as 1 or 0.
     */
    val activated = MutableLiveData(false)
    /**
     * Text fields hold display text: dates as "dd/MM/yyyy" and times as "HH:mm", with an empty
     * string for no value. The observers in init parse with these same patterns, so anything
     * written here, including through fillDateTime, must follow them.
     */
    val initialDate = MutableLiveData("")
    val finalDate = MutableLiveData("")
    /**
     * Each day has a First and a Second slot, each with a Start and an End time, so four fields
     * per day.
     */
    val mondayFirstStart = MutableLiveData("")
    val mondayFirstEnd = MutableLiveData("")
    val mondaySecondStart = MutableLiveData("")
    val mondaySecondEnd = MutableLiveData("")
    val tuesdayFirstStart = MutableLiveData("")
    val tuesdayFirstEnd = MutableLiveData("")
    val tuesdaySecondStart = MutableLiveData("")
    val tuesdaySecondEnd = MutableLiveData("")
    val wednesdayFirstStart = MutableLiveData("")
    val wednesdayFirstEnd = MutableLiveData("")
    val wednesdaySecondStart = MutableLiveData("")
    val wednesdaySecondEnd = MutableLiveData("")
    val thursdayFirstStart = MutableLiveData("")
    val thursdayFirstEnd = MutableLiveData("")
    val thursdaySecondStart = MutableLiveData("")
    val thursdaySecondEnd = MutableLiveData("")
    val fridayFirstStart = MutableLiveData("")
    val fridayFirstEnd = MutableLiveData("")
    val fridaySecondStart = MutableLiveData("")
    val fridaySecondEnd = MutableLiveData("")
    val saturdayFirstStart = MutableLiveData("")
    val saturdayFirstEnd = MutableLiveData("")
    val saturdaySecondStart = MutableLiveData("")
    val saturdaySecondEnd = MutableLiveData("")
    val sundayFirstStart = MutableLiveData("")
    val sundayFirstEnd = MutableLiveData("")
    val sundaySecondStart = MutableLiveData("")
    val sundaySecondEnd = MutableLiveData("")
    /**
     * Holiday is handled as an eighth day with the same four fields, bindings and period rules as
     * the weekdays.
     */
    val holidayFirstStart = MutableLiveData("")
    val holidayFirstEnd = MutableLiveData("")
    val holidaySecondStart = MutableLiveData("")
    val holidaySecondEnd = MutableLiveData("")
    //endregion

    private val api = FactoryApi.api
    /**
     * Carries the current validation errors, and is also the MediatorLiveData that every binding
     * in init is attached to. As with any MediatorLiveData, those source callbacks only run while
     * valid has an active observer, so field edits reach the model and json only while something
     * observes valid.
     */
    private val _valid = MediatorLiveData<List<Validation>>()
    /**
     * A separate copy of the model made with assignTo on the first load. cancel restores edits
     * from it and updateRegister takes the record code from it; it is refreshed after insert or
     * update through handleResultAsync and cleared by unload.
     */
    private var sourceModel: CustomerDisarmedPeriods? = null
    /**
     * Names the field that the next fillDateTime call writes to; set by fillDateTimeFieldEdition
     * and never cleared after use.
     */
    private var dateTimeFieldEdition: DateTimeFields? = null

    /**
     * Read-only view of the error list; it has no value until the first validation or removal
     * writes to it.
     */
    val valid: LiveData<List<Validation>>
        get() = _valid

    /**
     * Holds at most one PeriodValidation per DayOfWeek, because each day branch in validateField
     * removes that day's entry before adding a new one. periodValidation hands out a copy, so
     * callers cannot change this list.
     */
    private val _periodValidations = mutableListOf<Pair<DayOfWeek, PeriodValidation>>()
    val periodValidation: List<Pair<DayOfWeek, PeriodValidation>>
        get() = _periodValidations.toList()

    /**
     * Set only by setVMAsLoaded and cleared only by unload; nothing else in this class reads it.
     */
    private var _vmLoaded = false
    val vmLoaded: Boolean
        get() = _vmLoaded

    init {
        // When a model is posted, its values are written out as text to every field. Those writes
        // trigger the field observers below, which parse the text back and compare it with the
        // same model, so matching values add no key to json. A null model is ignored and leaves
        // the fields as they are.
        _valid.addSource(model) { cdp ->
            cdp?.let {
                // Unlike initializeFields, the description here passes through
                // StringUtils.formatString before reaching the field.
                description.value = StringUtils.formatString(it.description)
                activated.value = it.activated ?: false
                initialDate.value = DateTimeUtils.fromDate(it.initialDate, "dd/MM/yyyy")
                finalDate.value = DateTimeUtils.fromDate(it.finalDate, "dd/MM/yyyy")
                mondayFirstStart.value = DateTimeUtils.fromDate(it.mondayFirstStart, "HH:mm")
                mondayFirstEnd.value = DateTimeUtils.fromDate(it.mondayFirstEnd, "HH:mm")
                mondaySecondStart.value = DateTimeUtils.fromDate(it.mondaySecondStart, "HH:mm")
                mondaySecondEnd.value = DateTimeUtils.fromDate(it.mondaySecondEnd, "HH:mm")
                tuesdayFirstStart.value = DateTimeUtils.fromDate(it.tuesdayFirstStart, "HH:mm")
                tuesdayFirstEnd.value = DateTimeUtils.fromDate(it.tuesdayFirstEnd, "HH:mm")
                tuesdaySecondStart.value = DateTimeUtils.fromDate(it.tuesdaySecondStart, "HH:mm")
                tuesdaySecondEnd.value = DateTimeUtils.fromDate(it.tuesdaySecondEnd, "HH:mm")
                wednesdayFirstStart.value = DateTimeUtils.fromDate(it.wednesdayFirstStart, "HH:mm")
                wednesdayFirstEnd.value = DateTimeUtils.fromDate(it.wednesdayFirstEnd, "HH:mm")
                wednesdaySecondStart.value = DateTimeUtils.fromDate(it.wednesdaySecondStart, "HH:mm")
                wednesdaySecondEnd.value = DateTimeUtils.fromDate(it.wednesdaySecondEnd, "HH:mm")
                thursdayFirstStart.value = DateTimeUtils.fromDate(it.thursdayFirstStart, "HH:mm")
                thursdayFirstEnd.value = DateTimeUtils.fromDate(it.thursdayFirstEnd, "HH:mm")
                thursdaySecondStart.value = DateTimeUtils.fromDate(it.thursdaySecondStart, "HH:mm")
                thursdaySecondEnd.value = DateTimeUtils.fromDate(it.thursdaySecondEnd, "HH:mm")
                fridayFirstStart.value = DateTimeUtils.fromDate(it.fridayFirstStart, "HH:mm")
                fridayFirstEnd.value = DateTimeUtils.fromDate(it.fridayFirstEnd, "HH:mm")
                fridaySecondStart.value = DateTimeUtils.fromDate(it.fridaySecondStart, "HH:mm")
                fridaySecondEnd.value = DateTimeUtils.fromDate(it.fridaySecondEnd, "HH:mm")
                saturdayFirstStart.value = DateTimeUtils.fromDate(it.saturdayFirstStart, "HH:mm")
                saturdayFirstEnd.value = DateTimeUtils.fromDate(it.saturdayFirstEnd, "HH:mm")
                saturdaySecondStart.value = DateTimeUtils.fromDate(it.saturdaySecondStart, "HH:mm")
                saturdaySecondEnd.value = DateTimeUtils.fromDate(it.saturdaySecondEnd, "HH:mm")
                sundayFirstStart.value = DateTimeUtils.fromDate(it.sundayFirstStart, "HH:mm")
                sundayFirstEnd.value = DateTimeUtils.fromDate(it.sundayFirstEnd, "HH:mm")
                sundaySecondStart.value = DateTimeUtils.fromDate(it.sundaySecondStart, "HH:mm")
                sundaySecondEnd.value = DateTimeUtils.fromDate(it.sundaySecondEnd, "HH:mm")
                holidayFirstStart.value = DateTimeUtils.fromDate(it.holidayFirstStart, "HH:mm")
                holidayFirstEnd.value = DateTimeUtils.fromDate(it.holidayFirstEnd, "HH:mm")
                holidaySecondStart.value = DateTimeUtils.fromDate(it.holidaySecondStart, "HH:mm")
                holidaySecondEnd.value = DateTimeUtils.fromDate(it.holidaySecondEnd, "HH:mm")
            }
        }

        // Compares the trimmed text with the model, so trailing spaces alone do not mark a change.
        // Example: model "Night", user types "Night " gives no json entry, while "Nights" puts
        // "Nights" under the key.
        _valid.addSource(description) {
            model.value?.let { cdp ->
                if (cdp.description != it.trim()) {
                    json.put("descricao", it.trim())
                }
                // The model is updated on every edit, whether or not json was touched, with
                // formatString applied to the untrimmed text.
                cdp.description = StringUtils.formatString(it)
            }
        }

        // Compared with the nullable model flag, so a model value of null and an edit to false
        // counts as a change and is sent as 0.
        _valid.addSource(activated) {
            model.value?.let { cdp ->
                if (cdp.activated != it) {
                    json.put("ativado", if (it) 1 else 0)
                }
                cdp.activated = it
            }
        }

        // Dates are compared as parsed Date objects with !=, so retyping the same day leaves json
        // untouched. The JSON value is the typed text itself, not a reformatted date, and blank
        // text is sent as JSONObject.NULL.
        _valid.addSource(initialDate) {
            model.value?.let { cdp ->
                val date = DateTimeUtils.toDate(it, "dd/MM/yyyy")
                if (cdp.initialDate != date) {
                    json.put("datainicial", it?.takeIf { x -> x.isNotBlank() } ?: JSONObject.NULL)
                }
                // The model receives the parsed date, which is null whenever toDate yields null.
                cdp.initialDate = date
            }
        }

        // Same rule as the initial date, written under the final date's key.
        _valid.addSource(finalDate) {
            model.value?.let { cdp ->
                val date = DateTimeUtils.toDate(it, "dd/MM/yyyy")
                if (cdp.finalDate != date) {
                    json.put("datafinal", it?.takeIf { x -> x.isNotBlank() } ?: JSONObject.NULL)
                }
                cdp.finalDate = date
            }
        }

        // Every time slot is wired through bindPeriod with its field, a getter and setter on the
        // model, and its JSON key. The setter wraps the value in nullFormatted, so clearing a slot
        // stores midnight in the model rather than null.
        bindPeriod(
            mondayFirstStart,
            { it.mondayFirstStart },
            "comercialsegundai"
        ) { model, date -> model.mondayFirstStart = nullFormatted(date) }

        bindPeriod(
            mondayFirstEnd,
            { it.mondayFirstEnd },
            "comercialsegundaf"
        ) { model, date -> model.mondayFirstEnd = nullFormatted(date) }

        bindPeriod(
            mondaySecondStart,
            { it.mondaySecondStart },
            "comercialsegundai2"
        ) { model, date -> model.mondaySecondStart = nullFormatted(date) }

        bindPeriod(mondaySecondEnd,
            { it.mondaySecondEnd },
            "comercialsegundaf2"
        ) { model, date -> model.mondaySecondEnd = nullFormatted(date) }

        bindPeriod(
            tuesdayFirstStart,
            { it.tuesdayFirstStart },
            "comercialtercai"
        ) { model, date -> model.tuesdayFirstStart = nullFormatted(date) }

        bindPeriod(
            tuesdayFirstEnd,
            { it.tuesdayFirstEnd },
            "comercialtercaf"
        ) { model, date -> model.tuesdayFirstEnd = nullFormatted(date) }

        bindPeriod(
            tuesdaySecondStart,
            { it.tuesdaySecondStart },
            "comercialtercai2"
        ) { model, date -> model.tuesdaySecondStart = nullFormatted(date) }

        bindPeriod(
            tuesdaySecondEnd,
            { it.tuesdaySecondEnd },
            "comercialtercaf2"
        ) { model, date -> model.tuesdaySecondEnd = nullFormatted(date) }

        bindPeriod(
            wednesdayFirstStart,
            { it.wednesdayFirstStart },
            "comercialquartai"
        ) { model, date -> model.wednesdayFirstStart = nullFormatted(date) }

        bindPeriod(
            wednesdayFirstEnd,
            { it.wednesdayFirstEnd },
            "comercialquartaf"
        ) { model, date -> model.wednesdayFirstEnd = nullFormatted(date) }

        bindPeriod(
            wednesdaySecondStart,
            { it.wednesdaySecondStart },
            "comercialquartai2"
        ) { model, date -> model.wednesdaySecondStart = nullFormatted(date) }

        bindPeriod(
            wednesdaySecondEnd,
            { it.wednesdaySecondEnd },
            "comercialquartaf2"
        ) { model, date -> model.wednesdaySecondEnd = nullFormatted(date) }

        bindPeriod(
            thursdayFirstStart,
            { it.thursdayFirstStart },
            "comercialquintai"
        ) { model, date -> model.thursdayFirstStart = nullFormatted(date) }

        bindPeriod(
            thursdayFirstEnd,
            { it.thursdayFirstEnd },
            "comercialquintaf"
        ) { model, date -> model.thursdayFirstEnd = nullFormatted(date) }

        bindPeriod(
            thursdaySecondStart,
            { it.thursdaySecondStart },
            "comercialquintai2"
        ) { model, date -> model.thursdaySecondStart = nullFormatted(date) }

        bindPeriod(
            thursdaySecondEnd,
            { it.thursdaySecondEnd },
            "comercialquintaf2"
        ) { model, date -> model.thursdaySecondEnd = nullFormatted(date) }

        bindPeriod(
            fridayFirstStart,
            { it.fridayFirstStart },
            "comercialsextai"
        ) { model, date -> model.fridayFirstStart = nullFormatted(date) }

        bindPeriod(
            fridayFirstEnd,
            { it.fridayFirstEnd },
            "comercialsextaf"
        ) { model, date -> model.fridayFirstEnd = nullFormatted(date) }

        bindPeriod(
            fridaySecondStart,
            { it.fridaySecondStart },
            "comercialsextai2"
        ) { model, date -> model.fridaySecondStart = nullFormatted(date) }

        bindPeriod(
            fridaySecondEnd,
            { it.fridaySecondEnd },
            "comercialsextaf2"
        ) { model, date -> model.fridaySecondEnd = nullFormatted(date) }

        bindPeriod(
            saturdayFirstStart,
            { it.saturdayFirstStart },
            "comercialsabadoi"
        ) { model, date -> model.saturdayFirstStart = nullFormatted(date) }

        bindPeriod(
            saturdayFirstEnd,
            { it.saturdayFirstEnd },
            "comercialsabadof"
        ) { model, date -> model.saturdayFirstEnd = nullFormatted(date) }

        bindPeriod(
            saturdaySecondStart,
            { it.saturdaySecondStart },
            "comercialsabadoi2"
        ) { model, date -> model.saturdaySecondStart = nullFormatted(date) }

        bindPeriod(
            saturdaySecondEnd,
            { it.saturdaySecondEnd },
            "comercialsabadof2"
        ) { model, date -> model.saturdaySecondEnd = nullFormatted(date) }

        bindPeriod(
            sundayFirstStart,
            { it.sundayFirstStart },
            "comercialdomingoi"
        ) { model, date -> model.sundayFirstStart = nullFormatted(date) }

        bindPeriod(
            sundayFirstEnd,
            { it.sundayFirstEnd },
            "comercialdomingof"
        ) { model, date -> model.sundayFirstEnd = nullFormatted(date) }

        bindPeriod(
            sundaySecondStart,
            { it.sundaySecondStart },
            "comercialdomingoi2"
        ) { model, date -> model.sundaySecondStart = nullFormatted(date) }

        bindPeriod(
            sundaySecondEnd,
            { it.sundaySecondEnd },
            "comercialdomingof2"
        ) { model, date -> model.sundaySecondEnd = nullFormatted(date) }

        // Holiday slots use the same binding as the weekdays; validation checks them as
        // DayOfWeek.HOLIDAY.
        bindPeriod(
            holidayFirstStart,
            { it.holidayFirstStart },
            "comercialferiadoi"
        ) { model, date -> model.holidayFirstStart = nullFormatted(date) }

        bindPeriod(
            holidayFirstEnd,
            { it.holidayFirstEnd },
            "comercialferiadof"
        ) { model, date -> model.holidayFirstEnd = nullFormatted(date) }

        bindPeriod(
            holidaySecondStart,
            { it.holidaySecondStart },
            "comercialferiadoi2"
        ) { model, date -> model.holidaySecondStart = nullFormatted(date) }

        bindPeriod(
            holidaySecondEnd,
            { it.holidaySecondEnd },
            "comercialferiadof2"
        ) { model, date -> model.holidaySecondEnd = nullFormatted(date) }
    }

    /**
     * Attaches one time field to valid. On each change the text is parsed as "HH:mm" and compared
     * by hour and minute with the model's value through timeChanged. Only on a real change is the
     * key written to json, formatted "HH:mm:ss", or "00:00:00" when the text does not parse.
     * Example: model 08:00, user picks "08:00" gives no json entry; picking text that parses to
     * null puts "00:00:00".
     */
    private fun bindPeriod(
        source: LiveData<String>,
        modelField: (CustomerDisarmedPeriods) -> Date?,
        jsonField: String,
        modelSetter: (CustomerDisarmedPeriods, Date?) -> Unit
    ) {
        _valid.addSource(source) {
            model.value?.let { cdp ->
                val date = DateTimeUtils.toDate(it, "HH:mm")
                val oldValue = modelField(cdp)
                if (timeChanged(oldValue, date)) {
                    // JSONObject.put replaces any earlier value under the same key, so json keeps
                    // only the latest edit for each slot.
                    json.put(jsonField, DateTimeUtils.fromDate(date, "HH:mm:ss") ?: "00:00:00")
                }
                // Runs even when nothing changed, so the model always follows the field; the
                // setter passed in turns null into midnight.
                modelSetter(cdp, date)
            }
        }
    }

    /**
     * Compares only hour and minute, so two Dates with the same time of day but a different date
     * part count as unchanged. Null gives null hour and minute: null against null is unchanged,
     * while null against a stored 00:00 counts as changed, since null differs from 0.
     */
    private fun timeChanged(oldDate: Date?, newDate: Date?): Boolean {
        val oldHourMinute = oldDate?.let { d -> DateTimeUtils.parse(d) }
        val newHourMinute = newDate?.let { d -> DateTimeUtils.parse(d) }

        return oldHourMinute?.hour != newHourMinute?.hour || oldHourMinute?.minute != newHourMinute?.minute
    }

    /**
     * Stores midnight in place of null. validatePeriod treats 00:00 as empty, so a slot stored
     * this way reads as empty during validation.
     */
    private fun nullFormatted(date: Date?): Date? {
        return date ?: DateTimeUtils.toDate("00:00", "HH:mm")
    }

    /**
     * Returns the base class result; the model, the snapshot and the fields are only touched when
     * it is true.
     */
    override fun load(model: CustomerDisarmedPeriods): Boolean {
        val result = super.load(model)

        if (result) {
            // Posting the model here triggers the model observer in init if valid is being
            // observed.
            this.model.value = model

            // Only the first load takes a snapshot; later loads without an unload in between keep
            // the original copy, so cancel returns to the first loaded state.
            if (sourceModel == null) {
                sourceModel = CustomerDisarmedPeriods().also { m -> model.assignTo(m) }
            }

            // Sets the fields directly, so they match the model even when valid has no observer
            // and the model callback does not run.
            initializeFields()
        }

        // Called whether or not the base load succeeded.
        idle()

        return result
    }

    /**
     * Copies the current model into every field as text. Called after load and onInsert so the
     * fields match the model even when the model observer in init is not active. The description
     * is copied as stored, without formatString.
     */
    private fun initializeFields() {
        description.value = this.model.value?.description
        activated.value = this.model.value?.activated ?: false
        initialDate.value =
            DateTimeUtils.fromDate(this.model.value?.initialDate, "dd/MM/yyyy")
        finalDate.value = DateTimeUtils.fromDate(this.model.value?.finalDate, "dd/MM/yyyy")
        mondayFirstStart.value =
            DateTimeUtils.fromDate(this.model.value?.mondayFirstStart, "HH:mm")
        mondayFirstEnd.value =
            DateTimeUtils.fromDate(this.model.value?.mondayFirstEnd, "HH:mm")
        mondaySecondStart.value =
            DateTimeUtils.fromDate(this.model.value?.mondaySecondStart, "HH:mm")
        mondaySecondEnd.value =
            DateTimeUtils.fromDate(this.model.value?.mondaySecondEnd, "HH:mm")
        tuesdayFirstStart.value =
            DateTimeUtils.fromDate(this.model.value?.tuesdayFirstStart, "HH:mm")
        tuesdayFirstEnd.value =
            DateTimeUtils.fromDate(this.model.value?.tuesdayFirstEnd, "HH:mm")
        tuesdaySecondStart.value =
            DateTimeUtils.fromDate(this.model.value?.tuesdaySecondStart, "HH:mm")
        tuesdaySecondEnd.value =
            DateTimeUtils.fromDate(this.model.value?.tuesdaySecondEnd, "HH:mm")
        wednesdayFirstStart.value =
            DateTimeUtils.fromDate(this.model.value?.wednesdayFirstStart, "HH:mm")
        wednesdayFirstEnd.value =
            DateTimeUtils.fromDate(this.model.value?.wednesdayFirstEnd, "HH:mm")
        wednesdaySecondStart.value =
            DateTimeUtils.fromDate(this.model.value?.wednesdaySecondStart, "HH:mm")
        wednesdaySecondEnd.value =
            DateTimeUtils.fromDate(this.model.value?.wednesdaySecondEnd, "HH:mm")
        thursdayFirstStart.value =
            DateTimeUtils.fromDate(this.model.value?.thursdayFirstStart, "HH:mm")
        thursdayFirstEnd.value =
            DateTimeUtils.fromDate(this.model.value?.thursdayFirstEnd, "HH:mm")
        thursdaySecondStart.value =
            DateTimeUtils.fromDate(this.model.value?.thursdaySecondStart, "HH:mm")
        thursdaySecondEnd.value =
            DateTimeUtils.fromDate(this.model.value?.thursdaySecondEnd, "HH:mm")
        fridayFirstStart.value =
            DateTimeUtils.fromDate(this.model.value?.fridayFirstStart, "HH:mm")
        fridayFirstEnd.value =
            DateTimeUtils.fromDate(this.model.value?.fridayFirstEnd, "HH:mm")
        fridaySecondStart.value =
            DateTimeUtils.fromDate(this.model.value?.fridaySecondStart, "HH:mm")
        fridaySecondEnd.value =
            DateTimeUtils.fromDate(this.model.value?.fridaySecondEnd, "HH:mm")
        saturdayFirstStart.value =
            DateTimeUtils.fromDate(model.value?.saturdayFirstStart, "HH:mm")
        saturdayFirstEnd.value =
            DateTimeUtils.fromDate(model.value?.saturdayFirstEnd, "HH:mm")
        saturdaySecondStart.value =
            DateTimeUtils.fromDate(model.value?.saturdaySecondStart, "HH:mm")
        saturdaySecondEnd.value =
            DateTimeUtils.fromDate(model.value?.saturdaySecondEnd, "HH:mm")
        sundayFirstStart.value =
            DateTimeUtils.fromDate(model.value?.sundayFirstStart, "HH:mm")
        sundayFirstEnd.value =
            DateTimeUtils.fromDate(model.value?.sundayFirstEnd, "HH:mm")
        sundaySecondStart.value =
            DateTimeUtils.fromDate(model.value?.sundaySecondStart, "HH:mm")
        sundaySecondEnd.value =
            DateTimeUtils.fromDate(model.value?.sundaySecondEnd, "HH:mm")
        holidayFirstStart.value =
            DateTimeUtils.fromDate(model.value?.holidayFirstStart, "HH:mm")
        holidayFirstEnd.value =
            DateTimeUtils.fromDate(model.value?.holidayFirstEnd, "HH:mm")
        holidaySecondStart.value =
            DateTimeUtils.fromDate(model.value?.holidaySecondStart, "HH:mm")
        holidaySecondEnd.value =
            DateTimeUtils.fromDate(model.value?.holidaySecondEnd, "HH:mm")
    }

    override fun updateRegister() {
        // A second call while a request runs is ignored.
        if (this.executing.value == true) return

        // Returns silently when the model, customer code, snapshot record code or session login is
        // missing, so a record that was never loaded (no snapshot) cannot be updated.
        val model = this.model.value ?: return
        val codeCustomer = this.codeCustomer.value ?: return
        // The record code comes from the snapshot, not from the edited model.
        val code = sourceModel?.code ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return

        // viewModelScope ties the request to this ViewModel, so it is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            isExecuting(true)

            // A request is made only when checkChanges returns true; the body is json, holding
            // only the keys the field observers recorded.
            if (checkChanges()) {
                val response =
                    api.updateCustomerDisarmedPeriodsAsync(
                        idLogin = idLogin,
                        codeCustomer = codeCustomer,
                        codePeriod = code,
                        json = json
                    ).await()
                // In the block given to handleResultAsync, the edited model is copied into the
                // existing snapshot, so a later cancel restores the saved state rather than the
                // loaded one; the handler then sets Save.Success or Save.Fail.
                handleResultAsync(response) {
                    sourceModel?.let { source -> model.assignTo(source) }
                    CustomerDisarmedPeriodsUpdateHandler(this@VMCustomerDisarmedPeriodsEditor, model).handle(it)
                }
            }

            // Runs whether or not a request was sent.
            isExecuting(false)
        }
    }

    /**
     * Unlike updateRegister, insert sends every field, read from the text fields rather than from
     * model. It returns silently if a call is running or if the model, customer code, description,
     * activated flag or login is missing.
     */
    override fun insertRegister() {
        if (this.executing.value == true) return

        val model = this.model.value ?: return
        val codeCustomer = this.codeCustomer.value ?: return
        val description = this.description.value ?: return
        val activated = this.activated.value ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return

        viewModelScope.launch {
            isExecuting(true)

            // The description is trimmed, dates are parsed as "dd/MM/yyyy" and may be null, and
            // each time goes through formatTimeToInsert so it is never null.
            val response = api.insertCustomerDisarmedPeriodsAsync(
                idLogin = idLogin,
                codeCustomer = codeCustomer,
                description = description.trim(),
                activated = activated,
                initialDate = DateTimeUtils.toDate(initialDate.value, "dd/MM/yyyy"),
                finalDate = DateTimeUtils.toDate(finalDate.value, "dd/MM/yyyy"),
                mondayFirstStart = formatTimeToInsert(mondayFirstStart.value),
                mondayFirstEnd = formatTimeToInsert(mondayFirstEnd.value),
                mondaySecondStart = formatTimeToInsert(mondaySecondStart.value),
                mondaySecondEnd = formatTimeToInsert(mondaySecondEnd.value),
                tuesdayFirstStart = formatTimeToInsert(tuesdayFirstStart.value),
                tuesdayFirstEnd = formatTimeToInsert(tuesdayFirstEnd.value),
                tuesdaySecondStart = formatTimeToInsert(tuesdaySecondStart.value),
                tuesdaySecondEnd = formatTimeToInsert(tuesdaySecondEnd.value),
                wednesdayFirstStart = formatTimeToInsert(wednesdayFirstStart.value),
                wednesdayFirstEnd = formatTimeToInsert(wednesdayFirstEnd.value),
                wednesdaySecondStart = formatTimeToInsert(wednesdaySecondStart.value),
                wednesdaySecondEnd = formatTimeToInsert(wednesdaySecondEnd.value),
                thursdayFirstStart = formatTimeToInsert(thursdayFirstStart.value),
                thursdayFirstEnd = formatTimeToInsert(thursdayFirstEnd.value),
                thursdaySecondStart = formatTimeToInsert(thursdaySecondStart.value),
                thursdaySecondEnd = formatTimeToInsert(thursdaySecondEnd.value),
                fridayFirstStart = formatTimeToInsert(fridayFirstStart.value),
                fridayFirstEnd = formatTimeToInsert(fridayFirstEnd.value),
                fridaySecondStart = formatTimeToInsert(fridaySecondStart.value),
                fridaySecondEnd = formatTimeToInsert(fridaySecondEnd.value),
                saturdayFirstStart = formatTimeToInsert(saturdayFirstStart.value),
                saturdayFirstEnd = formatTimeToInsert(saturdayFirstEnd.value),
                saturdaySecondStart = formatTimeToInsert(saturdaySecondStart.value),
                saturdaySecondEnd = formatTimeToInsert(saturdaySecondEnd.value),
                sundayFirstStart = formatTimeToInsert(sundayFirstStart.value),
                sundayFirstEnd = formatTimeToInsert(sundayFirstEnd.value),
                sundaySecondStart = formatTimeToInsert(sundaySecondStart.value),
                sundaySecondEnd = formatTimeToInsert(sundaySecondEnd.value),
                holidayFirstStart = formatTimeToInsert(holidayFirstStart.value),
                holidayFirstEnd = formatTimeToInsert(holidayFirstEnd.value),
                holidaySecondStart = formatTimeToInsert(holidaySecondStart.value),
                holidaySecondEnd = formatTimeToInsert(holidaySecondEnd.value),
            ).await()

            handleResultAsync(response) {
                // A new snapshot is built from the model, replacing any earlier one, so the record
                // can then be cancelled back to what was inserted; the handler then sets
                // Save.Success or Save.Fail.
                sourceModel = CustomerDisarmedPeriods().also { source -> model.assignTo(source) }
                CustomerDisarmedPeriodsInsertHandler(this@VMCustomerDisarmedPeriodsEditor, model).handle(it)
            }

            isExecuting(false)
        }

    }

    /**
     * Turns slot text into a Date, falling back to midnight. Examples: "08:30" gives 08:30; null
     * or "" gives 00:00. Because the fallback sits after let, text that toDate cannot parse also
     * becomes 00:00.
     */
    private fun formatTimeToInsert(value: String?): Date? {
        return value?.takeIf { x -> x.isNotBlank() }
            ?.let { s -> DateTimeUtils.toDate(s, "HH:mm") }
            ?: DateTimeUtils.toDate("00:00", "HH:mm")
    }

    /**
     * Starts a blank record and empties the fields to match it; sourceModel is left as it was.
     */
    override fun onInsert() {
        model.value = CustomerDisarmedPeriods()
        initializeFields()
    }

    /**
     * Clears valid, then runs every group so each one re-adds its own errors; the result is the
     * size of the final list, with 0 meaning every check passed. Example: a blank description and
     * a Monday with only a second slot give at least DESCRIPTION_REQUIRED and MONDAY_ERROR.
     */
    override suspend fun onValidate(): Int {
        // Clearing first ensures the list holds only this run's results, even for groups that
        // would otherwise keep entries from an earlier run.
        _valid.value = listOf()

        val validations = mutableListOf<Validation>()

        validateField(ValidationField.DESCRIPTION)
        validateField(ValidationField.DATES)
        validateField(ValidationField.MONDAY)
        validateField(ValidationField.TUESDAY)
        validateField(ValidationField.WEDNESDAY)
        validateField(ValidationField.THURSDAY)
        validateField(ValidationField.FRIDAY)
        validateField(ValidationField.SATURDAY)
        validateField(ValidationField.SUNDAY)
        validateField(ValidationField.HOLIDAY)

        // The local list is only used to count the published entries.
        _valid.value?.forEach { validations.add(it) }

        return validations.size
    }

    /**
     * Validates one group. It first removes that group's old entries from valid, computes new
     * ones, then publishes the new entries followed by every other current entry, so other groups'
     * errors are kept. Day groups also replace that day's entry in _periodValidations.
     */
    fun validateField(type: ValidationField) {
        val validations = mutableListOf<Validation>()

        when (type) {
            ValidationField.DESCRIPTION -> {
                // removeItemList drops one occurrence; since each group removes before it adds,
                // each Validation appears at most once in valid.
                removeItemList(Validation.DESCRIPTION_REQUIRED)
                if (description.value.isNullOrBlank()) {
                    validations.add(Validation.DESCRIPTION_REQUIRED)
                }
            }

            // At most one date error is reported. A missing initial date with a final date
            // present, or the reverse, is reported as required; otherwise, with both present or
            // both absent, the pair goes to DateTimeUtils.isLessThan with false as the third
            // argument, and a true result gives FINAL_DATE_LESS_THAN_INITIAL_DATE.
            ValidationField.DATES -> {
                removeItemList(Validation.INITIAL_DATE_REQUIRED)
                removeItemList(Validation.FINAL_DATE_REQUIRED)
                removeItemList(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)
                val initialDate = DateTimeUtils.toDate(initialDate.value, "dd/MM/yyyy")
                val finalDate = DateTimeUtils.toDate(finalDate.value, "dd/MM/yyyy")

                if (initialDate == null && finalDate != null) {
                    validations.add(Validation.INITIAL_DATE_REQUIRED)
                } else if (finalDate == null && initialDate != null) {
                    validations.add(Validation.FINAL_DATE_REQUIRED)
                } else if (DateTimeUtils.isLessThan(initialDate, finalDate, false)) {
                    validations.add(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)
                }
            }

            // Every day branch follows the same steps: drop the day's old detail and summary
            // error, check its four slots with validatePeriod, and on failure record the detailed
            // PeriodValidation for periodValidation and the day's summary error for valid.
            ValidationField.MONDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.MONDAY }
                removeItemList(Validation.MONDAY_ERROR)
                val validation = validatePeriod(
                    mondayFirstStart.value,
                    mondayFirstEnd.value,
                    mondaySecondStart.value,
                    mondaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.MONDAY, validation))
                    validations.add(Validation.MONDAY_ERROR)
                }
            }

            ValidationField.TUESDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.TUESDAY }
                removeItemList(Validation.TUESDAY_ERROR)
                val validation = validatePeriod(
                    tuesdayFirstStart.value,
                    tuesdayFirstEnd.value,
                    tuesdaySecondStart.value,
                    tuesdaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.TUESDAY, validation))
                    validations.add(Validation.TUESDAY_ERROR)
                }
            }

            ValidationField.WEDNESDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.WEDNESDAY }
                removeItemList(Validation.WEDNESDAY_ERROR)
                val validation = validatePeriod(
                    wednesdayFirstStart.value,
                    wednesdayFirstEnd.value,
                    wednesdaySecondStart.value,
                    wednesdaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.WEDNESDAY, validation))
                    validations.add(Validation.WEDNESDAY_ERROR)
                }
            }

            ValidationField.THURSDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.THURSDAY }
                removeItemList(Validation.THURSDAY_ERROR)
                val validation = validatePeriod(
                    thursdayFirstStart.value,
                    thursdayFirstEnd.value,
                    thursdaySecondStart.value,
                    thursdaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.THURSDAY, validation))
                    validations.add(Validation.THURSDAY_ERROR)
                }
            }

            ValidationField.FRIDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.FRIDAY }
                removeItemList(Validation.FRIDAY_ERROR)
                val validation = validatePeriod(
                    fridayFirstStart.value,
                    fridayFirstEnd.value,
                    fridaySecondStart.value,
                    fridaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.FRIDAY, validation))
                    validations.add(Validation.FRIDAY_ERROR)
                }
            }

            ValidationField.SATURDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.SATURDAY }
                removeItemList(Validation.SATURDAY_ERROR)
                val validation = validatePeriod(
                    saturdayFirstStart.value,
                    saturdayFirstEnd.value,
                    saturdaySecondStart.value,
                    saturdaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.SATURDAY, validation))
                    validations.add(Validation.SATURDAY_ERROR)
                }
            }

            ValidationField.SUNDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.SUNDAY }
                removeItemList(Validation.SUNDAY_ERROR)
                val validation = validatePeriod(
                    sundayFirstStart.value,
                    sundayFirstEnd.value,
                    sundaySecondStart.value,
                    sundaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.SUNDAY, validation))
                    validations.add(Validation.SUNDAY_ERROR)
                }
            }

            // Holiday goes through the same check, keyed as DayOfWeek.HOLIDAY.
            ValidationField.HOLIDAY -> {
                _periodValidations.removeAll { it.first == DayOfWeek.HOLIDAY }
                removeItemList(Validation.HOLIDAY_ERROR)
                val validation = validatePeriod(
                    holidayFirstStart.value,
                    holidayFirstEnd.value,
                    holidaySecondStart.value,
                    holidaySecondEnd.value
                )

                if (validation != null) {
                    _periodValidations.add(Pair(DayOfWeek.HOLIDAY, validation))
                    validations.add(Validation.HOLIDAY_ERROR)
                }
            }
        }

        // New entries come first, then everything already in valid; the result is published as a
        // read-only copy.
        _valid.value?.forEach { validations.add(it) }

        _valid.value = validations.toList()
    }

    /**
     * Parses the four slots as "HH:mm" and returns the first rule broken, or null when the day
     * passes. A slot that is blank, unparseable or exactly 00:00 counts as empty, so none of the
     * rules apply when both second-slot times are empty. Example: first 08:00 to empty, second
     * 13:00 to 17:00 gives FIRST_PERIOD_REQUIRED.
     */
    private fun validatePeriod(
        firstStart: String?,
        firstEnd: String?,
        secondStart: String?,
        secondEnd: String?
    ): PeriodValidation? {
        val parsedFirstStart = DateTimeUtils.toDate(firstStart, "HH:mm")
        val parsedFirstEnd = DateTimeUtils.toDate(firstEnd, "HH:mm")
        val parsedSecondStart = DateTimeUtils.toDate(secondStart, "HH:mm")
        val parsedSecondEnd = DateTimeUtils.toDate(secondEnd, "HH:mm")

        //Second period filled while the first period has no end
        if ((isNotNullOrZero(parsedSecondStart) || isNotNullOrZero(parsedSecondEnd))
            && ((isNullOrZero(parsedFirstStart) && isNullOrZero(parsedFirstEnd))
                    || (isNotNullOrZero(parsedFirstStart) && isNullOrZero(parsedFirstEnd)))
        ) {
            // Reached when a second-slot time is set and the first slot has no end. A first slot
            // with only its end set does not trigger this rule.
            return PeriodValidation.FIRST_PERIOD_REQUIRED
        }

        //Second period must start after the first period ends
        if ((isNotNullOrZero(parsedSecondStart) || isNotNullOrZero(parsedSecondEnd))
            && isBeforeOrEquals(parsedSecondStart, parsedFirstEnd)
        ) {
            // Once the rule above has passed with a second-slot time set, the first end is always
            // non-empty, so this comparison always has a real first end. isBeforeOrEquals hands
            // the pair to DateTimeUtils.isLessThan.
            return PeriodValidation.SECOND_PERIOD_START_LESS_THAN_FIRST_PERIOD_END
        }

        //Second period end not after its start while not before the first period start
        if ((isNotNullOrZero(parsedSecondStart) || isNotNullOrZero(parsedSecondEnd))
            && isBeforeOrEquals(parsedSecondEnd, parsedSecondStart)
            && isBeforeOrEquals(parsedFirstStart, parsedSecondEnd)
        ) {
            // Needs all three conditions: a second-slot time set, the second end judged not after
            // its start, and the first start judged not after the second end, each through
            // isBeforeOrEquals.
            return PeriodValidation.SECOND_PERIOD_END_LESS_THAN_SECOND_PERIOD_START_AND_GREATER_THAN_FIRST_PERIOD_START
        }

        return null
    }

    /**
     * Midnight counts as empty, so a slot set to exactly 00:00 is never seen as filled; this
     * matches how cleared slots are stored as midnight by nullFormatted and formatTimeToInsert.
     */
    private fun isNullOrZero(date: Date?): Boolean {
        if (date == null) return true

        val h = DateTimeUtils.parse(date)

        return h.hour == 0 && h.minute == 0;
    }

    private fun isNotNullOrZero(date: Date?): Boolean = !isNullOrZero(date)

    /**
     * The arguments go to DateTimeUtils.isLessThan in swapped order, with true as the third
     * argument; the meaning of before-or-equal rests on that call.
     */
    private fun isBeforeOrEquals(date: Date?, other: Date?): Boolean {
        return DateTimeUtils.isLessThan(other, date, true)
    }

    /**
     * Removes only the first matching entry. When valid has no value yet, it is set to null and
     * validateField then publishes only the new entries.
     */
    private fun removeItemList(value: Validation) {
        val list = _valid.value?.toMutableList()
        list?.remove(value)
        _valid.value = list?.toList()
    }

    /**
     * Copies Monday's four slot texts to Tuesday through Friday only; weekend and holiday are left
     * as they are. Each assignment goes through that field's bindPeriod observer like a manual
     * edit, so the model and json follow while valid is observed; validation is not re-run here.
     */
    fun replicateMondayPeriods() {
        //Tuesday
        tuesdayFirstStart.value = mondayFirstStart.value
        tuesdayFirstEnd.value = mondayFirstEnd.value
        tuesdaySecondStart.value = mondaySecondStart.value
        tuesdaySecondEnd.value = mondaySecondEnd.value

        //Wednesday
        wednesdayFirstStart.value = mondayFirstStart.value
        wednesdayFirstEnd.value = mondayFirstEnd.value
        wednesdaySecondStart.value = mondaySecondStart.value
        wednesdaySecondEnd.value = mondaySecondEnd.value

        //Thursday
        thursdayFirstStart.value = mondayFirstStart.value
        thursdayFirstEnd.value = mondayFirstEnd.value
        thursdaySecondStart.value = mondaySecondStart.value
        thursdaySecondEnd.value = mondaySecondEnd.value

        //Friday
        fridayFirstStart.value = mondayFirstStart.value
        fridayFirstEnd.value = mondayFirstEnd.value
        fridaySecondStart.value = mondaySecondStart.value
        fridaySecondEnd.value = mondaySecondEnd.value
    }

    /**
     * Writes text into the field chosen by the last fillDateTimeFieldEdition call, and does
     * nothing if the text is null or no field was chosen. The text must match what that field's
     * observer parses: "HH:mm" for slots and "dd/MM/yyyy" for the two dates.
     */
    fun fillDateTime(date: String?) {
        if (date == null || dateTimeFieldEdition == null) return

        // The return above guarantees dateTimeFieldEdition is not null here.
        when (dateTimeFieldEdition!!) {
            DateTimeFields.MONDAY_FIRST_START -> mondayFirstStart.value = date
            DateTimeFields.MONDAY_FIRST_END -> mondayFirstEnd.value = date
            DateTimeFields.MONDAY_SECOND_START -> mondaySecondStart.value = date
            DateTimeFields.MONDAY_SECOND_END -> mondaySecondEnd.value = date

            DateTimeFields.TUESDAY_FIRST_START -> tuesdayFirstStart.value = date
            DateTimeFields.TUESDAY_FIRST_END -> tuesdayFirstEnd.value = date
            DateTimeFields.TUESDAY_SECOND_START -> tuesdaySecondStart.value = date
            DateTimeFields.TUESDAY_SECOND_END -> tuesdaySecondEnd.value = date

            DateTimeFields.WEDNESDAY_FIRST_START -> wednesdayFirstStart.value = date
            DateTimeFields.WEDNESDAY_FIRST_END -> wednesdayFirstEnd.value = date
            DateTimeFields.WEDNESDAY_SECOND_START -> wednesdaySecondStart.value = date
            DateTimeFields.WEDNESDAY_SECOND_END -> wednesdaySecondEnd.value = date

            DateTimeFields.THURSDAY_FIRST_START -> thursdayFirstStart.value = date
            DateTimeFields.THURSDAY_FIRST_END -> thursdayFirstEnd.value = date
            DateTimeFields.THURSDAY_SECOND_START -> thursdaySecondStart.value = date
            DateTimeFields.THURSDAY_SECOND_END -> thursdaySecondEnd.value = date

            DateTimeFields.FRIDAY_FIRST_START -> fridayFirstStart.value = date
            DateTimeFields.FRIDAY_FIRST_END -> fridayFirstEnd.value = date
            DateTimeFields.FRIDAY_SECOND_START -> fridaySecondStart.value = date
            DateTimeFields.FRIDAY_SECOND_END -> fridaySecondEnd.value = date

            DateTimeFields.SATURDAY_FIRST_START -> saturdayFirstStart.value = date
            DateTimeFields.SATURDAY_FIRST_END -> saturdayFirstEnd.value = date
            DateTimeFields.SATURDAY_SECOND_START -> saturdaySecondStart.value = date
            DateTimeFields.SATURDAY_SECOND_END -> saturdaySecondEnd.value = date

            DateTimeFields.SUNDAY_FIRST_START -> sundayFirstStart.value = date
            DateTimeFields.SUNDAY_FIRST_END -> sundayFirstEnd.value = date
            DateTimeFields.SUNDAY_SECOND_START -> sundaySecondStart.value = date
            DateTimeFields.SUNDAY_SECOND_END -> sundaySecondEnd.value = date

            DateTimeFields.HOLIDAY_FIRST_START -> holidayFirstStart.value = date
            DateTimeFields.HOLIDAY_FIRST_END -> holidayFirstEnd.value = date
            DateTimeFields.HOLIDAY_SECOND_START -> holidaySecondStart.value = date
            DateTimeFields.HOLIDAY_SECOND_END -> holidaySecondEnd.value = date

            // The two date targets take "dd/MM/yyyy" text, which their observers parse before
            // updating the model.
            DateTimeFields.INITIAL_DATE -> initialDate.value = date
            DateTimeFields.FINAL_DATE -> finalDate.value = date
        }
    }

    /**
     * The choice stays in effect for every later fillDateTime call until replaced.
     */
    fun fillDateTimeFieldEdition(field: DateTimeFields) {
        this.dateTimeFieldEdition = field
    }

    /**
     * Only unload resets this flag.
     */
    fun setVMAsLoaded() {
        _vmLoaded = true
    }

    /**
     * Copies the snapshot back onto the object held in model, in place, before the base cancel
     * runs. With no snapshot, as for a record not yet inserted, the model is left as it is.
     */
    override fun cancel() {
        model.value?.let {
            sourceModel?.assignTo(it)
        }
        super.cancel()
    }

    /**
     * Clears validation results, the snapshot and the loaded flag before the base unload, so the
     * next load takes a fresh snapshot.
     */
    override fun unload(): Boolean {
        _valid.value = listOf()
        sourceModel = null
        _vmLoaded = false
        return super.unload()
    }

    /**
     * Entries published in valid. Each per-day error only says that a day failed; the rule that
     * failed is in periodValidation.
     */
    enum class Validation {
        DESCRIPTION_REQUIRED,
        FINAL_DATE_LESS_THAN_INITIAL_DATE,
        INITIAL_DATE_REQUIRED,
        FINAL_DATE_REQUIRED,
        MONDAY_ERROR,
        TUESDAY_ERROR,
        WEDNESDAY_ERROR,
        THURSDAY_ERROR,
        FRIDAY_ERROR,
        SATURDAY_ERROR,
        SUNDAY_ERROR,
        HOLIDAY_ERROR;
    }

    /**
     * Selects a branch of validateField; DATES covers both the initial and final date together.
     */
    enum class ValidationField {
        DESCRIPTION,
        DATES,
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY,
        HOLIDAY
    }

    /**
     * Keys for periodValidation; HOLIDAY sits alongside the seven weekdays as its own set of
     * slots.
     */
    enum class DayOfWeek {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY,
        HOLIDAY
    }

    /**
     * Results of validatePeriod, listed in the order its rules are checked; only the first failing
     * rule is reported for a day.
     */
    enum class PeriodValidation {
        FIRST_PERIOD_REQUIRED,
        SECOND_PERIOD_START_LESS_THAN_FIRST_PERIOD_END,
        SECOND_PERIOD_END_LESS_THAN_SECOND_PERIOD_START_AND_GREATER_THAN_FIRST_PERIOD_START
    }

    /**
     * Targets for fillDateTime, chosen beforehand with fillDateTimeFieldEdition: one value per
     * time slot plus the two dates.
     */
    enum class DateTimeFields {
        MONDAY_FIRST_START,
        MONDAY_FIRST_END,
        MONDAY_SECOND_START,
        MONDAY_SECOND_END,
        TUESDAY_FIRST_START,
        TUESDAY_FIRST_END,
        TUESDAY_SECOND_START,
        TUESDAY_SECOND_END,
        WEDNESDAY_FIRST_START,
        WEDNESDAY_FIRST_END,
        WEDNESDAY_SECOND_START,
        WEDNESDAY_SECOND_END,
        THURSDAY_FIRST_START,
        THURSDAY_FIRST_END,
        THURSDAY_SECOND_START,
        THURSDAY_SECOND_END,
        FRIDAY_FIRST_START,
        FRIDAY_FIRST_END,
        FRIDAY_SECOND_START,
        FRIDAY_SECOND_END,
        SATURDAY_FIRST_START,
        SATURDAY_FIRST_END,
        SATURDAY_SECOND_START,
        SATURDAY_SECOND_END,
        SUNDAY_FIRST_START,
        SUNDAY_FIRST_END,
        SUNDAY_SECOND_START,
        SUNDAY_SECOND_END,
        HOLIDAY_FIRST_START,
        HOLIDAY_FIRST_END,
        HOLIDAY_SECOND_START,
        HOLIDAY_SECOND_END,

        INITIAL_DATE,
        FINAL_DATE
    }
}
