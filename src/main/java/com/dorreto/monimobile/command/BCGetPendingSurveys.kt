/*
 * Asks for a login's pending surveys with only the login id as payload; unlike most sibling
 * commands it leaves timeout and lengthDataSize at the base class values.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCGetPendingSurveys(idLogin: Long) : BackendCommand() {
    init {
        code = GET_PENDING_SURVEYS
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin), connection)
    }
}
