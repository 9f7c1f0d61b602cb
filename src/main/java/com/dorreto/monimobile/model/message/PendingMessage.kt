package com.dorreto.monimobile.model.message

import com.dorreto.monimobile.model.base.Model
import java.util.Date
import org.json.JSONObject

/**
 * One message handed out by BCGetPendingMessages (PendingMessageMarshaller); Message(pendingMessage)
 * turns it into the stored message. The event fields are set only for messages about an event.
 */
class PendingMessage : Model() {
    var messageId: Int = 0
    var commandCode: Int = 0
    var dateTime: Date = Date()
    var receivedDateTime: Date = Date()
    var customer: Customer? = null
    var text: String = ""
    var canInteract: Boolean = false
    var params: JSONObject? = null
    var eventDateTime: Date? = null
    var customerCode: Int? = null
    var setOfEventCode: Short? = null
    var eventCode: Short? = null
    var eventIdentOcor: String? = null
    var hasMoreMessages: Boolean = false

    class Customer(
        val secondCode: String,
        val partition: String,
        val companyCode: Int,
        val name: String
    )
}
