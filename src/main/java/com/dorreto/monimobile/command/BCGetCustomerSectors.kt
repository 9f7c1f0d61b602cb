/*
 * Backend command with code 1104 that sends the login id and then the customer code, both taken
 * from the constructor.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerSectors(idLogin: Long, private val customerCode: Int) : BackendCommand() {
    init {
        code = 1104
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode), connection)
    }
}
