/*
 * Decodes company data, choosing the layout by version.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.serialization.Marshaller.Marshal
import com.dorreto.monimobile.utils.MemoryStream

class CompanyDataMarshaller : Marshal<CompanyData, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): CompanyData {
        return MemoryStream(data).let { stream ->
            CompanyData().apply {
                if (version >= 8) {
                    companyName = stream.readString()
                    hasLogo = stream.readBoolean()
                    if (hasLogo) {
                        // The logo takes every byte left in the stream, so it must be the last
                        // field. Without the flag, no logo is read.
                        logoData = stream.readBuffer(stream.size - stream.position)
                    }
                } else {
                    // Before version 8, only the name is present, sized by a two-width length.
                    companyName = stream.readSizedString(2)
                }
            }
        }
    }
}
