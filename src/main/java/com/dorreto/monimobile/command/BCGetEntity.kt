/*
 * Fetches one entity by code under a command code the caller chooses, with a 4-byte length field.
 * The timeout defaults to 10000 and the maximum packet length to 256. Both are stored at
 * construction and applied before sending.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetEntity(commandCode: Int,idLogin: Long, private val _entityCode: Int,
                       private val packetLength: Int = 256, private val timeOut: Int = 10000) : BackendCommand() {

    init {
        this.code = commandCode
        timeout = timeOut
        lengthDataSize = 4

        this.idLogin = idLogin
    }

    /**
     * Exposes the private entity code so callers can read it back.
     */
    fun getEntityCode() = _entityCode

    override fun prepare(connection: MoniMobileConnection): Int =
        writeData(arrayOf(idLogin, _entityCode), connection)

    /**
     * Sets the connection's maxPacketLength to packetLength for every protocol version, since
     * versionRead is ignored.
     */
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead:Int) {
        connection.maxPacketLength = packetLength
    }
}
