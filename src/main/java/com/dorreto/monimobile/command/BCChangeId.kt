/*
 * Backend command that changes the login identification. It sends the login id followed by the new
 * identification string.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException

class BCChangeId(idLogin: Long, private val identification: String) : BackendCommand() {
    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {
        // A string argument may raise EmptyStringException from writeData, as the annotation
        // declares.
        return super.writeData(arrayOf(this.idLogin, this.identification), connection)
    }

    init {
        // constructor
        this.code = CHANGE_ID
        this.idLogin = idLogin
    }
}
