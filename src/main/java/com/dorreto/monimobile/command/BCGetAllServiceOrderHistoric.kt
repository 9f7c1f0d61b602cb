/*
 * Backend command with code 621 that sends the login id followed by a service order code. The
 * values are boxed into an Any array, so writeData receives a Long and then an Int.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAllServiceOrderHistoric(idLogin: Long, private var serviceOrderCode: Int) :
    BackendCommand() {
    init {
        this.idLogin = idLogin
        code = 621
        lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(
            arrayOf<Any>(idLogin, serviceOrderCode),
            connection
        )
    }
}
