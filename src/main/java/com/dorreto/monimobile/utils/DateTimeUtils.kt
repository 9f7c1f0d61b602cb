/*
 * Converts between java.util.Date, text in fixed or device-locale patterns, broken-down field
 * values and Delphi float date-times, and it also does date arithmetic and elapsed-time checks.
 * All functions sit in a companion object, hold no state and build a new formatter on each call.
 * Parsing goes through toDate, which returns null unless the text has the same length as the
 * pattern. Most Date construction goes through date(year, month, day, ...), which takes a 1-based
 * month. Day, hour, minute and second arithmetic becomes milliseconds added to a copy, while
 * incMonth and incYear rebuild the calendar fields; the timeIsUp checks use the boot-relative
 * clock, not wall time.
 */
package com.dorreto.monimobile.utils

import android.annotation.SuppressLint
import android.os.SystemClock
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateTimeUtils {

    /**
     * Mutable holder that parse fills and fromValues reads; month is 1-based, and every field
     * stays 0 when parse cannot split the formatted text.
     */
    data class DateTimeValues(
        var year: Int = 0,
        var month: Int = 0,
        var day: Int = 0,
        var hour: Int = 0,
        var minute: Int = 0,
        var second: Int = 0,
        var millisecond: Int = 0
    )

    companion object {

        /**
         * Pattern lengths matter: toDate rejects text whose length differs from its pattern, and
         * toDateBrazilian picks a pattern by input length (23, 19, otherwise 10 characters).
         */
        const val FORMAT_DATETIME_GENERAL = "yyyy-MM-dd HH:mm:ss.SSS"
        const val FORMAT_DATETIME_WITHOUT_SEPARATORS = "yyyyMMddHHmmssSSS"
        const val FORMAT_DATETIME_PENDING_MESSAGE = "yyyyMMddHHmmss"
        const val FORMAT_DATETIME_JSON = "dd-MM-yyyy HH:mm:ss.SSS"
        const val FORMAT_DATETIME_BRAZILIAN = "dd/MM/yyyy HH:mm:ss.SSS"
        const val FORMAT_DATETIME_BRAZILIAN_WITHOUT_MILLI = "dd/MM/yyyy HH:mm:ss"
        const val FORMAT_DATE_GENERAL = "yyyy-MM-dd"
        const val FORMAT_DATE_JSON = "dd-MM-yyyy"
        const val FORMAT_DATE_BRAZILIAN = "dd/MM/yyyy"
        const val FORMAT_TIME_GENERAL = "HH:mm:ss.SSS"
        const val FORMAT_TIME_BRAZILIAN = "HH:mm"
        const val FORMAT_TIME_BRAZILIAN_WITH_SECOND = "HH:mm:ss"


        /**
         * Left-pads with zeros and never truncates, so fillWithZeros(7, 2) gives "07" but a
         * 5-digit year stays 5 characters long.
         */
        private fun fillWithZeros(value : Int, size : Int) : String{
            var valueFilled = value.toString()
            while (valueFilled.length < size) {
                valueFilled = "0$valueFilled"
            }
            return valueFilled
        }

        /**
         * startTime must come from currentTimeMilliSeconds, since it is compared against that same
         * boot-relative clock.
         */
        fun timeIsUpMilliSeconds(startTime: Long, interval: Int): Boolean {
            return timeIsUpMilliSeconds(startTime, currentTimeMilliSeconds(), interval)
        }

        fun timeIsUpSeconds(startTime: Long, endTime: Long, interval: Int): Boolean {
            return timeIsUpMilliSeconds(startTime, endTime, (interval * 1000))
        }

        fun timeIsUpSeconds(startTime: Long, interval: Int): Boolean {
            return timeIsUpSeconds(startTime, currentTimeMilliSeconds(), interval)
        }

        /**
         * The check is strict: start 1000, end 2000 and interval 1000 give false, while end 2001
         * gives true.
         */
        fun timeIsUpMilliSeconds(startTime: Long, endTime: Long, interval: Int): Boolean {
            return (endTime - startTime) > interval
        }

        /**
         * Minutes become seconds and then milliseconds, so interval 2 is compared against 120000
         * ms.
         */
        fun timeIsUpMinutes(startTime: Long, endTime: Long, interval: Int): Boolean {
            return timeIsUpSeconds(startTime, endTime, (interval * 60))
        }

        fun timeIsUpMinutes(startTime: Long, interval: Int): Boolean {
            return timeIsUpMinutes(startTime, currentTimeMilliSeconds(), interval)
        }


        /**
         * Counts milliseconds since boot, including deep sleep, so results do not jump when the
         * wall clock is changed; the values cannot be compared with Date.time.
         */
        fun currentTimeMilliSeconds(): Long {
            return SystemClock.elapsedRealtime()
        }

        /**
         * Each coarser unit divides the previous result with integer division, truncating toward
         * zero: 119 seconds gives 1 minute, and an end before start gives zero or a negative
         * result.
         */
        fun millisBetween(start : Date, end : Date) : Long{
            return end.time - start.time
        }

        fun secondsBetween(start : Date, end : Date) : Long{
            return millisBetween(start, end) / 1000
        }

        fun minutesBetween(start : Date, end : Date) : Long{
            return secondsBetween(start, end) / 60
        }

        fun hoursBetween(start : Date, end : Date) : Long{
            return minutesBetween(start, end) / 60
        }

        fun daysBetween(start : Date, end : Date) : Long{
            return hoursBetween(start, end) / 24
        }

        /**
         * Returns true when both dates are present and start equals or is later than end; a null
         * on either side gives false.
         */
        fun isLessThan(start: Date?, end: Date?): Boolean{
            if (start == null || end == null) return false
            else if (start == end) return true
            else return start.after(end)
        }

        /**
         * As isLessThan(start, end), with equal dates counting only when orEqual is true.
         */
        fun isLessThan(start: Date?, end: Date?, orEqual: Boolean): Boolean =
            if (start != null && start == end) orEqual else isLessThan(start, end)

        /**
         * Builds today's midnight by formatting now as day/month/year in the default locale and
         * parsing it back. It returns true only when date is strictly before that midnight, so any
         * time today gives false.
         */
        @SuppressLint("SimpleDateFormat")
        fun isLessThanCurrent(date: Date?): Boolean{
            val dateFormat="dd/MM/yyyy"
            val sdf=SimpleDateFormat(dateFormat)
            val currentDate = sdf.format(Date())
            val today = toDate(currentDate,"dd/MM/yyyy")

            if (date == null ) return false
            else if (date == today) return false
            else return today!!.after(date)
        }

        /**
         * True when the date is later than now.
         */
        fun afterCurrent(date: Date): Boolean = date.after(Date())

        /**
         * Compares only the calendar day in the default time zone. Both dates are rebuilt at
         * midnight through the deprecated Date getters, which return the year minus 1900 and a
         * 0-based month.
         */
        fun isToday(date: Date): Boolean {
            val dateNow = date()
            return date(date.year, date.month, date.date) == date(dateNow.year, dateNow.month, dateNow.date);
        }

        fun date(): Date {
            return Date()
        }

        /**
         * Takes a full year and a 1-based month: date(2024, 3, 5) becomes Date(124, 2, 5), local
         * midnight on 5 March 2024. Out-of-range fields are normalized, so day 31 of February
         * rolls into March.
         */
        fun date(year :Int,month : Int, day : Int): Date {
            return Date(year -1900, month -1, day)
        }

        /**
         * Time fields are set on the midnight date, and millis is added to the epoch value last.
         */
        fun date(year : Int, month : Int, day : Int, hour : Int, minute : Int, second : Int, millis : Int = 0): Date {
            return date(year, month, day).apply {
                hours = hour
                minutes = minute
                seconds = second
                time += millis
            }
        }

        /**
         * Returns a new Date at the same instant, so incMillis and its callers never mutate the
         * caller's date.
         */
        fun clone(date : Date): Date {
            return Date().apply {
                time = date.time
            }
        }

        /**
         * Gets the sub-second part by rebuilding the same date without milliseconds and
         * subtracting: 10:00:00.250 gives 250.
         */
        fun getMillis(date: Date) : Int {
            with(date){
                return (time - date(year + 1900, month + 1, this.date, hours, minutes, seconds).time).toInt()
            }
        }

        fun incYear(date : Date, amount : Int = 1): Date {
            return incMonth(date, amount * 12)
        }

        /**
         * Moves only the month and keeps the day, time and milliseconds. November (month 10) plus
         * 3 gives count 13, carry 1 and month 2, which is February of the next year. January minus
         * 1 gives carry -1 and December of the previous year. A day that does not exist in the
         * target month rolls over, so 31 January plus one month lands in early March.
         */
        fun incMonth(date : Date, amount : Int = 1): Date {
            with(date) {
                // zero-based month count from the start of the date's year
                val monthCount = month + amount
                val yearCarry = monthCount.floorDiv(12)

                return date(year + 1900 + yearCarry, monthCount.mod(12) + 1, this.date, hours, minutes, seconds, getMillis(date))

            }

        }

        /**
         * The steps from days down to milliseconds use fixed unit sizes, so a day is always 24
         * hours of elapsed time, even across a daylight-saving change.
         */
        fun incDay(date : Date, amount : Long = 1): Date {
            return incHour(date, amount * TimeUnit.DAYS.toHours(1))
        }

        fun incHour(date : Date, amount : Long = 1): Date {
            return incMin(date, amount * TimeUnit.HOURS.toMinutes(1))
        }

        fun incMin(date : Date, amount : Long = 1): Date {
            return incSec(date, amount * TimeUnit.MINUTES.toSeconds(1))
        }

        fun incSec(date : Date, amount : Long = 1): Date {
            return incMillis(date, amount * TimeUnit.SECONDS.toMillis(1))
        }

        fun incMillis(date : Date, amount : Long = 1): Date {
            val result = clone(date)
            result.time = result.time + amount
            return result
        }

        /**
         * Null in gives null out; Locale.ROOT keeps digits and separators independent of the
         * device language.
         */
        fun fromDate(value: Date?, format : String = FORMAT_DATETIME_GENERAL): String? {
            val formatter = SimpleDateFormat(format, Locale.ROOT)
            var result : String? = null

            value?.let {
                result = formatter.format(value)
            }

            return result
        }

        /**
         * This and the next two functions use the device's default locale and SHORT style, so
         * their output is for display and does not fit the fixed patterns toDate parses.
         */
        fun fromDeviceDateTime(value: Date?): String? {
            val formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
            var result : String? = null

            value?.let {
                result = formatter.format(value)
            }

            return result
        }

        fun fromDeviceDate(value: Date?): String? {
            val formatter = DateFormat.getDateInstance(DateFormat.SHORT)

            var result : String? = null

            value?.let {
                result = formatter.format(value)
            }

            return result
        }

        fun fromDeviceTime(value: Date?): String? {
            val formatter = DateFormat.getTimeInstance(DateFormat.SHORT)

            var result : String? = null

            value?.let {
                result = formatter.format(value)
            }

            return result
        }

        /**
         * Text whose length differs from the pattern's gives null without parsing, for example
         * "2024-03-05" against the default 23-character pattern. Text of the right length that
         * does not parse makes SimpleDateFormat.parse throw ParseException.
         */
        fun toDate(value: String?, format : String = FORMAT_DATETIME_GENERAL): Date? {
            val formatter = SimpleDateFormat(format, Locale.ROOT)
            var result : Date? = null

            value?.let{
                if(value.length == format.length) {
                    result = formatter.parse(value)
                }
            }


            return result
        }

        /**
         * For a non-null value the pattern is chosen by length: 23 characters use milliseconds, 19
         * use seconds, and anything else uses the date-only pattern, which toDate rejects unless
         * the text is 10 characters.
         */
        fun toDateBrazilian(value: String?): Date? {
            var format = FORMAT_DATE_BRAZILIAN

            value?.let{
                format = when(value.length) {
                    FORMAT_DATETIME_BRAZILIAN.length -> FORMAT_DATETIME_BRAZILIAN
                    FORMAT_DATETIME_BRAZILIAN_WITHOUT_MILLI.length -> FORMAT_DATETIME_BRAZILIAN_WITHOUT_MILLI
                    else -> FORMAT_DATE_BRAZILIAN
                }
            }

            return toDate(value, format)
        }

        /**
         * A date whose day in the default time zone is 01/01/1970 gives null, as does a null
         * input.
         */
        fun fromDateBrazilian(value: Date?): String? {
            val formatter = SimpleDateFormat(FORMAT_DATE_BRAZILIAN, Locale.ROOT)

            return value?.let {
                val result = formatter.format(value)
                if(result != "01/01/1970") result
                else null
            }
        }

        /**
         * Returns HH:mm unless the time of day is exactly 00:00:00.000 and forceZero is false, in
         * which case it returns null. The midnight reference comes from round-tripping the text
         * through toDate and fromDate. A null value gives null either way.
         */
        fun formatTimeBrazilian(value: Date?, forceZero : Boolean): String? {
            return if (forceZero || fromDate(value, FORMAT_TIME_GENERAL) != fromDate(toDate("00:00:00.000",
                    FORMAT_TIME_GENERAL), FORMAT_TIME_GENERAL)) {
                fromDate(value, FORMAT_TIME_BRAZILIAN)
            } else {
                null
            }
        }

        fun formatTimeBrazilian(value: Date?): String? {
            return formatTimeBrazilian(value, false)
        }

        /**
         * Parses "HH:mm" onto 1 January 1970 and reformats it with the JSON date-time pattern, so
         * "08:30" gives "01-01-1970 08:30:00.000"; text that is not 5 characters long gives null.
         */
        fun toTimeJSON(value: String?)= fromDate(toDate(value, FORMAT_TIME_BRAZILIAN), FORMAT_DATETIME_JSON)

        /**
         * Throws NullPointerException when toDate returns null, for example on a length mismatch.
         */
        fun toDateNonNullable(value: String, format : String = FORMAT_DATETIME_GENERAL): Date {
            return toDate(value, format)!!
        }

        /**
         * Expects valueDate as dd/MM/yyyy and valueTime as HH:mm, and appends seconds so the
         * combined text is exactly 19 characters. A date alone is parsed at midnight, and a time
         * alone is parsed onto 1 January 1970.
         */
        fun toDateTimeWithSeparateValues(valueDate: String?, valueTime: String?): Date? {
            return when {
                (!valueDate.isNullOrEmpty() && !valueTime.isNullOrEmpty()) ->
                    toDate("$valueDate $valueTime:00", FORMAT_DATETIME_BRAZILIAN_WITHOUT_MILLI)
                (!valueDate.isNullOrEmpty()) ->
                    toDate("$valueDate 00:00:00", FORMAT_DATETIME_BRAZILIAN_WITHOUT_MILLI)
                (!valueTime.isNullOrEmpty()) ->
                    toDate("$valueTime:00.000", FORMAT_TIME_GENERAL)
                else ->
                    null
            }
        }

        /**
         * Converts a Delphi float date-time value (days since 1899-12-30, fraction as time of day).
         *
         * @param valueDate receives a String (toString() of Float)
         * @return Date.
         */

        fun toDateTimeFromDelphiFloat(valueDate: String): Date {

            var resultDate : Date
            // The integer part counts whole days from local midnight on 1899-12-30, and the digits
            // after the point give the fraction of a day.
            val arrTimeVal = valueDate.split(".")

            val days = arrTimeVal[0].toLong()

            resultDate = date(1899, 12, 30)
            resultDate = incDay(resultDate, days)

            // The fraction is split into hours, minutes, seconds and milliseconds by repeatedly
            // multiplying and truncating: "45000.75" gives 45000 days plus 18 hours.
            if(arrTimeVal.size > 1){
                var timeValue = ("0." + arrTimeVal[1]).toDouble()
                timeValue *= 24

                val hours = timeValue.toLong()
                val hoursRemainder = timeValue - hours

                timeValue = hoursRemainder * 60
                val minutes = timeValue.toLong()
                val minutesRemainder = timeValue - minutes

                timeValue = minutesRemainder * 60
                val seconds = timeValue.toLong()

                timeValue -= seconds

                timeValue *= 1000

                val milliSeconds = timeValue.toLong()

                resultDate = incHour(resultDate, hours)
                resultDate = incMin(resultDate, minutes)
                resultDate = incSec(resultDate, seconds)
                resultDate = incMillis(resultDate, milliSeconds)
            }
            return resultDate

        }

        /**
         * Formats to the 17-digit pattern and slices fixed positions. For example, 5 March 2024
         * 08:07:06.009 gives "20240305080706009", so year 2024, month 3 and day 5. A formatted
         * string of any other length, such as one with a year past 9999, leaves every field 0.
         */
        fun parse(value: Date): DateTimeValues {

            val result = DateTimeValues()

            fromDate(value, FORMAT_DATETIME_WITHOUT_SEPARATORS)?.let {
                if(it.length == FORMAT_DATETIME_WITHOUT_SEPARATORS.length){

                    result.year = it.substring(0, 4).toInt()
                    result.month = it.substring(4, 6).toInt()
                    result.day = it.substring(6, 8).toInt()
                    result.hour = it.substring(8, 10).toInt()
                    result.minute = it.substring(10, 12).toInt()
                    result.second = it.substring(12, 14).toInt()
                    result.millisecond = it.substring(14, 17).toInt()

                }
            }

            return result

        }

        /**
         * Reverses parse by zero-padding each field and joining them, so 2024, 3, 5, 8, 7, 6, 9
         * gives "20240305080706009". A field wider than its padding makes the text too long, and
         * toDateNonNullable then throws.
         */
        fun fromValues(value : DateTimeValues): Date {

            return toDateNonNullable(
                fillWithZeros(value.year, 4) +
                fillWithZeros(value.month, 2) +
                fillWithZeros(value.day, 2) +
                fillWithZeros(value.hour, 2) +
                fillWithZeros(value.minute, 2) +
                fillWithZeros(value.second, 2) +
                fillWithZeros(value.millisecond, 3),
                FORMAT_DATETIME_WITHOUT_SEPARATORS)

        }
    }

}
