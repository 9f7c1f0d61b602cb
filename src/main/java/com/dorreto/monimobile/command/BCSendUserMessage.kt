package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.lengthInBytes
import com.dorreto.monimobile.utils.setFixedStringValue
import com.dorreto.monimobile.utils.setLongValue

class BCSendUserMessage(@Suppress("UNUSED_PARAMETER") idLogin: Long, private val idUser: Short,
                        private val message: String,
                        private val fixProtocol8: Boolean)
    : BackendCommand() {

    init {
        code = SEND_USER_MESSAGE
        this.idLogin = idLogin
    }

    /**
     * Protocol 8 bypasses writeData and lays the packet out by hand in the write buffer.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        // Protocol 8 packets are laid out by hand in the write buffer
        return if (protocolVersion == 8) {
            // The length is the character count; the string write must produce one byte per
            // character for the declared buffer size to hold.
            val length = message.length
            val lengthLength = length.lengthInBytes()

            // Fixed layout: login id 8 bytes, user id 4 bytes, one byte giving the width of the
            // length field, the length, then the text. A 5-character message whose length fits in
            // one byte needs 1 + 13 + 5 = 19 bytes.
            if (fixProtocol8) {
                val bufferSize = lengthLength + 13 + length
                connection.prepareWriteBuffer(bufferSize)

                connection.writeBuffer.setLongValue(idLogin, 0, 8)
                connection.writeBuffer.setLongValue(idUser.toLong(), 8, 4)
                connection.writeBuffer.setLongValue(lengthLength.toLong(), 12, 1)
                connection.writeBuffer.setLongValue(length.toLong(), 13, lengthLength)
                connection.writeBuffer.setFixedStringValue(message, 13 + lengthLength)

                bufferSize
            } else {
                // Same layout with a 2-byte user id, so every later offset is two lower; "hello"
                // needs 1 + 11 + 5 = 17 bytes.
                val bufferSize = lengthLength + 11 + length
                connection.prepareWriteBuffer(bufferSize)

                connection.writeBuffer.setLongValue(idLogin, 0, 8)
                connection.writeBuffer.setLongValue(idUser.toLong(), 8, 2)
                connection.writeBuffer.setLongValue(lengthLength.toLong(), 10, 1)
                connection.writeBuffer.setLongValue(length.toLong(), 11, lengthLength)
                connection.writeBuffer.setFixedStringValue(message, 11 + lengthLength)
                bufferSize
            }
        }
        else {
            // Other protocol versions let writeData encode the login id, user id and message.
            writeData(arrayOf(idLogin, idUser, message), connection)
        }
    }
}
