/*
 * An entity update that adds a customer code, and it keeps the parent's packet limit taken from
 * packetLength.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

class BCUpdateRealtiesEntity(commandCode: Int, idLogin: Long, private val customerCode: Int,
                             entityCode: Int, json: JSONObject = JSONObject(),
                             packetLength: Int = 256, timeOut: Int = 10000)
    : BCUpdateEntity(commandCode, idLogin, entityCode, json, packetLength, timeOut) {

    /**
     * The fields are the login, customer code, entity code and JSON text, in that order.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode, entityCode, json.toString()), connection)
    }
}
