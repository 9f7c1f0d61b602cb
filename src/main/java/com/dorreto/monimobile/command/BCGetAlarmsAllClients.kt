/*
 * Builds the GET_ALARMS_ALL_CLIENTS request. Its only payload value is idLogin, sent through
 * writeData with a 4-byte length field.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAlarmsAllClients(idLogin: Long): BackendCommand() {

    init {
        code = GET_ALARMS_ALL_CLIENTS
        lengthDataSize = 4
        this.idLogin = idLogin
    }


    override fun prepare(connection: MoniMobileConnection): Int =  writeData(arrayOf(idLogin), connection)
}
