/*
 * An entity update that also carries a customer code. Its packet limit depends on the protocol
 * version read, not on packetLength.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

open class BCUpdateEntityPhoto(commandCode: Int, idLogin: Long, private val customerCode: Int,
                               entityCode: Int, json: JSONObject = JSONObject(),
                               packetLength: Int = 256, timeOut: Int = 10000)
    : BCUpdateEntity(commandCode, idLogin, entityCode, json, packetLength, timeOut) {

    /**
     * Version 16 or higher allows 1024 * 1024 = 1048576, and older versions allow 1024. The
     * packetLength argument is passed to the parent but has no effect here.
     */
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        if (versionRead >= 16) {
            connection.maxPacketLength = 1024 * 1024
        }
        else {
            connection.maxPacketLength = 1024
        }
    }

    /**
     * Puts the customer code between the login and the entity code.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode, entityCode, json.toString()), connection)
    }
}
