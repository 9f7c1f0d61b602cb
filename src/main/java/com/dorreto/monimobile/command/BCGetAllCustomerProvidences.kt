/*
 * Backend command with code 1110 that writes the login id and then the customer code through
 * writeData, with a length data size of 4.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAllCustomerProvidences(idLogin: Long, private val customerCode: Int) : BackendCommand() {
    init {
        code = 1110
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode), connection)
    }
}
