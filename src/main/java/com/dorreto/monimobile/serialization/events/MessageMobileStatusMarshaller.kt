/*
 * Decodes a MessageMobileStatus whose settings map is parsed from one string of entries, each
 * split into a key and a value.
 */
package com.dorreto.monimobile.serialization.events

import com.dorreto.monimobile.model.event.MessageMobileStatus
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class MessageMobileStatusMarshaller : Marshaller.Marshal<MessageMobileStatus, ByteArray> {

    override fun marshal(data: ByteArray, version: Int): MessageMobileStatus {
        val memoryStream = MemoryStream(data)

        return MessageMobileStatus().apply {
            settings = mutableMapOf<String, String>().apply {
                memoryStream.readString().split(*charArrayOf()).forEach {
                    val value = it.split(*charArrayOf())
                    // First part is key, second is value; a repeated key keeps the last value and
                    // a single-part entry throws.
                    put(value[0], value[1])
                }
            }.toMap()
        }
    }

}
