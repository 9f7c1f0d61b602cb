/*
 * Inserts a party guest by adding a "festa" object (party code plus a nested customer) and an
 * optional name to the shared JSON, then deferring to BCInsertEntity.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import org.json.JSONObject

class BCInsertGuest(idLogin: Long, customerCode: Int, apartmentCode: Short, private val partyCode: Short, private val name: String?) : BCInsertEntity(idLogin, customerCode, apartmentCode) {

    init {
        this.code = INSERT_GUEST
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val jcliente = JSONObject()
        jcliente.put("codigo", customerCode)

        val jfesta = JSONObject()
        jfesta.put("codigo", partyCode)
        jfesta.put("cliente", jcliente)

        // The party object repeats the customer code inside its own "cliente".
        json.put("festa", jfesta);

        if (name != null) {
            json.put("nome", this.name)
        }

        return super.prepare(connection)
    }


}
