/*
 * Sends a record tied to one customer: subclasses add keys to the shared json object and then call
 * this prepare, which adds the customer code under "cliente" and writes it together with the login
 * id.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

open class BCInsertCustomerEntity : BackendCommand {
    private val _customerCode: Int
    private val _json: JSONObject

    val customerCode: Int
        get() = _customerCode

    val json: JSONObject
        get() = _json

    constructor(idLogin: Long, customerCode: Int, json: JSONObject = JSONObject()) : super() {
        this.timeout = 15000
        lengthDataSize = 4
        this.idLogin = idLogin
        _customerCode = customerCode
        _json = json
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        // put replaces an existing "cliente" entry, so repeated prepare calls never duplicate it.
        _json.put("cliente", JSONObject().put("codigo", _customerCode))
        return writeData(arrayOf<Any>(idLogin, _json.toString()), connection)
    }
}
