/*
 * Decodes the answer to a providences order update with the same layout as the keyword answer: a
 * success integer, true only when it equals 1, followed by a sized message string.
 */
package com.dorreto.monimobile.serialization.register

import com.dorreto.monimobile.model.register.UpdateCustomerProvidencesOrderAnswer
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class UpdateCustomerProvidencesOrderAnswerMarshaller : Marshaller.MarshalDataSize<UpdateCustomerProvidencesOrderAnswer, ByteArray> {
    override fun marshalDataSize(data: ByteArray, version: Int, lengthDataSize: Int): UpdateCustomerProvidencesOrderAnswer {
        val ms = MemoryStream(data)
        val success = ms.readInt(lengthDataSize) == 1
        val message = ms.readSizedString(lengthDataSize)
        return UpdateCustomerProvidencesOrderAnswer(success, message)
    }
}
