/*
 * Requests the signature of a service order by sending the login id and entity code. The packet
 * limit it allows depends on the protocol version read from the connection.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetServiceOrderSignature(idLogin: Long, private val _entityCode: Int) : BackendCommand() {
    val entityCode: Int
        get() = _entityCode
    init {
        this.code = GET_SERVICE_ORDER_SIGNATURE
        this.timeout = 60000
        this.idLogin = idLogin
        this.lengthDataSize = 4
    }

    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        // Versions 17 and up allow 1,048,576; anything lower, e.g. 16, is capped at 25000.
        if(versionRead >= 17)
            connection.maxPacketLength = 1024 * 1024
        else
            connection.maxPacketLength = 25000
    }


    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, _entityCode), connection)
    }
}
