/*
 * Backend command that deletes an entity of a customer. It sends the login id, customer code and
 * entity code.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException

class BCDeleteEntity(
    commandCode: Int,
    idLogin: Long,
    private val customerCode: Int,
    private val entityCode: Int
) : BackendCommand() {

    init {
        // constructor
        this.code = commandCode
        this.lengthDataSize = 4
        this.idLogin = idLogin
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        // escrever os dados atraves da super mondes
        return super.writeData(
            arrayOf(this.idLogin, this.customerCode, this.entityCode),
            connection)
    }
}
