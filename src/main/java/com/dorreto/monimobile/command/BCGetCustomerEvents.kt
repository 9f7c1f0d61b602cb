/*
 * Builds the GET_CUSTOMER_EVENTS request for one customer. It sends idLogin and customerCode, with
 * a 60-second timeout and a 4-byte length field.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetCustomerEvents(idLogin: Long, private val customerCode:Int) : BackendCommand() {

    init {
        this.idLogin = idLogin
        code = GET_CUSTOMER_EVENTS
        timeout = 60000
        lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode),connection)
    }
}
