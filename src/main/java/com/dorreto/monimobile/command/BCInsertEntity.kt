/*
 * Base for insert commands. Subclasses fill the shared JSON with their own fields and then call
 * this prepare, which adds the customer and realty objects and writes the login id followed by the
 * JSON text.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

open class BCInsertEntity(idLogin: Long, private val _customerCode: Int, private val _apartmentCode: Short, private val _json: JSONObject = JSONObject()) : BackendCommand() {

    val customerCode: Int
        get() = _customerCode

    val apartmentCode: Short
        get() = _apartmentCode

    val json: JSONObject
        get() = _json

    /**
     * No command code is set here; each shown subclass sets its own in its init.
     */
    init {
        timeout = 15000
        lengthDataSize = 4
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val jcliente = JSONObject()
        jcliente.put("codigo", _customerCode)

        // The realty object carries its own nested customer object with the same code, separate
        // from the top-level one.
        val jcliente_imovel = JSONObject()
        jcliente_imovel.put("codigo", _customerCode)

        val jimovel = JSONObject()
        jimovel.put("codigo", _apartmentCode)
        jimovel.put("cliente", jcliente_imovel)

        // put replaces existing keys, so these values override any "cliente" or "imovel" that a
        // subclass or a caller-supplied JSON already holds.
        _json.put("cliente", jcliente)
        _json.put("imovel", jimovel)
        return writeData(arrayOf(idLogin, _json.toString()), connection)
    }

}
