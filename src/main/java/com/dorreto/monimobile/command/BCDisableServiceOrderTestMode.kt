/*
 * Backend command that turns off test mode for a service order. It sends the login id and the
 * service order's primary key.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException

/**
 * Unlike BCDisableTestMode, this targets one service order by key, not a customer.
 */
class BCDisableServiceOrderTestMode(idLogin: Long, private val primaryKey: Int) :
    BackendCommand() {

    init {
        // constructor
        this.code = DISABLE_SERVICE_ORDER_TEST_MODE
        this.idLogin = idLogin
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        // escrever os dados atraves da super mondes
        return super.writeData(arrayOf(this.idLogin, primaryKey), connection)
    }
}
