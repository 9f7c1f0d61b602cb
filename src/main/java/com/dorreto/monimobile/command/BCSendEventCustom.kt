/*
 * A custom event that always uses EVENT_CUSTOM. Its packet adds an event code after the fields the
 * parent BCSendEvent sends.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCSendEventCustom(
    @Suppress("UNUSED_PARAMETER") idLogin: Long, private val customerCode: Int,
    private val eventCode: Int
)
    : BCSendEvent(BackendCommand.EVENT_CUSTOM, idLogin, customerCode) {

    /**
     * Replaces the parent's two-field packet with login, customer code and event code, in that
     * order.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode, eventCode), connection)
    }
}
