/*
 * Builds a service request carrying a customer's text, with the layout picked by protocolVersion,
 * and returns the byte count written. Versions 14 and up prefix a boolean saying whether event
 * details precede the text. Versions 9 to 13 send only the text through writeDataCustomer, and
 * older versions are written at fixed offsets. Unlike the inspection message, no action byte
 * follows the text.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.lengthInBytes
import com.dorreto.monimobile.utils.setFixedStringValue
import com.dorreto.monimobile.utils.setLongValue
import java.util.Date

class BCRequestService(
    idLogin: Long,
    customerCode: String,
    customerPartition: String,
    customerCompanyCode: Short,
    private val text: String,
    private val eventDateTime: Date?,
    private val setOfEventCode: Short?,
    private val customerId: Int?,
    private val eventIdOccur: String?,
    private val eventCode: Short?,
    private val fixProtocol8: Boolean = false
) : BackendCommand() {


    init {
        code = REQUEST_SERVICE
        this.idLogin = idLogin
        client.code = customerCode
        client.partition = customerPartition
        client.companyCode = customerCompanyCode
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        var resultLength: Int
        resultLength = when {
            // With a non-null eventDateTime, the !! calls throw if customerId, setOfEventCode,
            // eventCode or eventIdOccur is null.
            protocolVersion >= 14 -> {
                if (eventDateTime == null)
                    writeDataCustomer(arrayOf(false, text), connection)
                else
                    writeDataCustomer(
                        arrayOf(
                            true,
                            eventDateTime,
                            customerId!!,
                            setOfEventCode!!,
                            eventCode!!,
                            eventIdOccur!!,
                            text
                        ), connection
                    )
            }
            protocolVersion >= 9 -> writeDataCustomer(arrayOf(text), connection)
            (protocolVersion >= 8) and !fixProtocol8 ->
                {
                    // Versions 9 and up are matched earlier, so this branch runs only for version
                    // 8 with fixProtocol8 false.
                    val textLength = text.length
                    val textLengthInBytes = textLength.lengthInBytes()

                    // The 17 fixed bytes are the header through the width byte at 16. For a
                    // 10-character text with a 1-byte length: 10 + 17 + 1 = 28.
                    resultLength = textLength + 17 + textLengthInBytes

                    connection. prepareWriteBuffer( resultLength)
                    connection.writeBuffer.setLongValue(idLogin, 0, 8) //idLogin
                    connection.writeBuffer.setFixedStringValue(client.code, 8) //clientCode
                    connection.writeBuffer.setFixedStringValue(client.partition, 12) //partition
                    connection.writeBuffer.setLongValue(client.companyCode.toLong(), 14, 2)//codeCompany
                    // The width written at 16 is also the size of the length field at 17, so the
                    // text starts at 17 + textLengthInBytes.
                    connection.writeBuffer.setLongValue(textLengthInBytes.toLong(), 16, 1) //bytes length
                    connection.writeBuffer.setLongValue(textLength.toLong(), 17, textLengthInBytes) //len data
                    connection.writeBuffer.setFixedStringValue(
                        text, 17 + textLengthInBytes
                    ) //data
                    resultLength
                }
            else ->
                {
                    // Covers versions below 8 and version 8 with fixProtocol8 set. The length has
                    // a fixed two bytes at 16, so a 10-character text needs 10 + 18 = 28 bytes.
                    val textLength = text.length
                    resultLength = textLength + 18

                    connection.prepareWriteBuffer(resultLength)
                    connection.writeBuffer.setLongValue(idLogin, 0, 8) //idLogin
                    connection.writeBuffer.setFixedStringValue(client.code, 8) //clientCode
                    connection.writeBuffer.setFixedStringValue(client.partition, 12) //partition
                    connection.writeBuffer.setLongValue(client.companyCode.toLong(), 14, 2) //codeCompany
                    connection.writeBuffer.setLongValue(text.length.toLong(), 16, 2) //len data
                    connection.writeBuffer.setFixedStringValue(text, 18) //data
                    resultLength
                }
        }
        return resultLength
    }

}
