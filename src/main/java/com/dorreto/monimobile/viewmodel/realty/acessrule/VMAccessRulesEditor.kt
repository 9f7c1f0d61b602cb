/*
 * Binds a loaded access-rule model to per-field LiveData that the UI edits, and records each
 * changed field into json under a server key. When the model emits, its values are formatted into
 * the fields. Each field's source then parses the edited value back, puts it into json if it
 * differs from the model, and writes it onto the model. fillDate and fillDayOfWeek are the UI
 * entry points, onValidate publishes rule errors through validationList, and prepareSaveParams
 * widens an empty hour range before the base save. All sources hang on valid, so they only fire
 * while validationList has an active observer.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.model.virtualconcierge.realty.Rules
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase

import org.json.JSONObject

abstract class VMAccessRulesEditor<T : Rules> : VMEditorBase<T>() {

    /**
     * Failures that onValidate can report, at most one entry each, in the order they are checked.
     */
    enum class Validation {
        DATE_REQUIRED,
        DAY_OF_WEEK,
        FINAL_DATE_LESS_THAN_INITIAL_DATE,
        FINAL_TIME_LESS_THAN_INITIAL_TIME
    }

    /**
     * Selector for fillDayOfWeek, one constant per day field.
     */
    enum class DayOfWeek { Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday }

    /**
     * Holds the latest validation result and is also the mediator that every field source is
     * attached to; validationList exposes it read-only outside subclasses.
     */
    protected val valid = MediatorLiveData<List<Validation>>()
    val validationList: LiveData<List<Validation>> = valid

    /**
     * Date fields hold dd/MM/yyyy text and hour fields hold HH:mm text; null or empty means no
     * value and is sent as JSON null.
     */
    val startDate = MutableLiveData<String?>("")
    val endDate = MutableLiveData<String?>("")
    val startHour = MutableLiveData<String?>("")
    val endHour = MutableLiveData<String?>("")
    /**
     * These defaults hold only until the model emits a non-null rule, which overwrites every field
     * in this group.
     */
    val anyDate = MutableLiveData(false)
    val anyHour = MutableLiveData(true)
    val anyDay = MutableLiveData(false)
    val monday = MutableLiveData(false)
    val tuesday = MutableLiveData(false)
    val wednesday = MutableLiveData(false)
    val thursday = MutableLiveData(false)
    val friday = MutableLiveData(false)
    val saturday = MutableLiveData(false)
    val sunday = MutableLiveData(false)
    val holiday = MutableLiveData(false)
    val block = MutableLiveData(true)

    init {
        // Each assignment here re-enters the matching field source below, which compares the
        // reparsed value with rules and writes it back, so json only gains an entry where the
        // round trip does not match.
        valid.addSource(model) {
            it?.let { rules ->
                anyDate.value = rules.anyDate
                startHour.value = DateTimeUtils.fromDate(rules.startHour, "HH:mm")
                endHour.value = DateTimeUtils.fromDate(rules.endHour, "HH:mm")
                startDate.value = DateTimeUtils.fromDate(rules.startDate, "dd/MM/yyyy")
                endDate.value = DateTimeUtils.fromDate(rules.endDate, "dd/MM/yyyy")
                anyHour.value = rules.anyHour
                monday.value = rules.monday
                tuesday.value = rules.tuesday
                wednesday.value = rules.wednesday
                thursday.value = rules.thursday
                friday.value = rules.friday
                saturday.value = rules.saturday
                sunday.value = rules.sunday
                anyDay.value = rules.anyDay
                holiday.value = rules.holiday
                block.value = rules.block
            }
        }

        // Every field source has this shape: ignore edits while no model is loaded, record the
        // value under its server key only when it differs, then store it on rules. Picking the
        // same day twice therefore puts datainicio only once.
        valid.addSource(startDate) {
            model.value?.let { rules ->
                val startDate = DateTimeUtils.toDate(it, "dd/MM/yyyy")
                // An empty field clears the value on the server with JSONObject.NULL rather than
                // an empty string.
                if (rules.startDate != startDate) json.put("datainicio", if (it.isNullOrEmpty()) JSONObject.NULL else it)
                rules.startDate = startDate
            }
        }
        valid.addSource(endDate) {
            model.value?.let { rules ->
                val endDate = DateTimeUtils.toDate(it, "dd/MM/yyyy")
                if (rules.endDate != endDate) json.put("datafim", if (it.isNullOrEmpty()) JSONObject.NULL else it)
                rules.endDate = endDate
            }
        }
        valid.addSource(anyDate) {
            model.value?.let { rules ->
                if (rules.anyDate != it) json.put("qualquerdata", it)
                rules.anyDate = it
            }
        }

        valid.addSource(startHour) {
            model.value?.let { rules ->
                if (rules.startHour != DateTimeUtils.toDate(it, "HH:mm")) json.put("horainicio", if (it.isNullOrEmpty()) JSONObject.NULL else DateTimeUtils.toTimeJSON(it))
                rules.startHour = DateTimeUtils.toDate(it, "HH:mm")
            }
        }
        valid.addSource(endHour) {
            model.value?.let { rules ->
                if (rules.endHour != DateTimeUtils.toDate(it, "HH:mm")) json.put("horafim", if (it.isNullOrEmpty()) JSONObject.NULL else DateTimeUtils.toTimeJSON(it))
                rules.endHour = DateTimeUtils.toDate(it, "HH:mm")
            }
        }
        valid.addSource(anyHour) {
            model.value?.let { rules ->
                if (rules.anyHour != it) json.put("qualquerhora", it)
                rules.anyHour = it
            }
        }

        valid.addSource(monday) {
            model.value?.let { rules ->
                if (rules.monday != it) json.put("segunda", it)
                rules.monday = it
            }
        }
        valid.addSource(tuesday) {
            model.value?.let { rules ->
                if (rules.tuesday != it) json.put("terca", it)
                rules.tuesday = it
            }
        }
        valid.addSource(wednesday) {
            model.value?.let { rules ->
                if (rules.wednesday != it) json.put("quarta", it)
                rules.wednesday = it
            }
        }
        valid.addSource(thursday) {
            model.value?.let { rules ->
                if (rules.thursday != it) json.put("quinta", it)
                rules.thursday = it
            }
        }
        valid.addSource(friday) {
            model.value?.let { rules ->
                if (rules.friday != it) json.put("sexta", it)
                rules.friday = it
            }
        }
        valid.addSource(saturday) {
            model.value?.let { rules ->
                if (rules.saturday != it) json.put("sabado", it)
                rules.saturday = it
            }
        }
        valid.addSource(sunday) {
            model.value?.let { rules ->
                if (rules.sunday != it) json.put("domingo", it)
                rules.sunday = it
            }
        }

        // fillDayOfWeek changes anyDay through postValue, so this source runs on a later
        // main-thread pass than the day toggle itself.
        valid.addSource(anyDay) {
            model.value?.let { rules ->
                if (rules.anyDay != it) json.put("qualquerdia", it)
                rules.anyDay = it
            }
        }
        valid.addSource(holiday) {
            model.value?.let { rules ->
                if (rules.holiday != it) json.put("feriado", it)
                rules.holiday = it
            }
        }
        valid.addSource(block) {
            model.value?.let { rules ->
                if (rules.block != it) json.put("bloquear", it)
                rules.block = it
            }
        }


    }

    /**
     * Routes a picked date or time string by dateEdition; a null string or any other dateEdition
     * value leaves every field untouched. The write then flows through that field's source into
     * rules and json.
     */
    override fun fillDate(date: String?) {
        date?.let {
            when(this.dateEdition.value) {
                DateEdition.Start -> startDate.value = date
                DateEdition.End -> endDate.value = date
                DateEdition.StartTime -> startHour.value = date
                DateEdition.EndTime -> endHour.value = date
                else -> {}
            }

        }
    }

    /**
     * The !! throws if the chosen day field holds null. Because anyDay is set with postValue, it
     * changes only after this method returns. Example: with Monday to Saturday on, toggling Sunday
     * makes anyDay true; toggling Wednesday off afterwards makes it false.
     */
    fun fillDayOfWeek(type: DayOfWeek) {
        when(type) {
            // The write is immediate, so the reads below already see the new value; anyDay is
            // computed from the state after this toggle.
            DayOfWeek.Monday -> monday.value = !monday.value!!
            DayOfWeek.Tuesday -> tuesday.value = !tuesday.value!!
            DayOfWeek.Wednesday -> wednesday.value = !wednesday.value!!
            DayOfWeek.Thursday -> thursday.value = !thursday.value!!
            DayOfWeek.Friday -> friday.value = !friday.value!!
            DayOfWeek.Saturday -> saturday.value = !saturday.value!!
            DayOfWeek.Sunday -> sunday.value = !sunday.value!!
        }

        // anyDay ends up true only when all seven day fields read true at this point,
        // including the toggle above.
        anyDay.postValue(
            (this.monday.value == true) and
            (this.tuesday.value == true) and
            (this.wednesday.value == true) and
            (this.thursday.value == true) and
            (this.friday.value == true) and
            (this.saturday.value == true) and
            (this.sunday.value == true))
    }

    /**
     * Private and called only from prepareSaveParams.
     */
    private fun checkHour() {
        // With no hours given and anyHour off, the rule is widened to any hour. The write lands
        // before super.prepareSaveParams runs, so the change is part of this save.
        if (anyHour.value == false && startHour.value.isNullOrEmpty() && endHour.value.isNullOrEmpty()) anyHour.value = true
    }

    /**
     * The widening reaches rules and json only through the anyHour source, so validationList must
     * be observed at save time for checkHour to take effect.
     */
    override fun prepareSaveParams(): Array<out Any?> {
        checkHour()
        return super.prepareSaveParams()
    }

    /**
     * Returns the number of failed checks, with zero meaning valid, and publishes the same list on
     * valid.
     */
    override suspend fun onValidate(): Int {

        // These locals shadow the properties, so the checks below use this.startDate and
        // this.endDate to reach the raw strings.
        val startDate = DateTimeUtils.toDate(startDate.value, "dd/MM/yyyy")
        val endDate = DateTimeUtils.toDate(endDate.value, "dd/MM/yyyy")
        val startHour = DateTimeUtils.toDate(startHour.value, "HH:mm")
        val endHour = DateTimeUtils.toDate(endHour.value, "HH:mm")

        val validations = mutableListOf<Validation>()

        // `and` evaluates every operand. DATE_REQUIRED needs anyDate exactly false and both date
        // strings null or empty, so giving one date alone passes.
        if ((anyDate.value == false) and this.startDate.value.isNullOrEmpty() and this.endDate.value.isNullOrEmpty()) validations.add(Validation.DATE_REQUIRED)
        // Fires only when all seven day fields are exactly false; a null field does not count as
        // unchecked.
        if ((monday.value == false) and (tuesday.value == false) and (wednesday.value == false) and (thursday.value == false) and (friday.value == false) and (saturday.value == false) and (sunday.value == false)) validations.add(Validation.DAY_OF_WEEK)
        // Equal parsed values skip the ordering check; otherwise the flag depends only on
        // DateTimeUtils.isLessThan(startDate, endDate).
        if (startDate != endDate) if (DateTimeUtils.isLessThan(startDate, endDate)) validations.add(Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE)
        // Same pairing for the hours, parsed from HH:mm.
        if (startHour != endHour) if (DateTimeUtils.isLessThan(startHour, endHour)) validations.add(Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME)
        // Set with setValue, so onValidate must run on the main thread.
        valid.value = validations.toList()
        return validations.size
    }

}
