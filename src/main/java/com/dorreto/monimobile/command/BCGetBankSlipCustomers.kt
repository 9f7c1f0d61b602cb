/*
 * Builds the GET_BANK_SLIP_CLIENTS request. Its only payload value is idLogin, sent through
 * writeData with a 4-byte length field.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetBankSlipCustomers(idLogin: Long): BackendCommand() {

    init {
        code = GET_BANK_SLIP_CLIENTS
        lengthDataSize = 4
        this.idLogin = idLogin
    }


    override fun prepare(connection: MoniMobileConnection): Int =  writeData(arrayOf(idLogin), connection)
}
