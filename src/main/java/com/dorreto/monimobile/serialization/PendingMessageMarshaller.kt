package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.message.PendingMessage
import com.dorreto.monimobile.serialization.Marshaller.Marshal
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import java.util.Date
import org.json.JSONObject

/**
 * Reads one pending message (the answer body after the type byte): messageId (4), command code
 * (2), date and time as text (yyyyMMddHHmmss), the customer when flagged, text, canInteract,
 * params as JSON text (empty for none), the event when flagged, and whether more messages wait.
 */
class PendingMessageMarshaller : Marshal<PendingMessage, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): PendingMessage {
        return MemoryStream(data).let {
            PendingMessage().apply {
                messageId = it.readInt(4)
                commandCode = it.readInt(2)
                dateTime = DateTimeUtils.toDate(it.readString(), DateTimeUtils.FORMAT_DATETIME_PENDING_MESSAGE)!!
                if (it.readBoolean()) {
                    customer = PendingMessage.Customer(
                        secondCode = it.readSizedString(1),
                        partition = it.readFixedString(2),
                        companyCode = it.readInt(2),
                        name = it.readSizedString(1)
                    )
                }
                text = it.readString()
                canInteract = it.readBoolean()
                params = it.readString().let { json -> if (json.isEmpty()) null else JSONObject(json) }
                if (it.readBoolean()) {
                    eventDateTime = it.readDateTime()
                    customerCode = it.readInt(4)
                    setOfEventCode = it.readShort()
                    eventCode = it.readShort()
                    eventIdentOcor = it.readString()
                }
                hasMoreMessages = it.readBoolean()
                receivedDateTime = Date()
            }
        }
    }
}
