/*
 * Extends the GPRS sending base with a customer number that is sent only when the protocol allows
 * it.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection

abstract class BCSendingMoniGprsCustomer(@Suppress("UNUSED_PARAMETER") idLogin: Long, primaryKey: Int,
                                         val customer: Int, addressList: BackendCommunication.AddressList? = null) : BCSendingMoniGprs(idLogin, primaryKey, addressList) {

    /**
     * For version 16 and later it sends a 4-byte customer after the key. For older versions it
     * falls back to the parent's login-and-key packet, so the customer is dropped.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return if (protocolVersion >= 16)
            writeData(arrayOf(
                idLogin, BCSizedData(primaryKey, 4),
                BCSizedData(customer, 4)
            ), connection)
        else
            super.prepare(connection)
    }
}
