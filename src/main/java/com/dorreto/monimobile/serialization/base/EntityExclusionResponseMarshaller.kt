/*
 * Decodes a deletion reply as an AnswerEntity, reading integers and string lengths at width
 * lengthDataSize, with no version check.
 */
package com.dorreto.monimobile.serialization.base

import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class EntityExclusionResponseMarshaller : Marshaller.MarshalDataSize<AnswerEntity, ByteArray> {
    override fun marshalDataSize(
        data: ByteArray,
        version: Int,
        lengthDataSize: Int
    ): AnswerEntity {
        val stream = MemoryStream(data)
        // Only 1 means success, and the message is read only on failure, so a success carries an
        // empty message.
        val ok = stream.readInt(lengthDataSize) == 1
        val message = if(!ok) {
            stream.readSizedString(lengthDataSize)
        } else ""
        return AnswerEntity(ok, message)
    }
}
