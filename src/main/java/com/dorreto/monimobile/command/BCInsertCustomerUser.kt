/*
 * Builds the insert-customer-user request (code 1101). It adds number and name to the inherited
 * json only when they are non-null, adds the technical flag from protocol 33 on, then hands off to
 * the parent prepare.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCInsertCustomerUser(
    idLogin: Long,
    customerCode: Int,
    private val number: Short?,
    private val name: String?,
    private val isTechnical: Boolean
) : BCInsertCustomerEntity(idLogin, customerCode) {
    init {
        code = 1101
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        if (number != null)
            json.put("numero", number)
        if (name != null)
            json.put("nome", name)
        // Below version 33, isTechnical is dropped.
        if (BackendCommand.protocolVersion >= 33)
            json.put("is_technical", isTechnical)
        return super.prepare(connection)
    }
}
