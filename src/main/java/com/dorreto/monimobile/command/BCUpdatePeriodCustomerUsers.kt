/*
 * Assigns users to a customer period as command 1122 with a 60-second timeout.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCUpdatePeriodCustomerUsers(
    idLogin: Long,
    private val customerCode: Int,
    private val periodCode: Short,
    private val usersCode: List<Short>
) : BackendCommand() {

    init {
        code = 1122
        timeout = 60000
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        // The count, as a Short, comes before the codes: [3, 7] sends 2, 3, 7, and an empty list
        // sends just 0.
        var data: Array<Any> = arrayOf(idLogin, customerCode, periodCode, usersCode.size.toShort())
        for (it in usersCode)
            data += it
        return writeData(data, connection)
    }
}
