/*
 * Asks for realties across all customers of a login, sending only the login id; lengthDataSize is
 * set to 4 while the timeout stays at the base default.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetRealtiesAllCustomers(idLogin: Long): BackendCommand() {

    init {
        this.code = GET_REALTIES_ALL_CUSTOMERS
        this.lengthDataSize = 4
        this.idLogin = idLogin
    }


    override fun prepare(connection: MoniMobileConnection): Int {
           return writeData(arrayOf(idLogin), connection)
    }
}
