/*
 * Backend command with code 1123 that writes the login id and then the public customer code as its
 * payload.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetArmingDisarmingTime(idLogin: Long, val customerCode: Int) : BackendCommand() {
    init {
        code = 1123
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf<Any>(idLogin, customerCode), connection)
    }
}
