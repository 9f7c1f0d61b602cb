package com.dorreto.monimobile.command

/**
 * Reuses the parent's payload; only the command code and a 2-byte length field differ.
 */
class BCGetAlarmCentral (idLogin: Long, primaryKey:Int, customer: Int): BCSendingMoniGprsCustomer(idLogin,primaryKey,customer){
    init {
        code = 201
        lengthDataSize = 2
    }
}
