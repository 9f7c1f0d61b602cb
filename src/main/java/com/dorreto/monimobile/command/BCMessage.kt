/*
 * Sends a text message tied to a login: init sets the command code and idLogin, then prepare
 * passes idLogin and message, in that order, to writeData.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCMessage(
    idLogin: Long,
    private val message: String
) : BackendCommand() {

    init {
        code = MESSAGE
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection) : Int {
        return writeData(arrayOf(idLogin, message), connection)
    }
}
