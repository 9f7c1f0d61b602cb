/*
 * Updates the order of a customer's providences as command 1114, sending the login id, the
 * customer code and the JSON object as a string, with lengthDataSize set to 4 first.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

class BCUpdateCustomerProvidencesOrder(
    idLogin: Long,
    private val customerCode: Int,
    private val json: JSONObject
) : BackendCommand() {

    init {
        code = 1114
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection) =
        writeData(arrayOf(idLogin, customerCode, json.toString()), connection)
}
