/*
 * Builds the request that inserts a ticket for a customer and apartment. prepare puts the message
 * and the start and end times, to the millisecond, into the inherited json, skips any that are
 * null, and returns the result of BCInsertEntity.prepare.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

class BCInsertTicket(idLogin: Long, customerCode: Int, apartmentCode: Short, private val message: String?,
                     private val start: Date?, private val end: Date?): BCInsertEntity(idLogin, customerCode, apartmentCode) {

    init {
        code = INSERT_TICKET
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        if(message != null)
            json.put("mensagem", message)
        if(start != null)
            json.put("inicio", DateTimeUtils.fromDate(start, "dd/MM/yyyy HH:mm:ss.SSS"))
        if(end != null)
            json.put("fim", DateTimeUtils.fromDate(end, "dd/MM/yyyy HH:mm:ss.SSS"))

        return super.prepare(connection)
    }
}
