/*
 * Logoff command: init stores the command code and idLogin, and prepare sends idLogin as the only
 * field through writeData.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCLogoff(idLogin: Long) : BackendCommand() {

    init {
        code = LOGOFF
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection) : Int {
        return writeData(arrayOf(idLogin), connection)
    }
}
