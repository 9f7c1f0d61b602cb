/*
 * Generic realty request whose command code is supplied by the caller; the payload is login id,
 * customer code and realty code, with lengthDataSize defaulting to 4.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetRealty(commandCode: Int, idLogin: Long, private val _customerCode: Int, private val _realtyCode: Short, lengthDataSize: Int = 4) : BackendCommand() {
    /**
     * Read-only views of the same values that prepare writes, so callers can match a reply to its
     * request.
     */
    val customerCode: Int
        get() = _customerCode
    val realtyCode: Short
        get() = _realtyCode
    init {
        this.code = commandCode
        this.lengthDataSize = lengthDataSize
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, _customerCode, _realtyCode), connection)
    }
}
