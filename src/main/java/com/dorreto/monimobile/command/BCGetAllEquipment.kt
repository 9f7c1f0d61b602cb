/*
 * Backend command with code 1108 whose only payload field is the login id, written by prepare
 * after init has set the code, length data size and login.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAllEquipment(idLogin: Long) : BackendCommand() {
    init {
        code = 1108
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin), connection)
    }
}
