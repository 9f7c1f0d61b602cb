/*
 * Builds the request that adds an access rule to an existing service provider. prepare nests the
 * provider code and the customer code as prestserv.codigo and prestserv.cliente.codigo. It then
 * writes the date window, the hour window, one flag for each weekday, holiday and any-day, and the
 * block flag into the inherited json. Finally it returns the result of BCInsertEntity.prepare.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date
import org.json.JSONObject

class BCInsertServiceProviderRule(idLogin: Long, customerCode: Int, apartmentCode: Short, private val serviceProviderCode: Short,
                                  private val startDate: Date?, private val endDate: Date?, private val anyDate: Boolean = false,
                                  private val startHour: Date?, private val endHour: Date?, private val anyHour: Boolean = false,
                                  private val monday: Boolean = false, private val tuesday: Boolean = false,
                                  private val wednesday: Boolean = false, private val thursday: Boolean = false,
                                  private val friday: Boolean = false, private val saturday: Boolean = false,
                                  private val sunday: Boolean = false, private val holiday: Boolean = false,
                                  private val anyDay: Boolean = false, private val block: Boolean = false) :
        BCInsertEntity(idLogin, customerCode, apartmentCode) {

    /**
     * Only the command code is set here; unlike BCInsertServiceProvider, no timeout or packet
     * limit is changed.
     */
    init {
        code = INSERT_SERVICE_PROVIDER_RULE
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val clientJson = JSONObject()
        clientJson.put("codigo", customerCode)

        val serviceProviderJson = JSONObject()
        serviceProviderJson.put("codigo", serviceProviderCode)
        serviceProviderJson.put("cliente", clientJson)
        json.put("prestserv", serviceProviderJson)

        // qualquerdata is always sent. When anyDate is true, the date bounds are left out even if
        // given, e.g. anyDate=true with startDate set sends only qualquerdata=true. Dates use
        // slashes and keep the time to the millisecond.
        json.put("qualquerdata", anyDate)
        if(startDate != null && !anyDate)
            json.put("datainicio", DateTimeUtils.fromDate(startDate, "dd/MM/yyyy HH:mm:ss.SSS"))
        if(endDate != null && !anyDate)
            json.put("datafim", DateTimeUtils.fromDate(endDate, "dd/MM/yyyy HH:mm:ss.SSS"))

        // Unlike the dates, an hour bound is sent whenever it is non-null, whatever anyHour is,
        // and it uses the same full date-time pattern.
        json.put("qualquerhora", anyHour)
        if(startHour != null)
            json.put("horainicio", DateTimeUtils.fromDate(startHour, "dd/MM/yyyy HH:mm:ss.SSS"))
        if(endHour != null)
            json.put("horafim", DateTimeUtils.fromDate(endHour, "dd/MM/yyyy HH:mm:ss.SSS"))

        // Every day flag is always sent. A rule built without day arguments therefore sends all
        // nine flags as false.
        json.put("segunda", monday)
        json.put("terca", tuesday)
        json.put("quarta", wednesday)
        json.put("quinta", thursday)
        json.put("sexta", friday)
        json.put("sabado", saturday)
        json.put("domingo", sunday)
        json.put("feriado", holiday)
        json.put("qualquerdia", anyDay)

        // bloquear is always sent and is false unless block is passed.
        json.put("bloquear", block)

        return super.prepare(connection)
    }
}
