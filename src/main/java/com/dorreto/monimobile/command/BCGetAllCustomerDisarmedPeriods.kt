/*
 * Backend command with code 1118 that sends the login id followed by a customer code; the array
 * order in prepare is the order in which the fields are written.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAllCustomerDisarmedPeriods(idLogin: Long, private val customerCode: Int) :
    BackendCommand() {
    init {
        code = 1118
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf<Any>(idLogin, customerCode), connection)
    }
}
