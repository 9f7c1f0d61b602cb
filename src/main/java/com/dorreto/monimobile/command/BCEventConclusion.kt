/*
 * Builds the EVENT_CONCLUSION request, which sends a conclusion text for a client, and picks the
 * wire layout from protocolVersion. Versions 14 and up, and 9 to 13, hand an ordered value array
 * to writeDataCustomer. Version 8, and the versions below it, write the bytes by hand into
 * connection.writeBuffer. The init block copies the client fields into the base class. The
 * hand-written layout that fixProtocol8 selects reads those copies, so they must be set before
 * prepare runs.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.lengthInBytes
import com.dorreto.monimobile.utils.setFixedStringValue
import com.dorreto.monimobile.utils.setLongValue
import java.util.Date

class BCEventConclusion(
    idLogin: Long,
    private val clientCode: String,
    private val clientCompanyCode: Short,
    private val clientPartition: String,
    private val text: String,
    private val eventDateTime: Date?,
    private val customerCode: Int?,
    private val setOfEventCode: Short?,
    private val eventCode: Short?,
    private val eventIdentOcor: String?,
    private val fixProtocol8: Boolean = false
) :
    BackendCommand() {
    init {
        code = EVENT_CONCLUSION
        this.idLogin = idLogin
        client.code = clientCode
        client.companyCode = clientCompanyCode
        client.partition = clientPartition
    }
    override fun prepare(connection: MoniMobileConnection): Int {
        // Branches run from the newest protocol down, so each version takes only the first branch
        // it matches.
        if (protocolVersion >= 14) {
            if (eventDateTime != null) {
                // The leading true marks that event details follow. When eventDateTime is set,
                // customerCode, setOfEventCode, eventCode and eventIdentOcor must all be non-null,
                // or `!!` throws NullPointerException.
                val varDataList: MutableList<Any> = mutableListOf(true, eventDateTime,customerCode!!,setOfEventCode!!, eventCode!!, eventIdentOcor!!, text)
                return writeDataCustomer(varDataList.toTypedArray(), connection)
            } else{
                // With no event date, false is sent with only the text, and the other event fields
                // are ignored.
                val data: Array<Any> = arrayOf(false, text)

                return writeDataCustomer(data, connection)
            }
        } else if (protocolVersion >= 9) {
             // Versions 9 to 13 send only the text.
             val data: Array<Any> = arrayOf( text)
            return writeDataCustomer(data, connection)
        } else if (protocolVersion == 8 && !fixProtocol8) {
            // Layout: idLogin, client code, partition, company code, size of the length field, text length, text
            var idx = 0
            val textDataLength = text.length
            val lengthLength = textDataLength.lengthInBytes()
            // The parts are 8 bytes of idLogin, 4 of client code, 2 of partition, 2 of company
            // code, 1 byte for the length size, then lengthLength and the text. For a 10-character
            // text with lengthLength 1, this gives 8+4+2+2+1+1+10 = 28.
            val packetSize = 8 + 4 + 2 + 2 + 1 + lengthLength + textDataLength

            connection.prepareWriteBuffer(packetSize)
            connection.writeBuffer.setLongValue(idLogin, idx, 8)
            idx += 8
            connection.writeBuffer.setFixedStringValue(clientCode, idx)
            idx += 4
            connection.writeBuffer.setFixedStringValue(clientPartition, idx)
            idx += 2
            connection.writeBuffer.setLongValue(clientCompanyCode.toLong(), idx, 2)
            idx += 2
            // This one byte tells the reader how many bytes the following text length takes.
            connection.writeBuffer.setLongValue(lengthLength.toLong(), idx, 1)
            idx += 1
            connection.writeBuffer.setLongValue(textDataLength.toLong(), idx, lengthLength)
            idx += lengthLength
            connection.writeBuffer.setFixedStringValue(text, idx)

            return packetSize
        } else {
            // Layout: idLogin, client code, partition, company code, 2-byte text length, text
            var idx = 0
            val textDataLength = text.length
            // The 4 covers the 2-byte company code and the 2-byte text length. A 10-character text
            // gives 8+4+2+4+10 = 28.
            val packetSize = 8 + 4 + 2 + 4 + textDataLength

            connection.prepareWriteBuffer(packetSize)
            connection.writeBuffer.setLongValue(idLogin, idx, 8)
            idx += 8
            // This branch covers version 8 with fixProtocol8 true, and every version below 8. It
            // reads the client copies made in init, which hold the same values as the constructor
            // arguments.
            connection.writeBuffer.setFixedStringValue(client.code, idx)
            idx += 4
            connection.writeBuffer.setFixedStringValue(client.partition, idx)
            idx += 2
            connection.writeBuffer.setLongValue(client.companyCode.toLong(), idx, 2)
            idx += 2
            connection.writeBuffer.setLongValue(textDataLength.toLong(), idx, 2)
            idx += 2
            connection.writeBuffer.setFixedStringValue(text, idx)

            return packetSize
        }
    }
}
