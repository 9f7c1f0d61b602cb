/*
 * Sends a customer sector record with command code 1105, adding setor, descricao and an equipment
 * reference to the inherited json before the base prepare writes it.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.base.CodeDescription
import org.json.JSONObject

class BCInsertCustomerSector(
        idLogin: Long,
        customerCode: Int,
        private val sector: Short?,
        private val description: String?,
        private val equipment: CodeDescription?
) : BCInsertCustomerEntity(idLogin, customerCode) {

    init {
        this.code = 1105
    }

    public override fun prepare(connection: MoniMobileConnection): Int {
        if (sector != null)
            this.json.put("setor", sector)
        if (this.description != null)
            this.json.put("descricao", description)
        // A null equipment, a null code (treated as 0) and any code of 0 or below all leave
        // equipamento out; a code of 7 sends {"codigo": 7}.
        if (equipment != null && (equipment.code ?: 0) > 0) {
            this.json.put("equipamento", JSONObject().put("codigo", equipment.code))
        }

        return super.prepare(connection)
    }
}
