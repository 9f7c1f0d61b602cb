/*
 * Backend command with code 1109 that requests one customer photo by login id, customer code and
 * photo code, in that order, with a timeout of 60000 set in init.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerPhoto(
    idLogin: Long,
    private val customerCode: Int,
    private val photoCode: Int
) : BackendCommand() {
    init {
        code = 1109
        timeout = 60000
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun configureConnectionForPreparedPackage(
        connection: MoniMobileConnection,
        versionRead: Int
    ) {
        // Set to 0x100000 whatever versionRead holds, since this override never reads that
        // parameter.
        connection.maxPacketLength = 0x100000
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf<Any>(idLogin, customerCode, photoCode), connection)
    }
}
