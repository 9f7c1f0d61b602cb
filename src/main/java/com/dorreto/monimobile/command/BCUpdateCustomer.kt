/*
 * Updates a customer as command 1117: the login id, the customer code, then the JSON object as a
 * string, with lengthDataSize set to 4 before prepare runs.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

class BCUpdateCustomer(
    idLogin: Long,
    private val customerCode: Int,
    private val json: JSONObject
) : BackendCommand() {

    init {
        code = 1117
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection) =
        writeData(arrayOf(idLogin, customerCode, json.toString()), connection)
}
