/*
 * Inserts a party, adding the optional title, message, start, end and common area to the shared
 * JSON before BCInsertEntity appends the customer and realty objects and sends it.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date
import org.json.JSONObject

class BCInsertParty(idLogin: Long, customerCode: Int, apartmentCode: Short, private val title: String?, private val message: String?, private val start: Date?, private val end: Date?, private val commonArea: CommonArea?) : BCInsertEntity(idLogin, customerCode, apartmentCode) {


    init {
        this.code = INSERT_PARTY
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        if (title != null) {
            json.put("titulo", title)
        }

        if (message != null) {
            json.put("mensagem", message)
        }

        if (start != null) {
            // Start and end use the same millisecond-precision pattern "dd/MM/yyyy HH:mm:ss.SSS".
            json.put("inicio", DateTimeUtils.fromDate(start, "dd/MM/yyyy HH:mm:ss.SSS"))
        }

        if (end != null) {
            json.put("fim", DateTimeUtils.fromDate(end, "dd/MM/yyyy HH:mm:ss.SSS"))
        }

        // A common area is sent only when its code is set and positive: code 5 produces
        // {"codigo":5}, while code 0 or null leaves "areacomum" out.
        if (commonArea != null && (commonArea.code != null && commonArea.code!! > 0)) {

            val jareacomum = JSONObject()
            jareacomum.put("codigo", commonArea.code)
            json.put("areacomum", jareacomum)
        }

        return super.prepare(connection)
    }
}
