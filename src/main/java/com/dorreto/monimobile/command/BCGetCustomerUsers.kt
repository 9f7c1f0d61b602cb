/*
 * Backend command with code 1100 carrying the login id and a customer code; the two values go to
 * writeData in that order.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerUsers(idLogin: Long, private val customerCode: Int) : BackendCommand() {
    init {
        setCode(1100)
        setLengthDataSize(4)
        setIdLogin(idLogin)
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode), connection)
    }
}
