/*
 * Holds the start and end date and time chosen for sharing logs, mirrors each one into a formatted
 * LiveData label, and validates the range after every edit. Callers set values through fillDate,
 * whose property setters update the matching label before storing the Date. validate then reads
 * only the labels, parsing them back with the same patterns, so comparisons work at day and minute
 * precision. The result is published in validation, and checkValidation reports whether it is
 * null.
 */
package com.dorreto.monimobile.viewmodel.sharelogs

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.utils.DateTimeUtils.Companion.fromDate
import com.dorreto.monimobile.utils.DateTimeUtils.Companion.isLessThan
import com.dorreto.monimobile.utils.DateTimeUtils.Companion.toDate
import com.dorreto.monimobile.viewmodel.base.VMBase
import java.util.Date

class VMShareLogs: VMBase() {

    /**
     * These run before the Date properties below are initialised, so every label starts as null.
     */
    val startDateLabel = MutableLiveData<String?>(null)
    val endDateLabel = MutableLiveData<String?>(null)
    val startTimeLabel = MutableLiveData<String?>(null)
    val endTimeLabel = MutableLiveData<String?>(null)

    val isLoading : Boolean
        get() = loading.value == true
    val loading = MutableLiveData(false)

    val validation = MutableLiveData<Validation?>(null)

    private fun formatDate(date: Date?) : String? = fromDate(date, "dd/MM/yyyy")
    private fun formatTime(date: Date?) : String? = fromDate(date, "HH:mm")

    private fun String?.toDate(): Date? = toDate(this, "dd/MM/yyyy")
    private fun String?.toTime(): Date? = toDate(this, "HH:mm")

    var startDate : Date? = null
        set(value) {
            startDateLabel.value = formatDate(value)
            field = value
        }
    var endDate : Date? = null
        set(value) {
            endDateLabel.value = formatDate(value)
            field = value
        }
    var startTime: Date? = null
        set(value) {
            startTimeLabel.value = formatTime(value)
            field = value
        }
    var endTime: Date? = null
        set(value) {
            endTimeLabel.value = formatTime(value)
            field = value
        }

    enum class Validation {
        START_REQUIRED, END_REQUIRED, FINAL_DATE_LESS_THAN_INITIAL_DATE, FINAL_TIME_LESS_THAN_INITIAL_TIME
    }

    /**
     * Checks run in order and the first match wins. A time without its date gives START_REQUIRED
     * or END_REQUIRED. Equal date labels, including both null, lead to the time check, which
     * applies only when both times are set. Otherwise the two parsed dates are compared. For
     * example, a start time of 10:00 with no start date yields START_REQUIRED even when both end
     * fields are filled.
     */
    private fun validate() {
        val value: Validation? = if (startDateLabel.value == null && startTimeLabel.value != null)
            Validation.START_REQUIRED
        else if (endDateLabel.value == null && endTimeLabel.value != null)
            Validation.END_REQUIRED
        else if (startDateLabel.value == endDateLabel.value)
            if ((startTimeLabel.value != null) and (endTimeLabel.value != null) and
                isLessThan(startTimeLabel.value.toTime(), endTimeLabel.value.toTime(), false))
                Validation.FINAL_TIME_LESS_THAN_INITIAL_TIME else null
        else {
            if (isLessThan(startDateLabel.value.toDate(), endDateLabel.value.toDate(), false))
                Validation.FINAL_DATE_LESS_THAN_INITIAL_DATE
            else
                null
        }
        validation.value = value
    }

    enum class DateEdition {
        Start, End, StartTime, EndTime
    }

    fun fillDate(edition: DateEdition, date: Date?) {
         when (edition) {
            DateEdition.Start -> startDate = date
            DateEdition.End -> endDate = date
            DateEdition.StartTime -> startTime = date
            DateEdition.EndTime -> endTime = date
        }
        // Revalidates after every edit, including clearing a value by passing null.
        validate()
    }

    /**
     * Returns true before any edit as well, since validation starts as null.
     */
    fun checkValidation() = validation.value == null
}
