package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

/**
 * Command 106: asks for the next message queued for the login. The payload is only the idLogin.
 * A reply with content holds one message, read by PendingMessageMarshaller; a reply without
 * content means nothing is waiting.
 */
class BCGetPendingMessages(idLogin: Long) : BackendCommand() {
    init {
        // 2-byte length field and the default 256-byte packets.
        code = GET_PENDING_MESSAGES
        lengthDataSize = 2
        this.idLogin = idLogin
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin), connection)
    }
}
