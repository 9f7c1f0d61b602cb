/*
 * An abstract base for commands that send a login and a 4-byte primary key, with a 45000 timeout
 * and a length field of 4. Subclasses supply the command code.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection

abstract class BCSendingMoniGprs(@Suppress("UNUSED_PARAMETER") idLogin: Long, val primaryKey: Int, addressList: BackendCommunication.AddressList? = null)
    : BackendCommand(addressList) {

    init {
        timeout = 45000
        lengthDataSize = 4

        this.idLogin = idLogin
    }

    /**
     * The key is always sent as a 4-byte field.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, BCSizedData(primaryKey, 4)), connection)
    }
}
