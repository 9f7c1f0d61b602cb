/*
 * Asks for events across all clients of a login, sending only the login id, with timeout 60000 and
 * lengthDataSize 4.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetEventsAllClients(idLogin: Long) : BackendCommand() {


    init {
        this.idLogin = idLogin
        code = GET_EVENTS_ALL_CLIENTS
        this.timeout = 60000
        this.lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin), connection)
    }
}
