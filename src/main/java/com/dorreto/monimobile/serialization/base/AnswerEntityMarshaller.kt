/*
 * Decodes an AnswerEntity in which every integer and every string length uses the caller's width,
 * lengthDataSize.
 */
package com.dorreto.monimobile.serialization.base

import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class AnswerEntityMarshaller : Marshaller.MarshalDataSize<AnswerEntity, ByteArray> {
    override fun marshalDataSize(
        data: ByteArray,
        version: Int,
        lengthDataSize: Int
    ): AnswerEntity {
        val stream = MemoryStream(data)
        // Only the value 1 counts as success, so any other value, such as 2, is a failure.
        val ok = stream.readInt(lengthDataSize) == 1

        // From version 17 a message and an exit code are always present, and the code is narrowed
        // to Short.
        return if(version >= 17) {
            val message = stream.readSizedString(lengthDataSize)
            val exitCode = stream.readInt(lengthDataSize).toShort()
            AnswerEntity(ok, message, exitCode)
        }
        else {
            // Before version 17 a message follows only on failure, so a successful reply ends
            // after the flag.
            val message = if(!ok) {
                stream.readSizedString(lengthDataSize)
            } else ""
            AnswerEntity(ok, message)
        }
    }
}
