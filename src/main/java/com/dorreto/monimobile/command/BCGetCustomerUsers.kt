/*
 * Backend command with code 1100 carrying the login id and a customer code; the two values go to
 * writeData in that order.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerUsers(idLogin: Long, private val customerCode: Int) : BackendCommand() {
    init {
        code = 1100
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode), connection)
    }
}
