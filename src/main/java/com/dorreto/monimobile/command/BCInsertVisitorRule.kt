/*
 * Builds the request that adds an access rule to an existing visitor. prepare nests the visitor
 * code and the customer code under vislib and vislib.cliente. It then writes the date and hour
 * windows, the day flags and the block flag into the inherited json, and returns the result of
 * BCInsertEntity.prepare. Its dates use dashes (dd-MM-yyyy), whereas BCInsertServiceProviderRule
 * uses slashes.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date
import org.json.JSONObject

class BCInsertVisitorRule(idLogin: Long, customerCode: Int, apartmentCode: Short, private val visitorCode: Short,
                          private val startDate: Date?, private val endDate: Date?, private val anyDate: Boolean = false,
                          private val startHour: Date?, private val endHour: Date?, private val anyHour: Boolean = false,
                          private val monday: Boolean = false, private val tuesday: Boolean = false,
                          private val wednesday: Boolean = false, private val thursday: Boolean = false,
                          private val friday: Boolean = false, private val saturday: Boolean = false,
                          private val sunday: Boolean = false, private val holiday: Boolean = false,
                          private val anyDay: Boolean = false, private val block: Boolean = false) :
        BCInsertEntity(idLogin, customerCode, apartmentCode) {

    /**
     * Only the command code is set, so the timeout and packet limit stay as BCInsertEntity leaves
     * them.
     */
    init {
        code = INSERT_VISITOR_RULE
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val clientJson = JSONObject()
        clientJson.put("codigo", customerCode)

        val visitorJson = JSONObject()
        visitorJson.put("codigo", visitorCode)
        visitorJson.put("cliente", clientJson)
        json.put("vislib", visitorJson)

        // qualquerdata is always present. With anyDate true, datainicio and datafim are left out
        // even when given, e.g. anyDate=true with both dates set sends only qualquerdata=true.
        json.put("qualquerdata", anyDate)
        if(startDate != null && !anyDate)
            json.put("datainicio", DateTimeUtils.fromDate(startDate, "dd-MM-yyyy HH:mm:ss.SSS"))
        if(endDate != null && !anyDate)
            json.put("datafim", DateTimeUtils.fromDate(endDate, "dd-MM-yyyy HH:mm:ss.SSS"))

        // An hour bound is sent whenever it is non-null, even if anyHour is true, and it uses the
        // same dashed date-time pattern.
        json.put("qualquerhora", anyHour)
        if(startHour != null)
            json.put("horainicio", DateTimeUtils.fromDate(startHour, "dd-MM-yyyy HH:mm:ss.SSS"))
        if(endHour != null)
            json.put("horafim", DateTimeUtils.fromDate(endHour, "dd-MM-yyyy HH:mm:ss.SSS"))

        // All nine day flags are always sent, each false unless passed.
        json.put("segunda", monday)
        json.put("terca", tuesday)
        json.put("quarta", wednesday)
        json.put("quinta", thursday)
        json.put("sexta", friday)
        json.put("sabado", saturday)
        json.put("domingo", sunday)
        json.put("feriado", holiday)
        json.put("qualquerdia", anyDay)

        // bloquear is always included, false by default.
        json.put("bloquear", block)

        return super.prepare(connection)
    }
}
