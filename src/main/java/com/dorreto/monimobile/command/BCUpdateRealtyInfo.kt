/*
 * Sends updated realty details as JSON, with a 4-byte length field.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

class BCUpdateRealtyInfo(
    @Suppress("UNUSED_PARAMETER") idLogin: Long, private val customerCode: Int,
    private val apartmentCode: Int, private val json: JSONObject
)
    : BackendCommand() {

    init {
        code = UPDATE_REALTY_INFO

        lengthDataSize = 4

        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        // The apartment code is narrowed to a 2-byte field, while the customer code passes through
        // as a plain Int.
        return writeData(
            arrayOf(
                idLogin, customerCode, BCSizedData(apartmentCode, 2),
                json.toString()
            ), connection
        )
    }
}
