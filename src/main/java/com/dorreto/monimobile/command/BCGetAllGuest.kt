/*
 * Builds the GET_ALL_GUESTS request on top of BCGetRealty, which receives the customer and
 * apartment codes. It adds a party code to the payload.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetAllGuest(

        idLogin: Long,
        customerCode: Int,
        apartmentCode: Short,
        private val partyCode:Int
) : BCGetRealty(BackendCommand.GET_ALL_GUESTS, idLogin,customerCode,apartmentCode ) {
    override fun prepare(connection: MoniMobileConnection): Int {
        // customerCode and realtyCode come from BCGetRealty, and partyCode is appended last.
        val data: Array<Any> = arrayOf(idLogin, customerCode, realtyCode, partyCode)
        return writeData(data, connection)
    }
}
