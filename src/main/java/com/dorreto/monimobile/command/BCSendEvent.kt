/*
 * A base event command whose packet is the login followed by the customer code. The command code
 * comes from the caller, so subclasses reuse it with other codes.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Open so that subclasses can pass their own command code and replace prepare.
 */
open class BCSendEvent(commandCode: Int, @Suppress("UNUSED_PARAMETER") idLogin: Long, private val customerCode: Int, addressList: BackendCommunication.AddressList? = null)
    : BackendCommand(addressList) {

    init {
        code = commandCode
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode), connection)
    }
}
