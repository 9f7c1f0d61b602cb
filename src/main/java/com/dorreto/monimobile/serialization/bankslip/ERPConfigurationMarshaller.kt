/*
 * Decodes an ERPConfiguration from a byte array by reading, in this fixed order, a type index into
 * Type.values(), then the API address, user and password as sized strings.
 */
package com.dorreto.monimobile.serialization.bankslip

import com.dorreto.monimobile.model.bankslip.ERPConfiguration
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class ERPConfigurationMarshaller : Marshaller.Marshal<ERPConfiguration, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): ERPConfiguration {
        val memoryStream = MemoryStream(data)
        return ERPConfiguration(
            type = memoryStream.readArrayIndex(ERPConfiguration.Type.values(), 2),
            apiAddress = memoryStream.readSizedString(1),
            user = memoryStream.readSizedString(1),
            password = memoryStream.readSizedString(1)
        )
    }
}
