/*
 * Decodes the binary reply to a customer keyword update, read in this order: an integer that means
 * success only when it equals 1, then a sized message string, both using the caller's
 * lengthDataSize.
 */
package com.dorreto.monimobile.serialization.register

import com.dorreto.monimobile.model.register.UpdateCustomerAnswer
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class UpdateCustomerKeywordAnswerMarshaller : Marshaller.MarshalDataSize<UpdateCustomerAnswer, ByteArray> {
    override fun marshalDataSize(data: ByteArray, version: Int, lengthDataSize: Int): UpdateCustomerAnswer {
        val ms = MemoryStream(data)
        val success = ms.readInt(lengthDataSize) == 1
        val message = ms.readSizedString(lengthDataSize)
        return UpdateCustomerAnswer(success, message)
    }
}
