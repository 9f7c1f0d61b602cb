/*
 * Sends a command whose code the caller chooses. The payload is the login, customer, realty and
 * entity codes, always in that order. The length-field size defaults to 4, and subclasses or
 * callers can override it.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetAllRealtyEntityRules (
    commandCode: Int,
    idLogin: Long,
    private val customerCode: Int,
    private val realtyCode: Short,
    private val entityCode: Int,
    lengthDataSize: Int = 4

) :
    BackendCommand() {

    init {
        this.code = commandCode
        this.idLogin = idLogin
        // The constructor parameter shadows the inherited property, so `this.` is needed to store
        // it.
        this.lengthDataSize = lengthDataSize
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val args: MutableList<Any> = mutableListOf(idLogin, customerCode, realtyCode, entityCode)
        return writeData(args.toTypedArray(), connection)
    }

}
