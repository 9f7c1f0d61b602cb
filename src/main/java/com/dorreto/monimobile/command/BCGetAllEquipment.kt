/*
 * Backend command with code 1108 whose only payload field is the login id, written by prepare
 * after init has set the code, length data size and login.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAllEquipment(idLogin: Long) : BackendCommand() {
    init {
        setCode(1108)
        setLengthDataSize(4)
        setIdLogin(idLogin)
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin), connection)
    }
}
