/*
 * Uploads a service order signature made of an entity code and a JSON object. It uses a fixed
 * command code and a 60000 timeout, and the packet limit is set from the protocol version read.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

open class BCUpdateServiceOrderSignature(@Suppress("UNUSED_PARAMETER") idLogin: Long,
                                         private val _entityCode: Int,
                                         private val _json: JSONObject = JSONObject())
    : BackendCommand() {

    val entityCode: Int
        get() = _entityCode

    val json: JSONObject
        get() = _json

    /**
     * Unlike BCUpdateEntity, the timeout and packet limit here cannot be set by callers.
     */
    init {
        code = UPDATE_SERVICE_ORDER_SIGNATURE
        timeout = 60000

        this.idLogin = idLogin

        lengthDataSize = 4
    }

    /**
     * Version 17 or higher allows 1048576, and older versions allow 25000. The threshold is 17,
     * where the photo command uses 16.
     */
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        if (versionRead >= 17) {
            connection.maxPacketLength = 1024 * 1024
        }
        else {
            connection.maxPacketLength = 25000
        }
    }

    /**
     * The JSON is sent as its toString() text, after the login and entity code.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, _entityCode, _json.toString()), connection)
    }
}
