/*
 * Backend command with code 1115 whose only payload field is the login id stored in init.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetMonitoringAllCustomers (idLogin: Long) : BackendCommand() {
    init {
        code = 1115
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf<Any>(idLogin), connection)
    }
}
