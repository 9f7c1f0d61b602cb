/*
 * Builds the payload of an inspection message command and returns its length in bytes, with the
 * layout chosen by protocolVersion. From version 14 a leading boolean says whether event details
 * come before the text and action. Versions 9 to 13 send only the text and action through
 * writeDataCustomer. Below that, the buffer is written field by field at fixed offsets. init must
 * fill idLogin and client before prepare runs, because the fallback layout reads the client fields
 * and not the constructor parameters.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.lengthInBytes
import com.dorreto.monimobile.utils.setFixedStringValue
import com.dorreto.monimobile.utils.setLongValue
import java.util.Date

/**
 * The five event parameters are nullable, but on protocol 14 and up a non-null eventDateTime needs
 * customerCode, setOfEventCode, eventCode and eventIdentOcor to be non-null too.
 */
class BCInspectionMessage(
    idLogin: Long,
    private val clientCode: String,
    private val clientCompanyCode: Short,
    private val clientPartition: String,
    private val textMessage: String,
    private val action: InspectionMessageAction,
    private val eventDateTime: Date?,
    private val customerCode: Int?,
    private val setOfEventCode: Short?,
    private val eventCode: Short?,
    private val eventIdentOcor: String?,
    private val fixProtocol8: Boolean = false
) : BackendCommand() {

    /**
     * Sets the command code and client fields before prepare. The fallback branch reads
     * client.code, client.partition and client.companyCode, so any change to them after
     * construction reaches the payload.
     */
    init {
        code = INSPECTION_MESSAGE
        this.idLogin = idLogin
        client.code = clientCode
        client.companyCode = clientCompanyCode
        client.partition = clientPartition
    }

    override fun prepare(connection: MoniMobileConnection): Int {

        val length: Int
        val dataLengthBytes: Int

        length =
            when {
                protocolVersion >= 14 -> {
                    // Each !! throws a NullPointerException if its field is null while
                    // eventDateTime is set, so no partial event record is ever sent.
                    if (eventDateTime != null) {
                        writeDataCustomer(
                            arrayOf(
                                true,
                                eventDateTime,
                                customerCode!!,
                                setOfEventCode!!,
                                eventCode!!,
                                eventIdentOcor!!,
                                textMessage,
                                action.ordinal.toByte()
                            ), connection
                        )
                    }
                    else
                        writeDataCustomer(
                            arrayOf(
                                false,
                                textMessage,
                                action.ordinal.toByte()
                            ), connection
                        )
                }
                // Versions 9 to 13 drop the event flag. The action goes as its enum ordinal in one
                // byte, so reordering InspectionMessageAction changes the value the backend
                // receives.
                protocolVersion >= 9 -> {
                    writeDataCustomer(
                        arrayOf(
                            textMessage,
                            action.ordinal.toByte()
                        ), connection
                    )
                }
                (protocolVersion == 8) and !fixProtocol8 ->
                    {

                        // Only exactly version 8 with fixProtocol8 false comes here, because "and"
                        // evaluates both Boolean operands. The character count serves both as the
                        // written length and in the buffer size.
                        val messageLength = textMessage.length
                        dataLengthBytes = messageLength.lengthInBytes()


                        // Header is 8 idLogin + 4 clientCode + 2 partition + 2 companyCode + 1
                        // length-size byte, then the length, text and 1 action byte: 18 covers the
                        // fixed 17 plus the action byte, e.g. a 10-char text with a 1-byte length
                        // gives 18 + 1 + 10 = 29.
                        val commandLength = 18 + dataLengthBytes + messageLength

                        // The buffer must be prepared at the full size before any set call, since
                        // every later write goes to an absolute offset inside it.
                        connection.prepareWriteBuffer(commandLength)
                        connection.writeBuffer.setLongValue(
                            idLogin,
                            0,
                            8
                        ) //idLogin
                        // This branch writes the constructor values. The fallback branch writes
                        // the client fields, which init set to the same values.
                        connection.writeBuffer.setFixedStringValue(
                            clientCode,
                            8
                        ) //clientCode
                        connection.writeBuffer.setFixedStringValue(
                            clientPartition,
                            12
                        ) //partition
                        connection.writeBuffer.setLongValue(
                            clientCompanyCode.toLong(),
                            14,
                            2
                        ) //codeCompany
                        // dataLengthBytes is written as a one-byte width at offset 16 and also
                        // sets how many bytes the length at 17 takes, so the text start moves with
                        // it.
                        connection.writeBuffer.setLongValue(
                            dataLengthBytes.toLong(),
                            16,
                            1
                        ) //bytes length
                        connection.writeBuffer.setLongValue(
                            messageLength.toLong(),
                            17,
                            dataLengthBytes
                        ) //len data
                        connection.writeBuffer.setFixedStringValue(
                            textMessage,
                            17 + dataLengthBytes
                        ) //data
                        // The action byte goes directly after the text. For a 10-character text
                        // with a 1-byte length that is offset 17 + 1 + 10 = 28, the last byte of
                        // the 29-byte buffer.
                        connection.writeBuffer.setLongValue(
                            action.ordinal.toLong(),
                            17 + dataLengthBytes + messageLength,
                            1
                        )
                        commandLength
                    }
                else ->
                    {

                        // Reached below version 8, or at version 8 when fixProtocol8 is true. The
                        // length field is a fixed two bytes at 16 and the text starts at 18, so a
                        // 10-character text gives 19 + 10 = 29 bytes with the action at 28.
                        val messageLength = textMessage.length

                        val commandLength = 19 + messageLength

                        connection.prepareWriteBuffer(commandLength)
                        connection.writeBuffer.setLongValue(
                            idLogin,
                            0,
                            8
                        ) //idLogin
                        connection.writeBuffer.setFixedStringValue(
                            client.code,
                            8
                        ) //clientCode
                        connection.writeBuffer.setFixedStringValue(
                            client.partition,
                            12
                        ) //partition
                        connection.writeBuffer.setLongValue(
                            client.companyCode.toLong(),
                            14,
                            2
                        ) //codeCompany
                        connection.writeBuffer.setLongValue(
                            messageLength.toLong(),
                            16,
                            2
                        ) //len data
                        connection.writeBuffer.setFixedStringValue(
                            textMessage,
                            18
                        ) //data
                        connection.writeBuffer.setLongValue(
                            action.ordinal.toLong(),
                            messageLength + 18,
                            1
                        )
                        commandLength
                    }
            }
        // Returns the byte count from whichever branch ran, either from writeDataCustomer or from
        // the hand-built commandLength.
        return length
    }

}
