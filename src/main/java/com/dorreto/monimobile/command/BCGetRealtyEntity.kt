/*
 * A BCGetEntity variant whose payload puts the customer code between the login id and the entity
 * code held by the base class.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetRealtyEntity(commandCode: Int, idLogin: Long, private val customerCode: Int, entityCode: Int) :
    BCGetEntity(commandCode, idLogin, entityCode) {


    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode, getEntityCode()), connection)
    }
}
