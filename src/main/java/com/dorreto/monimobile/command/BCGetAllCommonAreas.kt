/*
 * Builds the GET_CUSTOMER_COMMON_AREAS request with a 4-byte length field. The payload is the
 * customer code and a party range given by its begin and end strings.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAllCommonAreas(idLogin: Long, private val customerCode: Int, private val partyBegin: String,private val partyEnd: String) : BackendCommand() {
    init {
        code = GET_CUSTOMER_COMMON_AREAS
        this.idLogin = idLogin
        lengthDataSize = 4
    }
    override fun prepare(connection: MoniMobileConnection): Int {
        // writeData receives the values in this order: idLogin, customerCode, partyBegin,
        // partyEnd.
        val data: Array<Any> = arrayOf(idLogin, customerCode, partyBegin, partyEnd)
        return writeData(data, connection)
    }
}
