/*
 * Inherits BCSendingMoniGprsCustomer's arguments and payload. It only changes the command code to
 * GET_ALARM_CENTRAL and uses a 2-byte length field.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.BackendCommunication

class BCGetAlarmCentral (addressList: BackendCommunication.AddressList? = null, idLogin: Long, primaryKey:Int, customer: Int): BCSendingMoniGprsCustomer(idLogin,primaryKey,customer, addressList){
    init {
        code = GET_ALARM_CENTRAL
        lengthDataSize = 2
    }
}
