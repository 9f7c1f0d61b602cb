/*
 * Builds the GET_ALL_SURVEY_EVENT request for one event, identified by customer, event type,
 * complement and date-time.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import java.util.Date

class BCGetAllSurveyEvent(
        idLogin: Long,
        private val _customerCode: Int,
        private val _eventType: Short,
        private val _eventComplement: Long,
        private val _eventDateTime: Date,

    ) : BackendCommand() {

    /**
     * No lengthDataSize is set here, so the base class value applies.
     */
    init{
        code = GET_ALL_SURVEY_EVENT
        this.idLogin = idLogin
    }override fun prepare(connection: MoniMobileConnection): Int {
        // Values are written in constructor order, with idLogin first.
        return writeData(arrayOf( idLogin,_customerCode,_eventType ,_eventComplement,_eventDateTime) , connection)
    }
}
