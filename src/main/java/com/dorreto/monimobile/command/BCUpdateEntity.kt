/*
 * Sends an entity update made of the login, an entity code and a JSON object as text. The caller
 * chooses the command code, timeout and packet limit, and the limit is applied to the connection
 * before sending.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

open class BCUpdateEntity(private val commandCode: Int,
                          @Suppress("UNUSED_PARAMETER") idLogin: Long,
                          private val _entityCode: Int,
                          private val _json: JSONObject = JSONObject(),
                          private val packetLength: Int = 256,
                          private val timeOut: Int = 10000)
    : BackendCommand() {

    /**
     * Read-only views of the constructor values, so subclasses can reach the code and JSON even
     * though the backing fields are private.
     */
    val entityCode: Int
        get() = _entityCode

    val json: JSONObject
        get() = _json

    init {
        code = commandCode
        timeout = timeOut

        this.idLogin = idLogin

        lengthDataSize = 4
    }

    /**
     * Ignores versionRead and uses the packetLength given at construction, 256 by default.
     */
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        connection.maxPacketLength = packetLength
    }

    /**
     * The JSON is sent as its toString() text, after the login and entity code.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, _entityCode, _json.toString()), connection)
    }
}
