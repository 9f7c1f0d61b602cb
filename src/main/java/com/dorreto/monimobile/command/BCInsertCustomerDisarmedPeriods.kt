/*
 * Builds the payload for a customer's disarmed-period schedule and sends it through
 * BCInsertCustomerEntity with command code 1119. The constructor takes an overall date range, an
 * activation flag, and for each weekday plus holidays two time windows and an arming-failure flag;
 * every value is optional and stored unchanged. prepare turns each non-null value into a key on
 * the inherited json object: dates become day/month/year text, times become hour:minute:second
 * text and flags become 1 or 0. It then hands off to the base prepare, which adds the customer and
 * writes the data.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

/**
 * Every schedule argument defaults to null, and a null argument means its key is left out of the
 * payload entirely rather than sent as null. With this many same-typed Date parameters, named
 * arguments keep a start from landing in an end slot, since a positional call would compile either
 * way. Only idLogin and customerCode reach the base class, so the json object starts empty for
 * each instance.
 */
class BCInsertCustomerDisarmedPeriods(
    idLogin: Long, customerCode: Int, description: String? = null,
    activated: Boolean? = null, initialDate: Date? = null, finalDate: Date? = null,
    mondayFirstInitial: Date? = null, mondayFirstEnd: Date? = null, mondaySecondInitial: Date? = null,
    mondaySecondEnd: Date? = null, mondayGenerateArmingFailure: Boolean? = null, tuesdayFirstInitial: Date? = null,
    tuesdayFirstEnd: Date? = null, tuesdaySecondInitial: Date? = null, tuesdaySecondEnd: Date? = null,
    tuesdayGenerateArmingFailure: Boolean? = null, wednesdayFirstInitial: Date? = null, wednesdayFirstEnd: Date? = null,
    wednesdaySecondInitial: Date? = null, wednesdaySecondEnd: Date? = null, wednesdayGenerateArmingFailure: Boolean? = null,
    thursdayFirstInitial: Date? = null, thursdayFirstEnd: Date? = null, thursdaySecondInitial: Date? = null,
    thursdaySecondEnd: Date? = null, thursdayGenerateArmingFailure: Boolean? = null, fridayFirstInitial: Date? = null,
    fridayFirstEnd: Date? = null, fridaySecondInitial: Date? = null, fridaySecondEnd: Date? = null,
    fridayGenerateArmingFailure: Boolean? = null, saturdayFirstInitial: Date? = null, saturdayFirstEnd: Date? = null,
    saturdaySecondInitial: Date? = null, saturdaySecondEnd: Date? = null, saturdayGenerateArmingFailure: Boolean? = null,
    sundayFirstInitial: Date? = null, sundayFirstEnd: Date? = null, sundaySecondInitial: Date? = null,
    sundaySecondEnd: Date? = null, sundayGenerateArmingFailure: Boolean? = null, holidayFirstInitial: Date? = null,
    holidayFirstEnd: Date? = null, holidaySecondInitial: Date? = null, holidaySecondEnd: Date? = null,
    holidayGenerateArmingFailure: Boolean? = null
) : BCInsertCustomerEntity(idLogin, customerCode) {
    // These vals copy the constructor parameters one to one because plain constructor parameters
    // are not visible in prepare; each must be assigned exactly once in the init block below or
    // the class will not compile.
    private val description: String?
    private val activated: Boolean?
    private val initialDate: Date?
    private val finalDate: Date?
    private val mondayFirstInitial: Date?
    private val mondayFirstEnd: Date?
    private val mondaySecondInitial: Date?
    private val mondaySecondEnd: Date?
    private val mondayGenerateArmingFailure: Boolean?
    private val tuesdayFirstInitial: Date?
    private val tuesdayFirstEnd: Date?
    private val tuesdaySecondInitial: Date?
    private val tuesdaySecondEnd: Date?
    private val tuesdayGenerateArmingFailure: Boolean?
    private val wednesdayFirstInitial: Date?
    private val wednesdayFirstEnd: Date?
    private val wednesdaySecondInitial: Date?
    private val wednesdaySecondEnd: Date?
    private val wednesdayGenerateArmingFailure: Boolean?
    private val thursdayFirstInitial: Date?
    private val thursdayFirstEnd: Date?
    private val thursdaySecondInitial: Date?
    private val thursdaySecondEnd: Date?
    private val thursdayGenerateArmingFailure: Boolean?
    private val fridayFirstInitial: Date?
    private val fridayFirstEnd: Date?
    private val fridaySecondInitial: Date?
    private val fridaySecondEnd: Date?
    private val fridayGenerateArmingFailure: Boolean?
    private val saturdayFirstInitial: Date?
    private val saturdayFirstEnd: Date?
    private val saturdaySecondInitial: Date?
    private val saturdaySecondEnd: Date?
    private val saturdayGenerateArmingFailure: Boolean?
    private val sundayFirstInitial: Date?
    private val sundayFirstEnd: Date?
    private val sundaySecondInitial: Date?
    private val sundaySecondEnd: Date?
    private val sundayGenerateArmingFailure: Boolean?
    private val holidayFirstInitial: Date?
    private val holidayFirstEnd: Date?
    private val holidaySecondInitial: Date?
    private val holidaySecondEnd: Date?
    private val holidayGenerateArmingFailure: Boolean?

    init {
        // The init block runs after the base constructor has set timeout, lengthDataSize and
        // idLogin, so this command code is in place before prepare can be called.
        this.code = 1119
        this.description = description
        this.activated = activated
        this.initialDate = initialDate
        this.finalDate = finalDate
        this.mondayFirstInitial = mondayFirstInitial
        this.mondayFirstEnd = mondayFirstEnd
        this.mondaySecondInitial = mondaySecondInitial
        this.mondaySecondEnd = mondaySecondEnd
        this.mondayGenerateArmingFailure = mondayGenerateArmingFailure
        this.tuesdayFirstInitial = tuesdayFirstInitial
        this.tuesdayFirstEnd = tuesdayFirstEnd
        this.tuesdaySecondInitial = tuesdaySecondInitial
        this.tuesdaySecondEnd = tuesdaySecondEnd
        this.tuesdayGenerateArmingFailure = tuesdayGenerateArmingFailure
        this.wednesdayFirstInitial = wednesdayFirstInitial
        this.wednesdayFirstEnd = wednesdayFirstEnd
        this.wednesdaySecondInitial = wednesdaySecondInitial
        this.wednesdaySecondEnd = wednesdaySecondEnd
        this.wednesdayGenerateArmingFailure = wednesdayGenerateArmingFailure
        this.thursdayFirstInitial = thursdayFirstInitial
        this.thursdayFirstEnd = thursdayFirstEnd
        this.thursdaySecondInitial = thursdaySecondInitial
        this.thursdaySecondEnd = thursdaySecondEnd
        this.thursdayGenerateArmingFailure = thursdayGenerateArmingFailure
        this.fridayFirstInitial = fridayFirstInitial
        this.fridayFirstEnd = fridayFirstEnd
        this.fridaySecondInitial = fridaySecondInitial
        this.fridaySecondEnd = fridaySecondEnd
        this.fridayGenerateArmingFailure = fridayGenerateArmingFailure
        this.saturdayFirstInitial = saturdayFirstInitial
        this.saturdayFirstEnd = saturdayFirstEnd
        this.saturdaySecondInitial = saturdaySecondInitial
        this.saturdaySecondEnd = saturdaySecondEnd
        this.saturdayGenerateArmingFailure = saturdayGenerateArmingFailure
        this.sundayFirstInitial = sundayFirstInitial
        this.sundayFirstEnd = sundayFirstEnd
        this.sundaySecondInitial = sundaySecondInitial
        this.sundaySecondEnd = sundaySecondEnd
        this.sundayGenerateArmingFailure = sundayGenerateArmingFailure
        this.holidayFirstInitial = holidayFirstInitial
        this.holidayFirstEnd = holidayFirstEnd
        this.holidaySecondInitial = holidaySecondInitial
        this.holidaySecondEnd = holidaySecondEnd
        this.holidayGenerateArmingFailure = holidayGenerateArmingFailure
    }

    // Reads only the stored fields and mutates the shared json, so calling it again rebuilds the
    // same keys with the same values. The base call must stay last, since it serialises the object
    // and anything put after it would not be written.
    override fun prepare(connection: MoniMobileConnection): Int {
        // Each guard checks the field for null rather than for emptiness, so an empty description
        // or a false flag is still sent.
        if (description != null) json.put("descricao", description)
        // Flags go out as integers: activated = true puts "ativado": 1, false puts 0, and null
        // puts nothing.
        if (activated != null) json.put("ativado", if (activated) 1 else 0)
        // The date range keeps only day, month and four-digit year, because the dd/MM/yyyy pattern
        // drops any time of day carried by initialDate or finalDate. Nothing here checks that
        // finalDate is not before initialDate.
        if (initialDate != null) json.put("datainicial", DateTimeUtils.fromDate(initialDate, "dd/MM/yyyy"))
        if (finalDate != null) json.put("datafinal", DateTimeUtils.fromDate(finalDate, "dd/MM/yyyy"))
        // Monday's two windows use keys ending in i and f for the first start and end, and i2 and
        // f2 for the second. The HH:mm:ss pattern keeps only the 24-hour time of day, so half past
        // two in the afternoon is sent as 14:30:00 whatever day the Date carries.
        if (mondayFirstInitial != null) json.put("comercialsegundai", DateTimeUtils.fromDate(mondayFirstInitial, "HH:mm:ss"))
        if (mondayFirstEnd != null) json.put("comercialsegundaf", DateTimeUtils.fromDate(mondayFirstEnd, "HH:mm:ss"))
        // Each of the second window's four values is independent, so a start without an end, or
        // windows that overlap, are sent as given.
        if (mondaySecondInitial != null) json.put("comercialsegundai2", DateTimeUtils.fromDate(mondaySecondInitial, "HH:mm:ss"))
        if (mondaySecondEnd != null) json.put("comercialsegundaf2", DateTimeUtils.fromDate(mondaySecondEnd, "HH:mm:ss"))
        // Monday's arming-failure flag follows the same 1/0 encoding as ativado, under the key
        // gerarfalhaarmesegunda.
        if (mondayGenerateArmingFailure != null) json.put("gerarfalhaarmesegunda", if (mondayGenerateArmingFailure) 1 else 0)
        // Tuesday through Sunday repeat Monday's five-key pattern: the day name in the key changes
        // while the suffixes i, f, i2 and f2 stay fixed, and any added day or window keeps that
        // suffix scheme.
        if (tuesdayFirstInitial != null) json.put("comercialtercai", DateTimeUtils.fromDate(tuesdayFirstInitial, "HH:mm:ss"))
        if (tuesdayFirstEnd != null) json.put("comercialtercaf", DateTimeUtils.fromDate(tuesdayFirstEnd, "HH:mm:ss"))
        if (tuesdaySecondInitial != null) json.put("comercialtercai2", DateTimeUtils.fromDate(tuesdaySecondInitial, "HH:mm:ss"))
        if (tuesdaySecondEnd != null) json.put("comercialtercaf2", DateTimeUtils.fromDate(tuesdaySecondEnd, "HH:mm:ss"))
        if (tuesdayGenerateArmingFailure != null) json.put("gerarfalhaarmeterca", if (tuesdayGenerateArmingFailure) 1 else 0)
        if (wednesdayFirstInitial != null) json.put("comercialquartai", DateTimeUtils.fromDate(wednesdayFirstInitial, "HH:mm:ss"))
        if (wednesdayFirstEnd != null) json.put("comercialquartaf", DateTimeUtils.fromDate(wednesdayFirstEnd, "HH:mm:ss"))
        if (wednesdaySecondInitial != null) json.put("comercialquartai2", DateTimeUtils.fromDate(wednesdaySecondInitial, "HH:mm:ss"))
        if (wednesdaySecondEnd != null) json.put("comercialquartaf2", DateTimeUtils.fromDate(wednesdaySecondEnd, "HH:mm:ss"))
        if (wednesdayGenerateArmingFailure != null) json.put("gerarfalhaarmequarta", if (wednesdayGenerateArmingFailure) 1 else 0)
        if (thursdayFirstInitial != null) json.put("comercialquintai", DateTimeUtils.fromDate(thursdayFirstInitial, "HH:mm:ss"))
        if (thursdayFirstEnd != null) json.put("comercialquintaf", DateTimeUtils.fromDate(thursdayFirstEnd, "HH:mm:ss"))
        if (thursdaySecondInitial != null) json.put("comercialquintai2", DateTimeUtils.fromDate(thursdaySecondInitial, "HH:mm:ss"))
        if (thursdaySecondEnd != null) json.put("comercialquintaf2", DateTimeUtils.fromDate(thursdaySecondEnd, "HH:mm:ss"))
        if (thursdayGenerateArmingFailure != null) json.put("gerarfalhaarmequinta", if (thursdayGenerateArmingFailure) 1 else 0)
        if (fridayFirstInitial != null) json.put("comercialsextai", DateTimeUtils.fromDate(fridayFirstInitial, "HH:mm:ss"))
        if (fridayFirstEnd != null) json.put("comercialsextaf", DateTimeUtils.fromDate(fridayFirstEnd, "HH:mm:ss"))
        if (fridaySecondInitial != null) json.put("comercialsextai2", DateTimeUtils.fromDate(fridaySecondInitial, "HH:mm:ss"))
        if (fridaySecondEnd != null) json.put("comercialsextaf2", DateTimeUtils.fromDate(fridaySecondEnd, "HH:mm:ss"))
        if (fridayGenerateArmingFailure != null) json.put("gerarfalhaarmesexta", if (fridayGenerateArmingFailure) 1 else 0)
        if (saturdayFirstInitial != null) json.put("comercialsabadoi", DateTimeUtils.fromDate(saturdayFirstInitial, "HH:mm:ss"))
        if (saturdayFirstEnd != null) json.put("comercialsabadof", DateTimeUtils.fromDate(saturdayFirstEnd, "HH:mm:ss"))
        if (saturdaySecondInitial != null) json.put("comercialsabadoi2", DateTimeUtils.fromDate(saturdaySecondInitial, "HH:mm:ss"))
        if (saturdaySecondEnd != null) json.put("comercialsabadof2", DateTimeUtils.fromDate(saturdaySecondEnd, "HH:mm:ss"))
        if (saturdayGenerateArmingFailure != null) json.put("gerarfalhaarmesabado", if (saturdayGenerateArmingFailure) 1 else 0)
        // Each key is a separate literal, so renaming one day's key has no effect on the keys of
        // the other days.
        if (sundayFirstInitial != null) json.put("comercialdomingoi", DateTimeUtils.fromDate(sundayFirstInitial, "HH:mm:ss"))
        if (sundayFirstEnd != null) json.put("comercialdomingof", DateTimeUtils.fromDate(sundayFirstEnd, "HH:mm:ss"))
        if (sundaySecondInitial != null) json.put("comercialdomingoi2", DateTimeUtils.fromDate(sundaySecondInitial, "HH:mm:ss"))
        if (sundaySecondEnd != null) json.put("comercialdomingof2", DateTimeUtils.fromDate(sundaySecondEnd, "HH:mm:ss"))
        if (sundayGenerateArmingFailure != null) json.put("gerarfalhaarmedomingo", if (sundayGenerateArmingFailure) 1 else 0)
        // Holidays get the same two windows and flag as a weekday, under the feriado keys, so a
        // holiday schedule is sent alongside the weekday ones, not instead of them.
        if (holidayFirstInitial != null) json.put("comercialferiadoi", DateTimeUtils.fromDate(holidayFirstInitial, "HH:mm:ss"))
        if (holidayFirstEnd != null) json.put("comercialferiadof", DateTimeUtils.fromDate(holidayFirstEnd, "HH:mm:ss"))
        if (holidaySecondInitial != null) json.put("comercialferiadoi2", DateTimeUtils.fromDate(holidaySecondInitial, "HH:mm:ss"))
        if (holidaySecondEnd != null) json.put("comercialferiadof2", DateTimeUtils.fromDate(holidaySecondEnd, "HH:mm:ss"))
        if (holidayGenerateArmingFailure != null) json.put("gerarfalhaarmeferiado", if (holidayGenerateArmingFailure) 1 else 0)
        // The base prepare adds the "cliente" object with the customer code and writes the login
        // id plus the serialised json, returning its writeData result.
        return super.prepare(connection)
    }
}
