/*
 * Sends a customer contact record with command code 1111: prepare copies each non-null field into
 * the inherited json under its own key, then calls the base prepare, which adds the customer and
 * writes everything.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection

class BCInsertCustomerProvidence(
        idLogin: Long,
        customerCode: Int,
        private val name: String?,
        private val areaCodePhone: Int?,
        private val phone: Int?,
        private val areaCodeCellPhone: Int?,
        private val cellPhone: Int?,
        private val email: String?,
        private val note: String?
) : BCInsertCustomerEntity(idLogin, customerCode) {

    init {
        this.code = 1111
    }

    public override fun prepare(connection: MoniMobileConnection): Int {
        if (name != null)
            this.json.put("nome", name)
        if (areaCodePhone != null)
            this.json.put("ddd", areaCodePhone)
        if (phone != null)
            this.json.put("telefone", phone)
        if (areaCodeCellPhone != null)
            this.json.put("dddcelular", areaCodeCellPhone)
        if (cellPhone != null)
            this.json.put("celular", cellPhone)
        if (email != null)
            this.json.put("email", email)
        if (note != null)
            this.json.put("observacao", note)

        // This call must come last, because the base serialises json and any key added after it
        // would be missing. Null fields are omitted, never sent as null.
        return super.prepare(connection)
    }
}
