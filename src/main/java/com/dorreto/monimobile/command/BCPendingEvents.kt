/*
 * Requests pending events under a command code chosen by the caller. It sends the login id, then
 * params as a JSON string, which is "{}" when params is omitted.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

open class BCPendingEvents(
    commandCode: Int,
    idLogin: Long,
    private val params: JSONObject = JSONObject()
) : BackendCommand() {

    init {
        code = commandCode
        this.idLogin = idLogin
        lengthDataSize = 4
    }

    /**
     * Calling the base first means that, from protocol 34 on, the 65536 limit is assigned last and
     * wins over any value the base sets.
     */
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        super.configureConnectionForPreparedPackage(connection, versionRead)
        // Newer protocol versions allow larger packets for the pending events list
        if (BackendCommand.protocolVersion >= 34)
            connection.maxPacketLength = 65536
    }

    override fun prepare(connection: MoniMobileConnection) =
        writeData(arrayOf(idLogin, params.toString()), connection)
}
