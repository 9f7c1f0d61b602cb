/*
 * Backend command that turns on test mode for a service order. It sends the login id, the service
 * order's primary key and a period.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException

class BCEnableServiceOrderTestMode(
    idLogin: Long,
    private val primaryKey: Int,
    private val period: Int
) :
    BackendCommand() {

    init {
        // constructor
        this.code = ENABLE_SERVICE_ORDER_TEST_MODE
        this.idLogin = idLogin
    }

    /**
     * The period follows the primary key, written as a plain Int with whatever width writeData
     * uses.
     */
    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        // escrever os dados atraves da super mondes
        return super.writeData(arrayOf(this.idLogin, primaryKey, this.period), connection)
    }
}
