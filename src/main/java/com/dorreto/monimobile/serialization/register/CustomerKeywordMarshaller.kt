/*
 * Reads a length-prefixed string from a binary payload and lets org.json's JSONTokener parse its
 * first JSON value and render it back as text. It then decodes that text into a CustomerKeyword,
 * skipping fields the model lacks.
 */
package com.dorreto.monimobile.serialization.register

import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream
import kotlinx.serialization.json.Json
import org.json.JSONTokener

internal class CustomerKeywordMarshaller : Marshaller.MarshalDataSize<CustomerKeyword, ByteArray> {
    override fun marshalDataSize(data: ByteArray, version: Int, lengthDataSize: Int): CustomerKeyword {
        val ms = MemoryStream(data)
        return Json { ignoreUnknownKeys = true }.decodeFromString(
            CustomerKeyword.serializer(),
            JSONTokener(ms.readSizedString(lengthDataSize)).nextValue().toString()
        )
    }
}
