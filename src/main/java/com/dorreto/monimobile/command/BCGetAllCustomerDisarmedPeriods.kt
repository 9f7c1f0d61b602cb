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
        setCode(1118)
        setLengthDataSize(4)
        setIdLogin(idLogin)
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf<Any>(getIdLogin(), customerCode), connection)
    }
}
