/*
 * Requests one entity's photo by writing the login id, customer code, entity code and hash in that
 * order. The timeout is 60000 and the packet limit is raised so that a photo-sized reply is
 * accepted.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetEntityPhoto (
    commandCode: Int,
    idLogin: Long,
    private val customerCode: Int,
    private val entityCode: Int,
    private val hash: String,
) : BackendCommand() {
    init {
        this.code = commandCode
        this.lengthDataSize = 4
        this.timeout = 60000
        this.idLogin = idLogin
    }

    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        // 1024 * 1024 = 1,048,576, applied whatever versionRead the connection reports.
        connection.maxPacketLength = 1024 * 1024
    }


    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode, entityCode, hash), connection)
    }
}
