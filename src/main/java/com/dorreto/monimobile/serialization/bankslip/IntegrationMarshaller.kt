/*
 * Decodes an Integration by reading its fields in a fixed order from one MemoryStream.
 */
package com.dorreto.monimobile.serialization.bankslip

import com.dorreto.monimobile.model.bankslip.Integration
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.serialization.customer.CustomersMarshaller
import com.dorreto.monimobile.utils.MemoryStream

class IntegrationMarshaller : Marshaller.Marshal<Integration, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): Integration {
        val stream = MemoryStream(data)
        return Integration().apply {
            if(version >= 17) {
                // The type index, of width 2, is present only from version 17, so older payloads
                // start directly at the API address and keep the model's default type.
                type = stream.readArrayIndex(Integration.Type.values(), 2)
            }
            apiAddress = stream.readSizedString(1)
            user = stream.readSizedString(1)
            password = stream.readSizedString(1)
            // The customer list follows the three strings in the same stream, so it has to be read
            // last.
            customers = CustomersMarshaller().marshalList(stream, version)
        }
    }
}
