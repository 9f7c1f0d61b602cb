/*
 * Requests survey information for one event. It writes the login id, the customer code, the Short
 * event type and the Long event complement in that order, with lengthDataSize 4.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetSurveyInfo (idLogin: Long, private val _customerCode: Int, private val _eventType: Short, private val _eventComplement: Long) : BackendCommand() {

    init {
        code = GET_SURVEY_INFO
        this.idLogin = idLogin
        this.lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, _customerCode, _eventType, _eventComplement), connection)
    }
}
