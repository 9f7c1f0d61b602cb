/*
 * Backend command with code 1116 whose payload is the login id followed by the customer code, in
 * the order of the array passed to writeData.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerKeyword(idLogin: Long, private val customerCode: Int) : BackendCommand() {
    init {
        code = 1116
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode), connection)
    }
}
