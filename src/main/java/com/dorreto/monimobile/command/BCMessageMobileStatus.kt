/*
 * Reports the status of a received mobile message as command 809, writing the login id and then
 * the message code, in that order.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCMessageMobileStatus(idLogin: Long, private val mobileReceivedMessageCode: Int) : BackendCommand() {
    init {
        this.idLogin = idLogin
        code = 809
    }

    override fun prepare(connection: MoniMobileConnection) =
        writeData(arrayOf(idLogin, mobileReceivedMessageCode), connection)
}
