/*
 * Sets the current survey as command 116, writing the login id, customer code, event type and
 * event complement in that fixed order.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCSetCurrentSurvey(
    idLogin: Long,
    private val _customerCode: Int,
    private val _eventType: Short,
    private val _eventComplement: Long
) : BackendCommand() {
    init {
        code = 116
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection) =
        writeData(arrayOf(idLogin, _customerCode, _eventType, _eventComplement), connection)
}
